/*
 * Exposes the app_id int as an Integer: get() resolves the Application and boxes the result of
 * AppModule.provideAppId, while the static create and provideAppId methods let callers build the
 * factory or bypass it.
 */
package com.zallario.fapi.di;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideAppIdFactory implements Factory<Integer> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideAppIdFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Integer get() {
    return provideAppId(module, appProvider.get());
  }

  public static AppModule_ProvideAppIdFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAppIdFactory(module, appProvider);
  }

  public static int provideAppId(AppModule instance, Application app) {
    return instance.provideAppId(app);
  }
}
