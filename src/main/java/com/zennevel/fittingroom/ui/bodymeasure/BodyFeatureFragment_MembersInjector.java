/*
 * Fills BodyFeatureFragment's @Inject fields from Dagger providers. The EventBus is set through
 * the base fragment's injector first, then the fragment's own four fields, with the presenter
 * last. Each injection calls get() on every provider, so whether instances are shared depends on
 * how the providers are scoped.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BodyFeatureFragment_MembersInjector implements MembersInjector<BodyFeatureFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetFlaggedUserBody> getUserBodyProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<BodyFeaturePresenter> mPresenterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public BodyFeatureFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<BodyFeaturePresenter> mPresenterProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getUserBodyProvider = getUserBodyProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static MembersInjector<BodyFeatureFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<BodyFeaturePresenter> mPresenterProvider) {
    return new BodyFeatureFragment_MembersInjector(
        mEventBusProvider,
        getUserBodyProvider,
        getCurrentAccountProvider,
        synthesizeBitmapProvider,
        mPresenterProvider);
  }

  /**
   * Order: the base-class EventBus field first, then the fragment's own fields, each from a fresh
   * provider get().
   */
  @Override
  public void injectMembers(BodyFeatureFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetUserBody(instance, getUserBodyProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The static setters assign the fields directly, which works because those fields are
   * package-private and this class is in the same package.
   */
  public static void injectGetUserBody(BodyFeatureFragment instance,
      GetFlaggedUserBody getUserBody) {
    instance.getUserBody = getUserBody;
  }

  public static void injectGetCurrentAccount(BodyFeatureFragment instance,
      AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectSynthesizeBitmap(BodyFeatureFragment instance,
      LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectMPresenter(BodyFeatureFragment instance,
      BodyFeaturePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
