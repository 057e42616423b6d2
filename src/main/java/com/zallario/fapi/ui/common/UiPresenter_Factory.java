/*
 * Dagger factory that builds a new UiPresenter from the MainActivity its provider supplies on each
 * get(). Nothing is cached here, so any scoping lies with whatever wraps this factory.
 */
package com.zallario.fapi.ui.common;

import com.zallario.fapi.ui.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiPresenter_Factory implements Factory<UiPresenter> {
  private final Provider<MainActivity> activityProvider;

  public UiPresenter_Factory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public UiPresenter get() {
    return newInstance(activityProvider.get());
  }

  public static UiPresenter_Factory create(Provider<MainActivity> activityProvider) {
    return new UiPresenter_Factory(activityProvider);
  }

  /**
   * Static path for a caller that already holds the activity; it bypasses the provider.
   */
  public static UiPresenter newInstance(MainActivity activity) {
    return new UiPresenter(activity);
  }
}
