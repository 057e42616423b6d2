/*
 * Wraps AppModule.provideAnalytics as a Dagger Factory: get() pulls the Application from its
 * provider on each call and passes it to the static helper, which invokes the module method and
 * rejects a null result.
 */
package com.zallario.fapi.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideAnalyticsFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideAnalytics(module, appProvider.get());
  }

  public static AppModule_ProvideAnalyticsFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAnalyticsFactory(module, appProvider);
  }

  public static FirebaseAnalytics provideAnalytics(AppModule instance, Application app) {
    // checkNotNull throws NullPointerException with this message if the module returns null, since
    // the method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAnalytics(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
