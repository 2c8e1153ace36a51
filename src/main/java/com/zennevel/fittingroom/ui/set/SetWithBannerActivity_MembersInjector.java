/*
 * Assigns the activity's two injected fields, webService and fetchSet, from the providers given at
 * construction. injectMembers asks each provider once per call and writes webService before
 * fetchSet; the static inject methods each set one field and can also be called on their own.
 */
package com.zennevel.fittingroom.ui.set;

import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.domain.usecase2.SpuListUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetWithBannerActivity_MembersInjector implements MembersInjector<SetWithBannerActivity> {
  private final Provider<ApiService> webServiceProvider;

  private final Provider<SpuListUseCase> fetchSetProvider;

  public SetWithBannerActivity_MembersInjector(
      Provider<ApiService> webServiceProvider,
      Provider<SpuListUseCase> fetchSetProvider) {
    this.webServiceProvider = webServiceProvider;
    this.fetchSetProvider = fetchSetProvider;
  }

  public static MembersInjector<SetWithBannerActivity> create(
      Provider<ApiService> webServiceProvider,
      Provider<SpuListUseCase> fetchSetProvider) {
    return new SetWithBannerActivity_MembersInjector(webServiceProvider, fetchSetProvider);
  }

  @Override
  public void injectMembers(SetWithBannerActivity instance) {
    // The fields are package-private in the activity, so this class in the same package can assign
    // them directly.
    injectWebService(instance, webServiceProvider.get());
    injectFetchSet(instance, fetchSetProvider.get());
  }

  public static void injectWebService(SetWithBannerActivity instance, ApiService webService) {
    instance.webService = webService;
  }

  public static void injectFetchSet(SetWithBannerActivity instance, SpuListUseCase fetchSet) {
    instance.fetchSet = fetchSet;
  }
}
