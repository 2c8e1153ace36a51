/*
 * Fills SpudetailActivity's package-visible topImageAdapter and presenter fields from two Dagger
 * providers. injectMembers asks each provider for a value at call time and assigns it through the
 * static helpers, which can also be called on their own to set a single field. Whether each call
 * yields a new instance depends on how the providers are scoped.
 */
package com.zennevel.fittingroom.ui.spudetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpudetailActivity_MembersInjector implements MembersInjector<SpudetailActivity> {
  private final Provider<SpuDetailImageAdapter> topImageAdapterProvider;

  private final Provider<SpudetailPresenter> presenterProvider;

  public SpudetailActivity_MembersInjector(
      Provider<SpuDetailImageAdapter> topImageAdapterProvider,
      Provider<SpudetailPresenter> presenterProvider) {
    this.topImageAdapterProvider = topImageAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpudetailActivity> create(
      Provider<SpuDetailImageAdapter> topImageAdapterProvider,
      Provider<SpudetailPresenter> presenterProvider) {
    return new SpudetailActivity_MembersInjector(topImageAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SpudetailActivity instance) {
    injectTopImageAdapter(instance, topImageAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectTopImageAdapter(
      SpudetailActivity instance, SpuDetailImageAdapter topImageAdapter) {
    instance.topImageAdapter = topImageAdapter;
  }

  public static void injectPresenter(SpudetailActivity instance, SpudetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
