/*
 * Wraps AppModule.provideApiDomain as a Factory: get() resolves the Application on each call and
 * delegates through the static helper, which can also be called directly without a factory
 * instance.
 */
package com.zallario.fapi.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApiDomainFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideApiDomainFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public String get() {
    return provideApiDomain(module, appProvider.get());
  }

  public static AppModule_ProvideApiDomainFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideApiDomainFactory(module, appProvider);
  }

  public static String provideApiDomain(AppModule instance, Application app) {
    // A null domain stops here with NullPointerException rather than reaching Retrofit.baseUrl.
    return Preconditions.checkNotNull(instance.provideApiDomain(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
