/*
 * Provides per-user bindings under the Scoped scope. The first is the current Account, obtained by
 * running AccountUseCase2.executeSync. The other two are BodyCache instances built on that
 * account, one over the general disk and memory stores and one over the bitmap stores. ViewHelper
 * is also bound here, without a scope.
 */
package com.zennevel.baselibrary.di;

import com.zennevel.baselibrary.AppSessionGuard;
import com.zennevel.fittingroom.data.BodyCache;
import com.zennevel.fittingroom.data.internal.CacheStore;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class UserModule {

    @Scoped
    @Provides
    Account provideAccount(AccountUseCase2 accountUseCase2) {
        // executeSync is called on whichever thread first asks for Account; the scope then keeps
        // that result for later requests.
        return accountUseCase2.executeSync();
    }

    @Scoped
    @Provides
    @Named("BitmapDataRepo")
    BodyCache provideBitmapDataRepo(Account account, @Named("DiskCacheStore") CacheStore diskCacheStore, @Named("MemCacheStore") CacheStore cacheStore) {
        return new BodyCache(account, diskCacheStore, cacheStore);
    }

    @Scoped
    @Provides
    @Named("UserBitmapDataRepo")
    BodyCache provideUserBitmapDataRepo(Account account, @Named("BitmapDiskCacheStore") CacheStore diskCacheStore, @Named("BitmapMemCacheStore") CacheStore cacheStore) {
        return new BodyCache(account, diskCacheStore, cacheStore);
    }

    /**
     * AppModule binds ViewHelper as a singleton, but this binding has no scope.
     */
    @Provides
    ViewHelper provideSessionGuard(AppSessionGuard sessionGuard) {
        return sessionGuard;
    }
}
