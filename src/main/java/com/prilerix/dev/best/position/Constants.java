/*
 * Holds a single string constant so every reference uses the same text.
 */
package com.prilerix.dev.best.position;

public class Constants {
    public static final String IS_RATED = "is_rated";
}
