/*
 * Serves FixtureDao: get reads the AppDatabase from dbProvider, and the static provideFixtureDao
 * passes it to the AppModule's method of that name.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.FixtureDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFixtureDaoFactory implements Factory<FixtureDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideFixtureDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Nothing is stored between calls; each one fetches the database again and asks the module
   * again.
   */
  @Override
  public FixtureDao get() {
    return provideFixtureDao(module, dbProvider.get());
  }

  public static AppModule_ProvideFixtureDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideFixtureDaoFactory(module, dbProvider);
  }

  /**
   * A null from the module ends in a NullPointerException carrying the message.
   */
  public static FixtureDao provideFixtureDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideFixtureDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
