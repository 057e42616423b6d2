/*
 * Yields BetDao: get pulls the AppDatabase from dbProvider and passes it through provideBetDao to
 * the module's method of the same name.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.BetDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBetDaoFactory implements Factory<BetDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideBetDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call repeats both steps; nothing is stored between calls.
   */
  @Override
  public BetDao get() {
    return provideBetDao(module, dbProvider.get());
  }

  public static AppModule_ProvideBetDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideBetDaoFactory(module, dbProvider);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with this message.
   */
  public static BetDao provideBetDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideBetDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
