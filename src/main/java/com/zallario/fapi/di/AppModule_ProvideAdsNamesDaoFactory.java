/*
 * Supplies AdsNamesDao: get asks dbProvider for the AppDatabase, then the static
 * provideAdsNamesDao passes it to the AppModule method of the same name and checks the result.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.names.AdsNamesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAdsNamesDaoFactory implements Factory<AdsNamesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideAdsNamesDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Holds no instance, so repeated calls repeat the provider lookup and the module call.
   */
  @Override
  public AdsNamesDao get() {
    return provideAdsNamesDao(module, dbProvider.get());
  }

  public static AppModule_ProvideAdsNamesDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideAdsNamesDaoFactory(module, dbProvider);
  }

  /**
   * Callable on its own, with no factory instance; a null result throws NullPointerException.
   */
  public static AdsNamesDao provideAdsNamesDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideAdsNamesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
