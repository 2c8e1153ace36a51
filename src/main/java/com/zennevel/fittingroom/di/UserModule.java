/*
 * Provides the user-level objects: the current Account, fetched once per component, and two
 * UserCacheRepo instances built from that Account and a distinct pair of named disk and memory
 * CacheStores. Consumers pick a repo by its @Named qualifier.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.data.UserCacheRepo;
import com.zennevel.fittingroom.data.internal.CacheStore;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.model.account.Account;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class UserModule {
    @UserScope
    @Provides
    Account provideCurrentAccount(GetCurrentAccount getCurrentAccount) {
        // Runs synchronously on whatever thread first requests Account; @UserScope keeps the
        // result for the component's lifetime, and a null result makes the factory throw.
        return getCurrentAccount.executeSync();
    }

    /**
     * Requested as "BitmapDataRepo"; it is built from the "DiskCacheStore" and "MemCacheStore"
     * stores.
     */
    @UserScope
    @Provides
    @Named("BitmapDataRepo")
    UserCacheRepo provideUserDataRepo(Account account, @Named("DiskCacheStore") CacheStore diskCacheStore, @Named("MemCacheStore") CacheStore memCacheStore) {
        return new UserCacheRepo(account, diskCacheStore, memCacheStore);
    }

    /**
     * Requested as "UserBitmapDataRepo"; it is built from the "BitmapDiskCacheStore" and
     * "BitmapMemCacheStore" stores.
     */
    @UserScope
    @Provides
    @Named("UserBitmapDataRepo")
    UserCacheRepo provideUserBitmapDataRepo(Account account, @Named("BitmapDiskCacheStore") CacheStore diskCacheStore, @Named("BitmapMemCacheStore") CacheStore memCacheStore) {
        return new UserCacheRepo(account, diskCacheStore, memCacheStore);
    }
}
