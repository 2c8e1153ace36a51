package com.zennevel.fittingroom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zennevel.base.util.LoginManager;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.AnonymousAccountInteractor;
import com.zennevel.fittingroom.domain.usecase2.SetFlagInteractor;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.helper.UserBodyHelper;
import com.zennevel.fittingroom.ui.AppBaseActivity;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.IntroductionActivity;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.welcome.WelcomeRouter;

import javax.inject.Inject;

/**
 * The launcher. Shows the introduction once, then loads the current account (signing in
 * anonymously when there is none) and lets WelcomeRouter pick the next screen. A push that
 * restarts the app comes here with the extra "uri", which opens on top of home.
 */
public class SplashActivity extends AppBaseActivity {
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    AnonymousAccountInteractor anonymousAccountUseCase;
    @Inject
    LoginManager loginManager;
    @Inject
    UserBodyHelper userBodyHelper;
    @Inject
    SetFlagInteractor setFlagUseCase;
    @Inject
    UserStatusInteractor userStatusUseCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (AppUtils.getIntPref(this, "intro_version") < 6) {
            startActivity(new Intent(this, IntroductionActivity.class));
            finish();
        } else {
            loadAccount();
        }
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    private void loadAccount() {
        getCurrentAccount.execute(account -> {
            AppApplication.getInstance().registerDevice(account.getId());
            String uri = getIntent().getStringExtra("uri");
            if (TextUtils.isEmpty(uri)) {
                WelcomeRouter.route(this, account);
            } else {
                HomeActivity.start(this, uri);
            }
            finish();
        }, error -> anonymousAccountUseCase.execute(account -> {
        }, loginError -> {
            LoginActivity.start(this, true);
            finish();
        }, this::loadAccount));
    }

    @Override
    protected void onDestroy() {
        getCurrentAccount.cancel();
        anonymousAccountUseCase.cancel();
        super.onDestroy();
    }
}
