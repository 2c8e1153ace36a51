/*
 * Builds a UserCacheRepo through UserModule.provideUserBitmapDataRepo, the binding named
 * "UserBitmapDataRepo". Its three providers supply the Account and the bitmap disk and memory
 * CacheStores; get asks them in that order, passes the results to the module, and rejects a null
 * repo.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.data.UserCacheRepo;
import com.zennevel.fittingroom.data.internal.CacheStore;
import com.zennevel.fittingroom.domain.model.account.Account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserBitmapDataRepoFactory implements Factory<UserCacheRepo> {
  private final UserModule module;

  /**
   * Asking for the Account can trigger GetCurrentAccount.executeSync if no Account has been
   * created yet in the component.
   */
  private final Provider<Account> accountProvider;

  /**
   * Expected to be wired to the "BitmapDiskCacheStore" binding; the type alone cannot tell the two
   * CacheStore providers apart.
   */
  private final Provider<CacheStore> diskCacheStoreProvider;

  /**
   * Expected to be wired to the "BitmapMemCacheStore" binding; swapping it with the disk provider
   * would still compile.
   */
  private final Provider<CacheStore> memCacheStoreProvider;

  public UserModule_ProvideUserBitmapDataRepoFactory(
      UserModule module,
      Provider<Account> accountProvider,
      Provider<CacheStore> diskCacheStoreProvider,
      Provider<CacheStore> memCacheStoreProvider) {
    assert module != null;
    this.module = module;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert diskCacheStoreProvider != null;
    this.diskCacheStoreProvider = diskCacheStoreProvider;
    assert memCacheStoreProvider != null;
    this.memCacheStoreProvider = memCacheStoreProvider;
  }

  @Override
  public UserCacheRepo get() {
    // Arguments are evaluated left to right, so the Account is resolved before either store.
    return Preconditions.checkNotNull(
        module.provideUserBitmapDataRepo(
            accountProvider.get(), diskCacheStoreProvider.get(), memCacheStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserCacheRepo> create(
      UserModule module,
      Provider<Account> accountProvider,
      Provider<CacheStore> diskCacheStoreProvider,
      Provider<CacheStore> memCacheStoreProvider) {
    // Constructor order is module, account, disk, memory; a caller passing the two CacheStore
    // providers the other way round gets no error.
    return new UserModule_ProvideUserBitmapDataRepoFactory(
        module, accountProvider, diskCacheStoreProvider, memCacheStoreProvider);
  }

  /**
   * Proxies {@link UserModule#provideUserBitmapDataRepo(Account, CacheStore, CacheStore)}.
   */
  public static UserCacheRepo proxyProvideUserBitmapDataRepo(
      UserModule instance,
      Account account,
      CacheStore diskCacheStore,
      CacheStore memCacheStore) {
    // Skips the providers and the null check.
    return instance.provideUserBitmapDataRepo(account, diskCacheStore, memCacheStore);
  }
}
