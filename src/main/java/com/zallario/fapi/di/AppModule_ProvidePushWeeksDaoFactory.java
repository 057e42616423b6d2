/*
 * Supplies PushWeeksDao: get obtains the AppDatabase from dbProvider and passes it with the stored
 * AppModule to providePushWeeksDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.push.PushWeeksDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePushWeeksDaoFactory implements Factory<PushWeeksDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvidePushWeeksDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * This factory keeps nothing between calls, so each one repeats the lookup and the module call.
   */
  @Override
  public PushWeeksDao get() {
    return providePushWeeksDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePushWeeksDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvidePushWeeksDaoFactory(module, dbProvider);
  }

  /**
   * Static and needs no factory instance; a null returned by the module throws
   * NullPointerException with this message.
   */
  public static PushWeeksDao providePushWeeksDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.providePushWeeksDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
