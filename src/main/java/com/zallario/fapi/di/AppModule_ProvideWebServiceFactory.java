/*
 * Supplies WebService instances to the dependency graph: each get() reads the API domain string
 * from its provider and passes it to AppModule.provideWebService. The static provideWebService
 * throws a NullPointerException with the given message if the module returns null, so no consumer
 * ever receives a null WebService.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.api.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWebServiceFactory implements Factory<WebService> {
  private final AppModule module;

  private final Provider<String> apiDomainProvider;

  public AppModule_ProvideWebServiceFactory(AppModule module, Provider<String> apiDomainProvider) {
    this.module = module;
    this.apiDomainProvider = apiDomainProvider;
  }

  @Override
  public WebService get() {
    // The domain is read again and the module is called again on each get(); nothing is cached
    // here.
    return provideWebService(module, apiDomainProvider.get());
  }

  public static AppModule_ProvideWebServiceFactory create(AppModule module,
      Provider<String> apiDomainProvider) {
    return new AppModule_ProvideWebServiceFactory(module, apiDomainProvider);
  }

  public static WebService provideWebService(AppModule instance, String apiDomain) {
    return Preconditions.checkNotNull(instance.provideWebService(apiDomain), "Cannot return null from a non-@Nullable @Provides method");
  }
}
