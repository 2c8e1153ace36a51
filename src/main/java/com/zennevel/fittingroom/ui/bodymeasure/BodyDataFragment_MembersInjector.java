/*
 * Fills a BodyDataFragment's injected fields through Dagger's MembersInjector contract. Four
 * providers are stored when the injector is built, and injectMembers calls get() once on each of
 * them per call and writes each result into the fragment. The event bus field sits on the shared
 * base fragment, so it goes through that class's injector. The three use-case fields go through
 * the static setters here, which can also be called on their own to set a single field.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase.body.GetDefaultUserBody;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BodyDataFragment_MembersInjector implements MembersInjector<BodyDataFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<GetDefaultUserBody> resetBodyDataProvider;

  private final Provider<SaveUserBody> saveUserBodyProvider;

  public BodyDataFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<GetDefaultUserBody> resetBodyDataProvider,
      Provider<SaveUserBody> saveUserBodyProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.resetBodyDataProvider = resetBodyDataProvider;
    this.saveUserBodyProvider = saveUserBodyProvider;
  }

  /**
   * Builds the same object as the constructor but returns the interface type, so callers depend
   * only on MembersInjector.
   */
  public static MembersInjector<BodyDataFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<GetDefaultUserBody> resetBodyDataProvider,
      Provider<SaveUserBody> saveUserBodyProvider) {
    return new BodyDataFragment_MembersInjector(
        mEventBusProvider, getCurrentAccountProvider, resetBodyDataProvider, saveUserBodyProvider);
  }

  @Override
  public void injectMembers(BodyDataFragment instance) {
    // The base-class field is written before the subclass fields. No setter reads another field,
    // so the result does not depend on that order.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectResetBodyData(instance, resetBodyDataProvider.get());
    injectSaveUserBody(instance, saveUserBodyProvider.get());
  }

  /**
   * The setters are static and assign the fields directly, which requires them to be visible
   * within the package. Any value passed in is stored as is, null included.
   */
  public static void injectGetCurrentAccount(
      BodyDataFragment instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectResetBodyData(
      BodyDataFragment instance, GetDefaultUserBody resetBodyData) {
    instance.resetBodyData = resetBodyData;
  }

  public static void injectSaveUserBody(BodyDataFragment instance, SaveUserBody saveUserBody) {
    instance.saveUserBody = saveUserBody;
  }
}
