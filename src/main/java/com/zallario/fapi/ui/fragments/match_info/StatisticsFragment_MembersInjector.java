/*
 * Supplies StatisticsFragment with its ViewModelProvider.Factory: create wraps a provider, and
 * injectMembers fetches a factory from it on each call and stores it in the fragment's
 * package-visible field.
 */
package com.zallario.fapi.ui.fragments.match_info;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsFragment_MembersInjector implements MembersInjector<StatisticsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StatisticsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StatisticsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StatisticsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StatisticsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StatisticsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so StatisticsFragment must keep it non-private and in this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
