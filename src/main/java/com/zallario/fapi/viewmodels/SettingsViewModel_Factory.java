/*
 * Builds SettingsViewModel for Dagger from a PushGroupDao provider; create() hands the factory to
 * the component.
 */
package com.zallario.fapi.viewmodels;

import com.zallario.fapi.db.dao.push.PushGroupDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<PushGroupDao> pushGroupDaoProvider;

  public SettingsViewModel_Factory(Provider<PushGroupDao> pushGroupDaoProvider) {
    this.pushGroupDaoProvider = pushGroupDaoProvider;
  }

  @Override
  public SettingsViewModel get() {
    // A new view model is made on each get(); keeping one per screen is left to
    // ViewModelProvider's store.
    return newInstance(pushGroupDaoProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<PushGroupDao> pushGroupDaoProvider) {
    return new SettingsViewModel_Factory(pushGroupDaoProvider);
  }

  public static SettingsViewModel newInstance(PushGroupDao pushGroupDao) {
    return new SettingsViewModel(pushGroupDao);
  }
}
