package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase2.UserDetailInfoQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AddressQuery. Besides the common four dependencies, it also supplies a
 * GetAddressListUseCase and a UserDetailInfoQuery, so all six providers must be bound for
 * injection to work.
 */
public final class AddressQueryFactory implements Factory<AddressQuery> {
  private final Provider<OrderApi> serviceProvider;

  private final Provider<BackgroundExecutor> repositoryProvider;

  private final Provider<ThreadScheduler> schedulerProvider;

  private final Provider<GetAddressListUseCase> accountProvider;

  private final Provider<UserDetailInfoQuery> sessionProvider;

  private final Provider<ViewHelper> cacheProvider;

  public AddressQueryFactory(Provider<OrderApi> serviceProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> schedulerProvider, Provider<GetAddressListUseCase> accountProvider, Provider<UserDetailInfoQuery> sessionProvider, Provider<ViewHelper> cacheProvider) {  
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.accountProvider = accountProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Arguments follow the constructor's order: service, executor, scheduler, address list use case,
   * user detail query, then view helper. Any change to the AddressQuery constructor must be
   * mirrored here and in newAddressQuery.
   */
  @Override
  public AddressQuery get() {  
    return new AddressQuery(serviceProvider.get(), repositoryProvider.get(), schedulerProvider.get(), accountProvider.get(), sessionProvider.get(), cacheProvider.get());
  }

  public static AddressQueryFactory create(Provider<OrderApi> serviceProvider, Provider<BackgroundExecutor> repositoryProvider, Provider<ThreadScheduler> schedulerProvider, Provider<GetAddressListUseCase> accountProvider, Provider<UserDetailInfoQuery> sessionProvider, Provider<ViewHelper> cacheProvider) {  
    return new AddressQueryFactory(serviceProvider, repositoryProvider, schedulerProvider, accountProvider, sessionProvider, cacheProvider);
  }

  /**
   * Builds a query straight from ready instances, bypassing the providers.
   */
  public static AddressQuery newAddressQuery(OrderApi service, BackgroundExecutor repository, ThreadScheduler scheduler, GetAddressListUseCase account, UserDetailInfoQuery session, ViewHelper cache) {  
    return new AddressQuery(service, repository, scheduler, account, session, cache);
  }
}
