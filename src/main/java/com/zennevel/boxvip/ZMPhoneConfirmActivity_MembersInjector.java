/*
 * Injects a ZMPhoneConfirmActivity with the event bus, through the base activity's injector, and
 * with four order-domain tasks. The provider names do not match the types they yield.
 * zmAuthUseCaseProvider gives a GetStringBUseCase, zmAuthStatusUseCaseProvider a ZmAuthTask, and
 * zmCreditAuthUseCaseProvider a PayJsonTask. Each value is stored in the activity field whose name
 * matches its provider. injectMembers calls the setters in constructor-argument order, with one
 * get() per provider.
 */
package com.zennevel.boxvip;

import com.zennevel.fittingroom.domain.order.GetAliPrePayUseCase;
import com.zennevel.fittingroom.domain.order.GetStringBUseCase;
import com.zennevel.fittingroom.domain.order.PayJsonTask;
import com.zennevel.fittingroom.domain.order.ZmAuthTask;
import com.zennevel.fittingroom.ui.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ZMPhoneConfirmActivity_MembersInjector implements MembersInjector<ZMPhoneConfirmActivity> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Provides a GetStringBUseCase, stored in zmAuthUseCase.
   */
  private final Provider<GetStringBUseCase> zmAuthUseCaseProvider;

  /**
   * Provides the GetAliPrePayUseCase stored in aliPrePayUseCase.
   */
  private final Provider<GetAliPrePayUseCase> aliPrePayUseCaseProvider;

  /**
   * Provides a ZmAuthTask, stored in zmAuthStatusUseCase.
   */
  private final Provider<ZmAuthTask> zmAuthStatusUseCaseProvider;

  /**
   * Provides a PayJsonTask, stored in zmCreditAuthUseCase.
   */
  private final Provider<PayJsonTask> zmCreditAuthUseCaseProvider;

  /**
   * Stores the providers without resolving them; use cases are created only when injectMembers
   * runs.
   */
  public ZMPhoneConfirmActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<GetStringBUseCase> zmAuthUseCaseProvider, Provider<GetAliPrePayUseCase> aliPrePayUseCaseProvider,
      Provider<ZmAuthTask> zmAuthStatusUseCaseProvider, Provider<PayJsonTask> zmCreditAuthUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.zmAuthUseCaseProvider = zmAuthUseCaseProvider;
    this.aliPrePayUseCaseProvider = aliPrePayUseCaseProvider;
    this.zmAuthStatusUseCaseProvider = zmAuthStatusUseCaseProvider;
    this.zmCreditAuthUseCaseProvider = zmCreditAuthUseCaseProvider;
  }

  public static MembersInjector<ZMPhoneConfirmActivity> create(Provider<EventBus> eventBusProvider,
      Provider<GetStringBUseCase> zmAuthUseCaseProvider, Provider<GetAliPrePayUseCase> aliPrePayUseCaseProvider,
      Provider<ZmAuthTask> zmAuthStatusUseCaseProvider, Provider<PayJsonTask> zmCreditAuthUseCaseProvider) {
    return new ZMPhoneConfirmActivity_MembersInjector(eventBusProvider, zmAuthUseCaseProvider, aliPrePayUseCaseProvider, zmAuthStatusUseCaseProvider, zmCreditAuthUseCaseProvider);
  }

  @Override
  public void injectMembers(ZMPhoneConfirmActivity instance) {
    // The activity base-class field is set first, through AppBaseActivity_MembersInjector rather
    // than the fragment variant.
    AppBaseActivity_MembersInjector.injectMEventBus(instance, eventBusProvider.get());
    // Four setters follow in fixed order; if a provider throws, the fields after it remain unset.
    injectZmAuthUseCase(instance, zmAuthUseCaseProvider.get());
    injectAliPrePayUseCase(instance, aliPrePayUseCaseProvider.get());
    injectZmAuthStatusUseCase(instance, zmAuthStatusUseCaseProvider.get());
    injectZmCreditAuthUseCase(instance, zmCreditAuthUseCaseProvider.get());
  }

  /**
   * The field name matches the parameter, but the type is GetStringBUseCase.
   */
  public static void injectZmAuthUseCase(ZMPhoneConfirmActivity instance,
      GetStringBUseCase zmAuthUseCase) {
    instance.zmAuthUseCase = zmAuthUseCase;
  }

  public static void injectAliPrePayUseCase(ZMPhoneConfirmActivity instance,
      GetAliPrePayUseCase aliPrePayUseCase) {
    instance.aliPrePayUseCase = aliPrePayUseCase;
  }

  public static void injectZmAuthStatusUseCase(ZMPhoneConfirmActivity instance,
      ZmAuthTask zmAuthStatusUseCase) {
    instance.zmAuthStatusUseCase = zmAuthStatusUseCase;
  }

  /**
   * The PayJsonTask goes into zmCreditAuthUseCase.
   */
  public static void injectZmCreditAuthUseCase(ZMPhoneConfirmActivity instance,
      PayJsonTask zmCreditAuthUseCase) {
    instance.zmCreditAuthUseCase = zmCreditAuthUseCase;
  }
}
