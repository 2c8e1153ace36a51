/*
 * Opens the phone-binding screen: the two start methods pack their arguments into an Intent, and
 * onCreate reads them back and passes them on to BindPhoneFragment.start. Each start method leaves
 * some extras unset, so onCreate supplies defaults for them.
 */
package com.zennevel.fittingroom.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.domain.model.account.WxLoginResponse;
import com.zennevel.fittingroom.domain.usecase2.JsonObjectUseCase;

import javax.inject.Inject;

public class BindPhoneActivity extends BaseActivity {
    public static final String EXTRA_ROUTE_BACK = "EXTRA_ROUTE_BACK";

    @Inject
    JsonObjectUseCase unbindWechat;

    /**
     * Carries the login response and cancelable flag; the route-back extra is not set, so onCreate
     * reads it as false.
     */
    public static void start(Activity activity, WxLoginResponse response, boolean cancelable, boolean oldUser2Login) {
        Intent starter = new Intent(activity, BindPhoneActivity.class);
        starter.putExtra("response", response);
        starter.putExtra("cancelable", cancelable);
        starter.putExtra("com.zennevel.fittingroom.ui.LoginActivity.EXTRA_OLD_USER", oldUser2Login);
        activity.startActivity(starter);
    }

    /**
     * Carries no response, so onCreate gets null for it and false for cancelable.
     */
    public static void start(Activity activity,  boolean oldUser2Login, boolean routeBack) {
        Intent starter = new Intent(activity, BindPhoneActivity.class);
        // The key is a literal string that must match the one read in onCreate and the one used in
        // the other start method.
        starter.putExtra("com.zennevel.fittingroom.ui.LoginActivity.EXTRA_OLD_USER", oldUser2Login);
        starter.putExtra(EXTRA_ROUTE_BACK, routeBack);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected field is set before the base
        // class's onCreate runs.
        AppApplication.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        WxLoginResponse response = (WxLoginResponse) intent.getSerializableExtra("response");
        boolean cancelable = intent.getBooleanExtra("cancelable", false);
        boolean oldUser = intent.getBooleanExtra("com.zennevel.fittingroom.ui.LoginActivity.EXTRA_OLD_USER", false);
        boolean routeBack = intent.getBooleanExtra(EXTRA_ROUTE_BACK, false);

        BindPhoneFragment.start(this, response, cancelable, oldUser, routeBack);
    }
}
