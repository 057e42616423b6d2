/*
 * Injects a MainActivity from six providers. The first three values are the BaseActivity fields
 * and go through the static methods of BaseActivity_MembersInjector, while navigation controller,
 * executors and fixture DAO are written straight into MainActivity's fields. The constructor and
 * create only keep the providers, and each injectMembers call then asks every provider for a value
 * through get(). Whether two activities share an instance therefore depends on how the providers
 * are scoped. Injection has to finish before BaseActivity.onCreate, which dereferences the factory
 * and the screen.
 */
package com.zallario.fapi.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.ui.navigation.NavigationController;
import com.zallario.fapi.util.Screen;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Screen> screenProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<FixtureDao> fixtureDaoProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Screen> screenProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<FixtureDao> fixtureDaoProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenProvider = screenProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.fixtureDaoProvider = fixtureDaoProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Screen> screenProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<FixtureDao> fixtureDaoProvider) {
    return new MainActivity_MembersInjector(
        dispatchingAndroidInjectorProvider,
        viewModelFactoryProvider,
        screenProvider,
        navigationControllerProvider,
        appExecutorsProvider,
        fixtureDaoProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fills the base fields first, in the same order as the other activity injectors, then the
    // three MainActivity fields.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScreen(instance, screenProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectFixtureDao(instance, fixtureDaoProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so MainActivity must keep navigationController,
   * appExecutors and fixtureDao reachable from this package.
   */
  public static void injectNavigationController(
      MainActivity instance, NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectAppExecutors(MainActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectFixtureDao(MainActivity instance, FixtureDao fixtureDao) {
    instance.fixtureDao = fixtureDao;
  }
}
