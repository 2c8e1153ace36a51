/*
 * Fills the four injected fields of a MainFragment from Dagger providers. The constructor or
 * create stores one provider per dependency. injectMembers then reads every provider once per call
 * and assigns the results to the fragment's fields. The static helpers each set one field from a
 * provider passed in by the caller, so they need no injector instance.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.interactor.account.GetUserDetailInfo;
import com.zennevel.fittingroom.domain.interactor.facerebuild.GetFaceRebuildStatus;
import com.zennevel.fittingroom.domain.interactor.userbody.GetDefaultBodyDesc;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetFaceRebuildStatus> mGetFaceRebuildStatusProvider;

  private final Provider<GetUserDetailInfo> mGetUserDetailInfoProvider;

  private final Provider<GetDefaultBodyDesc> mGetDefaultBodyDescProvider;

  public MainFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetFaceRebuildStatus> mGetFaceRebuildStatusProvider,
      Provider<GetUserDetailInfo> mGetUserDetailInfoProvider,
      Provider<GetDefaultBodyDesc> mGetDefaultBodyDescProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // as is and fails later at its first get() call inside injectMembers.
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mGetFaceRebuildStatusProvider != null;
    this.mGetFaceRebuildStatusProvider = mGetFaceRebuildStatusProvider;
    assert mGetUserDetailInfoProvider != null;
    this.mGetUserDetailInfoProvider = mGetUserDetailInfoProvider;
    assert mGetDefaultBodyDescProvider != null;
    this.mGetDefaultBodyDescProvider = mGetDefaultBodyDescProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetFaceRebuildStatus> mGetFaceRebuildStatusProvider,
      Provider<GetUserDetailInfo> mGetUserDetailInfoProvider,
      Provider<GetDefaultBodyDesc> mGetDefaultBodyDescProvider) {
    return new MainFragment_MembersInjector(
        mEventBusProvider,
        mGetFaceRebuildStatusProvider,
        mGetUserDetailInfoProvider,
        mGetDefaultBodyDescProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The null check runs before any provider is read, so a null fragment throws without calling
    // get() on any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to injectMembers calls get() again. Whether the fragment receives a new or a
    // shared object depends on how each provider is bound, not on this class.
    instance.mEventBus = mEventBusProvider.get();
    instance.mGetFaceRebuildStatus = mGetFaceRebuildStatusProvider.get();
    instance.mGetUserDetailInfo = mGetUserDetailInfoProvider.get();
    instance.mGetDefaultBodyDesc = mGetDefaultBodyDescProvider.get();
  }

  /**
   * Sets only this one field and calls get() once on the given provider. The caller's provider is
   * used, not the one stored by the constructor.
   */
  public static void injectMGetFaceRebuildStatus(
      MainFragment instance, Provider<GetFaceRebuildStatus> mGetFaceRebuildStatusProvider) {
    instance.mGetFaceRebuildStatus = mGetFaceRebuildStatusProvider.get();
  }

  public static void injectMGetUserDetailInfo(
      MainFragment instance, Provider<GetUserDetailInfo> mGetUserDetailInfoProvider) {
    instance.mGetUserDetailInfo = mGetUserDetailInfoProvider.get();
  }

  public static void injectMGetDefaultBodyDesc(
      MainFragment instance, Provider<GetDefaultBodyDesc> mGetDefaultBodyDescProvider) {
    instance.mGetDefaultBodyDesc = mGetDefaultBodyDescProvider.get();
  }
}
