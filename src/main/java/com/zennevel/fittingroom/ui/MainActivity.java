/*
 * Routes each app launch. If the stored intro version is below 6, the introduction opens and this
 * activity closes. Otherwise the app version is recorded once and the login state is checked. The
 * check asks the account use case for the current account. A found account leads either to the
 * home screen or to the expired-login path, depending on the forceLogout flag. A failed lookup
 * triggers an anonymous login, whose completion repeats the check. The expired-login handler is
 * also reached through the event bus: it shows a one-time toast, logs analytics out and opens the
 * login screen after the logout interactor ends.
 */
package com.zennevel.fittingroom.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.sensors.SensorsTracker;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;
import com.zennevel.fittingroom.domain.event.AuthExpiredEvent;
import com.zennevel.fittingroom.domain.event.HttpErrorEvent;
import com.zennevel.fittingroom.domain.usecase2.AnonymousAccountInteractor;
import com.zennevel.fittingroom.domain.usecase2.SetFlagInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.executor.CollocationApi;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/mainactivity")
public class MainActivity extends AppBaseActivity {
    @Inject
    AccountUseCase2 mGetCurrentAccount;
    @Inject
    SetFlagInteractor logout;
    @Inject
    AnonymousAccountInteractor mLoginAnonymous;
    @Inject
    BodyMakeUpSaver init;

    /**
     * Keeps the expired-login toast to at most one per activity instance. checkLoginStatus sets it
     * before calling onAuthExpired, so that path shows no toast.
     */
    private boolean isShowLogoutToast;
    @Inject
    CollocationApi collocationService;

    /**
     * NEW_TASK with CLEAR_TASK makes this the root of a fresh task, removing every activity
     * already in it, so back does not return to the caller.
     */
    public static void start(Activity source) {
        Intent intent = new Intent(source, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        source.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int prefInt = AppUtils.getIntPref(this, "intro_version");
        // Any stored intro version below 6, such as 5, sends the user through the introduction
        // again; finish() keeps this activity out of the back stack.
        if (prefInt < 6) {
            startActivity(new Intent(this, IntroductionActivity.class));
            finish();
        } else {
            // Written only while empty, so later launches keep the first recorded version.
            if (TextUtils.isEmpty(AppUtils.getStringPref(this, "currentVersion"))) {
                AppUtils.saveString(this, "currentVersion", AppApplication.getAppVersion());
            }
            checkLoginStatus();
        }
    }

    private void checkLoginStatus() {
        // Clears any lookup still running, since the anonymous-login completion below calls this
        // method again.
        mGetCurrentAccount.cancel();

        mGetCurrentAccount.execute(
                account -> {
                    SensorsTracker.getInstance(MainActivity.this)
                            .setDistinctId(String.valueOf(account.getId()));
                    // With the flag set, the account is used as is: the device is registered, home
                    // opens and the collocation cache is cleared. Without it, the session is
                    // treated as expired and the flag is then set, so the next launch with an
                    // account goes home.
                    if (AppUtils.getFlag(MainActivity.this, "forceLogout")) {
                        AppApplication.getInstance().registerDevice(account.getId());
                        HomeActivity.start(MainActivity.this);
                        finish();
                        collocationService.initialize(this);
                        collocationService.clearCache();
                    } else {
                        // Set first so onAuthExpired skips its toast on this path.
                        isShowLogoutToast = true;
                        onAuthExpired(new AuthExpiredEvent());
                        AppUtils.setFlag(MainActivity.this, "forceLogout");
                    }

                }
                ,

                e -> {
                    // The flag is set before the anonymous login, so the repeated check after
                    // completion takes the home branch if an account is returned.
                    AppUtils.setFlag(MainActivity.this, "forceLogout");
                    mLoginAnonymous.cancel();
                    mLoginAnonymous.execute(
                            account -> AnalyticsUtil.loginUser(account.getId())
                            , error -> {
                                hideProgressDialog();
                                ThrowableExtension.printStackTrace(error);
                                AppApplication.getInstance().postMsgDeviceID();
                                // The second argument is true on every path in this class that
                                // opens login.
                                LoginActivity.start(MainActivity.this, true);
                            }
                            , () -> {
                                hideProgressDialog();
                                // Re-runs the whole account lookup, cancelling first as above.
                                checkLoginStatus();
                            });

                });
    }

    @Override
    protected void doInject(AppComponent component, AppComponent2 appComponent2) {
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        mGetCurrentAccount.cancel();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthExpired(AuthExpiredEvent event) {
        // Only the first event per instance shows the toast; later events still log out and open
        // login.
        if (!isShowLogoutToast) {
            isShowLogoutToast = true;
            ToastUtils.makeToast(getApplicationContext(),
                    "\u54ce\u5440\u4f60\u7684\u767b\u5f55\u5931\u6548\u5566\uff0c\u91cd\u65b0\u767b\u5f55\u4e00\u4e0b\u5427",
                    Toast.LENGTH_LONG).show();
        }

        AnalyticsUtil.logout2();
        String oldVersion = AppUtils.getStringPref(this, "oldVersion");
        // When no old version is stored, currentVersion is overwritten with a fixed version
        // string.
        if (TextUtils.isEmpty(oldVersion)) {
            AppUtils.saveString(this, "currentVersion", "1.9.3");
        }
        // Login opens on either error or completion; the next-value callback does nothing.
        logout.setFlag(true).execute(
                other -> {
                }
                , error -> {
                    ThrowableExtension.printStackTrace(error);
                    LoginActivity.start(this,true);
                }
                , () -> {
                    LoginActivity.start(this,true);
                }
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpError(HttpErrorEvent event) {
        // Events with a null message, or null events, show nothing.
        if (event != null && event.getMessage() != null) {
            ToastUtils.showShort(event.getMessage());
        }
    }


}
