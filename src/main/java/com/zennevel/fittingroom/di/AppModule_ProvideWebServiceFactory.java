/*
 * Supplies WebService by fetching a WebServiceClient from its provider and passing it to
 * AppModule.provideWebService on each get(). The module's result is checked for null before it is
 * handed back.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.data.internal.web.WebService;
import com.zennevel.fittingroom.data.internal.web.WebServiceClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls AppModule.provideWebService on every get(), with the values of its providers.
 */
public final class AppModule_ProvideWebServiceFactory implements Factory<WebService> {
  private final AppModule module;

  /**
   * Read anew on every get() and not stored, so whether one client is reused depends on this
   * provider.
   */
  private final Provider<WebServiceClient> webServiceClientProvider;

  public AppModule_ProvideWebServiceFactory(AppModule module, Provider<WebServiceClient> webServiceClientProvider) {
    this.module = module;
    this.webServiceClientProvider = webServiceClientProvider;
  }

  @Override
  public WebService get() {
    // The client is resolved before the module call; a null WebService from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWebService(webServiceClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebService> create(AppModule module, Provider<WebServiceClient> webServiceClientProvider) {
    return new AppModule_ProvideWebServiceFactory(module, webServiceClientProvider);
  }
}
