// Stand-in for the Play Services AdView, which no reachable registry serves: a plain View that
// draws a solid placeholder with the word "Ad" once loadAd is called, and nothing before.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import timber.log.Timber;

public class AdView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // A layout cannot give the size here, so an inflated view starts as a smart banner.
    private AdSize adSize = AdSize.SMART_BANNER;
    private String adUnitId;
    private boolean loaded;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Ignores the request and fetches nothing, and never throws on an unset ad unit ID, unlike
     * Play Services.
     */
    public void loadAd(AdRequest request) {
        Timber.d("@loadAd %s", adUnitId);
        loaded = true;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                resolveSize(getResources().getDisplayMetrics().widthPixels, widthMeasureSpec),
                resolveSize(adSize.getHeightInPixels(getContext()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!loaded) return;
        canvas.drawColor(Color.GRAY);
        textPaint.setTextSize(getHeight() / 2f);
        canvas.drawText("Ad", getWidth() / 2f,
                (getHeight() - textPaint.ascent() - textPaint.descent()) / 2f, textPaint);
    }
}
