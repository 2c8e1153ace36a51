/*
 * Runs the Alipay authorization for credit verification. When created, it requests a pre-pay
 * record and launches Alipay authorization with its data. It then waits for an AuthSuccessEvent or
 * AuthFailEvent, handled on the main thread. On success it asks the server to check that pre-pay
 * order. It posts StatusCodes 200 when is_admittance equals 1 and 400 otherwise, then finishes.
 * Every failure path also finishes the activity.
 */
package com.zennevel.boxvip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AlipayLauncher;
import com.zennevel.baselibrary.analytics.AuthResult;
import com.zennevel.baselibrary.b.AuthFailEvent;
import com.zennevel.baselibrary.b.AuthSuccessEvent;
import com.zennevel.baselibrary.b.StatusCodes;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.order.GetAliPrePayUseCase;
import com.zennevel.fittingroom.domain.order.GetStringBUseCase;
import com.zennevel.fittingroom.domain.order.PayJsonTask;
import com.zennevel.fittingroom.domain.order.ZmAuthTask;
import com.zennevel.fittingroom.domain.model.order.GetAliPrePayResponse;
import com.zennevel.fittingroom.domain.model.order.ZMAuthBody;
import com.zennevel.fittingroom.ui.AppBaseActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZMPhoneConfirmActivity extends AppBaseActivity {

    @Inject
    GetStringBUseCase zmAuthUseCase;

    @Inject
    GetAliPrePayUseCase aliPrePayUseCase;

    @Inject
    ZmAuthTask zmAuthStatusUseCase;

    @Inject
    PayJsonTask zmCreditAuthUseCase;

    /**
     * Set only when the pre-pay request succeeds, and it must be set before onZMXYComplete runs,
     * because that handler reads its order number.
     */
    GetAliPrePayResponse prePayResponse;

    /**
     * The activity itself, used as the toast context inside the error callbacks.
     */
    private Context context;

    @Deprecated
    public static void start(Activity activity, String action, int payId) {
        Intent intent = new Intent(activity, ZMPhoneConfirmActivity.class);
        intent.putExtra("phone", action);
        intent.putExtra("status", payId);
        activity.startActivity(intent);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ZMPhoneConfirmActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The pre-pay request starts as soon as the activity is created. If it fails, the activity
        // closes, since authorization cannot start without its data.
        aliPrePayUseCase.execute(response -> {
            prePayResponse = response;
            hideProgressDialog();
            AlipayLauncher.authWithAlipay(this, response.getData());
        }, throwable -> {
            hideProgressDialog();
            ToastUtils.makeToast(context, "支付失败", Toast.LENGTH_SHORT).show();
            ThrowableExtension.printStackTrace(throwable);
            finish();
        });
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        appComponent2.inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZMXYComplete(AuthSuccessEvent authEvent) {
        showProgressDialog();
        AuthResult result = authEvent.getAuthResult();

        ZMAuthBody zmAuthBody = new ZMAuthBody();
        zmAuthBody.setAli_user_id(result.getAliUserId());
        zmAuthBody.setAuth_code(result.getAuthCode());

        // The server check is keyed by the pre-pay order number, not by the auth code or user id
        // from the event.
        zmCreditAuthUseCase.setOrderId(prePayResponse.getOrder_no()).execute(jsonObject -> {
            // Only exactly 1 counts as admitted; for example, 0 or 2 leads to the 400 branch.
            if (jsonObject.get("is_admittance").getAsInt() == 1) {
                ToastUtils.showShort("认证成功");

                // The status is posted before finish so that subscribers learn the outcome even
                // though this screen closes.
                EventBus.getDefault().post(new StatusCodes(200));
                hideProgressDialog();
                finish();
            } else {
                EventBus.getDefault().post(new StatusCodes(400));
                hideProgressDialog();
                ToastUtils.showShort("认证失败，请检查信用分是否大于600分");
                EventBus.getDefault().post(new StatusCodes(400));
                finish();
            }
        }, error -> {
            // A failed server call posts no status; it only shows a toast and closes the activity.
            hideProgressDialog();
            ToastUtils.makeToast(context, "同步授权到服务器失败", Toast.LENGTH_SHORT).show();
            ThrowableExtension.printStackTrace(error);
            finish();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZMXYFail(AuthFailEvent authFailEvent) {
        finish();
    }
}
