/*
 * Injects an AdsActivity with only the three values that its BaseActivity parent declares. Each
 * injectMembers call takes one value from each provider and hands it to
 * BaseActivity_MembersInjector. AdsActivity adds no injected fields of its own, so this class has
 * no setters.
 */
package com.zallario.fapi.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.fapi.util.Screen;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdsActivity_MembersInjector implements MembersInjector<AdsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Screen> screenProvider;

  public AdsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Screen> screenProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenProvider = screenProvider;
  }

  /**
   * Static factory with the same result as the constructor, taking the providers in field order.
   */
  public static MembersInjector<AdsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Screen> screenProvider) {
    return new AdsActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, viewModelFactoryProvider, screenProvider);
  }

  @Override
  public void injectMembers(AdsActivity instance) {
    // This has to run before onCreate, because BaseActivity.onCreate dereferences the view model
    // factory and the screen.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScreen(instance,screenProvider.get());
  }
}
