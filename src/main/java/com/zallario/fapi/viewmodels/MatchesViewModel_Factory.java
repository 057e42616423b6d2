/*
 * Builds MatchesViewModel instances for Dagger from four stored providers. Each get() call reads
 * every provider once and passes the values to newInstance. create only wraps the providers
 * without resolving them. newInstance builds the view model from values the caller already holds.
 */
package com.zallario.fapi.viewmodels;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.push.PushGroupDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchesViewModel_Factory implements Factory<MatchesViewModel> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<FixtureDao> fixtureDaoProvider;

  private final Provider<PushGroupDao> pushGroupDaoProvider;

  /**
   * get() unboxes this Integer into the int app_id constructor argument, so a null value would
   * throw.
   */
  private final Provider<Integer> app_idProvider;

  public MatchesViewModel_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<FixtureDao> fixtureDaoProvider, Provider<PushGroupDao> pushGroupDaoProvider,
      Provider<Integer> app_idProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.fixtureDaoProvider = fixtureDaoProvider;
    this.pushGroupDaoProvider = pushGroupDaoProvider;
    this.app_idProvider = app_idProvider;
  }

  @Override
  public MatchesViewModel get() {
    return newInstance(appExecutorsProvider.get(), fixtureDaoProvider.get(), pushGroupDaoProvider.get(), app_idProvider.get());
  }

  public static MatchesViewModel_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<FixtureDao> fixtureDaoProvider, Provider<PushGroupDao> pushGroupDaoProvider,
      Provider<Integer> app_idProvider) {
    return new MatchesViewModel_Factory(appExecutorsProvider, fixtureDaoProvider, pushGroupDaoProvider, app_idProvider);
  }

  public static MatchesViewModel newInstance(AppExecutors appExecutors, FixtureDao fixtureDao,
      PushGroupDao pushGroupDao, int app_id) {
    return new MatchesViewModel(appExecutors, fixtureDao, pushGroupDao, app_id);
  }
}
