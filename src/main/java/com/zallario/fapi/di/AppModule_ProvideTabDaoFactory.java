/*
 * Supplies TabDao: get fetches the AppDatabase from dbProvider and passes it with the held
 * AppModule to the static provideTabDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.TabDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTabDaoFactory implements Factory<TabDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTabDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Nothing is cached; every call goes to the provider and the module again.
   */
  @Override
  public TabDao get() {
    return provideTabDao(module, dbProvider.get());
  }

  public static AppModule_ProvideTabDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTabDaoFactory(module, dbProvider);
  }

  /**
   * A null from the module throws NullPointerException with this message.
   */
  public static TabDao provideTabDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideTabDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
