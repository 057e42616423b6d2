package com.zallario.fapi.ui.utils;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A line under each row of a vertical list, drawn with the theme's android:listDivider.
 */
public class DividerDecoration extends DividerItemDecoration {
    public DividerDecoration(Context context) {
        // VERTICAL suits vertical lists only. A horizontal list would need HORIZONTAL.
        super(context, VERTICAL);
    }
}
