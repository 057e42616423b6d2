/*
 * Supplies DetailsFragment with its ViewModelProvider.Factory: create wraps a provider, and
 * injectMembers asks that provider for a factory on each call and writes it into the fragment's
 * package-visible field.
 */
package com.zallario.fapi.ui.fragments.match_info;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DetailsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, which is why DetailsFragment keeps it non-private and this
    // class sits in the same package.
    instance.viewModelFactory = viewModelFactory;
  }
}
