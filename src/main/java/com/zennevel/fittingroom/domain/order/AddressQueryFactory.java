/*
 * Builds AddressQuery instances for Dagger from six Providers: the OrderApi, the background
 * executor, the scheduler, a GetAddressListUseCase, a UserDetailInfoQuery and the ViewHelper. Each
 * get() call resolves every provider once, in constructor order, and passes the results to the
 * protected AddressQuery constructor. The static newAddressQuery takes the same six objects
 * already resolved.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase2.UserDetailInfoQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressQueryFactory implements Factory<AddressQuery> {
  private final Provider<OrderApi> serviceProvider;

  private final Provider<BackgroundExecutor> backgroundExecutorProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<GetAddressListUseCase> getAddressListUseCaseProvider;

  private final Provider<UserDetailInfoQuery> userDetailInfoQueryProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Stores the providers without calling them, so creating the factory does not construct any
   * dependency.
   */
  public AddressQueryFactory(Provider<OrderApi> serviceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> schedulerProvider, Provider<GetAddressListUseCase> getAddressListUseCaseProvider, Provider<UserDetailInfoQuery> userDetailInfoQueryProvider, Provider<ViewHelper> viewHelperProvider) {  
    this.serviceProvider = serviceProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.schedulerProvider = schedulerProvider;
    this.getAddressListUseCaseProvider = getAddressListUseCaseProvider;
    this.userDetailInfoQueryProvider = userDetailInfoQueryProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public AddressQuery get() {  
    // All six providers are resolved on every call, including the two use-case providers, so their
    // construction cost and any side effects occur once per AddressQuery built. The call is
    // allowed because the factory shares AddressQuery's package.
    return new AddressQuery(serviceProvider.get(), backgroundExecutorProvider.get(), schedulerProvider.get(), getAddressListUseCaseProvider.get(), userDetailInfoQueryProvider.get(), viewHelperProvider.get());
  }

  public static AddressQueryFactory create(Provider<OrderApi> serviceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<ThreadScheduler> schedulerProvider, Provider<GetAddressListUseCase> getAddressListUseCaseProvider, Provider<UserDetailInfoQuery> userDetailInfoQueryProvider, Provider<ViewHelper> viewHelperProvider) {  
    return new AddressQueryFactory(serviceProvider, backgroundExecutorProvider, schedulerProvider, getAddressListUseCaseProvider, userDetailInfoQueryProvider, viewHelperProvider);
  }

  /**
   * The argument order must match the AddressQuery constructor: OrderApi, executor, scheduler,
   * GetAddressListUseCase, UserDetailInfoQuery, ViewHelper.
   */
  public static AddressQuery newAddressQuery(OrderApi service, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler, GetAddressListUseCase getAddressListUseCase, UserDetailInfoQuery userDetailInfoQuery, ViewHelper viewHelper) {  
    return new AddressQuery(service, backgroundExecutor, scheduler, getAddressListUseCase, userDetailInfoQuery, viewHelper);
  }
}
