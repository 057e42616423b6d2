/*
 * Hands out PushGroupsNamesDao: get takes the AppDatabase from dbProvider, then the static
 * providePushGroupsNamesDao passes it to the held AppModule's method of the same name and checks
 * the result.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.names.PushGroupsNamesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePushGroupsNamesDaoFactory implements Factory<PushGroupsNamesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvidePushGroupsNamesDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * No DAO is cached, so each call fetches the database and calls the module again.
   */
  @Override
  public PushGroupsNamesDao get() {
    return providePushGroupsNamesDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePushGroupsNamesDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvidePushGroupsNamesDaoFactory(module, dbProvider);
  }

  /**
   * Null from the module throws NullPointerException with the message below.
   */
  public static PushGroupsNamesDao providePushGroupsNamesDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.providePushGroupsNamesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
