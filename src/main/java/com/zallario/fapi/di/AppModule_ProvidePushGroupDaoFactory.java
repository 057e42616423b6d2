/*
 * Provides PushGroupDao: get pulls the AppDatabase from dbProvider and passes it, together with
 * the stored AppModule, to the static providePushGroupDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.push.PushGroupDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePushGroupDaoFactory implements Factory<PushGroupDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvidePushGroupDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Every call repeats the provider lookup and the module call, since no DAO is held here.
   */
  @Override
  public PushGroupDao get() {
    return providePushGroupDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePushGroupDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvidePushGroupDaoFactory(module, dbProvider);
  }

  /**
   * checkNotNull turns a null from the module into a NullPointerException with this message.
   */
  public static PushGroupDao providePushGroupDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.providePushGroupDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
