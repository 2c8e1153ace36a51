/*
 * Supplies the BodyCache that UserModule.provideUserBitmapDataRepo builds from an Account and two
 * stores. It has the same shape as BitmapDataRepoFactory; only the module method differs, and with
 * it the named stores the module asks for, BitmapDiskCacheStore and BitmapMemCacheStore instead of
 * DiskCacheStore and MemCacheStore.
 */
package com.zennevel.baselibrary.di;

import com.zennevel.fittingroom.data.BodyCache;
import com.zennevel.fittingroom.data.internal.CacheStore;
import com.zennevel.fittingroom.domain.model.account.Account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserBitmapDataRepoFactory implements Factory<BodyCache> {
  private final UserModule module;

  private final Provider<Account> accountProvider;

  private final Provider<CacheStore> diskStoreProvider;

  private final Provider<CacheStore> memStoreProvider;

  public UserBitmapDataRepoFactory(UserModule module, Provider<Account> accountProvider,
      Provider<CacheStore> diskStoreProvider, Provider<CacheStore> memStoreProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
    this.diskStoreProvider = diskStoreProvider;
    this.memStoreProvider = memStoreProvider;
  }

  @Override
  public BodyCache get() {
    return newInstance();
  }

  public BodyCache newInstance() {
    // Arguments are read in the order account, disk store, memory store; the module uses whichever
    // stores are passed in as the BodyCache's backing, as given.
    return Preconditions.checkNotNull(module.provideUserBitmapDataRepo(accountProvider.get(), diskStoreProvider.get(), memStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserBitmapDataRepoFactory create(UserModule module,
      Provider<Account> accountProvider, Provider<CacheStore> diskStoreProvider,
      Provider<CacheStore> memStoreProvider) {
    return new UserBitmapDataRepoFactory(module, accountProvider, diskStoreProvider, memStoreProvider);
  }

  /**
   * Static form that takes the three values directly, with the same null check.
   */
  public static BodyCache provideUserBitmapDataRepo(UserModule instance, Account account,
      CacheStore diskCacheStore, CacheStore cacheStore) {
    return Preconditions.checkNotNull(instance.provideUserBitmapDataRepo(account, diskCacheStore, cacheStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
