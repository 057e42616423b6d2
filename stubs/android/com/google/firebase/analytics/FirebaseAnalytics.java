// Stand-in for Firebase Analytics, which no reachable registry serves: one instance per process
// keeps and logs the events and screens it is given so they can be read back.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<Pair<String, Bundle>> events = new ArrayList<>();
    private String currentScreen;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Keeps a copy of the params as they are now, since callers may change the bundle later.
     */
    public synchronized void logEvent(String name, Bundle params) {
        // Nothing is sent; Firebase would upload the event.
        Timber.d("@logEvent %s %s", name, params);
        events.add(new Pair<>(name, params == null ? null : new Bundle(params)));
    }

    /**
     * Firebase expects the main thread; this accepts any.
     */
    public synchronized void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        Timber.d("@setCurrentScreen %s (%s) in %s", screenName, screenClass, activity);
        currentScreen = screenName;
    }

    /** Logged events in order: event name and the params it was logged with. */
    public synchronized List<Pair<String, Bundle>> getLoggedEvents() {
        return new ArrayList<>(events);
    }

    /** The last screen name given to setCurrentScreen, or null. */
    public synchronized String getCurrentScreen() {
        return currentScreen;
    }
}
