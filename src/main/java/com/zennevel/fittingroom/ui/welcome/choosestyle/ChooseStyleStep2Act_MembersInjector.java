/*
 * Fills the activity's two @Inject fields from Dagger providers. injectMembers takes one instance
 * from each provider per call and hands it to a static helper that writes the package-private
 * field directly, so those fields cannot be private. The activity triggers this through its app
 * component before super.onCreate. An instance is created only through the constructor or create,
 * which take the two providers in a fixed order.
 */
package com.zennevel.fittingroom.ui.welcome.choosestyle;

import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseStyleStep2Act_MembersInjector
    implements MembersInjector<ChooseStyleStep2Act> {
  private final Provider<ApiService> webServiceProvider;

  private final Provider<CustomerUseCase> updateAccountInfoProvider;

  public ChooseStyleStep2Act_MembersInjector(
      Provider<ApiService> webServiceProvider,
      Provider<CustomerUseCase> updateAccountInfoProvider) {
    this.webServiceProvider = webServiceProvider;
    this.updateAccountInfoProvider = updateAccountInfoProvider;
  }

  public static MembersInjector<ChooseStyleStep2Act> create(
      Provider<ApiService> webServiceProvider,
      Provider<CustomerUseCase> updateAccountInfoProvider) {
    return new ChooseStyleStep2Act_MembersInjector(webServiceProvider, updateAccountInfoProvider);
  }

  @Override
  public void injectMembers(ChooseStyleStep2Act instance) {
    injectWebService(instance, webServiceProvider.get());
    injectUpdateAccountInfo(instance, updateAccountInfoProvider.get());
  }

  public static void injectWebService(ChooseStyleStep2Act instance, ApiService webService) {
    instance.webService = webService;
  }

  public static void injectUpdateAccountInfo(
      ChooseStyleStep2Act instance, CustomerUseCase updateAccountInfo) {
    instance.updateAccountInfo = updateAccountInfo;
  }
}
