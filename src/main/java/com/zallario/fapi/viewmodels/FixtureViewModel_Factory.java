/*
 * Builds FixtureViewModel for Dagger from a FixtureDao provider, obtained by the component through
 * create().
 */
package com.zallario.fapi.viewmodels;

import com.zallario.fapi.db.dao.FixtureDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixtureViewModel_Factory implements Factory<FixtureViewModel> {
  private final Provider<FixtureDao> fixtureDaoProvider;

  public FixtureViewModel_Factory(Provider<FixtureDao> fixtureDaoProvider) {
    this.fixtureDaoProvider = fixtureDaoProvider;
  }

  @Override
  public FixtureViewModel get() {
    // The provider is asked again on each call, so every view model gets whatever instance its
    // scope gives.
    return newInstance(fixtureDaoProvider.get());
  }

  public static FixtureViewModel_Factory create(Provider<FixtureDao> fixtureDaoProvider) {
    return new FixtureViewModel_Factory(fixtureDaoProvider);
  }

  public static FixtureViewModel newInstance(FixtureDao fixtureDao) {
    return new FixtureViewModel(fixtureDao);
  }
}
