/*
 * Dagger-style factory that builds AccountRepositoryImpl from eight dependencies. It stores one
 * Provider per dependency, and each get call pulls a value from every provider and constructs a
 * new repository. The static create method wraps a set of providers in a factory.
 * newAccountRepositoryImpl builds a repository directly from already-resolved values, with no
 * providers involved.
 */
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

public final class RepositoryFactory implements Factory<AccountRepositoryImpl> {
    /**
     * Providers are kept rather than their values, so each dependency is resolved only when a
     * repository is built, not when the factory is created.
     */
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiHostConfig> apiHostConfigProvider;

    private final Provider<AccountManager> accountManagerProvider;

    private final Provider<BodyMeasureApi> bodyMeasureApiProvider;

    private final Provider<WantuService> wantuServiceProvider;

    private final Provider<ServerConfig> serverConfigProvider;

    private final Provider<EnvironmentConfig> environmentConfigProvider;

    @Override
    public AccountRepositoryImpl get() {
        return createInstance();
    }

    public RepositoryFactory(Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider,
                             Provider<ApiHostConfig> apiHostConfigProvider, Provider<AccountManager> accountManagerProvider,
                             Provider<BodyMeasureApi> bodyMeasureApiProvider, Provider<WantuService> wantuServiceProvider,
                             Provider<ServerConfig> serverConfigProvider, Provider<EnvironmentConfig> environmentConfigProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.contextProvider = contextProvider;
        this.apiHostConfigProvider = apiHostConfigProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.bodyMeasureApiProvider = bodyMeasureApiProvider;
        this.wantuServiceProvider = wantuServiceProvider;
        this.serverConfigProvider = serverConfigProvider;
        this.environmentConfigProvider = environmentConfigProvider;
    }

    public AccountRepositoryImpl createInstance() {
        // Each provider is queried once per call, in the order of the constructor arguments, so
        // providers with side effects run in that order.
        return new AccountRepositoryImpl(
                apiServiceProvider.get(),
                contextProvider.get(),
                apiHostConfigProvider.get(),
                accountManagerProvider.get(),
                bodyMeasureApiProvider.get(),
                wantuServiceProvider.get(),
                serverConfigProvider.get(),
                environmentConfigProvider.get());
    }

    /**
     * Static entry point with the same parameter order as the constructor; it neither caches nor
     * checks the providers.
     */
    public static RepositoryFactory create(
            Provider<ApiService> apiServiceProvider,
            Provider<Context> contextProvider,
            Provider<ApiHostConfig> apiHostConfigProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<BodyMeasureApi> bodyMeasureApiProvider,
            Provider<WantuService> wantuServiceProvider,
            Provider<ServerConfig> serverConfigProvider,
            Provider<EnvironmentConfig> environmentConfigProvider) {
        return new RepositoryFactory(
                apiServiceProvider,
                contextProvider,
                apiHostConfigProvider,
                accountManagerProvider,
                bodyMeasureApiProvider,
                wantuServiceProvider,
                serverConfigProvider,
                environmentConfigProvider);
    }

    /**
     * Builds a repository from values the caller already holds, skipping any Provider lookup; the
     * argument order matches createInstance.
     */
    public static AccountRepositoryImpl newAccountRepositoryImpl(
            ApiService apiService,
            Context context,
            ApiHostConfig apiHostConfig,
            AccountManager accountManager,
            BodyMeasureApi bodyMeasureApi,
            WantuService wantuService,
            ServerConfig serverConfig,
            EnvironmentConfig environmentConfig) {
        return new AccountRepositoryImpl(
                apiService,
                context,
                apiHostConfig,
                accountManager,
                bodyMeasureApi,
                wantuService,
                serverConfig,
                environmentConfig);
    }
}
