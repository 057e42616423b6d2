package com.zallario.fapi.ui.fragments;

/**
 * A page of the match info pager; the type is one of MatchInfoPageAdapter.DETAILS or STATISTICS.
 */
public interface InfoFragment {
    /**
     * The page type this fragment was created for.
     */
    int getInfoType();
}
