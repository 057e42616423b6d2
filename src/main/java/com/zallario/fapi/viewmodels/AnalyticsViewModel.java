/*
 * Forwards events and screen names from the UI to the injected FirebaseAnalytics instance, adding
 * only debug logging on construction and on clearing.
 */
package com.zallario.fapi.viewmodels;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class AnalyticsViewModel extends ViewModel {
    private final FirebaseAnalytics firebaseAnalytics;

    @Inject
    public AnalyticsViewModel(FirebaseAnalytics firebaseAnalytics) {
        Timber.d("@AnalyticsViewModel constructor");
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public void logEvent(String eventName, Bundle bundle) {
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Hands the activity, screen name and screen class straight to FirebaseAnalytics, with no
     * checks or changes on this side.
     */
    public void setScreenName(Activity activity, String screenName, String screenClass) {
        firebaseAnalytics.setCurrentScreen(activity, screenName, screenClass);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}
