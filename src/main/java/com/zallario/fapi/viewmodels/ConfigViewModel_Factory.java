/*
 * Builds ConfigViewModel for Dagger from an AppConfigDao provider and a SharedPreferences
 * provider. The component gets the factory through create(), and each get() resolves both
 * providers again and passes them on to newInstance.
 */
package com.zallario.fapi.viewmodels;

import android.content.SharedPreferences;

import com.zallario.fapi.db.dao.config.AppConfigDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigViewModel_Factory implements Factory<ConfigViewModel> {
  private final Provider<AppConfigDao> appConfigDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ConfigViewModel_Factory(Provider<AppConfigDao> appConfigDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appConfigDaoProvider = appConfigDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConfigViewModel get() {
    // Whether the DAO and preferences are shared or new on each call is decided by the providers,
    // not here.
    return newInstance(appConfigDaoProvider.get(), sharedPreferencesProvider.get());
  }

  public static ConfigViewModel_Factory create(Provider<AppConfigDao> appConfigDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ConfigViewModel_Factory(appConfigDaoProvider, sharedPreferencesProvider);
  }

  public static ConfigViewModel newInstance(AppConfigDao appConfigDao, SharedPreferences sharedPreferences) {
    return new ConfigViewModel(appConfigDao, sharedPreferences);
  }
}
