/*
 * Keeps the signed-in account, persisting it both in the disk cache store and in a file, and
 * builds a per-account UserCacheRepo from it. The constructor restores the account from the disk
 * cache, falls back to the file, and then passes it through setCurrentAccount so both copies and
 * AccountManager's write counter agree. seenWrites holds the counter value last matched, and reads
 * compare it with AccountManager.writes to notice changes made elsewhere.
 */
package com.zennevel.fittingroom.data.internal;

import android.content.Context;

import com.zennevel.fittingroom.data.UserCacheRepo;
import com.zennevel.fittingroom.data.internal.model.account.AccountWrapper;
import com.zennevel.fittingroom.data.util.FileUtils;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class CurrentAccountInfo {

    private static final String IDX_CURRENT_ACCOUNT = "CURRENT_ACCOUNT";
    private static final String ACCOUNTID = "ACCOUNT_ID";
    private static final String SAVE_FILE = "current_account.txt";

    private CacheStore diskCacheStore;
    private CacheStore memCacheStore;
    private Context context;

    private AccountWrapper currentAccount;
    private UserCacheRepo userCacheRepo;
    /**
     * Starts equal to the shared counter, so the constructor's first getCurrentAccount call skips
     * the take-over step and goes straight to the file.
     */
    private int seenWrites = AccountManager.writes;

    @Inject
    public CurrentAccountInfo(Context context, @Named("DiskCacheStore") CacheStore diskCacheStore, @Named("MemCacheStore") CacheStore memCacheStore) {
        this.context = context;
        this.diskCacheStore = diskCacheStore;
        this.memCacheStore = memCacheStore;
        //初始化
        AccountWrapper cachedAccount = ((AccountWrapper) diskCacheStore.get(IDX_CURRENT_ACCOUNT));
        // A null from the disk cache falls back to the saved file.
        if (cachedAccount == null) {
            cachedAccount = getCurrentAccount();
        }
        setCurrentAccount(cachedAccount);
    }

    public CurrentAccountInfo setCurrentAccount(AccountWrapper account) {
        if (account != null) {
            diskCacheStore.put(IDX_CURRENT_ACCOUNT, account);
        } else {
            // A logout is stored as an empty string with zero expiry in the cache and as "" in the
            // file, and getCurrentAccount reads "" as no account.
            diskCacheStore.putWithExpiry(IDX_CURRENT_ACCOUNT, "", 0);
        }

        if (account != null) {
            FileUtils.saveObject(context, account, SAVE_FILE);
        } else {
            FileUtils.saveObject(context, "", SAVE_FILE);
        }
        currentAccount = account;
        seenWrites = AccountManager.noteWrite(account, context);
        // The repo is keyed by account.account, so it is rebuilt on every set and is null when
        // signed out.
        userCacheRepo = account == null ? null : new UserCacheRepo(account.account, diskCacheStore, memCacheStore);
        return this;
    }

    public AccountWrapper getCurrentAccount() {
        // After a write by AccountManager, which shares the file, its account is taken over.
        if (seenWrites != AccountManager.writes) {
            seenWrites = AccountManager.writes;
            AccountWrapper taken = AccountManager.lastWritten(currentAccount, context);
            if (taken != currentAccount) {
                userCacheRepo = taken == null ? null : new UserCacheRepo(taken.account, diskCacheStore, memCacheStore);
            }
            currentAccount = taken;
        }
        if (currentAccount != null) {
            return currentAccount;
        }
        Object account = FileUtils.loadObject(context, SAVE_FILE);
        Logger.e("currentAccount!!!!!!!!!!!!!!!!!!!"+  account);
        if (account != null) {
            // The empty string is the logout marker written by setCurrentAccount.
            if (account.equals("")) {
                return null;
            }
            try {
                currentAccount = (AccountWrapper) account;
                return currentAccount;
            }catch (Exception e){
                return null;
            }


        }
        return null;
    }

    public UserCacheRepo getUserCacheRepo() {
        // Called for its side effect, which swaps in a new repo if AccountManager wrote since the
        // last check.
        getCurrentAccount();
        return userCacheRepo;
    }

    /**
     * 通知AccountWrapper里面的用户信息被更新
     */
    public void notifyDataChanged() {
        // Rewrites the same object so that fields changed in place reach both stores; the repo is
        // not rebuilt.
        diskCacheStore.put(IDX_CURRENT_ACCOUNT, currentAccount);
        FileUtils.saveObject(context, currentAccount, SAVE_FILE);
        seenWrites = AccountManager.noteWrite(currentAccount, context);
    }

}
