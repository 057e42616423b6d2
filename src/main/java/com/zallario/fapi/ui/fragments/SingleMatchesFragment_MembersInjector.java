/*
 * Dagger members injector for SingleMatchesFragment. It sets the fragment's viewModelFactory field
 * from a Provider of ViewModelProvider.Factory. The field is unset until injectMembers has run on
 * that instance.
 */
package com.zallario.fapi.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleMatchesFragment_MembersInjector implements MembersInjector<SingleMatchesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SingleMatchesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SingleMatchesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SingleMatchesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SingleMatchesFragment instance) {
    // Each call takes a fresh value from the provider; nothing is stored in this injector between
    // injections.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static form for callers that already hold the factory. It assigns the field directly, which
   * needs at least package access.
   */
  public static void injectViewModelFactory(SingleMatchesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
