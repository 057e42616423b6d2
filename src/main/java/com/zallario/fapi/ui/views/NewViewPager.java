package com.zallario.fapi.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import timber.log.Timber;

/**
 * ViewPager that the round arrows can move one page at a time, and whose page changes scroll
 * slower than the stock pager once postInitViewPager has run.
 */
public class NewViewPager extends ViewPager {

    /**
     * Each scroll takes twice as long. For example, a 600 ms page change takes 1200 ms.
     */
    private static final int SCROLL_DURATION_FACTOR = 2;

    public NewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Goes to the previous page; on the first page nothing happens.
     */
    public void swipeLeft() {
        if (getCurrentItem() > 0) setCurrentItem(getCurrentItem() - 1, true);
    }

    /**
     * Goes to the next page; on the last page nothing happens.
     */
    public void swipeRight() {
        // With no adapter there are no pages, so nothing happens.
        if (getAdapter() != null && getCurrentItem() < getAdapter().getCount() - 1)
            setCurrentItem(getCurrentItem() + 1, true);
    }

    /**
     * Swaps the pager's private scroller for one that keeps the pager's interpolator but takes
     * SCROLL_DURATION_FACTOR times as long. If the fields are not found the stock scroller stays.
     */
    public void postInitViewPager() {
        try {
            // mScroller and sInterpolator are private ViewPager fields reached by reflection. If
            // either lookup fails, the catch leaves the pager unchanged.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            // sInterpolator is static, hence get(null).
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            scroller.set(this, new SlowScroller(getContext(), (Interpolator) interpolator.get(null)));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Timber.w(e, "Pager scroller not replaced");
        }
    }

    private static class SlowScroller extends Scroller {
        SlowScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration the pager asked for is kept in proportion and only lengthened.
            super.startScroll(startX, startY, dx, dy, duration * SCROLL_DURATION_FACTOR);
        }
    }
}
