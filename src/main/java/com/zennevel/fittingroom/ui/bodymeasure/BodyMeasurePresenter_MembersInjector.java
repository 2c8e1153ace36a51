/*
 * Copies a body measurement presenter's dependencies from providers into its fields. The
 * constructor, or the static create that wraps it, keeps one provider per field. injectMembers
 * then takes one value from each provider and assigns it straight to the presenter, so those
 * fields must be reachable from this package. Injection has to finish before the presenter touches
 * any of these fields, because nothing here sets them earlier.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.zennevel.fittingroom.domain.interactor.account.GetUserDetailInfo;
import com.zennevel.fittingroom.domain.interactor.account.SetBodyFeatureInitStatus;
import com.zennevel.fittingroom.domain.interactor.account.SetBodyInitStatus;
import com.zennevel.fittingroom.domain.interactor.facerebuild.GetFaceRebuildStatus;
import com.zennevel.fittingroom.domain.interactor.userbody.PredictUserBody;
import com.zennevel.fittingroom.domain.interactor.userbody.SaveUserBody;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger injector for BodyMeasurePresenter's fields: the body prediction and saving, bitmap
 * synthesis, init status, event bus, face rebuild status and user detail interactors.
 */
public final class BodyMeasurePresenter_MembersInjector implements MembersInjector<BodyMeasurePresenter> {
  /**
   * Kept for as long as the injector lives; get() is called on it once for each injected
   * presenter.
   */
  private final Provider<PredictUserBody> predictUserBodyProvider;

  private final Provider<SynthesizeBitmap> synthesizeBitmapProvider;

  private final Provider<SaveUserBody> saveUserBodyProvider;

  private final Provider<SetBodyInitStatus> setBodyInitStatusProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetFaceRebuildStatus> mGetFaceRebuildStatusProvider;

  private final Provider<GetUserDetailInfo> mGetUserDetailInfoProvider;

  private final Provider<SetBodyFeatureInitStatus> setBodyFeatureInitStatusProvider;

  /**
   * The providers must be passed in the same order as the fields they fill. Each assert rejects a
   * null provider only when Java assertions are enabled. Otherwise a null provider is stored and
   * fails with a NullPointerException at its get() during injectMembers.
   */
  public BodyMeasurePresenter_MembersInjector(Provider<PredictUserBody> predictUserBodyProvider, Provider<SynthesizeBitmap> synthesizeBitmapProvider, Provider<SaveUserBody> saveUserBodyProvider, Provider<SetBodyInitStatus> setBodyInitStatusProvider, Provider<EventBus> mEventBusProvider, Provider<GetFaceRebuildStatus> mGetFaceRebuildStatusProvider, Provider<GetUserDetailInfo> mGetUserDetailInfoProvider, Provider<SetBodyFeatureInitStatus> setBodyFeatureInitStatusProvider) {
    assert predictUserBodyProvider != null;
    this.predictUserBodyProvider = predictUserBodyProvider;
    assert synthesizeBitmapProvider != null;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    assert saveUserBodyProvider != null;
    this.saveUserBodyProvider = saveUserBodyProvider;
    assert setBodyInitStatusProvider != null;
    this.setBodyInitStatusProvider = setBodyInitStatusProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mGetFaceRebuildStatusProvider != null;
    this.mGetFaceRebuildStatusProvider = mGetFaceRebuildStatusProvider;
    assert mGetUserDetailInfoProvider != null;
    this.mGetUserDetailInfoProvider = mGetUserDetailInfoProvider;
    assert setBodyFeatureInitStatusProvider != null;
    this.setBodyFeatureInitStatusProvider = setBodyFeatureInitStatusProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns a fresh injector on
   * every call.
   */
  public static MembersInjector<BodyMeasurePresenter> create(Provider<PredictUserBody> predictUserBodyProvider, Provider<SynthesizeBitmap> synthesizeBitmapProvider, Provider<SaveUserBody> saveUserBodyProvider, Provider<SetBodyInitStatus> setBodyInitStatusProvider, Provider<EventBus> mEventBusProvider, Provider<GetFaceRebuildStatus> mGetFaceRebuildStatusProvider, Provider<GetUserDetailInfo> mGetUserDetailInfoProvider, Provider<SetBodyFeatureInitStatus> setBodyFeatureInitStatusProvider) {
    return new BodyMeasurePresenter_MembersInjector(predictUserBodyProvider, synthesizeBitmapProvider, saveUserBodyProvider, setBodyInitStatusProvider, mEventBusProvider, mGetFaceRebuildStatusProvider, mGetUserDetailInfoProvider, setBodyFeatureInitStatusProvider);
  }

  @Override
  public void injectMembers(BodyMeasurePresenter instance) {
    // A null presenter fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read exactly once per call, in declaration order. A provider that returns a
    // new object per get() therefore gives each presenter its own instance.
    instance.predictUserBody = predictUserBodyProvider.get();
    instance.synthesizeBitmap = synthesizeBitmapProvider.get();
    instance.saveUserBody = saveUserBodyProvider.get();
    instance.setBodyInitStatus = setBodyInitStatusProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mGetFaceRebuildStatus = mGetFaceRebuildStatusProvider.get();
    instance.mGetUserDetailInfo = mGetUserDetailInfoProvider.get();
    instance.setBodyFeatureInitStatus = setBodyFeatureInitStatusProvider.get();
  }
}

