/*
 * Fills BodyBasicFragment's injected fields from providers. The constructor, or create, stores one
 * Provider per dependency, and injectMembers pulls a value from each and writes it into the
 * fragment. The EventBus goes through AppBaseFragment_MembersInjector because that field belongs
 * to the base fragment. The static inject methods assign fields directly, so those fields must
 * stay visible within the package. Until injectMembers runs, the fragment's use cases and
 * presenter are null.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase.body.GetBodyDesc;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BodyBasicFragment_MembersInjector implements MembersInjector<BodyBasicFragment> {
  /**
   * One provider per injected field; each get call yields whatever that provider supplies.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetFlaggedUserBody> getUserBodyProvider;

  private final Provider<GetBodyDesc> getDefaultBodyDescProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<BodyBasicPresenter> mPresenterProvider;

  public BodyBasicFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider,
      Provider<GetBodyDesc> getDefaultBodyDescProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<BodyBasicPresenter> mPresenterProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getUserBodyProvider = getUserBodyProvider;
    this.getDefaultBodyDescProvider = getDefaultBodyDescProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that forwards its providers unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<BodyBasicFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider,
      Provider<GetBodyDesc> getDefaultBodyDescProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<BodyBasicPresenter> mPresenterProvider) {
    return new BodyBasicFragment_MembersInjector(
        mEventBusProvider,
        getUserBodyProvider,
        getDefaultBodyDescProvider,
        getCurrentAccountProvider,
        synthesizeBitmapProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(BodyBasicFragment instance) {
    // The base fragment's EventBus is set first, then each field of this class in declaration
    // order; every provider is queried again on each injection.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetUserBody(instance, getUserBodyProvider.get());
    injectGetDefaultBodyDesc(instance, getDefaultBodyDescProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Each static setter writes one field directly and can be used without an injector instance.
   */
  public static void injectGetUserBody(BodyBasicFragment instance, GetFlaggedUserBody getUserBody) {
    instance.getUserBody = getUserBody;
  }

  public static void injectGetDefaultBodyDesc(BodyBasicFragment instance, GetBodyDesc getDefaultBodyDesc) {
    instance.getDefaultBodyDesc = getDefaultBodyDesc;
  }

  public static void injectGetCurrentAccount(BodyBasicFragment instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectSynthesizeBitmap(BodyBasicFragment instance,
      LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectMPresenter(BodyBasicFragment instance, BodyBasicPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
