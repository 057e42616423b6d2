/*
 * Serves TableNamesDao: get draws the AppDatabase from dbProvider and passes it, together with the
 * stored AppModule, to the static provideTableNamesDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.names.TableNamesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTableNamesDaoFactory implements Factory<TableNamesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTableNamesDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Every call reruns the provider lookup and the module call, since this factory caches nothing.
   */
  @Override
  public TableNamesDao get() {
    return provideTableNamesDao(module, dbProvider.get());
  }

  public static AppModule_ProvideTableNamesDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTableNamesDaoFactory(module, dbProvider);
  }

  /**
   * A null from the module becomes a NullPointerException carrying the message below.
   */
  public static TableNamesDao provideTableNamesDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideTableNamesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
