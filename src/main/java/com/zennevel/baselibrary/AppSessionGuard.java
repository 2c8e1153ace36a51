/*
 * Implements ViewHelper for the app: errors show as short toasts, a rejected session opens the
 * login screen once, and the token, device id, version name and channel are read from the
 * application's globals and its account manager.
 */
package com.zennevel.baselibrary;

import android.content.Intent;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.data.internal.model.account.AccountWrapper;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.ui.LoginActivity;

import javax.inject.Inject;

public class AppSessionGuard implements ViewHelper {
    /**
     * Set while the login screen that a rejected session opened is there: every request of that
     * session is refused alike, and the one login screen answers them all.
     */
    public static boolean loginShown;

    @Inject
    public AppSessionGuard() {}

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onUnauthorized() {
        if (loginShown) {
            return;
        }
        // The flag is set before the activity starts, so a second rejection that arrives meanwhile
        // returns at the check above.
        loginShown = true;
        ToastUtils.showShort("登录失效了，请重新登录");
        Intent intent = new Intent(AppApplication.getContext(), LoginActivity.class);
        intent.putExtra("cancelable", true);
        // The application context has no activity task of its own, so starting an activity from it
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppApplication.getContext().startActivity(intent);

    }

    @Override
    public String getUserToken() {
        AccountWrapper account = AppApplication.getInstance().getAppComponent().accountManager().getCurrentAccount();
        // Returns null when the account manager has no current account, so callers must accept a
        // missing token.
        return account == null ? null : account.accessToken.key;
    }

    @Override
    public String getDeviceId() {
        return AppApplication.getAppDeviceId();
    }

    @Override
    public String getVersionName() {
        return AppApplication.getVersion();
    }

    @Override
    public String getChannel() {
        return AppApplication.getChannel();
    }
}
