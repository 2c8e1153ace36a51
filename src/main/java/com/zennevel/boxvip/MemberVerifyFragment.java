/*
 * Shows the member's verification state and lets a deposit holder request a refund. On each resume
 * it tags analytics with the "refund" source and queries user status. Credit-verified users see
 * layout_verified, and everyone else sees layout_have_deposit. The return-deposit item opens a
 * ReturnDepositPopup, built once and then reused, whose confirm action requests the refund and
 * closes the screen on success.
 */
package com.zennevel.boxvip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.boxvip.widget.ReturnDepositPopup;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.order.GetDepositRefundUseCase;
import com.zennevel.fittingroom.ui.AppBaseFragment;

import javax.inject.Inject;

public class MemberVerifyFragment extends AppBaseFragment {

    private static final int SHORT_DURATION = 350;
    private static final int LONG_DURATION = 950;

    @Inject
    UserStatusInteractor userStatusUseCase;
    @Inject
    GetDepositRefundUseCase depositRefundUseCase;
    @BindView(R.id.layout_verified)
    View layoutVerified;
    @BindView(R.id.layout_have_deposit)
    View layoutHaveDeposit;

    private ReturnDepositPopup refundDialog;

    @Override
    protected int getTitleResId() {
        return R.string.member_verify;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_member_verify;
    }

    public static void start(BaseActivity mainActivity) {
        mainActivity.startFragment(new Intent(mainActivity, MemberVerifyFragment.class));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // Sets the source context again on each resume, since onDestroyView clears it.
        AnalyticsUtil.setSourceContext("refund", "");
        userStatusUseCase.execute(status -> {
            if (status.isUserCredit()) {
                layoutVerified.setVisibility(View.VISIBLE);
                layoutHaveDeposit.setVisibility(View.GONE);
            }else {
                layoutVerified.setVisibility(View.GONE);
                layoutHaveDeposit.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.item_return_deposit)
    void onReturnDepositClick() {
        AnalyticsUtil.trackLegacy("refund","refund");
        // Builds the popup on the first click only, so that repeated clicks reuse one dialog and
        // one confirm listener.
        if(refundDialog  == null) {
            refundDialog = new ReturnDepositPopup(context);
            refundDialog.setConfirmListener(view -> {
                depositRefundUseCase.execute(getDepositRefundResponse -> {
                    // Closes only on success. Failures are just printed, and the screen stays
                    // open.
                    finish();
                }, Throwable::printStackTrace);
            });
        }
        refundDialog.show(mBaseActivity);
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        appComponent2.inject(this);
    }

    @Override
    public void onDestroyView() {
        AnalyticsUtil.clearSourceContext();
        // Stops the pending status query before the bound layouts are released.
        userStatusUseCase.cancel();
        super.onDestroyView();
    }

}
