/*
 * Fills the two injectable fields of a BoxWebViewFragment from the Dagger providers it holds. The
 * event bus is set through the base fragment's injector, and the AccountUseCase2 is written to
 * userInfoUseCase. Each injectMembers call calls get() once on each provider, so whether instances
 * are shared depends on how those bindings are scoped.
 */
package com.zennevel.boxvip;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BoxWebViewFragment_MembersInjector implements MembersInjector<BoxWebViewFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AccountUseCase2> userInfoUseCaseProvider;

  public BoxWebViewFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AccountUseCase2> userInfoUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  public static MembersInjector<BoxWebViewFragment> create(Provider<EventBus> eventBusProvider,
      Provider<AccountUseCase2> userInfoUseCaseProvider) {
    return new BoxWebViewFragment_MembersInjector(eventBusProvider, userInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(BoxWebViewFragment instance) {
    // The base-class field is set first, then the subclass field; if eventBusProvider throws,
    // userInfoUseCase stays unset.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, eventBusProvider.get());
    injectUserInfoUseCase(instance, userInfoUseCaseProvider.get());
  }

  /**
   * A public static setter, so one field can be assigned without building the whole injector.
   */
  public static void injectUserInfoUseCase(BoxWebViewFragment instance, AccountUseCase2 userInfoUseCase) {
    instance.userInfoUseCase = userInfoUseCase;
  }
}
