package com.zallario.fapi.ui.page_adapters;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * Base of the pager adapters: the page count is numOfTabs, and changing it tells the pager.
 */
public abstract class PageAdapter extends SmartFragmentStatePagerAdapter {

    /**
     * Starts at 0, so the pager shows no pages until a subclass sets the count.
     */
    protected int numOfTabs = 0;
    protected Context context;

    public PageAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    protected void setNumOfTabs(int numOfTabs) {
        this.numOfTabs = numOfTabs;
        // ViewPager throws if getCount changes without notifyDataSetChanged, so every count change
        // goes through here.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
