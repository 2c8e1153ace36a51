/*
 * Builds BodyBasicPresenter instances for Dagger. get() calls the no-argument constructor, then
 * fills each of the eight injected fields through the static setters in
 * BodyBasicPresenter_MembersInjector, asking the matching Provider for a value on every call.
 * Whether presenters share a collaborator depends on how that Provider is scoped. create() wraps a
 * set of Providers in a new factory. newBodyBasicPresenter() returns a presenter with no fields
 * filled.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.zennevel.fittingroom.domain.rebuild.task.FetchFaceRebuildStatus;
import com.zennevel.fittingroom.domain.usecase.body.BuildUserBody;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.LogoutUser;
import com.zennevel.fittingroom.domain.usecase2.UpdatePushSetting;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BodyBasicPresenter_Factory implements Factory<BodyBasicPresenter> {
  private final Provider<BuildUserBody> predictUserBodyProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<SaveUserBody> saveUserBodyProvider;

  private final Provider<UpdatePushSetting> setBodyInitStatusProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider;

  private final Provider<LogoutUser> setBodyFeatureInitStatusProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  public BodyBasicPresenter_Factory(
      Provider<BuildUserBody> predictUserBodyProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<SaveUserBody> saveUserBodyProvider,
      Provider<UpdatePushSetting> setBodyInitStatusProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider,
      Provider<LogoutUser> setBodyFeatureInitStatusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.predictUserBodyProvider = predictUserBodyProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.saveUserBodyProvider = saveUserBodyProvider;
    this.setBodyInitStatusProvider = setBodyInitStatusProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mGetFaceRebuildStatusProvider = mGetFaceRebuildStatusProvider;
    this.setBodyFeatureInitStatusProvider = setBodyFeatureInitStatusProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  @Override
  public BodyBasicPresenter get() {
    // Fields are filled in the presenter's declaration order. If a Provider throws, the fields
    // after it stay null and no presenter is returned.
    BodyBasicPresenter instance = new BodyBasicPresenter();
    BodyBasicPresenter_MembersInjector.injectPredictUserBody(instance, predictUserBodyProvider.get());
    BodyBasicPresenter_MembersInjector.injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    BodyBasicPresenter_MembersInjector.injectSaveUserBody(instance, saveUserBodyProvider.get());
    BodyBasicPresenter_MembersInjector.injectSetBodyInitStatus(instance, setBodyInitStatusProvider.get());
    BodyBasicPresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BodyBasicPresenter_MembersInjector.injectMGetFaceRebuildStatus(instance, mGetFaceRebuildStatusProvider.get());
    BodyBasicPresenter_MembersInjector.injectSetBodyFeatureInitStatus(instance, setBodyFeatureInitStatusProvider.get());
    BodyBasicPresenter_MembersInjector.injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    return instance;
  }

  /**
   * Passes the arguments through in the same order. Each of the eight has a distinct type, so
   * swapping two would not compile.
   */
  public static BodyBasicPresenter_Factory create(
      Provider<BuildUserBody> predictUserBodyProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<SaveUserBody> saveUserBodyProvider,
      Provider<UpdatePushSetting> setBodyInitStatusProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider,
      Provider<LogoutUser> setBodyFeatureInitStatusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new BodyBasicPresenter_Factory(predictUserBodyProvider, synthesizeBitmapProvider, saveUserBodyProvider, setBodyInitStatusProvider, mEventBusProvider, mGetFaceRebuildStatusProvider, setBodyFeatureInitStatusProvider, getCurrentAccountProvider);
  }

  /**
   * Returns a presenter whose injected fields are all still null. Callers must inject them, for
   * example with BodyBasicPresenter_MembersInjector, before calling any method that uses a task.
   */
  public static BodyBasicPresenter newBodyBasicPresenter() {
    return new BodyBasicPresenter();
  }
}
