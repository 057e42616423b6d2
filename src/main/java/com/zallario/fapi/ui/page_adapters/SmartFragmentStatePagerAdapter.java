/*
 * Pager adapter that creates, removes and persists fragments keyed by getItemId instead of by
 * position. The ViewPager drives it through startUpdate, then instantiateItem and destroyItem,
 * setPrimaryItem, and finishUpdate. Adds and removes between those calls are batched into one
 * shared transaction, which finishUpdate commits. Live fragments and the saved state of destroyed
 * ones are kept in two id-keyed maps. saveState and restoreState write those maps into a Bundle
 * and read them back.
 */
package com.zallario.fapi.ui.page_adapters;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import timber.log.Timber;

public abstract class SmartFragmentStatePagerAdapter extends PagerAdapter {

    private final FragmentManager mFragmentManager;
    /**
     * Opened lazily by instantiateItem or destroyItem and held until finishUpdate commits it.
     */
    private FragmentTransaction mCurTransaction = null;
    /**
     * Fragment whose menu and user-visible hint are currently on.
     */
    private Fragment mCurrentPrimaryItem = null;

    @NonNull
    private final LongSparseArray<Fragment> mFragments = new LongSparseArray<>();
    @NonNull
    private final LongSparseArray<Fragment.SavedState> mSavedStates = new LongSparseArray<>();

    public SmartFragmentStatePagerAdapter(@NonNull FragmentManager fm)
    {
        mFragmentManager = fm;
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    public abstract Fragment getItem(int position);

    /**
     * Return a unique identifier for the item at the given
     * position.
     * <p>The default implementation returns the given position.
     * Subclasses should override this method if the positions of items can change.</p>
     *
     * @param position Position within this adapter
     * @return Unique identifier for the item
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container)
    {
        // Fragments are added into the container by its view id, so a container without one cannot
        // host them.
        if (container.getId() == View.NO_ID)
        {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @Override
    @NonNull
    public Object instantiateItem(ViewGroup container, int position) {
        long id = getItemId(position);
        // If we already have this id instantiated, return it
        Fragment instantiatedFragment = mFragments.get(id);

        // An id already live is reused without touching the transaction.
        if (instantiatedFragment != null) {
            return instantiatedFragment;
        }

        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        Fragment fragment = getItem(position);

        Fragment.SavedState fragmentSavedState = mSavedStates.get(id);

        // Saved state must be set before the fragment is added, while it is not yet attached.
        if (fragmentSavedState != null) {
            fragment.setInitialSavedState(fragmentSavedState);
        }

        // Every new fragment starts hidden; setPrimaryItem turns on only the current page.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);

        mFragments.put(id, fragment);

        mCurTransaction.add(container.getId(), fragment, "f" + id);

        return fragment;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;

        // PagerAdapter's default returns POSITION_UNCHANGED, so state is dropped only when a
        // subclass reports POSITION_NONE.
        int fragmentPosition = getItemPosition(fragment);

        int indexOfValue = mFragments.indexOfValue(fragment);
        // Stays -1 when the fragment was not tracked, so its state is stored or removed under id
        // -1.
        long id = -1;

        /*
         * Calling getItemPosition() is used to check if the Fragment has been
         * removed via notifyDataSetChanged().
         * Save / restore the Fragment only if there no notifyDataSetChanged() event.
         * 3 options: POSITION_UNCHANGED, POSITION_NONE and >0
         */
        if (indexOfValue != -1) {
            id = mFragments.keyAt(indexOfValue);
            mFragments.removeAt(indexOfValue);
        }

        // Example: item 3 scrolls off while still present, so its state is kept under 3. After a
        // data change that returns POSITION_NONE, its state is discarded.
        if (fragment.isAdded() && fragmentPosition != PagerAdapter.POSITION_NONE) {
            mSavedStates.put(id, mFragmentManager.saveFragmentInstanceState(fragment));
        } else {
            mSavedStates.remove(id);
        }

        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        mCurTransaction.remove(fragment);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, @Nullable Object object) {
        Fragment fragment = (Fragment) object;
        // Only a change of primary item toggles visibility, so repeated calls for the same page do
        // nothing.
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // Runs the batched adds and removes at once, even after the host state was saved.
            // Clearing the field makes the next update open a new transaction.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // Stays null, and nothing is saved, when there are no saved states and no added fragments.
        Bundle state = null;

        if (mSavedStates.size() > 0) {
            // If there are any fragmentSavedState, we have to save the ids as well.
            // Otherwise, no need to save anything.
            long[] ids;

            state = new Bundle();
            ids = new long[mSavedStates.size()];

            for (int i = 0; i < mSavedStates.size(); i++) {
                Fragment.SavedState e = mSavedStates.valueAt(i);
                ids[i] = mSavedStates.keyAt(i);
                // Saved states use the bare id as key, such as "3", and the "states" array lists
                // those ids for restoreState.
                state.putParcelable(Long.toString(ids[i]), e);
            }
            state.putLongArray("states", ids);
        }

        for (int i = 0; i < mFragments.size(); i++) {
            Fragment f = mFragments.valueAt(i);
            if (f != null && f.isAdded()) {
                if (state == null)
                    state = new Bundle();
                // Live fragments use "f" plus the id, such as "f3", which restoreState recognises
                // by its prefix; the "states" key does not start with "f".
                String key = "f" + mFragments.keyAt(i);
                mFragmentManager.putFragment(state, key, f);
            }
        }

        return state;
    }

    @Override
    public void restoreState(@Nullable Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            long[] ids = bundle.getLongArray("states");
            // Both maps are replaced by what the bundle holds, not merged.
            mSavedStates.clear();
            mFragments.clear();

            if (ids != null) {
                for (long id : ids) {
                    Fragment.SavedState entry = bundle.getParcelable(Long.toString(id));
                    mSavedStates.put(id, entry);
                }
            }

            for (String key : bundle.keySet()) {
                if (key.startsWith("f")) {
                    Fragment f = mFragmentManager.getFragment(bundle, key);
                    if (f != null) {
                        f.setMenuVisibility(false);
                        // Strips the "f" prefix to recover the numeric item id written by
                        // saveState.
                        long id = Long.parseLong(key.substring(1));
                        mFragments.put(id, f);
                    } else {
                        Timber.w("Bad fragment at key %s", key);
                    }
                }
            }
        }
    }
}
