/*
 * Fills the six injected fields of a BodyFeaturePresenter from Dagger providers. The constructor
 * and create only store one Provider per field. injectMembers then calls get() on each provider
 * and passes the result to a matching static setter, which writes straight into the presenter's
 * field, so those fields cannot be private. Whether the presenter shares instances with other
 * objects depends on how each provider is scoped, since get() runs once per field on every
 * injectMembers call. The static setters can also be called alone to set one field.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.LogoutUser;
import com.zennevel.fittingroom.domain.usecase2.UserDetailInfoQuery;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.domain.rebuild.task.FetchFaceRebuildStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BodyFeaturePresenter_MembersInjector implements MembersInjector<BodyFeaturePresenter> {
  private final Provider<SaveUserBody> saveUserBodyProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider;

  private final Provider<UserDetailInfoQuery> mGetUserDetailInfoProvider;

  private final Provider<LogoutUser> setBodyFeatureInitStatusProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  /**
   * Keeps the providers without calling them, so no dependency is built until injectMembers runs.
   */
  public BodyFeaturePresenter_MembersInjector(Provider<SaveUserBody> saveUserBodyProvider, Provider<EventBus> mEventBusProvider, Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider, Provider<UserDetailInfoQuery> mGetUserDetailInfoProvider, Provider<LogoutUser> setBodyFeatureInitStatusProvider, Provider<AccountUseCase2> getCurrentAccountProvider) {  
    this.saveUserBodyProvider = saveUserBodyProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mGetFaceRebuildStatusProvider = mGetFaceRebuildStatusProvider;
    this.mGetUserDetailInfoProvider = mGetUserDetailInfoProvider;
    this.setBodyFeatureInitStatusProvider = setBodyFeatureInitStatusProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  /**
   * Static factory that forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<BodyFeaturePresenter> create(Provider<SaveUserBody> saveUserBodyProvider, Provider<EventBus> mEventBusProvider, Provider<FetchFaceRebuildStatus> mGetFaceRebuildStatusProvider, Provider<UserDetailInfoQuery> mGetUserDetailInfoProvider, Provider<LogoutUser> setBodyFeatureInitStatusProvider, Provider<AccountUseCase2> getCurrentAccountProvider) {
    return new BodyFeaturePresenter_MembersInjector(saveUserBodyProvider, mEventBusProvider, mGetFaceRebuildStatusProvider, mGetUserDetailInfoProvider, setBodyFeatureInitStatusProvider, getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(BodyFeaturePresenter instance) {
    // Fields are set in the order the providers are declared. If any provider throws, the fields
    // after it stay unset.
    injectSaveUserBody(instance, saveUserBodyProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMGetFaceRebuildStatus(instance, mGetFaceRebuildStatusProvider.get());
    injectMGetUserDetailInfo(instance, mGetUserDetailInfoProvider.get());
    injectSetBodyFeatureInitStatus(instance, setBodyFeatureInitStatusProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
  }

  /**
   * Each setter assigns the given value as is and does no check of its own, so a null passed in is
   * stored.
   */
  public static void injectSaveUserBody(BodyFeaturePresenter instance, SaveUserBody saveUserBody) {
    instance.saveUserBody = saveUserBody;
  }

  public static void injectMEventBus(BodyFeaturePresenter instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMGetFaceRebuildStatus(BodyFeaturePresenter instance, FetchFaceRebuildStatus mGetFaceRebuildStatus) {
    instance.mGetFaceRebuildStatus = mGetFaceRebuildStatus;
  }

  public static void injectMGetUserDetailInfo(BodyFeaturePresenter instance, UserDetailInfoQuery mGetUserDetailInfo) {
    instance.mGetUserDetailInfo = mGetUserDetailInfo;
  }

  public static void injectSetBodyFeatureInitStatus(BodyFeaturePresenter instance, LogoutUser setBodyFeatureInitStatus) {
    instance.setBodyFeatureInitStatus = setBodyFeatureInitStatus;
  }

  /**
   * Same pattern as the other setters: a plain assignment into the presenter's field.
   */
  public static void injectGetCurrentAccount(BodyFeaturePresenter instance,
      AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }
}
