/*
 * Builds a fixed set of match-info tabs from a list of integer page types, once, when the adapter
 * is constructed. Each type maps to a details or statistics fragment stored by its index in the
 * list. getItem and getPageTitle read that map, and getPageTitle resolves titles from string
 * resources.
 */
package com.zallario.fapi.ui.page_adapters;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zallario.fapi.R;
import com.zallario.fapi.ui.fragments.BaseFragment;
import com.zallario.fapi.ui.fragments.EmptyFragment;
import com.zallario.fapi.ui.fragments.InfoFragment;
import com.zallario.fapi.ui.fragments.match_info.DetailsFragment;
import com.zallario.fapi.ui.fragments.match_info.StatisticsFragment;

import java.util.List;

public class MatchInfoPageAdapter extends PageAdapter {

    public static final int DETAILS = 1;
    public static final int STATISTICS = 2;

    private SparseArray<InfoFragment> fragments = new SparseArray<>();
    /**
     * Page type codes, each DETAILS or STATISTICS; the index of an entry is its tab position.
     */
    private List<Integer> infoPages;

    public MatchInfoPageAdapter(FragmentManager fm, Context context, List<Integer> infoPages) {
        super(fm, context);
        this.infoPages = infoPages;

        setNewPages();
    }

    /**
     * Only the constructor calls this, so the fragment map starts empty and the stale-fragment
     * loop finds nothing to remove.
     */
    private void setNewPages() {
        int rs = infoPages.size();
        if (rs <= 0) {
            fragments.clear();
            setNumOfTabs(0);
            return;
        }

        boolean toInvalidate = false;
        for (int i = 0; i < fragments.size(); i++) {
            int fId = fragments.keyAt(i);
            InfoFragment fragment = fragments.get(fId);
            // hasValue rejects types <= 0. At most one stale fragment is removed per call because
            // of the break.
            if (!hasValue(fragment.getInfoType())) {
                fragments.remove(fId);
                toInvalidate = true;
                break;
            }
        }

        for (int i = 0; i < infoPages.size(); i++) {
            Integer t = infoPages.get(i);
            // A type already present keeps its fragment, so a repeated type leaves its later index
            // empty and getItem returns an EmptyFragment there.
            if (!containsFragment(t)) {
                BaseFragment fragment;
                // Comparing an Integer with the int constant unboxes it, so a null entry throws
                // here.
                if (t == DETAILS) {
                    fragment = new DetailsFragment();
                } else if (t == STATISTICS) {
                    fragment = new StatisticsFragment();
                } else {
                    // Any code other than DETAILS or STATISTICS aborts construction.
                    throw new NullPointerException();
                }
                ((SparseArray) fragments).put(i, fragment);
                toInvalidate = true;
            }
        }

        if (numOfTabs == rs && !toInvalidate) {
            return;
        }

        setNumOfTabs(rs);
    }

    private boolean hasValue(int value) {
        if (value <= 0) return false;
        for (int i = 0; i < infoPages.size(); i++) {
            if (value == infoPages.get(i)) {
                return true;
            }
        }
        return false;
    }

    private boolean containsFragment(int value) {
        for (int i = 0; i < fragments.size(); i++) {
            int fId = fragments.keyAt(i);
            InfoFragment fragment = fragments.get(fId);
            if (fragment != null && value == fragment.getInfoType()) return true;
        }
        return false;
    }

    @NonNull
    @Override
    public Fragment getItem(int pos) {
        Fragment fragment = (Fragment) fragments.get(pos);
        return fragment == null ? new EmptyFragment() : fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Fragment fragment = (Fragment) fragments.get(position);
        String name = "";

        if (fragment != null) {
            // An unknown type, or a position without a fragment, yields an empty title.
            int infoType = ((InfoFragment) fragment).getInfoType();
            if (infoType == DETAILS) {
                name = context.getResources().getString(R.string.info_details);
            } else if (infoType == STATISTICS) {
                name = context.getResources().getString(R.string.info_statistics);
            }
        }
        return name;
    }

    public List<Integer> getInfoPages() {
        return infoPages;
    }
}
