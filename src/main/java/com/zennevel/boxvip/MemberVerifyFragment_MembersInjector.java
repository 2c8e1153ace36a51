/*
 * Injects a MemberVerifyFragment with three values: the event bus held by the base fragment, a
 * UserStatusInteractor, and a GetDepositRefundUseCase. injectMembers sets the base field through
 * AppBaseFragment_MembersInjector first, then calls the two static setters. Each provider is asked
 * once per call, and the static setters can also be used alone to set a single field.
 */
package com.zennevel.boxvip;

import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.order.GetDepositRefundUseCase;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MemberVerifyFragment_MembersInjector implements MembersInjector<MemberVerifyFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserStatusInteractor> userStatusUseCaseProvider;

  /**
   * Supplies the use case that injectDepositRefundUseCase stores in depositRefundUseCase.
   */
  private final Provider<GetDepositRefundUseCase> depositRefundUseCaseProvider;

  /**
   * Only stores the providers; resolution is deferred until injectMembers.
   */
  public MemberVerifyFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserStatusInteractor> userStatusUseCaseProvider, Provider<GetDepositRefundUseCase> depositRefundUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userStatusUseCaseProvider = userStatusUseCaseProvider;
    this.depositRefundUseCaseProvider = depositRefundUseCaseProvider;
  }

  public static MembersInjector<MemberVerifyFragment> create(
      Provider<EventBus> eventBusProvider, Provider<UserStatusInteractor> userStatusUseCaseProvider,
      Provider<GetDepositRefundUseCase> depositRefundUseCaseProvider) {
    return new MemberVerifyFragment_MembersInjector(eventBusProvider, userStatusUseCaseProvider, depositRefundUseCaseProvider);
  }

  @Override
  public void injectMembers(MemberVerifyFragment instance) {
    // The event bus goes in first; a failing get() here stops the later fields from being set.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, eventBusProvider.get());
    injectPaymentUseCase(instance, userStatusUseCaseProvider.get());
    injectDepositRefundUseCase(instance, depositRefundUseCaseProvider.get());
  }

  /**
   * The method name does not match the target: the UserStatusInteractor is written to
   * userStatusUseCase.
   */
  public static void injectPaymentUseCase(MemberVerifyFragment instance,
      UserStatusInteractor paymentUseCase) {
    instance.userStatusUseCase = paymentUseCase;
  }

  /**
   * Direct field write; the field must not be private, since this setter lives in another class of
   * the same package.
   */
  public static void injectDepositRefundUseCase(MemberVerifyFragment instance,
      GetDepositRefundUseCase depositRefundUseCase) {
    instance.depositRefundUseCase = depositRefundUseCase;
  }
}
