/*
 * Supplies CommandNamesDao through Dagger's Factory: get looks up the AppDatabase in dbProvider,
 * then provideCommandNamesDao calls the held AppModule with it and checks what comes back.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.names.CommandNamesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCommandNamesDaoFactory implements Factory<CommandNamesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideCommandNamesDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call does the lookup and the module call afresh, since the factory stores no DAO.
   */
  @Override
  public CommandNamesDao get() {
    return provideCommandNamesDao(module, dbProvider.get());
  }

  public static AppModule_ProvideCommandNamesDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideCommandNamesDaoFactory(module, dbProvider);
  }

  /**
   * Static, needing no factory instance; a null result throws NullPointerException.
   */
  public static CommandNamesDao provideCommandNamesDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideCommandNamesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
