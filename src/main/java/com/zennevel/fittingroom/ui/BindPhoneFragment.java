/*
 * Lets a user bind a phone number, and optionally a nickname, to an account, then moves on into
 * the app. The launch arguments control two things. The old-user flag hides the nickname field and
 * shows an extra background. The route-back flag makes a successful bind close this screen instead
 * of handing the account to WelcomeRouter. The login button sends the phone number and
 * verification code through the bind use case. If a nickname was typed, a second call passes it on
 * first, and only then does the shared success step run.
 */
package com.zennevel.fittingroom.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.util.RxTransformers;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UserComponent;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.account.WxLoginResponse;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase;
import com.zennevel.fittingroom.domain.usecase2.WelcomeBannersUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.event.OnLoginSuccessEvent;
import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.set.StatusBarUtil;
import com.zennevel.fittingroom.ui.welcome.WelcomeRouter;
import com.zennevel.fittingroom.widget.LoginPhoneView;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

@SuppressLint("CheckResult")
public class BindPhoneFragment extends AppBaseFragment {

    @BindView(R.id.btn_login)
    RelativeLayout mBtnLogin;
    @BindView(R.id.login_phone_view)
    LoginPhoneView loginPhoneView;
    @BindView(R.id.bg_load)
    GifImageView loadView;
    @BindView(R.id.bg_complete)
    ImageView completeView;
    @BindView(R.id.medel)
    SimpleDraweeView medel;
    @BindView(R.id.bg_old_user)
    ImageView mBgOldUser;

    /**
     * Deserialized from the "response" argument in onViewCreated and may be null. It is only read
     * to decide whether the binding analytics events are sent.
     */
    WxLoginResponse response;


    @Inject
    AccountUseCase bindPhone;
    @Inject
    BodyMakeUpSaver initMedel;
    @Inject
    public LayeredImageInteractor synthesizeBitmap;
    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    CustomerUseCase updateAccountInfo;
    @Inject
    WelcomeBannersUseCase fetchWelcomeBanners;
    @BindView(R.id.desc)
    TextView desc;
    /**
     * Read from the old-user extra. When true, the nickname field is hidden and the description
     * text is replaced.
     */
    private boolean mForLoginUse;
    /**
     * When true, a successful bind calls finish instead of routing onward with the account.
     */
    private boolean mRouteBack;

    /**
     * Packs the arguments that onViewCreated reads back. The extra keys here must match the ones
     * read there exactly; a mismatched key quietly falls back to false.
     */
    public static void start(BaseActivity baseActivity, WxLoginResponse response, boolean cancelable, boolean oldUser, boolean routeBack) {
        Intent intent = new Intent(baseActivity, BindPhoneFragment.class);
        intent.putExtra("response", response);
        intent.putExtra("cancelable", cancelable);
        intent.putExtra("com.zennevel.fittingroom.ui.LoginActivity.EXTRA_OLD_USER", oldUser);
        intent.putExtra("EXTRA_ROUTE_BACK", routeBack);
        baseActivity.startFragment(intent);
    }

    @Override
    protected int getTitleResId() {
        return R.string.bind_phone;
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEmbed(true);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. The toolbar is then pushed down by the status bar
        // height, because onViewCreated makes the status bar translucent and the toolbar would
        // otherwise sit under it. The cast requires toolbar_layout's parent to be a
        // ConstraintLayout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View titleLayout = view.findViewById(R.id.toolbar_layout);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) titleLayout.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(getActivity());
        titleLayout.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before initForLoginUse, which touches loginPhoneView, mBgOldUser and
        // desc.
        ButterKnife.bind(this, view);

        StatusBarUtil.setTranslucentForImageView(getActivity(), null);
        response = (WxLoginResponse) getArguments().getSerializable("response");

        if (response != null && response.isNeedToBind()) {
            AnalyticsUtil.trackPageView("binding");
        }
        // Missing arguments or missing extras give false, so the default is the regular bind flow
        // that routes onward after success.
        mForLoginUse = getArguments() != null && getArguments().getBoolean("com.zennevel.fittingroom.ui.LoginActivity.EXTRA_OLD_USER", false);
        mRouteBack = getArguments() != null && getArguments().getBoolean("EXTRA_ROUTE_BACK", false);
        if (mForLoginUse) {
            initForLoginUse();
        }
    }

