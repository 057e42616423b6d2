/*
 * Shows the single settings fragment in the settings activity's container. navigateToSettings
 * creates the fragment on its first call and keeps it, then on each call either adds it with a
 * fade or, once it is added, only shows it.
 */
package com.zallario.fapi.ui.navigation;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zallario.fapi.R;
import com.zallario.fapi.ui.SettingsActivity;
import com.zallario.fapi.ui.fragments.SettingsFragment;

import javax.inject.Inject;

public class SettingsNavigationController {

    private final FragmentManager fragmentManager;
    private final int containerId;
    private SettingsFragment fragment;

    @Inject
    SettingsNavigationController(SettingsActivity activity) {
        this.containerId = R.id.fragmentContainer;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * Shows the settings fragment, creating and adding it first if needed.
     */
    public void navigateToSettings() {

        boolean newFragment = false;

        // The instance is held by the controller, so repeat calls reuse it.
        if (fragment == null) {
            fragment = new SettingsFragment();
            newFragment = true;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();


        fragmentTransaction.setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.fade_out);

        // A fresh instance, or a kept one that is not currently added, is added to the container.
        if (!newFragment && fragment.isAdded()) {
            // Already added, just show the fragment
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(containerId, fragment);
        }

        // commit, unlike commitAllowingStateLoss, throws if the activity has already saved its
        // state.
        fragmentTransaction.commit();
    }

}
