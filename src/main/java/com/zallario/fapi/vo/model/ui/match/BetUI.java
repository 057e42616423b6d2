package com.zallario.fapi.vo.model.ui.match;

import android.util.SparseArray;

import java.util.Locale;

/**
 * The odds of one bookmaker for a match, by bet type (1, 2 and 3 in layout_bets).
 */
public class BetUI {

    private boolean visible;
    private int betPartner;
    /**
     * Keyed by bet type; a type never set reads as null.
     */
    private final SparseArray<Float> values = new SparseArray<>();

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setBetPartner(int betPartner) {
        this.betPartner = betPartner;
    }

    /**
     * Setting a type again replaces its odds.
     */
    public void setValue(int betType, float value) {
        values.put(betType, value);
    }

    /**
     * The odds with two decimals, e.g. "1.85"; null when there is none for this type.
     */
    public String getBetValue(int betType) {
        Float value = values.get(betType);
        // Locale.US keeps the dot as decimal separator whatever the device locale, e.g. 1.8 gives
        // "1.80".
        return value != null ? String.format(Locale.US, "%.2f", value) : null;
    }
}
