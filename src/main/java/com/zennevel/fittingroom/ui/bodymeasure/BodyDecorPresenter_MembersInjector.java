/*
 * Fills the seven injected fields of a BodyDecorPresenter that already exists. injectMembers takes
 * one value from each stored provider and writes it through a static setter for that field. The
 * factory calls the same static setters, so both paths assign the fields in the same way. The
 * setters write the presenter's package-private fields directly, which is why this class sits in
 * the presenter's package.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.usecase.body.GetUserBody;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.domain.rebuild.task.FetchFaceRebuildStatus;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BodyDecorPresenter_MembersInjector implements MembersInjector<BodyDecorPresenter> {
  /**
   * Queried on every injectMembers call, so injecting the same presenter twice asks each provider
   * again and overwrites the fields.
   */
  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<SaveUserBody> saveUserBodyProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<GetFlaggedUserBody> getUserBodyProvider;

  private final Provider<GetUserBody> fetchBodyProvider;

  public BodyDecorPresenter_MembersInjector(
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<SaveUserBody> saveUserBodyProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider,
      Provider<GetUserBody> fetchBodyProvider) {
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.saveUserBodyProvider = saveUserBodyProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mGetFaceRebuildStatusProvider = mGetFaceRebuildStatusProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.getUserBodyProvider = getUserBodyProvider;
    this.fetchBodyProvider = fetchBodyProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public static MembersInjector<BodyDecorPresenter> create(
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<SaveUserBody> saveUserBodyProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider,
      Provider<GetUserBody> fetchBodyProvider) {
    return new BodyDecorPresenter_MembersInjector(synthesizeBitmapProvider, saveUserBodyProvider, mEventBusProvider, mGetFaceRebuildStatusProvider, getCurrentAccountProvider, getUserBodyProvider, fetchBodyProvider);
  }

  /**
   * Fields are assigned one at a time in this order, so if a provider throws, the fields after it
   * keep their earlier values.
   */
  @Override
  public void injectMembers(BodyDecorPresenter instance) {
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectSaveUserBody(instance, saveUserBodyProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMGetFaceRebuildStatus(instance, mGetFaceRebuildStatusProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectGetUserBody(instance, getUserBodyProvider.get());
    injectFetchBody(instance, fetchBodyProvider.get());
  }

  /**
   * Static so the factory can call it without an injector instance; the value is written as given,
   * with no null check.
   */
  public static void injectSynthesizeBitmap(BodyDecorPresenter instance,
      LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectSaveUserBody(BodyDecorPresenter instance, SaveUserBody saveUserBody) {
    instance.saveUserBody = saveUserBody;
  }

  public static void injectMEventBus(BodyDecorPresenter instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMGetFaceRebuildStatus(BodyDecorPresenter instance,
      FetchFaceRebuildStatus mGetFaceRebuildStatus) {
    instance.mGetFaceRebuildStatus = mGetFaceRebuildStatus;
  }

  public static void injectGetCurrentAccount(BodyDecorPresenter instance,
      AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  /**
   * The presenter field named getUserBody holds a GetFlaggedUserBody use case. It is separate from
   * the presenter's getUserBody() method, which returns mUserBody.
   */
  public static void injectGetUserBody(BodyDecorPresenter instance,
      GetFlaggedUserBody getUserBody) {
    instance.getUserBody = getUserBody;
  }

  /**
   * This is the GetUserBody that the presenter's init runs to load the body.
   */
  public static void injectFetchBody(BodyDecorPresenter instance, GetUserBody fetchBody) {
    instance.fetchBody = fetchBody;
  }
}
