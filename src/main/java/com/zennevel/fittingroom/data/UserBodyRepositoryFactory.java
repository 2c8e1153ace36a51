/*
 * Builds UserBodyRepository instances for Dagger from five providers of its constructor arguments.
 * Each get() asks every provider for a value and constructs a new repository. Whether one instance
 * is shared therefore depends on the component that calls this factory.
 */
package com.zennevel.fittingroom.data;

import android.content.Context;

import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.domain.executor.HeadImageApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UserBodyRepositoryFactory implements Factory<UserBodyRepository> {
    private final Provider<ApiService> dataProvider;
    private final Provider<AccountManager> accountProvider;
    private final Provider<HeadImageApi> headImageProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<Context> contextProvider;

    public UserBodyRepositoryFactory(Provider<ApiService> dataProvider, Provider<AccountManager> accountProvider, Provider<HeadImageApi> headImageProvider, Provider<EventBus> eventBusProvider, Provider<Context> contextProvider) {
        this.dataProvider = dataProvider;
        this.accountProvider = accountProvider;
        this.headImageProvider = headImageProvider;
        this.eventBusProvider = eventBusProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Provider values are fetched in constructor order: ApiService, AccountManager, HeadImageApi,
     * EventBus, Context.
     */
    @Override
    public UserBodyRepository get() {
        return new UserBodyRepository(dataProvider.get(), accountProvider.get(), headImageProvider.get(), eventBusProvider.get(), contextProvider.get());
    }

    /**
     * Wraps the providers in a factory without calling any of them yet.
     */
    public static UserBodyRepositoryFactory newInstance(Provider<ApiService> dataProvider, Provider<AccountManager> accountProvider, Provider<HeadImageApi> headImageProvider, Provider<EventBus> eventBusProvider, Provider<Context> contextProvider) {
        return new UserBodyRepositoryFactory(dataProvider, accountProvider, headImageProvider, eventBusProvider, contextProvider);
    }

    /**
     * Builds a repository directly from already resolved arguments, bypassing the providers; it
     * reaches the package-private constructor because it sits in the same package.
     */
    public static UserBodyRepository newInstance(ApiService dataProvider, AccountManager accountProvider, HeadImageApi headImageProvider, EventBus eventBusProvider, Context contextProvider) {
        return new UserBodyRepository(dataProvider, accountProvider, headImageProvider, eventBusProvider, contextProvider);
    }
}
