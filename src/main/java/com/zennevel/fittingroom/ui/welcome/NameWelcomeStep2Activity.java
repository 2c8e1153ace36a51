/*
 * Second welcome screen whose create button saves an initial body through BodyMakeUpSaver, then
 * loads the current account and opens FaceAct. A progress HUD stays up throughout. Every outcome
 * of that chain dismisses the HUD, and either failure shows a toast instead of navigating. On
 * create the screen also makes the status bar translucent and sizes a placeholder view so content
 * starts below it.
 */
package com.zennevel.fittingroom.ui.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.set.StatusBarUtil;
import com.zennevel.fittingroom.ui.welcome.step1.FaceAct;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class NameWelcomeStep2Activity extends ActivityBase {

    @Inject
    BodyMakeUpSaver initMedel;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @BindView(R.id.greeting)
    TextView greeting;

    public static void start(Activity activity){
        Intent intent = new Intent(activity, NameWelcomeStep2Activity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so initMedel and getCurrentAccount are ready for
        // whatever the lifecycle runs afterwards.
        AppApplication.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_welcome_step_2);
        ButterKnife.bind(this);

        StatusBarUtil.setTranslucentForImageView(this, null);
        // 占位视图高度设为状态栏高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // The translucent status bar lets content draw underneath it; the placeholder pushes the
        // layout down by exactly that height.
        View fakeStatusBar = findViewById(R.id.fake_status_bar);
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        fakeStatusBar.setLayoutParams(layoutParams);
    }

    @OnClick(R.id.back)
    void onBackClicked(){
        // Closes only this screen, returning to whatever started it.
        finish();
    }

    @OnClick(R.id.create_medel)
    public void onNext(){
        trackEvent("hd_click_setmedel", "source", "welcome");
        KProgressHUD hud = KProgressHUD.create(this);
        hud.show();
        // The save must complete before the account is requested. If it fails, the account is
        // never fetched and the user stays on this screen.
        initMedel.saveUserBody(new BodyMakeUpSaver.Callback() {
            @Override
            public void onComplete() {
                getCurrentAccount.execute(new Consumer<Account>() {
                    @Override
                    public void accept(Account account) throws Exception {
                        hud.dismiss();
                        FaceAct.start(NameWelcomeStep2Activity.this);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hud.dismiss();
                        // An account lookup failure gets its own toast, separate from the one for
                        // a save failure.
                        ToastUtils.showShort("获取用户信息失败, 请稍候重试");
                    }
                });
            }

            @Override
            public void onError(String errorMessage) {
                hud.dismiss();
                ToastUtils.showShort("初始化脸型失败, 请检查网络后重试");
            }
        });
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_welcome";
    }
}
