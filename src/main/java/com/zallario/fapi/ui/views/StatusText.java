package com.zallario.fapi.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The match status label (minute, half time, ...).
 */
public class StatusText extends AppCompatTextView {
    public StatusText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rows are rebound on every data change; the text is only set when it differs, so an unchanged
     * status causes no relayout.
     */
    public void setMatchStatusText(String text) {
        // getText() is never null, so a null status always reaches setText and shows as empty.
        if (!TextUtils.equals(getText(), text)) setText(text);
    }
}
