/*
 * Injects a ZMPhoneConfirmFragment. The base fragment's injector sets the event bus, then two
 * static setters store an AuthByPhoneUseCase in authByPhoneUseCase and a GetStringAUseCase in
 * zmCreditUseCase. Each provider is called once per injectMembers call. The fragment relies on
 * authByPhoneUseCase being set before its confirm button is clicked.
 */
package com.zennevel.boxvip;

import com.zennevel.fittingroom.domain.order.AuthByPhoneUseCase;
import com.zennevel.fittingroom.domain.order.GetStringAUseCase;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ZMPhoneConfirmFragment_MembersInjector implements MembersInjector<ZMPhoneConfirmFragment> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Feeds the authByPhoneUseCase field, which the fragment calls on confirm and cancels in
   * onDestroyView.
   */
  private final Provider<AuthByPhoneUseCase> authByPhoneUseCaseProvider;

  /**
   * Feeds zmCreditUseCase through injectZMCreditUseCase.
   */
  private final Provider<GetStringAUseCase> zmCreditUseCaseProvider;

  /**
   * The constructor only keeps the providers; no use case exists until injectMembers runs.
   */
  public ZMPhoneConfirmFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AuthByPhoneUseCase> authByPhoneUseCaseProvider,
      Provider<GetStringAUseCase> zmCreditUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.authByPhoneUseCaseProvider = authByPhoneUseCaseProvider;
    this.zmCreditUseCaseProvider = zmCreditUseCaseProvider;
  }

  public static MembersInjector<ZMPhoneConfirmFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<AuthByPhoneUseCase> authByPhoneUseCaseProvider,
      Provider<GetStringAUseCase> zmCreditUseCaseProvider) {
    return new ZMPhoneConfirmFragment_MembersInjector(eventBusProvider, authByPhoneUseCaseProvider, zmCreditUseCaseProvider);
  }

  @Override
  public void injectMembers(ZMPhoneConfirmFragment instance) {
    // The event bus is set first; if it throws, the auth and credit fields stay unset.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, eventBusProvider.get());
    // authByPhoneUseCase is injected before zmCreditUseCase.
    injectAuthByPhoneUseCase(instance, authByPhoneUseCaseProvider.get());
    injectZMCreditUseCase(instance, zmCreditUseCaseProvider.get());
  }

  public static void injectAuthByPhoneUseCase(ZMPhoneConfirmFragment instance,
      AuthByPhoneUseCase authByPhoneUseCase) {
    instance.authByPhoneUseCase = authByPhoneUseCase;
  }

  /**
   * The capitalisation in the method name differs from the field name; it writes zmCreditUseCase.
   */
  public static void injectZMCreditUseCase(ZMPhoneConfirmFragment instance,
      GetStringAUseCase zmCreditUseCase) {
    instance.zmCreditUseCase = zmCreditUseCase;
  }
}
