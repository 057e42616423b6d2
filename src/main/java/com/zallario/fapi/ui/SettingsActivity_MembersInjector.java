/*
 * Fills the injected fields of a SettingsActivity from four providers. The first three values go
 * through the static methods of BaseActivity_MembersInjector, and the navigation controller is set
 * directly on the activity's field. Every injectMembers call takes a fresh get() from each
 * provider, so whether instances are shared depends on the providers' scope. It has to run before
 * onCreate, which uses the factory, the screen and the navigation controller.
 */
package com.zallario.fapi.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.fapi.ui.navigation.SettingsNavigationController;
import com.zallario.fapi.util.Screen;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Screen> screenProvider;

  private final Provider<SettingsNavigationController> navigationControllerProvider;

  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Screen> screenProvider,
      Provider<SettingsNavigationController> navigationControllerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenProvider = screenProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  /**
   * Static factory with the same result as the constructor, keeping the providers in field order.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Screen> screenProvider,
      Provider<SettingsNavigationController> navigationControllerProvider) {
    return new SettingsActivity_MembersInjector(
        dispatchingAndroidInjectorProvider,
        viewModelFactoryProvider,
        screenProvider,
        navigationControllerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScreen(instance, screenProvider.get());
    // Set last; onCreate calls navigateToSettings on this value.
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectNavigationController(
      SettingsActivity instance, SettingsNavigationController navigationController) {
    // Writes the field directly, so SettingsActivity must keep navigationController visible within
    // this package.
    instance.navigationController = navigationController;
  }
}
