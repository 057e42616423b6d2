/*
 * Provides EventDao: get draws the AppDatabase from dbProvider and passes it, with the held
 * AppModule, to provideEventDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.EventDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEventDaoFactory implements Factory<EventDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideEventDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * The factory caches nothing, so every call repeats the provider lookup and the module call.
   */
  @Override
  public EventDao get() {
    return provideEventDao(module, dbProvider.get());
  }

  public static AppModule_ProvideEventDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideEventDaoFactory(module, dbProvider);
  }

  /**
   * checkNotNull throws NullPointerException with this message when the module gives null.
   */
  public static EventDao provideEventDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideEventDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
