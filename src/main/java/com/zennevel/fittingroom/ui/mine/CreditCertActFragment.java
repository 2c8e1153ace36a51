/*
 * Offers two ways to pass credit certification: toZhiMaVerify opens a phone confirmation screen,
 * and toDepositVerify opens CreditVerifyFragment. Each time the view resumes, it asks for the
 * user's status. Once a deposit or credit is present, it shows a success toast, opens
 * MemberVerifyActivity and finishes the host activity, so returning from either route moves on by
 * itself.
 */
package com.zennevel.fittingroom.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.boxvip.CreditVerifyFragment;
import com.zennevel.boxvip.MemberVerifyActivity;
import com.zennevel.boxvip.ZMPhoneConfirmActivity;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment;

import javax.inject.Inject;

public class CreditCertActFragment extends AppBaseFragment {
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    UserStatusInteractor getUserStatus;

    @Override
    protected int getContentViewId() {
        return R.layout.act_credit_cert;
    }

    @Override
    protected int getTitleResId() {
        return R.string.credit_cert_act;
    }

    public static void start(BaseActivity activity) {
        activity.startFragment(new Intent(activity, CreditCertActFragment.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both components inject here, and the use cases must be set before onResumeView calls
        // getUserStatus.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        AnalyticsUtil.trackPageView(new String[]{"certificate"});
        // Errors are only printed, so the user stays on this page.
        getUserStatus.execute(userStatus -> {
            if (userStatus.isUserDepositOrCredit()) {
                ToastUtils.showShort("认证成功");
                MemberVerifyActivity.start(mBaseActivity);
                mBaseActivity.finish();
            }
        }, Throwable::printStackTrace);
    }

    @OnClick({R.id.zhima})
    void toZhiMaVerify() {
        AnalyticsUtil.trackLegacy("certificate", "zhima", new Object[]{"source", "certificate"});
        // The progress dialog covers only the account read and is hidden before the confirmation
        // screen starts. That screen receives the account's phone number and status 10.
        showProgressDialog();
        Intent intent = new Intent(getActivity(), ZMPhoneConfirmActivity.class);
        intent.putExtra("phone", getCurrentAccount.executeSync().getPhonenumber());
        intent.putExtra("status", 10);
        hideProgressDialog();
        startActivity(intent);
    }

    @OnClick({R.id.deposit})
    void toDepositVerify() {
        AnalyticsUtil.trackLegacy("certificate", "tocash", new Object[]{"source", "certificate"});
        mBaseActivity.startFragment(new Intent(mBaseActivity, CreditVerifyFragment.class));
    }
}
