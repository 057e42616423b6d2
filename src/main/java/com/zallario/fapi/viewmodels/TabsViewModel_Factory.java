/*
 * Builds TabsViewModel instances for Dagger from five stored providers: the Application and four
 * DAOs. Each get() call resolves every provider once, in constructor-argument order, and passes
 * the values to newInstance. create wraps the providers without resolving any of them. newInstance
 * lets a caller holding the dependencies build the view model directly, passing the Application on
 * to AndroidViewModel.
 */
package com.zallario.fapi.viewmodels;

import android.app.Application;

import com.zallario.fapi.db.dao.AdDao;
import com.zallario.fapi.db.dao.SeasonDao;
import com.zallario.fapi.db.dao.TabDao;
import com.zallario.fapi.db.dao.TopScorerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabsViewModel_Factory implements Factory<TabsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TabDao> tabDaoProvider;

  private final Provider<SeasonDao> seasonDaoProvider;

  private final Provider<TopScorerDao> topScorerDaoProvider;

  private final Provider<AdDao> adDaoProvider;

  public TabsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TabDao> tabDaoProvider, Provider<SeasonDao> seasonDaoProvider,
      Provider<TopScorerDao> topScorerDaoProvider, Provider<AdDao> adDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.tabDaoProvider = tabDaoProvider;
    this.seasonDaoProvider = seasonDaoProvider;
    this.topScorerDaoProvider = topScorerDaoProvider;
    this.adDaoProvider = adDaoProvider;
  }

  @Override
  public TabsViewModel get() {
    // Providers are queried again on every call, so each call returns a new TabsViewModel.
    return newInstance(applicationProvider.get(), tabDaoProvider.get(), seasonDaoProvider.get(), topScorerDaoProvider.get(), adDaoProvider.get());
  }

  public static TabsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TabDao> tabDaoProvider, Provider<SeasonDao> seasonDaoProvider,
      Provider<TopScorerDao> topScorerDaoProvider, Provider<AdDao> adDaoProvider) {
    return new TabsViewModel_Factory(applicationProvider, tabDaoProvider, seasonDaoProvider, topScorerDaoProvider, adDaoProvider);
  }

  public static TabsViewModel newInstance(Application application, TabDao tabDao,
      SeasonDao seasonDao, TopScorerDao topScorerDao, AdDao adDao) {
    return new TabsViewModel(application, tabDao, seasonDao, topScorerDao, adDao);
  }
}
