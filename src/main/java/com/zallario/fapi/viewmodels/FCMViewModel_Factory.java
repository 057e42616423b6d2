/*
 * Dagger factory that builds FCMViewModel from five providers. get() reads each provider at call
 * time and constructs a new instance on every call, keeping none itself. create wraps a set of
 * providers, while newInstance takes ready values and skips the providers.
 */
package com.zallario.fapi.viewmodels;

import android.content.SharedPreferences;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.util.Screen;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMViewModel_Factory implements Factory<FCMViewModel> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<PushGroupDao> pushGroupDaoProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<Screen> screenProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FCMViewModel_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<PushGroupDao> pushGroupDaoProvider, Provider<WebService> webServiceProvider,
      Provider<Screen> screenProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.pushGroupDaoProvider = pushGroupDaoProvider;
    this.webServiceProvider = webServiceProvider;
    this.screenProvider = screenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FCMViewModel get() {
    // The argument order must match the FCMViewModel constructor.
    return new FCMViewModel(
        appExecutorsProvider.get(), 
        pushGroupDaoProvider.get(), 
        webServiceProvider.get(), 
        screenProvider.get(), 
        sharedPreferencesProvider.get());
  }

  public static FCMViewModel_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<PushGroupDao> pushGroupDaoProvider, Provider<WebService> webServiceProvider,
      Provider<Screen> screenProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FCMViewModel_Factory(appExecutorsProvider, pushGroupDaoProvider, webServiceProvider, screenProvider, sharedPreferencesProvider);
  }

  public static FCMViewModel newInstance(AppExecutors appExecutors, PushGroupDao pushGroupDao,
      WebService webService, Screen screen, SharedPreferences sharedPreferences) {
    return new FCMViewModel(appExecutors, pushGroupDao, webService, screen, sharedPreferences);
  }
}
