/*
 * Fills the @Inject fields of an existing FaceDiyPresenter. injectMembers takes one value from
 * each of the seven providers and assigns it through a static setter for that field. The same
 * static setters are called by FaceDiyPresenter_Factory after it builds a presenter, which is why
 * they take Object and cast it. The fields are package-private, so this class in the same package
 * can assign them directly.
 */
package com.zennevel.fittingroom.ui.welcome.step2;

import com.zennevel.fittingroom.domain.rebuild.task.FetchFaceRebuildStatus;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.usecase.body.GetUserBody;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FaceDiyPresenter_MembersInjector implements MembersInjector<FaceDiyPresenter> {
  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<SaveUserBody> saveUserBodyProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<GetFlaggedUserBody> getUserBodyProvider;

  private final Provider<GetUserBody> fetchBodyProvider;

  /**
   * The providers are only stored here; none is queried until injectMembers runs.
   */
  public FaceDiyPresenter_MembersInjector(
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

  public static MembersInjector<FaceDiyPresenter> create(
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<SaveUserBody> saveUserBodyProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider,
      Provider<GetUserBody> fetchBodyProvider) {
    return new FaceDiyPresenter_MembersInjector(
        synthesizeBitmapProvider,
        saveUserBodyProvider,
        mEventBusProvider,
        mGetFaceRebuildStatusProvider,
        getCurrentAccountProvider,
        getUserBodyProvider,
        fetchBodyProvider);
  }

  /**
   * Each call queries every provider again, so injecting the same instance twice replaces all
   * seven fields.
   */
  @Override
  public void injectMembers(FaceDiyPresenter instance) {
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectSaveUserBody(instance, saveUserBodyProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMGetFaceRebuildStatus(instance, mGetFaceRebuildStatusProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectGetUserBody(instance, getUserBodyProvider.get());
    injectFetchBody(instance, fetchBodyProvider.get());
  }

  /**
   * Every setter casts its instance to FaceDiyPresenter, so any other type throws
   * ClassCastException; a null value is stored without a check.
   */
  public static void injectSynthesizeBitmap(Object instance,
      LayeredImageInteractor synthesizeBitmap) {
    ((FaceDiyPresenter) instance).synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectSaveUserBody(Object instance, SaveUserBody saveUserBody) {
    ((FaceDiyPresenter) instance).saveUserBody = saveUserBody;
  }

  public static void injectMEventBus(Object instance, EventBus mEventBus) {
    ((FaceDiyPresenter) instance).mEventBus = mEventBus;
  }

  public static void injectMGetFaceRebuildStatus(Object instance,
      FetchFaceRebuildStatus mGetFaceRebuildStatus) {
    ((FaceDiyPresenter) instance).mGetFaceRebuildStatus = mGetFaceRebuildStatus;
  }

  public static void injectGetCurrentAccount(Object instance, AccountUseCase2 getCurrentAccount) {
    ((FaceDiyPresenter) instance).getCurrentAccount = getCurrentAccount;
  }

  /**
   * This sets the GetFlaggedUserBody field, which is separate from the presenter's getUserBody
   * method; that method returns mUserBody.
   */
  public static void injectGetUserBody(Object instance, GetFlaggedUserBody getUserBody) {
    ((FaceDiyPresenter) instance).getUserBody = getUserBody;
  }

  /**
   * Sets the GetUserBody use case that the presenter's init and test methods use to load the body.
   */
  public static void injectFetchBody(Object instance, GetUserBody fetchBody) {
    ((FaceDiyPresenter) instance).fetchBody = fetchBody;
  }
}
