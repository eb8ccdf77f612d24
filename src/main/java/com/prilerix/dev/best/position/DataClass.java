/*
 * Plain data holder with an int id and three string fields, each exposed through a getter and
 * setter. A static list shared by all instances can hold a collection of these records.
 */
package com.prilerix.dev.best.position;

import java.util.ArrayList;

public class DataClass {
    int cid;
    String app_name;
    String image_link;
    String p_name;
    /**
     * Static, so one list is shared across the process; it stays null until setArr is called.
     */
    public static ArrayList<DataClass> arr;

    public static ArrayList<DataClass> getArr() {
        return arr;
    }

    public static void setArr(ArrayList<DataClass> arr) {
        DataClass.arr = arr;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getImage_link() {
        return image_link;
    }

    public void setImage_link(String image_link) {
        this.image_link = image_link;
    }

    public String getP_name() {
        return p_name;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }
}
