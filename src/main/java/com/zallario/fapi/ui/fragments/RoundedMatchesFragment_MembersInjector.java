/*
 * Dagger members injector for RoundedMatchesFragment. injectMembers asks the provider for a
 * ViewModelProvider.Factory and writes it into the fragment's viewModelFactory field. Code that
 * reads that field before injectMembers runs finds it unset.
 */
package com.zallario.fapi.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoundedMatchesFragment_MembersInjector implements MembersInjector<RoundedMatchesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RoundedMatchesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RoundedMatchesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RoundedMatchesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RoundedMatchesFragment instance) {
    // The provider is asked on every call, so each fragment instance receives whatever the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller holding an already-resolved factory can inject without a provider. It
   * writes the field directly, so the field must be visible to this class.
   */
  public static void injectViewModelFactory(RoundedMatchesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
