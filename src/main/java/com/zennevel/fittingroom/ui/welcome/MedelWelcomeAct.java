/*
 * Welcome screen that either starts building the user's body model or sends the user to log in.
 * onCreate and onResume both ask the account use case for the current account. They show the login
 * link only when the account has no WeChat binding and no phone number. The go button saves an
 * initial body behind a progress HUD and opens FaceAct on success. Login hands off to
 * LoginManager, whose callback picks HomeActivity or FaceAct.
 */
package com.zennevel.fittingroom.ui.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennevel.base.util.LoginManager;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.welcome.step1.FaceAct;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tencent.mm.opensdk.utils.Log;

import javax.inject.Inject;

@Deprecated
public class MedelWelcomeAct extends ActivityBase {


    /**
     * Milliseconds of the last back press that showed the exit toast. It starts at 0, so the first
     * press always shows the toast.
     */
    private long lExitTime;
    public static final String EXTRA_FORCE_LOGIN = "EXTRA_FORCE_LOGIN";

    @Inject
    BodyMakeUpSaver initMedel;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.login)
    TextView login;

    @Inject
    AccountUseCase2 getCurrentAccount;

    /**
     * NEW_TASK together with CLEAR_TASK drops any activities already in the task, so this screen
     * becomes its root with nothing beneath it.
     */
    public static void start(Activity activity, boolean forceLogin){
        Intent intent = new Intent(activity, MedelWelcomeAct.class);
        intent.putExtra(EXTRA_FORCE_LOGIN, forceLogin);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.trackPageView("welcome");
        // This runs on every resume, so coming back from a login flow hides the link once the
        // account has a WeChat binding or a phone number.
        getCurrentAccount.execute(account -> {
            if (account.isIs_bind_wechat() || !TextUtils.isEmpty(account.getPhonenumber())) {
                login.setVisibility(View.GONE);
            } else {
                login.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so initMedel and getCurrentAccount are set before
        // any later lifecycle code.
        AppApplication.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        boolean forceLogin = getIntent().getBooleanExtra(EXTRA_FORCE_LOGIN, false);
        setContentView(R.layout.activity_medel_welcome);
        ButterKnife.bind(this);
        // Hides the link at once; the account result below then sets visibility again by the
        // binding rule.
        if(forceLogin){
            login.setVisibility(View.GONE);
        }
        getCurrentAccount.execute(account -> {
            if(!account.isIs_bind_wechat() && TextUtils.isEmpty(account.getPhonenumber())){
                login.setVisibility(View.VISIBLE);
            }else{
                login.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.go) void onGoClick(){
        AnalyticsUtil.setSourceContext("welcome", "");
        AnalyticsUtil.trackLegacy("hd_click_setmedel", "", "source", "welcome");
        KProgressHUD hud = KProgressHUD.create(this);
        hud.show();
        initMedel.saveUserBody(new BodyMakeUpSaver.Callback() {
            @Override
            public void onComplete() {
                Log.e("ming", "init medel complete");
                hud.dismiss();
                FaceAct.start(MedelWelcomeAct.this);
            }

            @Override
            public void onError(String errorMessage) {
                hud.dismiss();
                ToastUtils.showShort("初始化脸型失败, 请检查网络后重试");
            }
        });
    }

    @OnClick(R.id.login) void onLoginClicked(){
        AnalyticsUtil.setSourceContext("welcome", "");
        AnalyticsUtil.trackLegacy("hd_go_login", "", "source", "welcome");
        LoginManager.getInstance().login(this, new LoginManager.LoginResultCallback() {
            @Override
            public void onLoginAndProceed(int target_id, boolean has_medel, Activity activity) {
                // Finishes the activity handed back by the callback, then opens HomeActivity when
                // has_medel is true, otherwise FaceAct.
                activity.finish();
                if(has_medel){
                    HomeActivity.start(activity, 0);
                }else{
                    FaceAct.start(activity);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With lExitTime 10,000, a press at 13,000 ms is 3,000 apart, so it shows the toast
            // and records 13,000. A press at 14,500 is 1,500 apart and calls finishAffinity. True
            // is returned either way to consume the key.
            if ((System.currentTimeMillis() - lExitTime) > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                lExitTime = System.currentTimeMillis();
            } else {
                finishAffinity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
