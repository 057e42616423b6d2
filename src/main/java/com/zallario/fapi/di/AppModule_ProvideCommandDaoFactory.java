/*
 * Builds CommandDao on request: get takes the AppDatabase from dbProvider and gives it, with the
 * stored AppModule, to the static provideCommandDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.CommandDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCommandDaoFactory implements Factory<CommandDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideCommandDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * No result is kept, so a second call fetches the database and calls the module once more.
   */
  @Override
  public CommandDao get() {
    return provideCommandDao(module, dbProvider.get());
  }

  public static AppModule_ProvideCommandDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideCommandDaoFactory(module, dbProvider);
  }

  /**
   * A null returned by the module is turned into a NullPointerException.
   */
  public static CommandDao provideCommandDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideCommandDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
