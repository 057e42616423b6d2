/*
 * Supplies TabsTablesDao: get asks dbProvider for the AppDatabase and passes it, with the held
 * AppModule, to the static provideTabsTablesDao, which checks what the module returns.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.TabsTablesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTabsTablesDaoFactory implements Factory<TabsTablesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTabsTablesDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * No caching is done here; each call repeats the lookup and the module call.
   */
  @Override
  public TabsTablesDao get() {
    return provideTabsTablesDao(module, dbProvider.get());
  }

  public static AppModule_ProvideTabsTablesDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTabsTablesDaoFactory(module, dbProvider);
  }

  /**
   * A null from the module throws NullPointerException with this message.
   */
  public static TabsTablesDao provideTabsTablesDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideTabsTablesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
