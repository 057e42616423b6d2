/*
 * Keeps one round fragment per entry of a list of week rounds and serves them to a tabbed pager by
 * position. setNewRounds swaps in the new list, drops fragments whose round is gone and rebuilds
 * the position-to-fragment map. It reports whether the tabs must be refreshed. getItem and
 * getPageTitle read that map, and the title comes from the matching WeekUI or a match-day
 * fallback.
 */
package com.zallario.fapi.ui.page_adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zallario.fapi.R;
import com.zallario.fapi.ui.fragments.RoundFragment;
import com.zallario.fapi.ui.fragments.RoundedMatchesFragment;
import com.zallario.fapi.ui.fragments.SingleMatchesFragment;
import com.zallario.fapi.vo.model.ui.WeekUI;

import java.util.ArrayList;
import java.util.List;

public class IntermediatesPageAdapter extends PageAdapter {

    /**
     * Position-keyed fragments; after setNewRounds each key is the index of its round in rounds.
     */
    private SparseArray<RoundFragment> fragments = new SparseArray<>();
    private List<WeekUI> rounds = new ArrayList<>();

    public IntermediatesPageAdapter(FragmentManager fm, Context context) {
        super(fm, context);
    }

    /**
     * Returns true when the tab count or any fragment placement changed, false when the pager can
     * stay as it is.
     */
    public boolean setNewRounds(@NonNull List<WeekUI> newRounds) {
        rounds = newRounds;
        int rs = rounds.size();
        if (rs <= 0) {
            fragments.clear();
            setNumOfTabs(0);
            return true;
        }

        boolean toInvalidate = false;
        // Every stale fragment is removed. The loop runs backwards so that a removal does not shift
        // the keys still to be visited.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            int fId = fragments.keyAt(i);
            RoundFragment fragment = fragments.get(fId);
            // hasValue rejects rounds <= 0, so a fragment with such a round is always dropped
            // here.
            if (!hasValue(fragment.getRound())) {
                fragments.remove(fId);
                toInvalidate = true;
            }
        }

        // Each round keeps its existing fragment, keyed by its index in the new list. A round
        // without a fragment gets a new one at that index.
        SparseArray<RoundFragment> placed = new SparseArray<>();
        for (int i = 0; i < rounds.size(); i++) {
            WeekUI r = rounds.get(i);
            // A week listed twice gets a fragment only at its first index; later indexes stay
            // empty and getItem fills them with a placeholder.
            if (keyOfRound(placed, r.week) >= 0) continue;
            int key = keyOfRound(fragments, r.week);
            // Example: old {0: week 5, 1: week 6}, new list [6, 7]. Week 5 was dropped above, week
            // 6 moves from key 1 to 0 (invalidate), and week 7 is created at 1.
            if (key >= 0) {
                placed.put(i, fragments.get(key));
                if (key != i) toInvalidate = true;
            } else {
                SingleMatchesFragment fragment = new SingleMatchesFragment();
                fragment.setID(i);
                fragment.setRound(r.week);

                Bundle args = new Bundle();
                args.putInt("round", r.week);

                fragment.setArguments(args);
                placed.put(i, fragment);
                toInvalidate = true;
            }
        }
        fragments = placed;

        // Nothing moved, nothing was created or dropped, and the count is the same, so the current
        // tabs still match.
        if (numOfTabs == rs && !toInvalidate) {
            return false;
        }

        setNumOfTabs(rs);
        return true;
    }

    /**
     * Linear search of the current rounds; only positive week numbers can match.
     */
    private boolean hasValue(int value) {
        if (value <= 0) return false;
        for (int i = 0; i < rounds.size(); i++) {
            if (value == rounds.get(i).week) {
                return true;
            }
        }
        return false;
    }

    private WeekUI getValue(int value) {
        if (value <= 0) return null;
        for (int i = 0; i < rounds.size(); i++) {
            WeekUI r = rounds.get(i);
            if (value == r.week) {
                return r;
            }
        }
        return null;
    }

    /**
     * Returns the array key, not the index, or -1 when no fragment has that round; keys are list
     * indexes, so -1 never clashes.
     */
    private int keyOfRound(SparseArray<RoundFragment> array, int value) {
        for (int i = 0; i < array.size(); i++) {
            RoundFragment fragment = array.valueAt(i);
            if (fragment != null && value == fragment.getRound()) return array.keyAt(i);
        }
        return -1;
    }

    @Override
    public Fragment getItem(int pos) {
        Fragment fragment = (Fragment) fragments.get(pos);
        // A position with no fragment, such as a duplicate week, gets a new placeholder on every
        // call.
        return fragment == null ? new RoundedMatchesFragment() : fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        RoundFragment fragment = fragments.get(position);
        String name = "";

        if (fragment != null) {
            int roundNum = fragment.getRound();
            WeekUI r = getValue(roundNum);
            if (r != null) name = r.getRoundName();
            // An empty round name, or a round missing from the list, falls back to the formatted
            // match-day string with the round number.
            if (name.isEmpty())
                name = String.format(context.getResources().getString(R.string.MatchDay), roundNum);
        }
        // A position with no fragment still gets the HTML-entity character as its title.
        return name + Html.fromHtml("&#x25BC");
    }

    public List<WeekUI> getRounds() {
        return rounds;
    }
}
