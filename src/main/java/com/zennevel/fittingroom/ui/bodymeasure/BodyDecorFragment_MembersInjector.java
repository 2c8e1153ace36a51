/*
 * Fills BodyDecorFragment's injected fields for Dagger from five providers stored at construction.
 * injectMembers sets the event bus through the base fragment's injector, then the three use cases
 * and the presenter through the static setters below. Each provider's get() is called once per
 * injection. Each setter assigns one field directly, and none of them reads another field, so a
 * component can inject any single field by itself.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase.body.GetBodyDesc;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BodyDecorFragment_MembersInjector implements MembersInjector<BodyDecorFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetFlaggedUserBody> getUserBodyProvider;

  private final Provider<GetBodyDesc> getDefaultBodyDescProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  /**
   * Each injection assigns whatever this provider returns. Whether fragments share one presenter
   * therefore depends on how the provider is scoped.
   */
  private final Provider<BodyDecorPresenter> mPresenterProvider;

  public BodyDecorFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider,
      Provider<GetBodyDesc> getDefaultBodyDescProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<BodyDecorPresenter> mPresenterProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getUserBodyProvider = getUserBodyProvider;
    this.getDefaultBodyDescProvider = getDefaultBodyDescProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BodyDecorFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider,
      Provider<GetBodyDesc> getDefaultBodyDescProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<BodyDecorPresenter> mPresenterProvider) {
    return new BodyDecorFragment_MembersInjector(
        mEventBusProvider,
        getUserBodyProvider,
        getDefaultBodyDescProvider,
        getCurrentAccountProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(BodyDecorFragment instance) {
    // The base-class field is set first and the four subclass fields follow. Since the setters
    // only assign, reordering them changes nothing.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetUserBody(instance, getUserBodyProvider.get());
    injectGetDefaultBodyDesc(instance, getDefaultBodyDescProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Stores whatever value is given, null included, with no checks.
   */
  public static void injectGetUserBody(BodyDecorFragment instance, GetFlaggedUserBody getUserBody) {
    instance.getUserBody = getUserBody;
  }

  public static void injectGetDefaultBodyDesc(
      BodyDecorFragment instance, GetBodyDesc getDefaultBodyDesc) {
    instance.getDefaultBodyDesc = getDefaultBodyDesc;
  }

  public static void injectGetCurrentAccount(
      BodyDecorFragment instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  /**
   * Only loadDataDelay passes the view and mode flags to the presenter. A presenter swapped in
   * after that point would have neither.
   */
  public static void injectMPresenter(
      BodyDecorFragment instance, BodyDecorPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
