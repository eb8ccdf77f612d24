/*
 * Supplies a pager with one page per drawable resource id in the list, in list order. Each time a
 * page is requested, a new ImageView showing that resource is built and added to the container,
 * and it is removed when the pager discards the page.
 */
package com.prilerix.dev.best.position;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class FullViewAdapter1 extends PagerAdapter {

    Context ctxt;
    ArrayList<Integer> arr;

    public FullViewAdapter1(Context context, ArrayList<Integer> arr) {
        this.ctxt = context;
        this.arr = arr;
    }

    @Override
    public int getCount() {
        return arr.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the ImageView itself as the page's key
        // object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView img = new ImageView(ctxt);
        img.setImageResource(arr.get(position));
        container.addView(img);
        return img;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
