package com.zallario.fapi.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab strip over the match info pager.
 */
public class CustomTabLayout extends TabLayout {
    /**
     * The two-argument constructor is the one used when the view is inflated from XML.
     */
    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
