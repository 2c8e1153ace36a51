/*
 * Sets the six use-case fields of an already constructed SpudetailPresenter. An instance made
 * through create() pulls one value from each stored Provider on every injectMembers() call and
 * assigns it straight to the matching presenter field, so those fields must be writable from this
 * package. The static inject methods each set one field from a value the caller already holds.
 * SpudetailPresenter_Factory calls those setters after building a presenter, so both paths assign
 * the same fields the same way.
 */
package com.zennevel.fittingroom.ui.spudetail;

import com.zennevel.fittingroom.domain.order.NotificationQuery;
import com.zennevel.fittingroom.domain.order.StockSubscribeUseCase;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetNewSpuInteractor;
import com.zennevel.fittingroom.domain.usecase3.ShareQuery;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpudetailPresenter_MembersInjector
    implements MembersInjector<SpudetailPresenter> {
  private final Provider<GetNewSpuInteractor> getNewSpuProvider;

  private final Provider<AddCollectionUseCase> postCollectionProvider;

  private final Provider<UserStatusInteractor> getUserStatusProvider;

  private final Provider<NotificationQuery> getNotificationProvider;

  private final Provider<StockSubscribeUseCase> postStockSubscribeNotificationProvider;

  private final Provider<ShareQuery> getShareSpuProvider;

  public SpudetailPresenter_MembersInjector(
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

  /**
   * Returns the MembersInjector interface, so holders of the result see only injectMembers(); the
   * static single-field setters stay reachable through the class name.
   */
  public static MembersInjector<SpudetailPresenter> create(
      Provider<GetNewSpuInteractor> getNewSpuProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<UserStatusInteractor> getUserStatusProvider,
      Provider<NotificationQuery> getNotificationProvider,
      Provider<StockSubscribeUseCase> postStockSubscribeNotificationProvider,
      Provider<ShareQuery> getShareSpuProvider) {
    return new SpudetailPresenter_MembersInjector(
        getNewSpuProvider,
        postCollectionProvider,
        getUserStatusProvider,
        getNotificationProvider,
        postStockSubscribeNotificationProvider,
        getShareSpuProvider);
  }

  /**
   * Overwrites all six fields on every call, so injecting the same presenter twice replaces its
   * earlier use cases with new provider results. If a provider throws partway, the fields assigned
   * before it keep their new values and the later ones keep their old values.
   */
  @Override
  public void injectMembers(SpudetailPresenter instance) {
    instance.getNewSpu = getNewSpuProvider.get();
    instance.postCollection = postCollectionProvider.get();
    instance.getUserStatus = getUserStatusProvider.get();
    instance.getNotification = getNotificationProvider.get();
    instance.postStockSubscribeNotification = postStockSubscribeNotificationProvider.get();
    instance.getShareSpu = getShareSpuProvider.get();
  }

  /**
   * Plain assignment with no check: whatever is passed, null included, becomes the presenter's
   * field as it is.
   */
  public static void injectGetNewSpu(
      SpudetailPresenter instance, GetNewSpuInteractor getNewSpu) {
    instance.getNewSpu = getNewSpu;
  }

  public static void injectPostCollection(
      SpudetailPresenter instance, AddCollectionUseCase postCollection) {
    instance.postCollection = postCollection;
  }

  public static void injectGetUserStatus(
      SpudetailPresenter instance, UserStatusInteractor getUserStatus) {
    instance.getUserStatus = getUserStatus;
  }

  public static void injectGetNotification(
      SpudetailPresenter instance, NotificationQuery getNotification) {
    instance.getNotification = getNotification;
  }

  /**
   * Same direct assignment as the other setters; the order in which these setters are called does
   * not matter, since each touches only its own field.
   */
  public static void injectPostStockSubscribeNotification(
      SpudetailPresenter instance,
      StockSubscribeUseCase postStockSubscribeNotification) {
    instance.postStockSubscribeNotification = postStockSubscribeNotification;
  }

  public static void injectGetShareSpu(
      SpudetailPresenter instance, ShareQuery getShareSpu) {
    instance.getShareSpu = getShareSpu;
  }
}
