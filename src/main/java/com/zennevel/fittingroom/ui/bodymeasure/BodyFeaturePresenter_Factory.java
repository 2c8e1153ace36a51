/*
 * Builds BodyFeaturePresenter for Dagger. It calls the no-argument constructor, then sets six
 * dependency fields through the static inject methods of BodyFeaturePresenter_MembersInjector.
 * Each get() returns a new presenter, so sharing one depends on the component's scoping. mView is
 * not injected; the fragment supplies it later through setView.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.zennevel.fittingroom.domain.usecase2.UserDetailInfoQuery;
import com.zennevel.fittingroom.domain.usecase2.LogoutUser;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.rebuild.task.FetchFaceRebuildStatus;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BodyFeaturePresenter_Factory implements Factory<BodyFeaturePresenter> {
  /**
   * One provider per injected presenter field; each is read once per get().
   */
  private final Provider<SaveUserBody> saveUserBodyProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider;

  private final Provider<UserDetailInfoQuery> mGetUserDetailInfoProvider;

  private final Provider<LogoutUser> setBodyFeatureInitStatusProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public BodyFeaturePresenter_Factory(
      Provider<SaveUserBody> saveUserBodyProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider,
      Provider<UserDetailInfoQuery> mGetUserDetailInfoProvider,
      Provider<LogoutUser> setBodyFeatureInitStatusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    this.saveUserBodyProvider = saveUserBodyProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mGetFaceRebuildStatusProvider = mGetFaceRebuildStatusProvider;
    this.mGetUserDetailInfoProvider = mGetUserDetailInfoProvider;
    this.setBodyFeatureInitStatusProvider = setBodyFeatureInitStatusProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  /**
   * Fields are filled after construction, so the presenter's constructor cannot use any
   * dependency.
   */
  @Override
  public BodyFeaturePresenter get() {
    BodyFeaturePresenter instance = newBodyFeaturePresenter();
    BodyFeaturePresenter_MembersInjector.injectSaveUserBody(instance, saveUserBodyProvider.get());
    BodyFeaturePresenter_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BodyFeaturePresenter_MembersInjector.injectMGetFaceRebuildStatus(instance, mGetFaceRebuildStatusProvider.get());
    BodyFeaturePresenter_MembersInjector.injectMGetUserDetailInfo(instance, mGetUserDetailInfoProvider.get());
    BodyFeaturePresenter_MembersInjector.injectSetBodyFeatureInitStatus(instance, setBodyFeatureInitStatusProvider.get());
    BodyFeaturePresenter_MembersInjector.injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static BodyFeaturePresenter_Factory create(
      Provider<SaveUserBody> saveUserBodyProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider,
      Provider<UserDetailInfoQuery> mGetUserDetailInfoProvider,
      Provider<LogoutUser> setBodyFeatureInitStatusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new BodyFeaturePresenter_Factory(saveUserBodyProvider, mEventBusProvider, mGetFaceRebuildStatusProvider, mGetUserDetailInfoProvider, setBodyFeatureInitStatusProvider, getCurrentAccountProvider);
  }

  /**
   * Returns a bare presenter with every injected field still null; only get() fills them.
   */
  public static BodyFeaturePresenter newBodyFeaturePresenter() {
    return new BodyFeaturePresenter();
  }
}
