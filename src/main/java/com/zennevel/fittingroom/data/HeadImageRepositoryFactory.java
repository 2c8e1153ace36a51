/*
 * Dagger factory that resolves the API service and account manager providers on each get call and
 * builds a new HeadImageRepositoryImpl from them; create only wraps the constructor.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadImageRepositoryFactory implements Factory<HeadImageRepositoryImpl> {
    private final Provider<ApiService> fittingApiProvider;

    private final Provider<AccountManager> dataManagerProvider;

    public HeadImageRepositoryFactory(
            Provider<ApiService> fittingApiProvider,
            Provider<AccountManager> dataManagerProvider) {
        this.fittingApiProvider = fittingApiProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public HeadImageRepositoryImpl get() {
        // The API service comes first and the account manager second, as the repository
        // constructor expects.
        return new HeadImageRepositoryImpl(fittingApiProvider.get(), dataManagerProvider.get());
    }

    public static HeadImageRepositoryFactory create(
            Provider<ApiService> fittingApiProvider,
            Provider<AccountManager> dataManagerProvider) {
        return new HeadImageRepositoryFactory(fittingApiProvider, dataManagerProvider);
    }

}
