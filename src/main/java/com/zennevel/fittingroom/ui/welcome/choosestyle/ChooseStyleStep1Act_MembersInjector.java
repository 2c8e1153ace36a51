/*
 * Sets the webService field of a ChooseStyleStep1Act from a Provider of ApiService. injectMembers
 * asks the provider on each call and passes the value to the static setter, which assigns the
 * non-private field directly.
 */
package com.zennevel.fittingroom.ui.welcome.choosestyle;

import com.zennevel.fittingroom.data.internal.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseStyleStep1Act_MembersInjector implements MembersInjector<ChooseStyleStep1Act> {
  private final Provider<ApiService> webServiceProvider;

  public ChooseStyleStep1Act_MembersInjector(Provider<ApiService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<ChooseStyleStep1Act> create(Provider<ApiService> webServiceProvider) {
    return new ChooseStyleStep1Act_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(ChooseStyleStep1Act instance) {
    injectWebService(instance, webServiceProvider.get());
  }

  public static void injectWebService(ChooseStyleStep1Act instance, ApiService webService) {
    instance.webService = webService;
  }
}
