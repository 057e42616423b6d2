/*
 * Supplies AdDao to Dagger: get reads the AppDatabase from dbProvider and hands it, with the held
 * AppModule, to the static provideAdDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.AdDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAdDaoFactory implements Factory<AdDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideAdDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * No caching happens here, so each call reads the provider again and calls the module method
   * again.
   */
  @Override
  public AdDao get() {
    return provideAdDao(module, dbProvider.get());
  }

  public static AppModule_ProvideAdDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideAdDaoFactory(module, dbProvider);
  }

  /**
   * A null from the module throws a NullPointerException with the message below.
   */
  public static AdDao provideAdDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideAdDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
