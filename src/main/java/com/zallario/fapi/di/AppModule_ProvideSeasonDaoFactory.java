/*
 * Serves SeasonDao: get draws the AppDatabase from dbProvider and gives it, with the held
 * AppModule, to the static provideSeasonDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.SeasonDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSeasonDaoFactory implements Factory<SeasonDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideSeasonDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * No caching happens, so each call reads the provider and calls the module once more.
   */
  @Override
  public SeasonDao get() {
    return provideSeasonDao(module, dbProvider.get());
  }

  public static AppModule_ProvideSeasonDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideSeasonDaoFactory(module, dbProvider);
  }

  /**
   * A null from the module makes checkNotNull throw NullPointerException with the message below.
   */
  public static SeasonDao provideSeasonDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideSeasonDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
