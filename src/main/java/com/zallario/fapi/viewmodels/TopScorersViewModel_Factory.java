/*
 * Builds TopScorersViewModel for Dagger from a TopScorerDao provider; create() gives the component
 * the factory.
 */
package com.zallario.fapi.viewmodels;

import com.zallario.fapi.db.dao.TopScorerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopScorersViewModel_Factory implements Factory<TopScorersViewModel> {
  private final Provider<TopScorerDao> topScorerDaoProvider;

  public TopScorersViewModel_Factory(Provider<TopScorerDao> topScorerDaoProvider) {
    this.topScorerDaoProvider = topScorerDaoProvider;
  }

  @Override
  public TopScorersViewModel get() {
    // The DAO is fetched from its provider on each call, so its scope is set where that provider
    // is bound.
    return newInstance(topScorerDaoProvider.get());
  }

  public static TopScorersViewModel_Factory create(Provider<TopScorerDao> topScorerDaoProvider) {
    return new TopScorersViewModel_Factory(topScorerDaoProvider);
  }

  public static TopScorersViewModel newInstance(TopScorerDao topScorerDao) {
    return new TopScorersViewModel(topScorerDao);
  }
}
