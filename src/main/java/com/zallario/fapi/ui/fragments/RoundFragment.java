package com.zallario.fapi.ui.fragments;

/**
 * A page of the rounds pager; getRound is the round (week) number it shows, 0 for none.
 */
public interface RoundFragment {
    /**
     * Zero means the page shows no particular round.
     */
    int getRound();
}
