package com.zallario.fapi.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextSwitcher;
import android.widget.TextView;

/**
 * One team's score, as a TextSwitcher so a new score fades in over the old one. The "scoreColor"
 * binding adapter colours only the next view, so that colour shows with the next switch; an
 * unchanged score takes it over in place.
 */
public class ScoreText extends TextSwitcher {

    public ScoreText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The platform fade animations run whenever setText switches the two views.
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    /**
     * A layout may give the two TextViews as children; without them plain centred ones are made.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // When the layout supplies children, setFactory must not run. It adds two more views, and
        // a ViewSwitcher holds at most two.
        if (getChildCount() == 0) {
            setFactory(() -> {
                TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                return textView;
            });
        }
    }

    /**
     * A negative score (match not started) shows nothing.
     */
    public void setScoreText(int score) {
        // For example, -1 gives empty text and 0 gives "0".
        String text = score < 0 ? "" : String.valueOf(score);
        // A current view exists only once the two views are in place, from the factory or from the
        // layout.
        TextView current = (TextView) getCurrentView();
        if (text.contentEquals(current.getText())) {
            // No switch happens here, so the colour waiting on the next view is copied onto the
            // shown one.
            current.setTextColor(((TextView) getNextView()).getTextColors());
        } else {
            setText(text);
        }
    }
}
