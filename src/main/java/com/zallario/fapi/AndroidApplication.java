/*
 * Sets up the app's dependency graph once at process start and then wires injection into the
 * Android lifecycle through callbacks rather than through base classes. onCreate first has the
 * generated component fill this object's own injector field, and only then registers activity
 * callbacks, so the field is set before any activity can ask for it. Each created activity goes to
 * handleActivity, which injects it when it qualifies and registers fragment callbacks on its
 * support fragment manager.
 */
package com.zallario.fapi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zallario.fapi.di.DaggerAppComponent;
import com.zallario.fapi.di.Injectable;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Builds the Dagger graph and injects every activity that hosts injectors, and every Injectable
 * fragment, as they are created.
 */
public class AndroidApplication extends Application implements HasActivityInjector {

    /**
     * Filled by the generated members injector during inject(this); activityInjector returns it,
     * and AndroidInjection.inject reads it through that method.
     */
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Timber drops log calls when no tree is planted, so release builds log nothing.
        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
        // Must run before registerActivityLifecycleCallbacks, since the first activity's injection
        // reads the field this call sets.
        DaggerAppComponent.builder().application(this).build().inject(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                handleActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Runs inside the activity's super.onCreate, so BaseActivity has its fields before it uses
     * them; fragments are injected in onFragmentCreated, before their onActivityCreated.
     */
    private static void handleActivity(Activity activity) {
        if (activity instanceof HasSupportFragmentInjector || activity instanceof Injectable) {
            AndroidInjection.inject(activity);
        }
        // The true flag also reports fragments nested inside other fragments; a FragmentActivity
        // that is not itself injected still gets these callbacks.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                                      Bundle savedInstanceState) {
                            // Fragments that do not implement Injectable are left alone.
                            if (f instanceof Injectable) {
                                AndroidSupportInjection.inject(f);
                            }
                        }
                    }, true);
        }
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }
}
