/*
 * Fills three fields of a BaseActivity: the fragment dispatching injector, the ViewModel factory
 * and the Screen. injectMembers calls one provider per field and assigns each value directly. The
 * static inject methods let a component set a single field without building this injector. create
 * and the constructor only store the providers, and nothing is read until injectMembers runs.
 */
package com.zallario.fapi.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.fapi.util.Screen;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Screen> screenProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Screen> screenProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenProvider = screenProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Screen> screenProvider) {
    return new BaseActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, viewModelFactoryProvider, screenProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set in this order, and each provider is queried once per injectMembers call.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectScreen(instance, screenProvider.get());
  }

  public static void injectDispatchingAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // The field is assigned directly, so it cannot be private.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Also a direct field write; subclasses read it from BaseActivity once injection has run.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectScreen(BaseActivity instance, Screen screen) {
    // Overwrites any earlier value on each injection.
    instance.screen = screen;
  }
}
