/*
 * Fills the eight @Inject fields of a BodyPresenter that already exists. An instance holds one
 * Provider per field, and injectMembers takes a value from each one and passes it to the matching
 * static setter. BodyPresenter_Factory calls the same static setters directly. The setters assign
 * the package-private fields, which only code in the same package may do.
 */
package com.zennevel.fittingroom.ui.welcome.step3;

import com.zennevel.fittingroom.domain.usecase2.LogoutUser;
import com.zennevel.fittingroom.domain.usecase2.UpdatePushSetting;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.rebuild.task.FetchFaceRebuildStatus;
import com.zennevel.fittingroom.domain.usecase.body.BuildUserBody;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements Dagger's MembersInjector, so a presenter built by its constructor can be completed
 * afterwards.
 */
public final class BodyPresenter_MembersInjector implements MembersInjector<BodyPresenter> {
  private final Provider<BuildUserBody> predictUserBodyProvider;
  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;
  private final Provider<SaveUserBody> saveUserBodyProvider;
  private final Provider<UpdatePushSetting> setBodyInitStatusProvider;
  private final Provider<EventBus> mEventBusProvider;
  private final Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider;
  private final Provider<LogoutUser> setBodyFeatureInitStatusProvider;
  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  /**
   * Keeps the providers without calling them; values are requested on each injectMembers call.
   */
  public BodyPresenter_MembersInjector(Provider<BuildUserBody> predictUserBodyProvider,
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

  /**
   * Returns a new injector typed as the MembersInjector interface.
   */
  public static MembersInjector<BodyPresenter> create(
      Provider<BuildUserBody> predictUserBodyProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<SaveUserBody> saveUserBodyProvider,
      Provider<UpdatePushSetting> setBodyInitStatusProvider, Provider<EventBus> mEventBusProvider,
      Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider,
      Provider<LogoutUser> setBodyFeatureInitStatusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new BodyPresenter_MembersInjector(predictUserBodyProvider, synthesizeBitmapProvider, saveUserBodyProvider, setBodyInitStatusProvider, mEventBusProvider, mGetFaceRebuildStatusProvider, setBodyFeatureInitStatusProvider, getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(BodyPresenter instance) {
    // Each call takes a fresh value from every Provider and overwrites the fields, so injecting
    // the same presenter twice replaces its collaborators.
    injectPredictUserBody(instance, predictUserBodyProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectSaveUserBody(instance, saveUserBodyProvider.get());
    injectSetBodyInitStatus(instance, setBodyInitStatusProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMGetFaceRebuildStatus(instance, mGetFaceRebuildStatusProvider.get());
    injectSetBodyFeatureInitStatus(instance, setBodyFeatureInitStatusProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  /**
   * Static, so the factory can inject without an injector instance; the value is assigned with no
   * null check.
   */
  public static void injectPredictUserBody(BodyPresenter instance,
      BuildUserBody predictUserBody) {
    instance.predictUserBody = predictUserBody;
  }

  public static void injectSynthesizeBitmap(BodyPresenter instance,
      LayeredImageInteractor synthesizeBitmap) {
    // refreshBodyImage later overwrites this field with copies of the injected interactor.
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectSaveUserBody(BodyPresenter instance, SaveUserBody saveUserBody) {
    // This one instance serves all three save paths of the presenter.
    instance.saveUserBody = saveUserBody;
  }

  public static void injectSetBodyInitStatus(BodyPresenter instance,
      UpdatePushSetting setBodyInitStatus) {
    // Takes an UpdatePushSetting for the field named setBodyInitStatus.
    instance.setBodyInitStatus = setBodyInitStatus;
  }

  public static void injectMEventBus(BodyPresenter instance, EventBus mEventBus) {
    // The presenter posts OnBodyInitEvent and BooleanHolder on this bus.
    instance.mEventBus = mEventBus;
  }

  public static void injectMGetFaceRebuildStatus(BodyPresenter instance,
      FetchFaceRebuildStatus mGetFaceRebuildStatus) {
    instance.mGetFaceRebuildStatus = mGetFaceRebuildStatus;
  }

  public static void injectSetBodyFeatureInitStatus(BodyPresenter instance,
      LogoutUser setBodyFeatureInitStatus) {
    // Fills setBodyFeatureInitStatus, whose type is LogoutUser.
    instance.setBodyFeatureInitStatus = setBodyFeatureInitStatus;
  }

  public static void injectGetCurrentAccount(BodyPresenter instance,
      AccountUseCase2 getCurrentAccount) {
    // The presenter calls executeSync on this value from inside its callbacks.
    instance.getCurrentAccount = getCurrentAccount;
  }
}
