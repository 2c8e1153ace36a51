/*
 * Builds BodyMeasurePresenter objects for Dagger. get() asks eight providers for the presenter's
 * constructor arguments, constructs the presenter, then passes it through a members injector for
 * field injection before returning it. The constructor, or create, captures the providers and the
 * injector once, and every get() call reuses them. Each get() call constructs a new presenter
 * object.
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
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BodyMeasurePresenter_Factory implements Factory<BodyMeasurePresenter> {
  /**
   * Runs after construction to set the presenter's injectable members, which the constructor does
   * not receive.
   */
  private final MembersInjector<BodyMeasurePresenter> bodyMeasurePresenterMembersInjector;

  private final Provider<PredictUserBody> predictUserBodyProvider;

  private final Provider<SynthesizeBitmap> synthesizeBitmapProvider;

  private final Provider<SaveUserBody> saveUserBodyProvider;

  private final Provider<SetBodyInitStatus> setBodyInitStatusProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetFaceRebuildStatus> mGetFaceRebuildStatusProvider;

  private final Provider<GetUserDetailInfo> mGetUserDetailInfoProvider;

  private final Provider<SetBodyFeatureInitStatus> setBodyFeatureInitStatusProvider;

  /**
   * Parameter order matches create. The injector comes first, followed by the providers in the
   * order the presenter's constructor takes its arguments.
   */
  public BodyMeasurePresenter_Factory(
      MembersInjector<BodyMeasurePresenter> bodyMeasurePresenterMembersInjector,
      Provider<PredictUserBody> predictUserBodyProvider,
      Provider<SynthesizeBitmap> synthesizeBitmapProvider,
      Provider<SaveUserBody> saveUserBodyProvider,
      Provider<SetBodyInitStatus> setBodyInitStatusProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<GetFaceRebuildStatus> mGetFaceRebuildStatusProvider,
      Provider<GetUserDetailInfo> mGetUserDetailInfoProvider,
      Provider<SetBodyFeatureInitStatus> setBodyFeatureInitStatusProvider) {
    // These assert checks only run when assertions are enabled. Without them, a null provider or
    // injector is stored and fails with a NullPointerException the first time get() uses it.
    assert bodyMeasurePresenterMembersInjector != null;
    this.bodyMeasurePresenterMembersInjector = bodyMeasurePresenterMembersInjector;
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

  @Override
  public BodyMeasurePresenter get() {
    // Constructor arguments are taken from the providers left to right in parameter order. Field
    // injection runs only after the constructor returns, so the presenter's constructor cannot
    // rely on injected fields. If any provider throws, no presenter is built and the injector is
    // never called.
    return MembersInjectors.injectMembers(
        bodyMeasurePresenterMembersInjector,
        new BodyMeasurePresenter(
            predictUserBodyProvider.get(),
            synthesizeBitmapProvider.get(),
            saveUserBodyProvider.get(),
            setBodyInitStatusProvider.get(),
            mEventBusProvider.get(),
            mGetFaceRebuildStatusProvider.get(),
            mGetUserDetailInfoProvider.get(),
            setBodyFeatureInitStatusProvider.get()));
  }

  /**
   * Uses the same argument order as the constructor. All nine parameter types differ, so a
   * misordered call fails to compile.
   */
  public static Factory<BodyMeasurePresenter> create(
      MembersInjector<BodyMeasurePresenter> bodyMeasurePresenterMembersInjector,
      Provider<PredictUserBody> predictUserBodyProvider,
      Provider<SynthesizeBitmap> synthesizeBitmapProvider,
      Provider<SaveUserBody> saveUserBodyProvider,
      Provider<SetBodyInitStatus> setBodyInitStatusProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<GetFaceRebuildStatus> mGetFaceRebuildStatusProvider,
      Provider<GetUserDetailInfo> mGetUserDetailInfoProvider,
      Provider<SetBodyFeatureInitStatus> setBodyFeatureInitStatusProvider) {
    return new BodyMeasurePresenter_Factory(
        bodyMeasurePresenterMembersInjector,
        predictUserBodyProvider,
        synthesizeBitmapProvider,
        saveUserBodyProvider,
        setBodyInitStatusProvider,
        mEventBusProvider,
        mGetFaceRebuildStatusProvider,
        mGetUserDetailInfoProvider,
        setBodyFeatureInitStatusProvider);
  }
}
