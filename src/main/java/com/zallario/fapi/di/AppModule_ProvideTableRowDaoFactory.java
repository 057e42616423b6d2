/*
 * Gives out TableRowDao: get fetches the AppDatabase from dbProvider and hands it with the held
 * AppModule to provideTableRowDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.TableRowDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTableRowDaoFactory implements Factory<TableRowDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTableRowDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Nothing is kept between calls, so each one repeats the database lookup and the module call.
   */
  @Override
  public TableRowDao get() {
    return provideTableRowDao(module, dbProvider.get());
  }

  public static AppModule_ProvideTableRowDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTableRowDaoFactory(module, dbProvider);
  }

  /**
   * Usable without a factory instance; a null result throws NullPointerException with this
   * message.
   */
  public static TableRowDao provideTableRowDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideTableRowDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
