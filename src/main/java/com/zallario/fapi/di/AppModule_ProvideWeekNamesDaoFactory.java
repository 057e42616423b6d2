/*
 * Supplies WeekNamesDao instances: each get() takes the AppDatabase from its provider and hands it
 * to AppModule.provideWeekNamesDao. The static helper throws a NullPointerException carrying the
 * given message when the module returns null, so the graph never injects a null DAO.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.names.WeekNamesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWeekNamesDaoFactory implements Factory<WeekNamesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideWeekNamesDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WeekNamesDao get() {
    // Each call does one database lookup and one module call, and keeps no result.
    return provideWeekNamesDao(module, dbProvider.get());
  }

  public static AppModule_ProvideWeekNamesDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideWeekNamesDaoFactory(module, dbProvider);
  }

  public static WeekNamesDao provideWeekNamesDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideWeekNamesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
