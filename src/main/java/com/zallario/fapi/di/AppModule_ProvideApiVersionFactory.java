/*
 * Exposes the api_version int as an Integer: get() fetches the Application, calls
 * AppModule.provideApiVersion and autoboxes the result.
 */
package com.zallario.fapi.di;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideApiVersionFactory implements Factory<Integer> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideApiVersionFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Integer get() {
    return provideApiVersion(module, appProvider.get());
  }

  public static AppModule_ProvideApiVersionFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideApiVersionFactory(module, appProvider);
  }

  public static int provideApiVersion(AppModule instance, Application app) {
    // No null check here, unlike the object-typed providers, because an int result cannot be null.
    return instance.provideApiVersion(app);
  }
}
