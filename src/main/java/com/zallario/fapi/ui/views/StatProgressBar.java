package com.zallario.fapi.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal bar for one side of a match statistic. The bar's scale is 0..100: value and maxValue
 * give the percentage, and the caller animates setProgress towards it.
 */
public class StatProgressBar extends ProgressBar {

    /**
     * With maxValue 0 the percentage stays 0 until it is set.
     */
    private int maxValue = 0;
    private int value = 0;

    public StatProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        // The maximum is 100, so the progress equals the percentage. setProgress takes an int, so
        // the caller converts 37.5 to a whole number.
        setMax(100);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * value as a percentage of maxValue, e.g. 3 of 8 gives 37.5; 0 when maxValue is 0 or less.
     */
    public float getPercentage() {
        return maxValue > 0 ? value * 100f / maxValue : 0;
    }
}
