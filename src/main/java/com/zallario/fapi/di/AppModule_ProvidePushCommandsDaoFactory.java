/*
 * Supplies PushCommandsDao through Dagger's Factory interface: get reads the AppDatabase from
 * dbProvider, then providePushCommandsDao calls the AppModule method of that name with it and
 * checks the result.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.push.PushCommandsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePushCommandsDaoFactory implements Factory<PushCommandsDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvidePushCommandsDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Nothing is kept between calls; each one repeats the lookup and the module call.
   */
  @Override
  public PushCommandsDao get() {
    return providePushCommandsDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePushCommandsDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvidePushCommandsDaoFactory(module, dbProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static PushCommandsDao providePushCommandsDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.providePushCommandsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
