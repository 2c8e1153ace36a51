package com.zennevel.fittingroom.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zennevel.base.util.LoginManager;
import com.zennevel.baselibrary.AppSessionGuard;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;

import javax.inject.Inject;

/**
 * Hosts the login screen. An account that still needs a phone number goes to the phone binding
 * screen instead. "cancelable" lets the user leave without logging in.
 */
public class LoginActivity extends AppBaseActivity {
    public static final String EXTRA_OLD_USER = "com.zennevel.fittingroom.ui.LoginActivity.EXTRA_OLD_USER";

    @Inject
    AccountUseCase2 getCurrentAccount;

    public static void start(Activity activity) {
        start(activity, false);
    }

    public static void start(Activity activity, boolean cancelable) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("cancelable", cancelable);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, LoginManager.AccountState state) {
        if (state == LoginManager.AccountState.NEED_NUMBER) {
            BindPhoneActivity.start(activity, true, true);
        } else {
            start(activity, true);
        }
    }

    /**
     * Login of an existing user from the welcome pages: back at the end goes to where it came from.
     */
    public static void startForLoginUse(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("cancelable", true);
        intent.putExtra(EXTRA_OLD_USER, true);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, LoginFragment.class);
        intent.putExtras(getIntent());
        startFragment(intent);
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    @Override
    protected void onDestroy() {
        AppSessionGuard.loginShown = false;
        getCurrentAccount.cancel();
        super.onDestroy();
    }
}
