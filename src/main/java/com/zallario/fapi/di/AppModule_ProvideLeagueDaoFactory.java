/*
 * Supplies LeagueDao: get fetches the AppDatabase through dbProvider and passes it with the held
 * AppModule to the static provideLeagueDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.LeagueDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLeagueDaoFactory implements Factory<LeagueDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideLeagueDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * No caching here, so repeated calls repeat both the database lookup and the module call.
   */
  @Override
  public LeagueDao get() {
    return provideLeagueDao(module, dbProvider.get());
  }

  public static AppModule_ProvideLeagueDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideLeagueDaoFactory(module, dbProvider);
  }

  /**
   * When the module returns null, checkNotNull throws NullPointerException with this text.
   */
  public static LeagueDao provideLeagueDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideLeagueDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
