/*
 * Tracks the signed-in user id and routes actions that need a login, opening LoginActivity when
 * required and calling back once the result arrives. loginAndProceed asks checkLoginState for a
 * state, then either runs the action at once or stores it as pendingCallback. login stores a
 * LoginResultCallback instead. onLoginResult sets the user id, fires whichever callbacks are
 * stored and clears the pending one. The constructor fills accountUseCase through the user
 * component.
 */
package com.zennevel.base.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.LifecycleProvider;

import javax.inject.Inject;

/**
 * 登录管理类
 */
@SuppressLint("CheckResult")
public class LoginManager {

    /**
     * Built once under a class lock in getInstance.
     */
    private static LoginManager instance;

    /**
     * Holds the action waiting on a login that loginAndProceed started. It is cleared by
     * onLoginResult or by clearPendingCallback.
     */
    public LoginProceedCallback pendingCallback;
    private LoginResultCallback loginResultCallback;

    public enum AccountState {
        ANONYMOUS,
        COMPLETE,
        NEED_NUMBER
    }

    /**
     * Stays -1 until onLoginResult, fetchUserId, setUserId or dispatchState sets it.
     */
    private int userId = -1;

    @Inject
    AccountUseCase2 accountUseCase;

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    private boolean proceeding = false;

    public void resetProceeding() {
        proceeding = false;
    }

    public void clearSession() {

    }

    public LoginManager() {
        // Injection happens here, so AppApplication and its user component must be ready before
        // the first getInstance call.
        AppApplication.getInstance().getUserComponent().inject(this);
    }

    /**
     * Classifies the account fetched synchronously. An AnonymousAccount is ANONYMOUS, an account
     * with no phone number is NEED_NUMBER, and anything else is COMPLETE.
     */
    public AccountState getLoginState() {
        final Account account = accountUseCase.executeSync();

        if (account instanceof AnonymousAccount) {
            return AccountState.ANONYMOUS;
        } else if (TextUtils.isEmpty(account.getPhonenumber())) {
            return AccountState.NEED_NUMBER;
        } else {
            return AccountState.COMPLETE;
        }
    }

    public int fetchUserId() {
        // Caches the fetched id in userId as well as returning it.
        return userId = accountUseCase.executeSync().getId();
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void checkLoginState(LifecycleProvider lifecycleProvider, final AccountStateListener listener) {
        // Reports COMPLETE synchronously without looking at the account or the lifecycle provider,
        // so loginAndProceed goes straight to onProceed.
        listener.onStateChanged(AccountState.COMPLETE);
    }

    /**
     * Uses the same classification as getLoginState, but stores the account id first and reports
     * the result through the listener.
     */
    private void dispatchState(AccountStateListener listener, Account account) throws Exception {

        userId = account.getId();
        if (account instanceof AnonymousAccount) {
            listener.onStateChanged(AccountState.ANONYMOUS);
        } else if (TextUtils.isEmpty(account.getPhonenumber())) {
            listener.onStateChanged(AccountState.NEED_NUMBER);
        } else {
            listener.onStateChanged(AccountState.COMPLETE);
        }
    }

    public void login(Activity activity, LoginResultCallback loginResultCallback) {
        this.loginResultCallback = loginResultCallback;
        LoginActivity.start(activity);
    }

    /**
     * An anonymous user goes to the plain LoginActivity, and an account without a number goes to
     * it in NEED_NUMBER mode; in both cases proceedCallback is kept for onLoginResult. A complete
     * account runs onProceed directly.
     */
    public void loginAndProceed(final Activity activity, LifecycleProvider lifecycleProvider, final LoginProceedCallback proceedCallback) {
        checkLoginState(lifecycleProvider, new AccountStateListener() {
            @Override
            public void onStateChanged(AccountState state) {
                switch (state) {
                    case ANONYMOUS:
                        pendingCallback = proceedCallback;
                        LoginActivity.start(activity);
                        break;
                    case NEED_NUMBER:
                        pendingCallback = proceedCallback;
                        LoginActivity.start(activity, AccountState.NEED_NUMBER);
                        break;
                    case COMPLETE:
                        proceedCallback.onProceed();
                        break;
                }
            }

        });
    }

    public void clearPendingCallback() {
        pendingCallback = null;
    }


    /**
     * Returns true when at least one stored callback was invoked, false otherwise. SHOW_GIFT is
     * put into Hawk either way. Only pendingCallback is cleared, so loginResultCallback stays set
     * and fires again on later login results.
     */
    public boolean onLoginResult(int userId, boolean isNewAccount, Activity activity) {
        // 登录完成
        this.userId = userId;
        Hawk.put("SHOW_GIFT", true);
        if (pendingCallback != null || loginResultCallback != null) {
            if (pendingCallback != null) {
                pendingCallback.onLoginAndProceed(userId, activity);
            }
            if (loginResultCallback != null) {
                loginResultCallback.onLoginAndProceed(userId, isNewAccount, activity);
            }
            pendingCallback = null;
            return true;
        } else {
            return false;
        }
    }

    public interface AccountStateListener {
        void onStateChanged(AccountState state);
    }

    /**
     * 登录结果通知
     */
    public interface LoginResultCallback {

        void onLoginAndProceed(int accountId, boolean isNewAccount, Activity activity);
    }

    public interface LoginProceedCallback {

        void onLoginAndProceed(int accountId, Activity activity);

        void onProceed();
    }
}
