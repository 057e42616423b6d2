package com.zallario.fapi.util.callback;

/**
 * Receives the position of the round picked in RoundsDialog.
 */
public interface OnRoundSelected {
    /**
     * The position is in the list the dialog showed, so callers look the round up in that same
     * list.
     */
    void onRoundSelected(int index);
}
