package com.zallario.fapi.util;

import android.app.Activity;
import android.util.DisplayMetrics;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Display metrics shared by the app; the density is sent to the server with the push token.
 */
@Singleton
public class Screen {

    /**
     * 0 means not yet calculated; a real display density is above 0.
     */
    private float density;

    @Inject
    public Screen() {
    }

    /**
     * Reads the metrics of the activity's display. They are read once, unless force is set.
     */
    public void calculate(Activity activity, boolean force) {
        // Later calls keep the first value unless forced.
        if (density != 0 && !force) return;
        DisplayMetrics metrics = new DisplayMetrics();
        // The metrics of the display the activity's window is on.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        density = metrics.density;
    }

    /**
     * 0 until calculate has run.
     */
    public float getDensity() {
        return density;
    }
}
