/*
 * Each abstract method asks Dagger's Android support to create an injector subcomponent for the
 * returned activity type and register it in the class-keyed injector map. The methods are never
 * called directly.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.ui.SettingsActivity;
import com.zallario.fapi.ui.TestActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Activity injectors; the main and settings activities host the fragments of
 * FragmentBuildersModule.
 */
@Module
public abstract class MainActivityModule {

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract MainActivity contributeMainActivity();

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract SettingsActivity contributeSettingsActivity();

    /**
     * Lists no modules, so TestActivity gets only its parent component's bindings.
     */
    @ContributesAndroidInjector
    abstract TestActivity contributeTestActivity();

}
