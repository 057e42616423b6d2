/*
 * Builds a new FixturesRepo on each get() from five providers: executors, web service, increment
 * DAO, fixture DAO and API version. create wraps the providers into a factory. newInstance calls
 * the constructor directly for callers that already hold the values. Each get() asks every
 * provider again, so any sharing of dependencies comes from how those providers are scoped.
 */
package com.zallario.fapi.repository;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.IncrementDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixturesRepo_Factory implements Factory<FixturesRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<FixtureDao> fixtureDaoProvider;

  private final Provider<Integer> api_versionProvider;

  public FixturesRepo_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<FixtureDao> fixtureDaoProvider,
      Provider<Integer> api_versionProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.fixtureDaoProvider = fixtureDaoProvider;
    this.api_versionProvider = api_versionProvider;
  }

  @Override
  public FixturesRepo get() {
    // The providers are read in constructor order. The Integer version is unboxed to int, so a
    // null from api_versionProvider throws NullPointerException before the repository is built.
    return newInstance(appExecutorsProvider.get(), webServiceProvider.get(), incrementDaoProvider.get(), fixtureDaoProvider.get(), api_versionProvider.get());
  }

  public static FixturesRepo_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<FixtureDao> fixtureDaoProvider,
      Provider<Integer> api_versionProvider) {
    return new FixturesRepo_Factory(appExecutorsProvider, webServiceProvider, incrementDaoProvider, fixtureDaoProvider, api_versionProvider);
  }

  /**
   * The parameter order here is the constructor's; reordering one without the other would pass the
   * wrong DAO or service.
   */
  public static FixturesRepo newInstance(AppExecutors appExecutors, WebService webService, IncrementDao incrementDao, FixtureDao fixtureDao, int api_version) {
    return new FixturesRepo(appExecutors, webService, incrementDao, fixtureDao, api_version);
  }
}
