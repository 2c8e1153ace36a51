/*
 * Dagger members injector that fills the fragment's three @Inject fields from providers.
 * injectMembers asks each provider for an instance on every call and passes it to a static setter,
 * which assigns the field directly. This works because the fields are package-private and both
 * classes share a package.
 */
package com.zennevel.fittingroom.ui.home;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetJsonDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRecommendMatchFragment_MembersInjector implements MembersInjector<HomeRecommendMatchFragment> {
  /**
   * Providers are held rather than instances, so each injection takes whatever the provider yields
   * at that moment.
   */
  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> holderSynthesizeBitmapProvider;

  private final Provider<GetJsonDetail> getByCollocationIdsProvider;

  public HomeRecommendMatchFragment_MembersInjector(Provider<GetCollocationDetail> getCollocationProvider, Provider<LayeredImageInteractor> holderSynthesizeBitmapProvider, Provider<GetJsonDetail> getByCollocationIdsProvider) {
    this.getCollocationProvider = getCollocationProvider;
    this.holderSynthesizeBitmapProvider = holderSynthesizeBitmapProvider;
    this.getByCollocationIdsProvider = getByCollocationIdsProvider;
  }

  public static MembersInjector<HomeRecommendMatchFragment> create(Provider<GetCollocationDetail> getCollocationProvider, Provider<LayeredImageInteractor> holderSynthesizeBitmapProvider, Provider<GetJsonDetail> getByCollocationIdsProvider) {
    return new HomeRecommendMatchFragment_MembersInjector(getCollocationProvider, holderSynthesizeBitmapProvider, getByCollocationIdsProvider);
  }

  /**
   * Fields are set in this order: the collocation use case, the layered-image interactor, then the
   * JSON use case. Each get() runs at injection time.
   */
  @Override
  public void injectMembers(HomeRecommendMatchFragment instance) {
    injectGetCollocation(instance, getCollocationProvider.get());
    injectHolderSynthesizeBitmap(instance, holderSynthesizeBitmapProvider.get());
    injectGetByCollocationIds(instance, getByCollocationIdsProvider.get());
  }

  /**
   * The static setters can also be called one at a time to set a single field without going
   * through the providers.
   */
  public static void injectGetCollocation(HomeRecommendMatchFragment instance, GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectHolderSynthesizeBitmap(HomeRecommendMatchFragment instance, LayeredImageInteractor holderSynthesizeBitmap) {
    instance.holderSynthesizeBitmap = holderSynthesizeBitmap;
  }

  public static void injectGetByCollocationIds(HomeRecommendMatchFragment instance, GetJsonDetail getByCollocationIds) {
    instance.getByCollocationIds = getByCollocationIds;
  }
}
