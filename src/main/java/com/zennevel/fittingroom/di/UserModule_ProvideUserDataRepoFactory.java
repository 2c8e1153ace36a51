/*
 * Creates the UserCacheRepo bound as "BitmapDataRepo" by calling UserModule.provideUserDataRepo
 * with an Account and the plain disk and memory CacheStores taken from three providers. Each get
 * fetches all three again in argument order and throws if the module returns null.
 */
package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.data.UserCacheRepo;
import com.zennevel.fittingroom.data.internal.CacheStore;
import com.zennevel.fittingroom.domain.model.account.Account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserDataRepoFactory implements Factory<UserCacheRepo> {
  private final UserModule module;

  /**
   * Provides the Account; the first request in a component may block on the synchronous account
   * lookup.
   */
  private final Provider<Account> accountProvider;

  /**
   * Meant to carry the "DiskCacheStore" binding; since both stores share one type, only the wiring
   * decides which is which.
   */
  private final Provider<CacheStore> diskCacheStoreProvider;

  /**
   * Meant to carry the "MemCacheStore" binding.
   */
  private final Provider<CacheStore> memCacheStoreProvider;

  public UserModule_ProvideUserDataRepoFactory(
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
    // A new repo is built on every get; sharing one repo per user comes from @UserScope on the
    // binding, not from this factory.
    return Preconditions.checkNotNull(
        module.provideUserDataRepo(
            accountProvider.get(), diskCacheStoreProvider.get(), memCacheStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserCacheRepo> create(
      UserModule module,
      Provider<Account> accountProvider,
      Provider<CacheStore> diskCacheStoreProvider,
      Provider<CacheStore> memCacheStoreProvider) {
    // Provider order matters because both CacheStore providers share a type and the compiler
    // cannot catch a swap.
    return new UserModule_ProvideUserDataRepoFactory(
        module, accountProvider, diskCacheStoreProvider, memCacheStoreProvider);
  }

  /** Proxies {@link UserModule#provideUserDataRepo(Account, CacheStore, CacheStore)}. */
  public static UserCacheRepo proxyProvideUserDataRepo(
      UserModule instance, Account account, CacheStore diskCacheStore, CacheStore memCacheStore) {
    // Returns whatever the module builds, null included.
    return instance.provideUserDataRepo(account, diskCacheStore, memCacheStore);
  }
}
