/*
 * Builds GlobalViewModel instances for Dagger's Factory interface. The constructor only stores six
 * providers. Each get() call pulls one value from every provider, in constructor-argument order,
 * and passes them to newInstance. The static create method wraps the same providers without
 * calling any of them, so no dependency is resolved until get() runs. Callers that already hold
 * the dependencies can use newInstance directly.
 */
package com.zallario.fapi.viewmodels;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.repository.GlobalIncrementsRepo;
import com.zallario.fapi.repository.IncrementRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalViewModel_Factory implements Factory<GlobalViewModel> {
  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<ConfigViewModel> configViewModelProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<GlobalIncrementsRepo> repositoryProvider;

  private final Provider<IncrementRepo> incrementRepoProvider;

  /**
   * Boxed Integer provider. get() unboxes its value into newInstance's int parameter, so a null
   * value would raise a NullPointerException there.
   */
  private final Provider<Integer> app_idProvider;

  public GlobalViewModel_Factory(Provider<IncrementDao> incrementDaoProvider,
      Provider<ConfigViewModel> configViewModelProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<GlobalIncrementsRepo> repositoryProvider,
      Provider<IncrementRepo> incrementRepoProvider, Provider<Integer> app_idProvider) {
    this.incrementDaoProvider = incrementDaoProvider;
    this.configViewModelProvider = configViewModelProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.repositoryProvider = repositoryProvider;
    this.incrementRepoProvider = incrementRepoProvider;
    this.app_idProvider = app_idProvider;
  }

  @Override
  public GlobalViewModel get() {
    // Every provider is queried again on each call, so a new GlobalViewModel is built each time.
    // Whether its dependencies are shared depends on how each provider scopes them.
    return newInstance(incrementDaoProvider.get(), configViewModelProvider.get(), appExecutorsProvider.get(), repositoryProvider.get(), incrementRepoProvider.get(), app_idProvider.get());
  }

  public static GlobalViewModel_Factory create(Provider<IncrementDao> incrementDaoProvider,
      Provider<ConfigViewModel> configViewModelProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<GlobalIncrementsRepo> repositoryProvider,
      Provider<IncrementRepo> incrementRepoProvider, Provider<Integer> app_idProvider) {
    return new GlobalViewModel_Factory(incrementDaoProvider, configViewModelProvider, appExecutorsProvider, repositoryProvider, incrementRepoProvider, app_idProvider);
  }

  public static GlobalViewModel newInstance(IncrementDao dao, ConfigViewModel config,
      AppExecutors appExecutors, GlobalIncrementsRepo repository, IncrementRepo incrementRepo,
      int app_id) {
    return new GlobalViewModel(dao, config, appExecutors, repository, incrementRepo, app_id);
  }
}
