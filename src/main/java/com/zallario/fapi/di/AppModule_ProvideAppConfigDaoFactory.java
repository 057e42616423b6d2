/*
 * Gives Dagger an AppConfigDao on demand: get resolves the AppDatabase through dbProvider, and
 * provideAppConfigDao builds the DAO from it by calling the held AppModule.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.config.AppConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppConfigDaoFactory implements Factory<AppConfigDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideAppConfigDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * The database is fetched first, on every call, since this factory keeps no result of its own.
   */
  @Override
  public AppConfigDao get() {
    return provideAppConfigDao(module, dbProvider.get());
  }

  public static AppModule_ProvideAppConfigDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideAppConfigDaoFactory(module, dbProvider);
  }

  /**
   * Rejects a null from the module with a NullPointerException carrying the message.
   */
  public static AppConfigDao provideAppConfigDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideAppConfigDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
