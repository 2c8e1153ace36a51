/*
 * Builds BodyDecorPresenter instances for Dagger. It holds one provider for each injected
 * presenter field. Each get() creates a new presenter with the no-argument constructor, then
 * writes all seven fields through the members injector's static setters. Each get() asks every
 * provider again, so whether dependencies are shared between presenters depends on how each
 * provider is scoped.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.usecase.body.GetUserBody;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.domain.rebuild.task.FetchFaceRebuildStatus;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BodyDecorPresenter_Factory implements Factory<BodyDecorPresenter> {
  /**
   * Providers are stored instead of values, so no dependency is resolved until get() runs.
   */
  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<SaveUserBody> saveUserBodyProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<GetFlaggedUserBody> getUserBodyProvider;

  private final Provider<GetUserBody> fetchBodyProvider;

  public BodyDecorPresenter_Factory(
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
  public BodyDecorPresenter get() {
    // Fields are injected after construction, so the presenter's constructor cannot use any of
    // them; they stay null until these calls finish.
    BodyDecorPresenter instance = newBodyDecorPresenter();
    BodyDecorPresenter_MembersInjector.injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    BodyDecorPresenter_MembersInjector.injectSaveUserBody(instance, saveUserBodyProvider.get());
    BodyDecorPresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BodyDecorPresenter_MembersInjector.injectMGetFaceRebuildStatus(instance, mGetFaceRebuildStatusProvider.get());
    BodyDecorPresenter_MembersInjector.injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    BodyDecorPresenter_MembersInjector.injectGetUserBody(instance, getUserBodyProvider.get());
    BodyDecorPresenter_MembersInjector.injectFetchBody(instance, fetchBodyProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; building the presenter and resolving dependencies wait for get().
   */
  public static BodyDecorPresenter_Factory create(
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<SaveUserBody> saveUserBodyProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider,
      Provider<GetUserBody> fetchBodyProvider) {
    return new BodyDecorPresenter_Factory(synthesizeBitmapProvider, saveUserBodyProvider, mEventBusProvider, mGetFaceRebuildStatusProvider, getCurrentAccountProvider, getUserBodyProvider, fetchBodyProvider);
  }

  /**
   * The presenter returned here has none of its injected fields set, and it needs injection before
   * methods such as init can run.
   */
  public static BodyDecorPresenter newBodyDecorPresenter() {
    return new BodyDecorPresenter();
  }
}
