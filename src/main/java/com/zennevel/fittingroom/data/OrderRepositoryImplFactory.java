/*
 * Builds OrderRepositoryImpl instances for Dagger from four providers: the API service, the
 * Android Context, the AccountManager and the CustomerUseCase2. get delegates to provideInstance,
 * which calls each provider's get and constructs a new repository every time, so this class never
 * reuses an instance. The static create wraps the providers in a new factory, and newInstance
 * takes the four dependencies directly without going through providers.
 */
package com.zennevel.fittingroom.data;

import android.content.Context;

import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepositoryImplFactory implements Factory<OrderRepositoryImpl> {
    private final Provider<ApiService> apiProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AccountManager> userSessionProvider;

    private final Provider<CustomerUseCase2> helperProvider;

    public OrderRepositoryImplFactory(Provider<ApiService> apiProvider, Provider<Context> contextProvider, Provider<AccountManager> userSessionProvider, Provider<CustomerUseCase2> helperProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
        this.userSessionProvider = userSessionProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public OrderRepositoryImpl get() {
        return provideInstance();
    }

    public OrderRepositoryImpl provideInstance() {
        return new OrderRepositoryImpl(apiProvider.get(), contextProvider.get(), userSessionProvider.get(), helperProvider.get());
    }

    public static OrderRepositoryImplFactory create(Provider<ApiService> apiProvider, Provider<Context> contextProvider, Provider<AccountManager> userSessionProvider, Provider<CustomerUseCase2> helperProvider) {
        return new OrderRepositoryImplFactory(apiProvider, contextProvider, userSessionProvider, helperProvider);
    }

    public static OrderRepositoryImpl newInstance(ApiService api, Context context, AccountManager userSession, CustomerUseCase2 helper) {
        return new OrderRepositoryImpl(api, context, userSession, helper);
    }
}