    /**
     * Old-user mode: hides the nickname input, shows the old-user background and swaps the
     * description for a fixed prompt.
     */
    private void initForLoginUse() {
        loginPhoneView.hideNickname();
        mBgOldUser.setVisibility(View.VISIBLE);
        desc.setText("为了更好地提供服务，您需要提供一个手机号");
    }

    @OnClick(R.id.btn_back)
    public void onBackClicked() {
        sendKeyBackEvent();
    }

    @Override
    protected void doInject(AppComponent appComponent, UserComponent userComponent) {
        // Fills the @Inject fields from the user-scoped component. It must run before login, which
        // needs bindPhone, updateAccountInfo and getCurrentAccount.
        userComponent.inject(this);
    }

    @OnClick(R.id.btn_login)
    void onButtonLoginClicked() {
        if (response != null && response.isNeedToBind()) {
            AnalyticsUtil.trackLegacy("binding", "sure");
        }
        loginPhoneView.resetVerifyCodeError();
        login();
    }

    @Override
    protected int getTitleLeftTextResId() {
        return R.string.cancel;
    }

    @Override
    protected void onLeftTextClick() {
        if (response != null && response.isNeedToBind()) {
            AnalyticsUtil.trackLegacy("binding", "skip");
        }
        onBackPressed();
    }

    /**
     * Shows the progress dialog, then sends the phone number and the verification code (as the
     * password) through bindPhone. With no nickname, the returned account goes straight to
     * onLoginSuccess. Otherwise success waits for the nickname update. Each failure path shows the
     * error message on the phone view and hides the dialog.
     */
    private void login() {
        loginPhoneView.resetVerifyCodeError();
        showProgressDialog();
        bindPhone.setPhone(loginPhoneView.getPhoneNumber())
                .setPassword(loginPhoneView.getVerifyCode())
                .execute((Consumer<Account>) account -> {
                    if (TextUtils.isEmpty(loginPhoneView.getNickName())) {
                        onLoginSuccess(account);
                    } else {
                        // The nickname is passed through setToken and subscribed separately with
                        // RxTransformers.transformer() applied. A failure here is reported even
                        // though the bind already succeeded, and success still uses the account
                        // from the bind step.
                        updateAccountInfo.setToken(loginPhoneView.getNickName())
                                .getObservable().compose(RxTransformers.transformer())
                                .subscribe((Consumer<Customer>) customer -> onLoginSuccess(account), error -> {
                                    loginPhoneView.showError(error.getMessage());
                                    hideProgressDialog();
                                    error.printStackTrace();
                                });
                    }
                }, throwable -> {
                    loginPhoneView.showError(throwable.getMessage());
                    hideProgressDialog();
                    throwable.printStackTrace();
                });
    }

    /**
     * Runs in a fixed sequence. First the current user component is discarded. Next the current
     * account is read with executeSync, which blocks the calling thread, and its id goes to
     * registerDevice. Then OnLoginSuccessEvent is posted, and mRouteBack picks between finishing
     * and routing.
     */
    private void onLoginSuccess(Account account) {
        AppApplication.getInstance().discardCurrentUserComponent();
        AppApplication.getInstance().registerDevice(getCurrentAccount.executeSync().getId());
        EventBus.getDefault().post(new OnLoginSuccessEvent());
        if (mRouteBack) {
            finish();
        } else {
            WelcomeRouter.route(mBaseActivity, account);
        }
    }

    public static class BindPhoneSuccessEv {

    }

}
