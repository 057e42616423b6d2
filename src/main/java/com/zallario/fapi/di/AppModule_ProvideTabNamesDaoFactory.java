/*
 * Hands out TabNamesDao: get takes the AppDatabase from dbProvider, and provideTabNamesDao passes
 * it to the held AppModule's method of that name and checks the result.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.names.TabNamesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTabNamesDaoFactory implements Factory<TabNamesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTabNamesDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * No result is kept, so each call repeats the lookup and the module call.
   */
  @Override
  public TabNamesDao get() {
    return provideTabNamesDao(module, dbProvider.get());
  }

  public static AppModule_ProvideTabNamesDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTabNamesDaoFactory(module, dbProvider);
  }

  /**
   * A null returned by the module throws NullPointerException.
   */
  public static TabNamesDao provideTabNamesDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideTabNamesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
