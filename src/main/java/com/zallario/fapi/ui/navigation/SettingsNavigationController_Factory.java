/*
 * Dagger factory that builds a SettingsNavigationController from a provider of SettingsActivity.
 */
package com.zallario.fapi.ui.navigation;

import com.zallario.fapi.ui.SettingsActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNavigationController_Factory implements Factory<SettingsNavigationController> {
  private final Provider<SettingsActivity> settingsActivityProvider;

  public SettingsNavigationController_Factory(Provider<SettingsActivity> settingsActivityProvider) {
    this.settingsActivityProvider = settingsActivityProvider;
  }

  @Override
  public SettingsNavigationController get() {
    // Each get() asks the provider for the activity and constructs a new controller.
    return newInstance(settingsActivityProvider.get());
  }

  public static SettingsNavigationController_Factory create(
      Provider<SettingsActivity> settingsActivityProvider) {
    return new SettingsNavigationController_Factory(settingsActivityProvider);
  }

  /**
   * Static path that constructs the controller directly; it reaches the package-private
   * constructor because it sits in the same package.
   */
  public static SettingsNavigationController newInstance(SettingsActivity settingsActivity) {
    return new SettingsNavigationController(settingsActivity);
  }
}
