/*
 * Drives the login page from three buttons and one resume check. The login and skip buttons start
 * a login interactor at once, while the WeChat button only hands a request to the WeChat app; its
 * answer is picked up later in onResumeView. Every successful path ends in onLoginSuccess, which
 * resets per-user state and chooses where to go next. A progress dialog is shown before each
 * request and hidden in both its success and its error callback, and onDestroyView cancels the
 * interactors this page starts.
 */
package com.zennevel.fittingroom.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zennevel.base.util.LoginManager;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UserComponent;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.account.LoginAnonymous;
import com.zennevel.fittingroom.domain.interactor.account.LoginByAccount;
import com.zennevel.fittingroom.domain.interactor.account.LoginByWechat;
import com.zennevel.fittingroom.domain.interactor.account.Logout;
import com.zennevel.fittingroom.domain.interactor.account.SendVerifyCode;
import com.zennevel.fittingroom.event.OnLoginSuccessEvent;
import com.zennevel.fittingroom.ui.welcome.WelcomeRouter;
import com.zennevel.fittingroom.widget.LoginPhoneView;

import javax.inject.Inject;

/**
 * Login by phone number and verify code, or by WeChat; when the screen may be left, a visitor can
 * also go on with an anonymous account. After a login the user component is rebuilt for the new
 * account, the device is registered, and the waiting caller (LoginManager), home for a visitor, or
 * WelcomeRouter goes on.
 */
public class LoginFragment extends AppBaseFragment {
    @BindView(R.id.login_phone_view)
    LoginPhoneView loginPhoneView;
    /**
     * Stays disabled until the phone view's listener reports true; this page never checks the
     * phone number or code itself.
     */
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_skip)
    View btnSkip;

    @Inject
    LoginByAccount loginByAccount;
    @Inject
    LoginAnonymous loginAnonymous;
    @Inject
    LoginByWechat loginByWechat;
    @Inject
    SendVerifyCode sendVerifyCode;
    @Inject
    Logout logout;
    @Inject
    GetCurrentAccount getCurrentAccount;

    @Override
    protected int getTitleResId() {
        return R.string.login;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        loginPhoneView.hideNickname();
        btnLogin.setEnabled(false);
        loginPhoneView.setOnPhoneLoginEnableListener(enable -> btnLogin.setEnabled(enable));
        // No arguments bundle, or no such key, counts as not cancelable, so the skip button is
        // hidden by default.
        boolean cancelable = getArguments() != null && getArguments().getBoolean("cancelable", false);
        btnSkip.setVisibility(cancelable ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void doInject(AppComponent appComponent, UserComponent userComponent) {
        // Injection uses the app component only; the user component is the one onLoginSuccess
        // discards once an account is known.
        appComponent.inject(this);
    }

    @OnClick(R.id.btn_login)
    void onLoginClicked() {
        showProgressDialog();
        // Phone and code are read at click time; on failure only the phone view's failure state is
        // shown, with no toast.
        loginByAccount.setMobile(loginPhoneView.getPhoneNumber())
                .setSecurityCode(loginPhoneView.getVerifyCode())
                .execute(account -> onLoginSuccess(account.getId(), false), error -> {
                    hideProgressDialog();
                    loginPhoneView.showLoginFailed();
                });
    }

    @OnClick(R.id.btn_wechat)
    void onWechatClicked() {
        IWXAPI wechatApi = mBaseActivity.getWechatApi();
        if (!wechatApi.isWXAppInstalled()) {
            ToastUtils.showShort("没有检测到微信客户端");
            return;
        }
        // snsapi_userinfo is the WeChat authorization scope that asks for the user's profile; the
        // code WeChat returns is handled in onResumeView, not here.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "";
        wechatApi.sendReq(req);
    }

    @OnClick(R.id.btn_skip)
    void onSkipClicked() {
        showProgressDialog();
        loginAnonymous.execute(account -> onLoginSuccess(account.getId(), true), error -> {
            hideProgressDialog();
            ToastUtils.showShort(error.getMessage());
        });
    }

    /**
     * The WeChat login comes back through WXEntryActivity, which leaves the code (or "denied" or
     * "cancel") in the "wechat_token" preferences; it is used once.
     */
    @Override
    public void onResumeView() {
        super.onResumeView();
        SharedPreferences preferences = context.getSharedPreferences("wechat_token", Context.MODE_PRIVATE);
        String token = preferences.getString("token", "");
        // A missing or empty token means no WeChat reply is waiting, so the resume does nothing
        // more.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Cleared before the token is acted on, so a cancel or a code is handled once even if the
        // login then fails or the page resumes again.
        preferences.edit().clear().apply();
        if ("denied".equals(token) || "cancel".equals(token)) {
            ToastUtils.showShort("微信登录已取消");
            return;
        }
        showProgressDialog();
        loginByWechat.setCode(token).execute(account -> onLoginSuccess(account.getId(), false), error -> {
            hideProgressDialog();
            ToastUtils.showShort(error.getMessage());
        });
    }

    /**
     * Shared end of every login path. For example, an anonymous login for account id 42 that
     * LoginManager declines discards the user component, registers the device for account 42,
     * posts the event, opens HomeActivity and finishes the activity.
     */
    private void onLoginSuccess(int accountId, boolean anonymous) {
        hideProgressDialog();
        AppApplication.getInstance().discardCurrentUserComponent();
        AppApplication.getInstance().registerDevice(accountId);
        AppApplication.getInstance().postMsgDeviceID();
        mEventBus.post(new OnLoginSuccessEvent());
        // LoginManager gets the first say; a true return means it has handled the result and the
        // activity only closes.
        if (LoginManager.getInstance().onLoginResult(accountId, anonymous, mBaseActivity)) {
            mBaseActivity.finish();
        } else if (anonymous) {
            // A visitor goes on browsing: WelcomeRouter sends an anonymous account to the login.
            HomeActivity.start(mBaseActivity);
            mBaseActivity.finish();
        } else {
            // For an account login the activity closes only after the current account arrives and
            // WelcomeRouter has been called with it.
            getCurrentAccount.execute(account -> {
                WelcomeRouter.route(mBaseActivity, account);
                mBaseActivity.finish();
            });
        }
    }

    @Override
    public void onDestroyView() {
        // The four interactors started by this page are cancelled before the view is released,
        // since their callbacks use views and mBaseActivity.
        loginByAccount.cancel();
        loginAnonymous.cancel();
        loginByWechat.cancel();
        getCurrentAccount.cancel();
        super.onDestroyView();
    }
}
