/*
 * Dagger member injector that sets FlutterWrapperActivity's router field to an AccountUseCase2.
 * injectMembers gets the value from the provider and passes it to the static injectRouter, which
 * assigns it.
 */
package com.zennevel.flutter.stack;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlutterWrapperActivity_MembersInjector implements MembersInjector<FlutterWrapperActivity> {
  private final Provider<AccountUseCase2> routerProvider;

  public FlutterWrapperActivity_MembersInjector(Provider<AccountUseCase2> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FlutterWrapperActivity> create(Provider<AccountUseCase2> routerProvider) {
    return new FlutterWrapperActivity_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(FlutterWrapperActivity instance) {
    // The provider is queried on every injection, so its scoping decides whether instances share
    // one AccountUseCase2.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(FlutterWrapperActivity instance, AccountUseCase2 router) {
    instance.router = router;
  }
}
