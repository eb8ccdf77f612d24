/*
 * Robolectric tests that open the app through its launch intent and drive the NewPositions screen:
 * its toolbar and up button, the five-picture pager with its arrows, swipes, and a
 * PositionsAdapter list. start runs before each test, so every test gets a fresh visible activity.
 * The helpers idle the main looper after each gesture so scrolls and arrow visibility settle
 * before assertPage checks them.
 */
package com.prilerix.dev.best.position;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * All three fields are reassigned by start before every test.
     */
    NewPositions screen;
    ViewPager pager;
    Toolbar toolbar;

    /** Opens the app as the launcher does: through its launch intent. */
    @Before
    public void start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher entry must resolve to NewPositions; if the package had no launch intent,
        // intent would be null and this line would throw.
        assertEquals(NewPositions.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(NewPositions.class, intent).setup().visible().get();
        pager = screen.findViewById(R.id.fullviewPager);
        toolbar = screen.findViewById(R.id.tool_bar);
    }

    /**
     * An arrow counts as shown only when VISIBLE, so both INVISIBLE and GONE count as hidden.
     */
    void assertPage(int page, boolean leftShown, boolean rightShown) {
        assertEquals(page, pager.getCurrentItem());
        assertEquals(leftShown, screen.findViewById(R.id.leftArr).getVisibility() == View.VISIBLE);
        assertEquals(rightShown, screen.findViewById(R.id.rightArr).getVisibility() == View.VISIBLE);
    }

    void tap(int arrow, int times) {
        for (int i = 0; i < times; i++) {
            screen.findViewById(arrow).performClick();
            // Idling one second lets the page scroll and any posted arrow updates finish before
            // the next tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Drags the pager from one side to the other, past half its width. */
    void swipe(boolean toNext) {
        // For a width of 1000 going to the next page, from is 900 and x runs 900, 820 … 100 across
        // eleven events; going back, it runs 100 … 900.
        float from = pager.getWidth() * (toNext ? 0.9f : 0.1f), y = pager.getHeight() / 2f;
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float x = from + (pager.getWidth() - 2 * from) * i / 10;
            // The events share down time 0 and are spaced 20 ms apart.
            pager.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void opensOnFirstPictureWithToolbar() {
        assertEquals("New Sex Positions For Beginners", toolbar.getTitle().toString());
        // This assumes the toolbar's title TextView is its first child.
        TextView title = (TextView) toolbar.getChildAt(0);
        assertEquals(toolbar.getTitle(), title.getText());
        assertEquals(Color.WHITE, title.getCurrentTextColor());
        assertTrue(toolbar.getNavigationIcon() != null);
        assertEquals(5, pager.getAdapter().getCount());
        // This relies on page 0 being the first page view the pager adds.
        ImageView first = (ImageView) pager.getChildAt(0);
        assertEquals(R.drawable.p_1, shadowOf(first.getDrawable()).getCreatedFromResId());
        assertPage(0, false, true);
    }

    @Test
    public void arrowsStepThroughPicturesAndHideAtEnds() {
        // Three right taps from page 0 reach page 3, where both arrows show; one more reaches the
        // last page, which hides the right arrow.
        tap(R.id.rightArr, 3);
        assertPage(3, true, true);
        tap(R.id.rightArr, 1);
        assertPage(4, true, false);
        tap(R.id.leftArr, 1);
        assertPage(3, true, true);
        tap(R.id.leftArr, 3);
        assertPage(0, false, true);
    }

    @Test
    public void swipesMoveThePageAndTheArrowsFollow() {
        // Swiping back on the first page leaves it on page 0.
        swipe(false);
        assertPage(0, false, true);
        swipe(true);
        assertPage(1, true, true);
        tap(R.id.leftArr, 1);
        assertPage(0, false, true);
        // Four swipes reach page 4; the fifth has no page to move to, so the pager stays on the
        // last page.
        for (int i = 0; i < 5; i++) {
            swipe(true);
        }
        assertPage(4, true, false);
        tap(R.id.leftArr, 1);
        assertPage(3, true, true);
    }

    @Test
    public void upArrowClosesTheScreenAndOtherItemsAreUnhandled() {
        // R.id.leftArr serves here only as an id that is not the up button, so the screen reports
        // it unhandled and keeps running.
        assertFalse(screen.onOptionsItemSelected(new RoboMenuItem(R.id.leftArr)));
        assertFalse(screen.isFinishing());
        // The navigation icon is rendered as an ImageButton child of the toolbar, so clicking it
        // sends the up action.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.isFinishing());
    }

    /**
     * The keys "title" and "string" carry the row text and the drawable resource name.
     */
    static HashMap<String, String> row(String title, String picture) {
        HashMap<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("string", picture);
        return map;
    }

    @Test
    public void showsOneRowPerMapAndLaterAdditions() {
        List<HashMap<String, String>> rows = new ArrayList<>();
        rows.add(row("Lotus", "p_1"));
        rows.add(row("Bridge", "p_3"));
        // The adapter wraps this same list, so rows added later appear once it is notified.
        PositionsAdapter adapter = new PositionsAdapter(screen, rows);
        ListView list = new ListView(screen);
        list.setAdapter(adapter);
        screen.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("Bridge", ((TextView) second.findViewById(R.id.title)).getText().toString());
        ImageView picture = second.findViewById(R.id.img);
        assertEquals(R.drawable.p_3, shadowOf(picture.getDrawable()).getCreatedFromResId());

        // No drawable has this name, so the row keeps its title but its ImageView gets no image.
        rows.add(row("Unknown", "no_such_picture"));
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getChildCount());
        View third = list.getChildAt(2);
        assertEquals("Unknown", ((TextView) third.findViewById(R.id.title)).getText().toString());
        assertNull(((ImageView) third.findViewById(R.id.img)).getDrawable());
    }
}
