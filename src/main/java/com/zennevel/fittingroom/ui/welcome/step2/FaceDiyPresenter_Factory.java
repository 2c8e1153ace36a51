/*
 * Creates FaceDiyPresenter instances for Dagger. Each get call builds a new presenter with the
 * no-argument constructor, then fills its seven injected fields from the stored providers through
 * the static setters in FaceDiyPresenter_MembersInjector. Providers are held from construction and
 * queried again on every get, so each one decides whether a dependency is shared between
 * presenters or created fresh.
 */
package com.zennevel.fittingroom.ui.welcome.step2;

import com.zennevel.fittingroom.domain.rebuild.task.FetchFaceRebuildStatus;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.usecase.body.GetUserBody;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FaceDiyPresenter_Factory implements Factory<FaceDiyPresenter> {
  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<SaveUserBody> saveUserBodyProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<GetFlaggedUserBody> getUserBodyProvider;

  private final Provider<GetUserBody> fetchBodyProvider;

  /**
   * The parameter order is the same in create; both list the providers in the field order used by
   * the members injector.
   */
  public FaceDiyPresenter_Factory(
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

  @Override
  public FaceDiyPresenter get() {
    // The constructor runs before any injection, so every injected field is still null until the
    // calls below; the constructor must not use them.
    FaceDiyPresenter instance = newFaceDiyPresenter();
    // getUserBodyProvider supplies GetFlaggedUserBody, while fetchBodyProvider supplies
    // GetUserBody, the use case that init loads the body with.
    FaceDiyPresenter_MembersInjector.injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    FaceDiyPresenter_MembersInjector.injectSaveUserBody(instance, saveUserBodyProvider.get());
    FaceDiyPresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    FaceDiyPresenter_MembersInjector.injectMGetFaceRebuildStatus(instance, mGetFaceRebuildStatusProvider.get());
    FaceDiyPresenter_MembersInjector.injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    FaceDiyPresenter_MembersInjector.injectGetUserBody(instance, getUserBodyProvider.get());
    FaceDiyPresenter_MembersInjector.injectFetchBody(instance, fetchBodyProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards its providers to the constructor and stores nothing
   * else.
   */
  public static FaceDiyPresenter_Factory create(
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<SaveUserBody> saveUserBodyProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider,
      Provider<GetUserBody> fetchBodyProvider) {
    return new FaceDiyPresenter_Factory(
        synthesizeBitmapProvider,
        saveUserBodyProvider,
        mEventBusProvider,
        mGetFaceRebuildStatusProvider,
        getCurrentAccountProvider,
        getUserBodyProvider,
        fetchBodyProvider);
  }

  /**
   * Returns a presenter with all injected fields null; only get fills them in.
   */
  public static FaceDiyPresenter newFaceDiyPresenter() {
    return new FaceDiyPresenter();
  }
}
