/*
 * Builds a BodyPresenter for Dagger. get() calls the empty constructor, then fills the eight
 * injected fields through the static setters of BodyPresenter_MembersInjector, taking a value from
 * every Provider on each call. The providers are held in final fields, set once by the constructor
 * or by the static create method, which passes them through unchanged.
 */
package com.zennevel.fittingroom.ui.welcome.step3;

import com.zennevel.fittingroom.domain.usecase2.LogoutUser;
import com.zennevel.fittingroom.domain.usecase2.UpdatePushSetting;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.rebuild.task.FetchFaceRebuildStatus;
import com.zennevel.fittingroom.domain.usecase.body.BuildUserBody;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one Provider per injected field of BodyPresenter, in the same order as the injector's
 * setters.
 */
public final class BodyPresenter_Factory implements Factory<BodyPresenter> {
  private final Provider<BuildUserBody> predictUserBodyProvider;
  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;
  private final Provider<SaveUserBody> saveUserBodyProvider;
  private final Provider<UpdatePushSetting> setBodyInitStatusProvider;
  private final Provider<EventBus> mEventBusProvider;
  private final Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider;
  private final Provider<LogoutUser> setBodyFeatureInitStatusProvider;
  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  /**
   * Stores the providers without calling them, so no dependency is obtained until get().
   */
  public BodyPresenter_Factory(Provider<BuildUserBody> predictUserBodyProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<SaveUserBody> saveUserBodyProvider,
      Provider<UpdatePushSetting> setBodyInitStatusProvider, Provider<EventBus> mEventBusProvider,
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
  public BodyPresenter get() {
    // Each call builds a new presenter; nothing here keeps or reuses an earlier instance.
    BodyPresenter instance = new BodyPresenter();
    // Fields are filled after construction, so the presenter's constructor cannot use any of them.
    BodyPresenter_MembersInjector.injectPredictUserBody(instance, predictUserBodyProvider.get());
    BodyPresenter_MembersInjector.injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    BodyPresenter_MembersInjector.injectSaveUserBody(instance, saveUserBodyProvider.get());
    BodyPresenter_MembersInjector.injectSetBodyInitStatus(instance, setBodyInitStatusProvider.get());
    BodyPresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BodyPresenter_MembersInjector.injectMGetFaceRebuildStatus(instance, mGetFaceRebuildStatusProvider.get());
    BodyPresenter_MembersInjector.injectSetBodyFeatureInitStatus(instance, setBodyFeatureInitStatusProvider.get());
    BodyPresenter_MembersInjector.injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static BodyPresenter_Factory create(Provider<BuildUserBody> predictUserBodyProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<SaveUserBody> saveUserBodyProvider,
      Provider<UpdatePushSetting> setBodyInitStatusProvider, Provider<EventBus> mEventBusProvider,
      Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider,
      Provider<LogoutUser> setBodyFeatureInitStatusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new BodyPresenter_Factory(predictUserBodyProvider, synthesizeBitmapProvider, saveUserBodyProvider, setBodyInitStatusProvider, mEventBusProvider, mGetFaceRebuildStatusProvider, setBodyFeatureInitStatusProvider, getCurrentAccountProvider);
  }

  /**
   * Returns a presenter with no fields injected; every injected field stays null until the
   * injector fills it.
   */
  public static BodyPresenter newBodyPresenter() {
    return new BodyPresenter();
  }
}
