/*
 * Gives out MatchInfoDao: get asks dbProvider for the AppDatabase, and provideMatchInfoDao hands
 * it to the held AppModule and checks the returned DAO.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.MatchInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMatchInfoDaoFactory implements Factory<MatchInfoDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideMatchInfoDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * The factory stores no result, so each call goes to the provider and the module again.
   */
  @Override
  public MatchInfoDao get() {
    return provideMatchInfoDao(module, dbProvider.get());
  }

  public static AppModule_ProvideMatchInfoDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideMatchInfoDaoFactory(module, dbProvider);
  }

  /**
   * Usable without a factory instance; a null DAO throws NullPointerException.
   */
  public static MatchInfoDao provideMatchInfoDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideMatchInfoDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
