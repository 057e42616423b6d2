package com.zallario.fapi.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Holds a value (a binding, an adapter) for as long as the fragment's view lives: the value is
 * dropped when the view is destroyed, so get() returns null after that.
 */
public class AutoClearedValue<T> {
    private T value;

    public AutoClearedValue(Fragment fragment, T value) {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        // getFragmentManager() must be non-null, so the fragment has to be added before this is
        // built. false limits the callbacks to fragments of this manager, not nested ones.
        fragmentManager.registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                        if (f == fragment) {
                            AutoClearedValue.this.value = null;
                            // Unregistering after the first view destruction means a later view of
                            // the same fragment needs a new AutoClearedValue.
                            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                        }
                    }
                }, false);
        this.value = value;
    }

    public T get() {
        return value;
    }
}
