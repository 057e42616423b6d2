/*
 * Base class for fragments that report a kind through getType, which returns one of the int
 * constants below, and a screen name through getScreenName.
 */
package com.zallario.fapi.ui.fragments;

public abstract class FragmentWithType extends BaseFragment {
    public static final int SINGLE_TABLE = 10;
    public static final int ROUNDED_MATCHES = 1;
    public static final int SINGLE_WEEK_MATCHES = 2;
    public static final int EMPTY_FRAGMENT = 100;
    public static final int OPEN_MATCH_FRAGMENT = 101;
    public static final int TOP_SCORERS_FRAGMENT = 102;
    public static final int TODAY_MATCHES = 103;


    public abstract int getType();

    public abstract String getScreenName();
}
