/*
 * A screen that shows a phone number passed in through the fragment arguments and lets the user
 * confirm or edit it. The confirm button sends the phone, in "sdk" mode, to AuthByPhoneUseCase and
 * opens WebViewActivity with the returned string as "url". The "status" argument is passed along
 * as well. The cancel button records analytics, sets a flag on the host activity, and calls
 * finish(). Dependencies come from AppComponent2 through doInject, views are bound in
 * onViewCreated, and the pending request is cancelled in onDestroyView.
 */
package com.zennevel.boxvip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.model.order.AuthByPhoneBody;
import com.zennevel.fittingroom.domain.order.AuthByPhoneUseCase;
import com.zennevel.fittingroom.domain.order.GetStringAUseCase;
import com.zennevel.fittingroom.ui.AppBaseFragment;

import javax.inject.Inject;

public class ZMPhoneConfirmFragment extends AppBaseFragment {
    @Inject
    GetStringAUseCase zmCreditUseCase;

    @Inject
    AuthByPhoneUseCase authByPhoneUseCase;

    @BindView(R.id.btn_zm_check)
    Button mBtnZMCheck;
    @BindView(R.id.et_zm_phone)
    EditText etZMPhone;
    @BindView(R.id.btn_zm_cancel)
    Button mBtnZMCancel;

    /**
     * Read from the arguments in onViewCreated and reused when starting the web view, so both
     * places see the same value.
     */
    int status;

    @Override
    protected int getTitleResId() {
        return R.string.zhimaxinyong;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_zmphone_confirm;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before the views are touched below; otherwise mBtnZMCancel and
        // etZMPhone would still be null.
        ButterKnife.bind(this, view);
        // getArguments() must be non-null here; a fragment created without arguments fails at this
        // line.
        String phone = getArguments().getString("phone");
        // A missing "status" key defaults to 0.
        status = getArguments().getInt("status", 0);
        // The cancel button is hidden only when status is exactly 10; any other value, including
        // the default 0, shows it.
        mBtnZMCancel.setVisibility(status == 10 ? View.GONE : View.VISIBLE);
        etZMPhone.setText(phone);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.trackPageView("zhima");
    }

    @OnClick(R.id.btn_zm_check)
    void onZMCreditClick() {
        // The analytics event and the progress dialog come before the request, so the dialog stays
        // up until one of the two callbacks hides it.
        AnalyticsUtil.trackLegacy("zhima", "auth_phonenum");
        showProgressDialog();
        AuthByPhoneBody authByPhoneBody = new AuthByPhoneBody();
        authByPhoneBody.setMode("sdk");
        // The phone is read at click time, so any edit the user made to the prefilled text is what
        // gets sent.
        authByPhoneBody.setPhone(etZMPhone.getText().toString());
        authByPhoneUseCase.setBody(authByPhoneBody).execute(result -> {
            // Every outcome hides the dialog: the success path here and the error path below.
            hideProgressDialog();

            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // The string returned by the use case is passed on unchanged as the "url" extra, and
            // status is forwarded as the "status" extra.
            intent.putExtra("url", result);
            intent.putExtra("status", status);
            startActivity(intent);
            // finish() is called only after startActivity, so the next screen is launched before
            // this one ends.
            finish();
        }, throwable -> {
            hideProgressDialog();
            ThrowableExtension.printStackTrace(throwable);
        });
    }

    @OnClick(R.id.btn_zm_cancel)
    void onCancelClick() {
        // Records the cancel analytics, then sets the "send_box_pay_deposit" flag on
        // mBaseActivity, all before finish() runs.
        AnalyticsUtil.trackLegacy("zhima", "pay_fee");
        AnalyticsUtil.setSourceContext("zhima", "");
        AppUtils.setFlag(mBaseActivity, "send_box_pay_deposit");
        finish();
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 mAppComponent2) {
        mAppComponent2.inject(this);
    }

    @Override
    public void onDestroyView() {
        // Called before super.onDestroyView(), so the request is cancelled while the fragment's
        // view still exists.
        authByPhoneUseCase.cancel();
        super.onDestroyView();
    }
}
