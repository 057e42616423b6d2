/*
 * Builds a new DataRepo on each get() from four providers: executors, web service, increment DAO
 * and API version. The static create wraps the providers into a factory. newInstance calls the
 * constructor directly, so code that already holds the values can skip the providers. Every get()
 * pulls a value from each provider, so whether dependencies are shared depends on those providers'
 * scoping.
 */
package com.zallario.fapi.repository;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.IncrementDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepo_Factory implements Factory<DataRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<Integer> api_versionProvider;

  public DataRepo_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<Integer> api_versionProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.api_versionProvider = api_versionProvider;
  }

  @Override
  public DataRepo get() {
    // The Integer from api_versionProvider is unboxed into newInstance's int parameter, so a null
    // version throws NullPointerException here.
    return newInstance(appExecutorsProvider.get(), webServiceProvider.get(), incrementDaoProvider.get(), api_versionProvider.get());
  }

  public static DataRepo_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<Integer> api_versionProvider) {
    return new DataRepo_Factory(appExecutorsProvider, webServiceProvider, incrementDaoProvider, api_versionProvider);
  }

  /**
   * Argument order must match the DataRepo constructor.
   */
  public static DataRepo newInstance(AppExecutors appExecutors, WebService webService, IncrementDao incrementDao, int api_version) {
    return new DataRepo(appExecutors, webService, incrementDao, api_version);
  }
}
