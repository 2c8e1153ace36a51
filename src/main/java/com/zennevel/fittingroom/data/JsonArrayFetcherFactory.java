/*
 * Builds JsonArrayFetcher instances for Dagger from two providers. get and provideInstance ask
 * each provider for an ApiService and a ThreadScheduler on every call and construct a new fetcher,
 * so this class caches nothing. The static create wraps the providers in a new factory, and
 * newInstance skips providers and takes the two dependencies directly.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonArrayFetcherFactory implements Factory<JsonArrayFetcher> {
    private final Provider<ApiService> apiProvider;

    private final Provider<ThreadScheduler> schedulerProvider;

    public JsonArrayFetcherFactory(Provider<ApiService> apiProvider, Provider<ThreadScheduler> schedulerProvider) {
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public JsonArrayFetcher get() {
        return provideInstance();
    }

    public JsonArrayFetcher provideInstance() {
        return new JsonArrayFetcher(apiProvider.get(), schedulerProvider.get());
    }

    public static JsonArrayFetcherFactory create(Provider<ApiService> apiProvider, Provider<ThreadScheduler> schedulerProvider) {
        return new JsonArrayFetcherFactory(apiProvider, schedulerProvider);
    }

    public static JsonArrayFetcher newInstance(ApiService api, ThreadScheduler scheduler) {
        return new JsonArrayFetcher(api, scheduler);
    }
}
