/*
 * Provides StatsDao: get reads the AppDatabase from dbProvider and hands it, with the stored
 * AppModule, to provideStatsDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.StatsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStatsDaoFactory implements Factory<StatsDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideStatsDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Holds no DAO, so each call repeats both the database lookup and the module call.
   */
  @Override
  public StatsDao get() {
    return provideStatsDao(module, dbProvider.get());
  }

  public static AppModule_ProvideStatsDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideStatsDaoFactory(module, dbProvider);
  }

  /**
   * When the module yields null, a NullPointerException carrying this message is thrown.
   */
  public static StatsDao provideStatsDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideStatsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
