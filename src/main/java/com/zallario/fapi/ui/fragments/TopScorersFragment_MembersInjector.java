/*
 * Dagger members injector for TopScorersFragment that fills viewModelFactory from a Provider of
 * ViewModelProvider.Factory. The field stays unset until injectMembers has been called on the
 * instance.
 */
package com.zallario.fapi.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopScorersFragment_MembersInjector implements MembersInjector<TopScorersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TopScorersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TopScorersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TopScorersFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TopScorersFragment instance) {
    // A fresh provider lookup per call; the injector itself stores no factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static path that assigns an already-resolved factory straight into the field, which therefore
   * cannot be private.
   */
  public static void injectViewModelFactory(TopScorersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
