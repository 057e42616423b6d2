/*
 * Sets NavigationController's presenter field from a Provider of UiPresenter. The factory calls
 * injectPresenter right after construction, and injectMembers serves an instance built some other
 * way.
 */
package com.zallario.fapi.ui.navigation;

import com.zallario.fapi.ui.common.UiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationController_MembersInjector implements MembersInjector<NavigationController> {
  private final Provider<UiPresenter> presenterProvider;

  public NavigationController_MembersInjector(Provider<UiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NavigationController> create(
      Provider<UiPresenter> presenterProvider) {
    return new NavigationController_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NavigationController instance) {
    // Takes a new presenter from the provider on each call, so injecting the same controller twice
    // can replace its presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field write, which requires presenter to be visible from this package.
   */
  public static void injectPresenter(NavigationController instance, UiPresenter presenter) {
    instance.presenter = presenter;
  }
}
