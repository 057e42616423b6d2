/*
 * Dagger members injector for TodayMatchesFragment. It places a ViewModelProvider.Factory taken
 * from its provider into the fragment's viewModelFactory field. Before injectMembers runs, that
 * field has no value.
 */
package com.zallario.fapi.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayMatchesFragment_MembersInjector implements MembersInjector<TodayMatchesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TodayMatchesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TodayMatchesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TodayMatchesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TodayMatchesFragment instance) {
    // Asks the provider anew on every call and keeps nothing, so each injection gets the
    // provider's current answer.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static direct field assignment for a caller that already has the factory. The field needs at
   * least package visibility.
   */
  public static void injectViewModelFactory(TodayMatchesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
