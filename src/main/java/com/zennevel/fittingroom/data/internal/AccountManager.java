/*
 * Holds the signed-in account, persisted both in a disk cache store under one key and in a private
 * file, and builds a BodyCache session from it. getCurrentAccount caches the file's account in
 * memory. setCurrentAccount and saveCurrentAccount write both copies and bump a static write
 * counter. When that counter has moved since an instance last looked, the instance adopts the
 * account written elsewhere in the same application and drops its session, which getSession then
 * rebuilds lazily.
 */
package com.zennevel.fittingroom.data.internal;

import android.content.Context;
import android.text.TextUtils;

import com.zennevel.fittingroom.data.BodyCache;
import com.zennevel.fittingroom.data.internal.model.account.AccountWrapper;
import com.zennevel.fittingroom.data.util.FileUtils;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class AccountManager {
    private static final String ACCOUNT_ID_KEY = "ACCOUNT_ID";
    private static final String CURRENT_ACCOUNT_KEY = "CURRENT_ACCOUNT";
    private static final String CURRENT_ACCOUNT_FILE = "current_account.txt";
    private static final String OLD_ACCOUNT_FILE = "old_account.txt";
    private Context context;
    private CacheStore diskStore;
    private CacheStore memStore;
    private AccountWrapper currentAccount;
    private BodyCache session;
    /**
     * The account last written by this manager or by CurrentAccountInfo, which share the file, with
     * its application, and the count of those writes.
     */
    private static AccountWrapper written;
    private static Context writtenIn;
    static volatile int writes;
    /**
     * Counter value this instance has already accounted for; starting at the current count means
     * only later writes are treated as foreign.
     */
    private int seenWrites = writes;

    /**
     * Records the account and the application it was written in, then returns the new count so the
     * writer can mark its own write as seen.
     */
    static synchronized int noteWrite(AccountWrapper account, Context context) {
        written = account;
        writtenIn = context.getApplicationContext();
        return ++writes;
    }

    /** The account that the other store wrote in this application, else the given one. */
    static synchronized AccountWrapper lastWritten(AccountWrapper own, Context context) {
        // A write made under a different application context, compared by identity, is ignored,
        // and the caller keeps its own account.
        return writtenIn == context.getApplicationContext() ? written : own;
    }

    @Inject
    public AccountManager(Context context, @Named("DiskCacheStore") CacheStore cacheStoreDisk, @Named("MemCacheStore") CacheStore cacheStoreMem) {
        this.context = context;
        diskStore = cacheStoreDisk;
        memStore = cacheStoreMem;
        AccountWrapper currentAccount = (AccountWrapper) diskStore.get(CURRENT_ACCOUNT_KEY);
        // Loads the account from the file (or null) and writes it back through setCurrentAccount,
        // which builds the session and counts as a write, so other stores in the application adopt
        // it.
        setCurrentAccount(getCurrentAccount());
    }

    public void archiveCurrentAccount() {
        FileUtils.saveObject(context, getCurrentAccount(), OLD_ACCOUNT_FILE);
    }

    public AccountWrapper getCurrentAccount() {
        // After a write by the other store (the legacy logins), its account is taken over.
        if (seenWrites != writes) {
            seenWrites = writes;
            currentAccount = lastWritten(currentAccount, context);
            session = null;
        }
        // With nothing cached, the file is read on every call; a stored empty string marks the
        // signed-out state and yields null.
        if (currentAccount == null) {
            Object object = FileUtils.loadObject(context, CURRENT_ACCOUNT_FILE);
            if (object == null) {
                return null;
            } else if (object.equals("")) {
                return null;
            }
            try {
                // A file holding some other type fails this cast, and the call returns null
                // without caching anything.
                currentAccount = (AccountWrapper) object;
                // An account marked as having a custom nickname but with an empty check value is
                // forced back to the default on both the account and its token, in memory only
                // until saveCurrentAccount runs.
                if (!currentAccount.account.is_default_nick_name && TextUtils.isEmpty(currentAccount.account.default_nick_name_check)) {
                    currentAccount.account.is_default_nick_name = true;
                    currentAccount.accessToken.is_default_nick_name = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return currentAccount;
    }

    public AccountManager setCurrentAccount(AccountWrapper account) {
        if (account != null) {
            diskStore.put(CURRENT_ACCOUNT_KEY, account);
        } else {
            // Null is stored as an empty string with no expiry rather than removed; the file gets
            // the same marker, which getCurrentAccount and getOldAccount read as no account.
            diskStore.putWithExpiry(CURRENT_ACCOUNT_KEY, "", CacheStore.NO_EXPIRY);
        }
        if (account != null) {
            FileUtils.saveObject(context, account, CURRENT_ACCOUNT_FILE);
        } else {
            FileUtils.saveObject(context, (Object) "", CURRENT_ACCOUNT_FILE);
        }
        currentAccount = account;
        seenWrites = noteWrite(account, context);
        session = account == null ? null : new BodyCache(account.account, diskStore, memStore);
        return this;
    }

    public AccountWrapper getOldAccount() {
        AccountWrapper oldAccount = null;
        Object object = FileUtils.loadObject(context, OLD_ACCOUNT_FILE);
        if (object == null) {
            return null;
        } else if (object.equals("")) {
            return null;
        }
        try {
            oldAccount = (AccountWrapper) object;
        } catch (Exception ignored) {
        }
        return oldAccount;
    }

    public BodyCache getSession() {
        // The session of an account taken over from the other store is built here.
        if (getCurrentAccount() != null && session == null) {
            session = new BodyCache(currentAccount.account, diskStore, memStore);
        }
        return session;
    }

    public void saveCurrentAccount() {
        diskStore.put(CURRENT_ACCOUNT_KEY, currentAccount);
        FileUtils.saveObject(context, currentAccount, CURRENT_ACCOUNT_FILE);
        seenWrites = noteWrite(currentAccount, context);
    }
}
