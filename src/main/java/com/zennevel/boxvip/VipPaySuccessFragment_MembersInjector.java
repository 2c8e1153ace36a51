/*
 * Fills the three injected fields of a VipPaySuccessFragment. The event bus is set through the
 * base fragment's injector, then a CustomerUseCase2 and a UserStatusInteractor are set through two
 * static setters. injectMembers calls the customer setter before the status setter, which is the
 * reverse of the order in which they are declared below.
 */
package com.zennevel.boxvip;

import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VipPaySuccessFragment_MembersInjector implements MembersInjector<VipPaySuccessFragment> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the CustomerUseCase2 that injectCustomerUseCase writes to the field named
   * unusedUseCase.
   */
  private final Provider<CustomerUseCase2> customerUseCaseProvider;

  private final Provider<UserStatusInteractor> userStatusUseCaseProvider;

  public VipPaySuccessFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<CustomerUseCase2> customerUseCaseProvider, Provider<UserStatusInteractor> userStatusUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.customerUseCaseProvider = customerUseCaseProvider;
    this.userStatusUseCaseProvider = userStatusUseCaseProvider;
  }

  public static MembersInjector<VipPaySuccessFragment> create(
      Provider<EventBus> eventBusProvider, Provider<CustomerUseCase2> customerUseCaseProvider,
      Provider<UserStatusInteractor> userStatusUseCaseProvider) {
    return new VipPaySuccessFragment_MembersInjector(eventBusProvider, customerUseCaseProvider, userStatusUseCaseProvider);
  }

  @Override
  public void injectMembers(VipPaySuccessFragment instance) {
    // The base field is set first; if it or a later get() throws, the fields after it are left as
    // they were.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, eventBusProvider.get());
    injectCustomerUseCase(instance, customerUseCaseProvider.get());
    injectPaymentUseCase(instance, userStatusUseCaseProvider.get());
  }

  /**
   * The name differs from the field: the value is written to userStatusUseCase.
   */
  public static void injectPaymentUseCase(VipPaySuccessFragment instance,
      UserStatusInteractor paymentUseCase) {
    instance.userStatusUseCase = paymentUseCase;
  }

  /**
   * Assigns the CustomerUseCase2 to the fragment's unusedUseCase field.
   */
  public static void injectCustomerUseCase(VipPaySuccessFragment instance, CustomerUseCase2 customerUseCase) {
    instance.unusedUseCase = customerUseCase;
  }
}
