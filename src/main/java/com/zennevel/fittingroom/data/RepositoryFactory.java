package com.zennevel.fittingroom.data;

import android.content.Context;

import com.alibaba.sdk.android.media.WantuService;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.server.ApiHostConfig;
import com.zennevel.fittingroom.data.server.EnvironmentConfig;
import com.zennevel.fittingroom.data.server.ServerConfig;
import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds AccountRepositoryImpl from eight providers. The constructor argument
 * order, not the field names, decides which dependency goes where.
 */
public final class RepositoryFactory implements Factory<AccountRepositoryImpl> {
    private final Provider<ApiService> sourceProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiHostConfig> cacheProvider;

    private final Provider<AccountManager> storeProvider;

    private final Provider<BodyMeasureApi> bodyMeasureApiProvider;

    private final Provider<WantuService> wantuServiceProvider;

    private final Provider<ServerConfig> gatewayProvider;

    private final Provider<EnvironmentConfig> mapperProvider;

    @Override
    public AccountRepositoryImpl get() {
        // Each call builds a new instance and queries every provider again. Nothing is cached
        // here.
        return createInstance();
    }

    public RepositoryFactory(Provider<ApiService> sourceProvider, Provider<Context> contextProvider,
                             Provider<ApiHostConfig> cacheProvider, Provider<AccountManager> storeProvider,
                             Provider<BodyMeasureApi> bodyMeasureApiProvider, Provider<WantuService> wantuServiceProvider,
                             Provider<ServerConfig> gatewayProvider, Provider<EnvironmentConfig> mapperProvider) {
        this.sourceProvider = sourceProvider;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.storeProvider = storeProvider;
        this.bodyMeasureApiProvider = bodyMeasureApiProvider;
        this.wantuServiceProvider = wantuServiceProvider;
        this.gatewayProvider = gatewayProvider;
        this.mapperProvider = mapperProvider;
    }

    public AccountRepositoryImpl createInstance() {
        // The order must match the AccountRepositoryImpl constructor: ApiService, Context,
        // ApiHostConfig, AccountManager, BodyMeasureApi, WantuService, ServerConfig,
        // EnvironmentConfig.
        return new AccountRepositoryImpl(
                sourceProvider.get(),
                contextProvider.get(),
                cacheProvider.get(),
                storeProvider.get(),
                bodyMeasureApiProvider.get(),
                wantuServiceProvider.get(),
                gatewayProvider.get(),
                mapperProvider.get());
    }

    /**
     * Only wraps the providers. No dependency is resolved until get() is called.
     */
    public static RepositoryFactory create(
            Provider<ApiService> sourceProvider,
            Provider<Context> contextProvider,
            Provider<ApiHostConfig> cacheProvider,
            Provider<AccountManager> storeProvider,
            Provider<BodyMeasureApi> bodyMeasureApiProvider,
            Provider<WantuService> wantuServiceProvider,
            Provider<ServerConfig> gatewayProvider,
            Provider<EnvironmentConfig> mapperProvider) {
        return new RepositoryFactory(
                sourceProvider,
                contextProvider,
                cacheProvider,
                storeProvider,
                bodyMeasureApiProvider,
                wantuServiceProvider,
                gatewayProvider,
                mapperProvider);
    }

    /**
     * Builds the repository from dependencies that are already resolved, without going through any
     * provider.
     */
    public static AccountRepositoryImpl newProductRemoteRepository(
            ApiService source,
            Context context,
            ApiHostConfig cache,
            AccountManager store,
            BodyMeasureApi bodyMeasureApi,
            WantuService wantuService,
            ServerConfig gateway,
            EnvironmentConfig mapper) {
        return new AccountRepositoryImpl(
                source,
                context,
                cache,
                store,
                bodyMeasureApi,
                wantuService,
                gateway,
                mapper);
    }
}
