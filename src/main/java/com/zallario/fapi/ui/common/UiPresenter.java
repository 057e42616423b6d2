/*
 * Applies the app bar title and the share message to the injected MainActivity. The constructor
 * reads both defaults from string resources into static fields, so each new instance overwrites
 * them, and it applies the default share message at once. Calling initLiveData afterwards keeps
 * the share message in sync with the config view model.
 */
package com.zallario.fapi.ui.common;

import com.zallario.fapi.R;
import com.zallario.fapi.ui.MainActivity;

import javax.inject.Inject;

public class UiPresenter {

    private static String defaultBarTitle;
    private static String defaultShareMessage;
    private MainActivity activity;

    @Inject
    UiPresenter(MainActivity activity) {
        this.activity = activity;
        defaultBarTitle = activity.getResources().getString(R.string.APP_TITLE);
        defaultShareMessage = activity.getResources().getString(R.string.APP_NAME);

        setShareMessage(defaultShareMessage);
    }

    public void initLiveData() {
        activity.getConfigViewModel().getCurrentShareMessage().observe(activity, (message) -> {
            // A null or empty message falls back to the resource default, so the activity never
            // receives a blank share text.
            if (message != null && !message.isEmpty()) {
                setShareMessage(message);
            } else {
                setShareMessage(defaultShareMessage);
            }
        });
    }

    /**
     * In split view the default title is not applied to the bar.
     */
    public void setBarLayoutTitle(String title) {
        // Only the exact default string is skipped in split view; any other title, or the default
        // outside split view, reaches setAppTitle.
        if (activity.isSplitView() && defaultBarTitle.equals(title)) {
            return;
        }
        activity.setAppTitle(title);
    }

    public void setDefaultBarLayoutTitle() {
        setBarLayoutTitle(defaultBarTitle);
    }

    private void setShareMessage(String message) {
        activity.setShareMessage(message);
    }
}
