/*
 * Shows the payment-success screen. The title text is set once the user status query returns. One
 * button opens HomeActivity; the back button and the system back key both finish the hosting
 * activity.
 */
package com.zennevel.boxvip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.HomeActivity;

import javax.inject.Inject;

public class VipPaySuccessFragment extends AppBaseFragment {

    @BindView(R.id.text_title)
    TextView textTitle;

    @Inject
    CustomerUseCase2 unusedUseCase;

    @Inject UserStatusInteractor userStatusUseCase;

    @Override
    protected int getTitleResId() {
        // No title resource; the title is set in code once the status query returns.
        return 0;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_vip_pay_success;
    }

    @Override
    protected int getTitleLeftBtnResId() {
        // Declares button_back as the left title button of the base fragment.
        return R.id.button_back;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        appComponent2.inject(this);
    }

    public static void start(BaseActivity baseActivity) {
        Intent intent = new Intent(baseActivity, VipPaySuccessFragment.class);
        baseActivity.startFragment(intent);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status value is not read: the callback only sets the title. Until the query returns,
        // the title keeps its layout text.
        userStatusUseCase.execute(userStatus -> textTitle.setText("支付成功"));
    }

    @Override
    public boolean onBackPressed() {
        // The whole hosting activity is finished instead of the fragment being popped; returning
        // true marks the back press as handled.
        mBaseActivity.finish();
        return true;
    }

    @OnClick(R.id.button_goto_good_product)
    public void onGotoMainFragment(){
        HomeActivity.start(mBaseActivity);
    }

    @OnClick(R.id.button_back)
    public void onGoToVipIntroduce() {
        // Reuses onBackPressed so the button and the back key end the screen the same way.
        onBackPressed();
    }

}
