/*
 * Holds two colour resource ids, one for a background and one for text, which stay changeable
 * through setters after construction.
 */
package com.zallario.fapi.vo.model.ui.match;

import androidx.annotation.ColorRes;

/**
 * A background and a text colour, both as colour resource ids.
 */
public class ScoreColor {

    @ColorRes
    private int bgColor;
    @ColorRes
    private int txtColor;

    /**
     * Nothing checks that either id names a real colour; the annotation only lets lint flag other
     * ints.
     */
    public ScoreColor(@ColorRes int bgColor, @ColorRes int txtColor) {
        this.bgColor = bgColor;
        this.txtColor = txtColor;
    }

    @ColorRes
    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(@ColorRes int bgColor) {
        this.bgColor = bgColor;
    }

    @ColorRes
    public int getTxtColor() {
        return txtColor;
    }

    public void setTxtColor(@ColorRes int txtColor) {
        this.txtColor = txtColor;
    }
}
