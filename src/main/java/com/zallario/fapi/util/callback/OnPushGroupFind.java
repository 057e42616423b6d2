package com.zallario.fapi.util.callback;

import com.zallario.fapi.vo.model.push.PushGroup;

/**
 * Receives the push group found for a season, or null when there is none.
 */
public interface OnPushGroupFind {
    /**
     * pushGroup is null when the season has none, so implementations check it before use.
     */
    void onFind(PushGroup pushGroup);
}
