/*
 * Dagger members injector that sets SetActivity's webService field from a provider, asking the
 * provider afresh for each injected instance.
 */
package com.zennevel.fittingroom.ui.set;

import com.zennevel.fittingroom.data.internal.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetActivity_MembersInjector implements MembersInjector<SetActivity> {
  private final Provider<ApiService> webServiceProvider;

  public SetActivity_MembersInjector(Provider<ApiService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<SetActivity> create(Provider<ApiService> webServiceProvider) { 
    return new SetActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(SetActivity instance) {
    // Each call fetches from the provider, so scoping decides whether instances share one
    // ApiService.
    injectWebService(instance, webServiceProvider.get());
  }

  public static void injectWebService(SetActivity instance, ApiService webService) {
    instance.webService = webService;
  }
}
