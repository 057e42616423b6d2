/*
 * Dagger members injector that fills OpenMatchFragment's package-private viewModelFactory field.
 * Each injectMembers call takes a fresh factory from the provider and assigns it through the
 * static injectViewModelFactory; this has to happen before onActivityCreated, which uses the
 * factory to create every view model.
 */
package com.zallario.fapi.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenMatchFragment_MembersInjector implements MembersInjector<OpenMatchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OpenMatchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OpenMatchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OpenMatchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OpenMatchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OpenMatchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
