/*
 * Builds AnalyticsViewModel for Dagger. create wraps a provider of FirebaseAnalytics, and each get
 * call asks that provider for an instance and passes it to newInstance, which calls the
 * constructor. get keeps nothing between calls, so any reuse of instances depends on the provider
 * and on how the binding is scoped.
 */
package com.zallario.fapi.viewmodels;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsViewModel_Factory implements Factory<AnalyticsViewModel> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsViewModel_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsViewModel get() {
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static AnalyticsViewModel_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsViewModel_Factory(firebaseAnalyticsProvider);
  }

  public static AnalyticsViewModel newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new AnalyticsViewModel(firebaseAnalytics);
  }
}
