/*
 * Screen that pages through five fixed drawable images in a ViewPager, with left and right arrow
 * buttons as an alternative to swiping. The field position mirrors the current page: arrow clicks
 * change it and move the pager, and the page-change listener writes the selected page back and
 * shows or hides the arrows at either end. The toolbar's up button finishes the activity.
 */
package com.prilerix.dev.best.position;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public class NewPositions extends ActionBarActivity {
    ViewPager fullviewPager;
    Toolbar toolbar;
    ArrayList<Integer> arr;
    ImageView rightArr, leftArr;
    /**
     * Current page index; it starts at 0, the first page, and onPageSelected keeps it in step with
     * the pager.
     */
    int position;

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_tips_layout);

        toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle("New Sex Positions For Beginners");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        rightArr = findViewById(R.id.rightArr);
        leftArr = findViewById(R.id.leftArr);
        rightArr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changing position and then setting the item triggers onPageSelected, which
                // writes the same index back and updates arrow visibility.
                position++;
                fullviewPager.setCurrentItem(position);
            }
        });
        leftArr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position--;
                fullviewPager.setCurrentItem(position);
            }
        });
        // On a fresh screen position is 0, so the left arrow starts hidden while the right one
        // stays visible.
        if (position == 0) {
            leftArr.setVisibility(View.GONE);
        }
        // Five drawables at indices 0 to 4; the index 4 check in onPageSelected matches the last
        // of them.
        arr = new ArrayList<>();
        arr.add(R.drawable.p_1);
        arr.add(R.drawable.p_2);
        arr.add(R.drawable.p_3);
        arr.add(R.drawable.p_4);
        arr.add(R.drawable.p_5);

        fullviewPager = findViewById(R.id.fullviewPager);
        fullviewPager.setAdapter(new FullViewAdapter1(this,arr));
        // The listener feeds both swipes and arrow-driven moves back into position.
        fullviewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(getClass().getName(), "onPageScrolled=======>> "+position);
            }

            @Override
            public void onPageSelected(int position) {

                Log.d(getClass().getName(), "onPageSelected=======>> "+position);
                // Syncing the field with the pager makes the arrows step from the page actually
                // shown; for example, swiping to page 2 and then tapping right goes to page 3.
                NewPositions.this.position=position;
                // Hide the arrow that would lead past the first or last page
                if(NewPositions.this.position==0){
                    leftArr.setVisibility(View.GONE);
                    rightArr.setVisibility(View.VISIBLE);
                }
                else  if(NewPositions.this.position==4){
                    leftArr.setVisibility(View.VISIBLE);
                    rightArr.setVisibility(View.GONE);
                }
                else{
                    leftArr.setVisibility(View.VISIBLE);
                    rightArr.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {


                Log.d(getClass().getName(), "onPageScrollStateChanged=======>> "+state);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both switch branches overwrite this result, so the call only lets the base class see the
        // item first.
        boolean sel = super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            // The toolbar's up arrow, enabled in onCreate, closes this screen.
            case android.R.id.home:
                finish();
                sel = true;
                break;
            default:
                sel = false;
                break;
        }
        return sel;
    }
}
