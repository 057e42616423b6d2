/*
 * Dagger members injector for SingleTableFragment. injectMembers fetches a
 * ViewModelProvider.Factory from its provider and stores it in the fragment's viewModelFactory
 * field, which is unset before that call.
 */
package com.zallario.fapi.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleTableFragment_MembersInjector implements MembersInjector<SingleTableFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SingleTableFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SingleTableFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SingleTableFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SingleTableFragment instance) {
    // The provider is consulted on every call, so this injector holds no factory of its own.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static entry taking an already-resolved factory. It writes the field directly, so the field
   * must be visible from this package.
   */
  public static void injectViewModelFactory(SingleTableFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
