/*
 * Builds TodayMatchesViewModel for Dagger from four providers: AppExecutors, FixtureDao,
 * PushGroupDao and an Integer app id. The component gets the factory through create(); each get()
 * resolves all four again and passes them to newInstance in constructor order.
 */
package com.zallario.fapi.viewmodels;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.push.PushGroupDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayMatchesViewModel_Factory implements Factory<TodayMatchesViewModel> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<FixtureDao> fixtureDaoProvider;

  private final Provider<PushGroupDao> pushGroupDaoProvider;

  /**
   * The app id is provided boxed as an Integer but taken as int by newInstance and the
   * constructor.
   */
  private final Provider<Integer> app_idProvider;

  public TodayMatchesViewModel_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<FixtureDao> fixtureDaoProvider,
      Provider<PushGroupDao> pushGroupDaoProvider,
      Provider<Integer> app_idProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.fixtureDaoProvider = fixtureDaoProvider;
    this.pushGroupDaoProvider = pushGroupDaoProvider;
    this.app_idProvider = app_idProvider;
  }

  @Override
  public TodayMatchesViewModel get() {
    // Unboxing the app id here means a null from app_idProvider throws NullPointerException before
    // the view model is built.
    return newInstance(appExecutorsProvider.get(), fixtureDaoProvider.get(), pushGroupDaoProvider.get(), app_idProvider.get());
  }

  public static TodayMatchesViewModel_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<FixtureDao> fixtureDaoProvider,
      Provider<PushGroupDao> pushGroupDaoProvider,
      Provider<Integer> app_idProvider) {
    return new TodayMatchesViewModel_Factory(appExecutorsProvider, fixtureDaoProvider, pushGroupDaoProvider, app_idProvider);
  }

  /**
   * Takes the same four arguments in the same order as the view model's constructor, so the two
   * must change together.
   */
  public static TodayMatchesViewModel newInstance(AppExecutors appExecutors, FixtureDao fixtureDao, PushGroupDao pushGroupDao, int app_id) {
    return new TodayMatchesViewModel(appExecutors, fixtureDao, pushGroupDao, app_id);
  }
}
