/*
 * Builds a new GlobalIncrementsRepo on each get() from four providers: executors, web service,
 * increment DAO and API version. create bundles the providers into a factory. newInstance is the
 * direct constructor call, usable without providers. Each get() queries all four providers, so
 * sharing of the dependencies depends on the providers' scoping.
 */
package com.zallario.fapi.repository;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.IncrementDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalIncrementsRepo_Factory implements Factory<GlobalIncrementsRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<Integer> api_versionProvider;

  public GlobalIncrementsRepo_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<Integer> api_versionProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.api_versionProvider = api_versionProvider;
  }

  @Override
  public GlobalIncrementsRepo get() {
    // Unboxing the provided Integer into the int parameter throws NullPointerException if the
    // version provider yields null.
    return newInstance(appExecutorsProvider.get(), webServiceProvider.get(), incrementDaoProvider.get(), api_versionProvider.get());
  }

  public static GlobalIncrementsRepo_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<Integer> api_versionProvider) {
    return new GlobalIncrementsRepo_Factory(appExecutorsProvider, webServiceProvider, incrementDaoProvider, api_versionProvider);
  }

  public static GlobalIncrementsRepo newInstance(AppExecutors appExecutors, WebService webService, IncrementDao incrementDao, int api_version) {
    return new GlobalIncrementsRepo(appExecutors, webService, incrementDao, api_version);
  }
}
