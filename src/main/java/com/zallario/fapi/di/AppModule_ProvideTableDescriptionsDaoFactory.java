/*
 * Supplies TableDescriptionsDao through Dagger's Factory: get reads the AppDatabase from
 * dbProvider, then provideTableDescriptionsDao calls the held AppModule's method of the same name
 * with it and checks the result.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.names.TableDescriptionsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTableDescriptionsDaoFactory implements Factory<TableDescriptionsDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTableDescriptionsDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * No DAO is held here, so repeated calls repeat the database lookup and the module call.
   */
  @Override
  public TableDescriptionsDao get() {
    return provideTableDescriptionsDao(module, dbProvider.get());
  }

  public static AppModule_ProvideTableDescriptionsDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTableDescriptionsDaoFactory(module, dbProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static TableDescriptionsDao provideTableDescriptionsDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideTableDescriptionsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
