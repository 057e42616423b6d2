/*
 * Builds a NavigationController in two steps: it constructs the controller with the MainActivity
 * from its provider, then sets the presenter field through NavigationController_MembersInjector.
 * Both providers are read on every get(), so each call yields a new controller.
 */
package com.zallario.fapi.ui.navigation;

import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.ui.common.UiPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationController_Factory implements Factory<NavigationController> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<UiPresenter> presenterProvider;

  public NavigationController_Factory(Provider<MainActivity> activityProvider,
      Provider<UiPresenter> presenterProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NavigationController get() {
    // Construction comes before field injection, so presenter is still unset while the constructor
    // runs and the constructor cannot use it.
    NavigationController instance = newInstance(activityProvider.get());
    NavigationController_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static NavigationController_Factory create(Provider<MainActivity> activityProvider,
      Provider<UiPresenter> presenterProvider) {
    return new NavigationController_Factory(activityProvider, presenterProvider);
  }

  /**
   * Returns a controller without its presenter. A caller of this static path must inject the
   * presenter itself.
   */
  public static NavigationController newInstance(MainActivity activity) {
    return new NavigationController(activity);
  }
}
