/*
 * Builds the settings screen from pref_general and appends one category per push group from the
 * settings view model. Each category holds a switch for the group and, when the group allows it, a
 * checkbox per command. Rows are requested 300 ms after onActivityCreated. Each non-null emission
 * removes the categories added before and rebuilds them, tracking their keys in pushCategories.
 * Every preference change attached here posts fcmViewModel.saveToken 500 ms later.
 */
package com.zallario.fapi.ui.fragments;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zallario.fapi.R;
import com.zallario.fapi.di.Injectable;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.util.comparators.PushCommandsComparator;
import com.zallario.fapi.viewmodels.FCMViewModel;
import com.zallario.fapi.viewmodels.SettingsViewModel;
import com.zallario.fapi.vo.model.ui.settings.PushCommandSelect;
import com.zallario.fapi.vo.model.ui.settings.PushGroupUI;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class SettingsFragment extends PreferenceFragmentCompat implements Injectable {
    private SettingsViewModel settingsViewModel;
    private FCMViewModel fcmViewModel;
    private static final String images_url = "https://images.host.example/api/images/pushGroups/%d_%d.png";
    /**
     * Icon edge in pixels for 32 dp; remote bitmaps are scaled to this square size.
     */
    private int iconSize = 0;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Dense keys 0..n-1 in insertion order mapping to category keys (group ids as strings), which
     * lets refreshPushGroups read them with get(i).
     */
    private SparseArray<String> pushCategories = new SparseArray<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        settingsViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        fcmViewModel = ViewModelProviders.of(this, viewModelFactory).get(FCMViewModel.class);

        settingsViewModel.getCurrentRows().observe(this, observer);
        iconSize = (int) Functions.pxFromDp(getContext(), 32);
        // Requests the rows with an empty Bundle; the result arrives through the observer
        // registered above.
        new Handler().postDelayed(() -> settingsViewModel.getRowsById(new Bundle()), 300);
    }

    private Observer<List<PushGroupUI>> observer = result -> {
        if (result != null) {
            refreshPushGroups(result);
        }
    };

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.pref_general);
        // The change listener is attached only to keys already stored in shared preferences. A
        // preference from the XML that has never been saved gets no listener here.
        Set<String> keys = getPreferenceScreen().getSharedPreferences().getAll().keySet();
        for (String key : keys) {
            Preference preference = findPreference(key);
            if (preference != null) {
                preference.setOnPreferenceChangeListener(changeListener);
            }
        }
    }

    private void refreshPushGroups(@NonNull List<PushGroupUI> pushGroupUIs) {
        final PreferenceScreen prefScreen = getPreferenceScreen();
        // Categories added earlier are removed before new groups are added, using the keys
        // recorded in pushCategories.
        if (pushCategories.size() > 0) {
            for (int i = 0; i < pushCategories.size(); i++) {
                PreferenceCategory pc = prefScreen.findPreference(pushCategories.get(i));
                if (pc != null) {
                    pc.removeAll();
                    prefScreen.removePreference(pc);
                }
            }
            pushCategories.clear();
        }
        for (PushGroupUI pushGroupUI : pushGroupUIs) {
            addPushGroup(pushGroupUI);
        }
    }

    @SuppressLint("DefaultLocale")
    private void addPushGroup(PushGroupUI pushGroupUI) {
        final PreferenceScreen prefScreen = getPreferenceScreen();
        final PreferenceCategory pc = new PreferenceCategory(prefScreen.getContext());
        // Category key is the group id. The switch key is push_group_<id> and each command
        // checkbox is push_cmd_<group id>_<command id>, so values persist per group and command.
        pc.setKey(String.valueOf(pushGroupUI.pushGroup.id));
        pc.setTitle(R.string.teams_select);
        prefScreen.addPreference(pc);
        pushCategories.put(pushCategories.size(), String.valueOf(pushGroupUI.pushGroup.id));
        final SwitchPreference switchPreference = new SwitchPreference(pc.getContext());
        switchPreference.setTitle(pushGroupUI.getName());
        switchPreference.setDefaultValue(pushGroupUI.pushGroup.isOn);
        switchPreference.setKey(String.format("push_group_%d", pushGroupUI.pushGroup.id));
        switchPreference.setOnPreferenceChangeListener(changeListener);
        // The launcher icon shows until Glide delivers the group image, whose URL is built from
        // the app_id integer resource and the group id.
        switchPreference.setIcon(R.mipmap.ic_launcher);

        int clientID = prefScreen.getContext().getResources().getInteger(R.integer.app_id);
        final String url = String.format(images_url, clientID, pushGroupUI.pushGroup.id);
        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                switchPreference.setIcon(new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(resource, iconSize, iconSize, false)));
            }
        });
        pc.addPreference(switchPreference);
        // The group switch is disabled while the enable_notifications preference is off.
        switchPreference.setDependency("enable_notifications");

        // Commands appear only when the group has a selector and a non-null list; the list is
        // sorted in place before the checkboxes are built.
        if (pushGroupUI.pushGroup.hasCommandsSelector && pushGroupUI.commands != null) {
            Collections.sort(pushGroupUI.commands, new PushCommandsComparator(getContext()));
            for (PushCommandSelect command: pushGroupUI.commands) {
                final CheckBoxPreference innerPreference = new CheckBoxPreference(pc.getContext());

                int resId = command.getLocalLogoResId(getContext());
                // A resource id of 0 means no local logo, so an empty placeholder is shown until
                // the remote image loads.
                if (resId == 0) {
                    innerPreference.setIcon(R.drawable.empty);
                    Glide.with(this).asBitmap().load(command.getCommandURL()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            innerPreference.setIcon(new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(resource, iconSize, iconSize, false)));
                        }
                    });
                } else {
                    innerPreference.setIcon(resId);
                }

                innerPreference.setOnPreferenceChangeListener(changeListener);
                innerPreference.setTitle(command.getName(getContext()));
                // Commands default to checked when no stored value exists.
                innerPreference.setDefaultValue(true);
                innerPreference.setKey(String.format("push_cmd_%d_%d", pushGroupUI.pushGroup.id, command.getID()));
                pc.addPreference(innerPreference);
                // Each command checkbox is disabled while its group's switch is off.
                innerPreference.setDependency(String.format("push_group_%d", pushGroupUI.pushGroup.id));
            }
        }
    }

    /**
     * Returning true lets each change be stored; saveToken runs 500 ms later, after this listener
     * has returned.
     */
    private Preference.OnPreferenceChangeListener changeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            new Handler().postDelayed(() -> fcmViewModel.saveToken(getContext()), 500);
            return true;
        }
    };
}
