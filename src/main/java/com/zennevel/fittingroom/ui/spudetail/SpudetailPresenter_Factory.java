/*
 * Builds SpudetailPresenter instances for dependency injection. It holds one Provider for each of
 * the presenter's six use cases. On each get() it constructs a presenter with the no-argument
 * constructor, then fills the fields through the static setters of
 * SpudetailPresenter_MembersInjector. Each get() asks every provider again, so whether two
 * presenters share a use case depends on how those providers are scoped. The static create() and
 * newSpudetailPresenter() let other wiring code build the factory, or a bare presenter, without an
 * instance of this class.
 */
package com.zennevel.fittingroom.ui.spudetail;

import com.zennevel.fittingroom.domain.order.NotificationQuery;
import com.zennevel.fittingroom.domain.order.StockSubscribeUseCase;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetNewSpuInteractor;
import com.zennevel.fittingroom.domain.usecase3.ShareQuery;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpudetailPresenter_Factory implements Factory<SpudetailPresenter> {
  private final Provider<GetNewSpuInteractor> getNewSpuProvider;

  private final Provider<AddCollectionUseCase> postCollectionProvider;

  private final Provider<UserStatusInteractor> getUserStatusProvider;

  private final Provider<NotificationQuery> getNotificationProvider;

  private final Provider<StockSubscribeUseCase> postStockSubscribeNotificationProvider;

  private final Provider<ShareQuery> getShareSpuProvider;

  public SpudetailPresenter_Factory(
      Provider<GetNewSpuInteractor> getNewSpuProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<UserStatusInteractor> getUserStatusProvider,
      Provider<NotificationQuery> getNotificationProvider,
      Provider<StockSubscribeUseCase> postStockSubscribeNotificationProvider,
      Provider<ShareQuery> getShareSpuProvider) {
    this.getNewSpuProvider = getNewSpuProvider;
    this.postCollectionProvider = postCollectionProvider;
    this.getUserStatusProvider = getUserStatusProvider;
    this.getNotificationProvider = getNotificationProvider;
    this.postStockSubscribeNotificationProvider = postStockSubscribeNotificationProvider;
    this.getShareSpuProvider = getShareSpuProvider;
  }

  @Override
  public SpudetailPresenter get() {
    // The constructor runs before any field is set, so it cannot use the use cases; they stay
    // unset until the six setters below have run.
    SpudetailPresenter instance = new SpudetailPresenter();
    // Each provider is asked here, when the presenter is created, not later when the presenter
    // uses the use case. If a provider throws, get() fails and no presenter is returned.
    SpudetailPresenter_MembersInjector.injectGetNewSpu(instance, getNewSpuProvider.get());
    SpudetailPresenter_MembersInjector.injectPostCollection(instance, postCollectionProvider.get());
    SpudetailPresenter_MembersInjector.injectGetUserStatus(instance, getUserStatusProvider.get());
    SpudetailPresenter_MembersInjector.injectGetNotification(instance, getNotificationProvider.get());
    SpudetailPresenter_MembersInjector.injectPostStockSubscribeNotification(instance, postStockSubscribeNotificationProvider.get());
    SpudetailPresenter_MembersInjector.injectGetShareSpu(instance, getShareSpuProvider.get());
    return instance;
  }

  public static SpudetailPresenter_Factory create(
      Provider<GetNewSpuInteractor> getNewSpuProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<UserStatusInteractor> getUserStatusProvider,
      Provider<NotificationQuery> getNotificationProvider,
      Provider<StockSubscribeUseCase> postStockSubscribeNotificationProvider,
      Provider<ShareQuery> getShareSpuProvider) {
    // Only stores the providers; none of them is asked for a value until get() is called.
    return new SpudetailPresenter_Factory(
        getNewSpuProvider,
        postCollectionProvider,
        getUserStatusProvider,
        getNotificationProvider,
        postStockSubscribeNotificationProvider,
        getShareSpuProvider);
  }

  /**
   * Returns a presenter with none of its six fields set. A caller using this must assign every use
   * case itself, for example through the SpudetailPresenter_MembersInjector setters, before the
   * presenter relies on them.
   */
  public static SpudetailPresenter newSpudetailPresenter() {
    return new SpudetailPresenter();
  }
}
