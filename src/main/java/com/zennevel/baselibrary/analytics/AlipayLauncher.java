/*
 * Starts Alipay payment and authorization from an Activity and reports the outcome with Toasts and
 * EventBus events. Each public method first requests READ_PHONE_STATE through RxPermissions. Only
 * if it is granted does the private step run the blocking SDK call on a new thread. It then
 * switches back to the main thread to read the status, where only "9000" takes the success branch.
 */
package com.zennevel.baselibrary.analytics;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.baselibrary.b.AuthFailEvent;
import com.zennevel.baselibrary.b.AuthSuccessEvent;
import com.zennevel.baselibrary.b.Level;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付宝相关
 */
@SuppressLint("CheckResult")
public class AlipayLauncher {

    public static void payWithAlipay(Activity activity, String orderInfo, int level) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // A denied permission ends here with a Toast asking for it, so doPay never runs and no
        // event is posted.
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
            if (granted) {
                doPay(activity, orderInfo, level);
            } else {
                Toast.makeText(activity.getApplicationContext(), "请授予权限", Toast.LENGTH_LONG).show();
            }
        }, throwable -> {
            // Errors from the permission request itself are logged and reported as a failure to
            // launch.
            ThrowableExtension.printStackTrace(throwable);
            Toast.makeText(activity.getApplicationContext(), "唤起支付宝失败！", Toast.LENGTH_LONG).show();
        });
    }

    private static void doPay(Activity activity, String orderInfo, int level) {
        // Observable.just emits orderInfo once. The first observeOn moves the map step onto a
        // fresh thread, so payV2, which returns its Map synchronously, blocks that thread and not
        // the UI thread.
        Observable.just(orderInfo)
                .observeOn(Schedulers.newThread())
                .map(payInfo -> {
                    PayTask payTask = new PayTask(activity);
                    Map<String, String> result = payTask.payV2(payInfo, true);
                    return new PayResult(result);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payResult -> {
                    // The second observeOn brings the PayResult back to the main thread, which is
                    // where the Toasts below are shown.
                    String resultInfo = payResult.getResultInfo();
                    String resultStatus = payResult.getResultStatus();

                    // TextUtils.equals returns false for a null status, so a missing status is
                    // treated as a failure.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //tell everyone pay success, who has register
                        EventBus.getDefault().post(new Level(level));
                        Toast.makeText(activity.getApplicationContext(), "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity.getApplicationContext(), "支付失败 : " + resultInfo, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    // Exceptions from PayTask or from building the PayResult land here, and no
                    // Level is posted.
                    ThrowableExtension.printStackTrace(throwable);
                    Toast.makeText(activity.getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                });
    }

    public static void authWithAlipay(Activity activity, String orderInfo) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // This is the same permission gate as payWithAlipay, but orderInfo is handed to authV2
        // instead of payV2.
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
            if (granted) {
                doAuth(activity, orderInfo);
            } else {
                Toast.makeText(activity.getApplicationContext(), "请授予权限", Toast.LENGTH_LONG).show();
            }
        }, throwable -> {
            ThrowableExtension.printStackTrace(throwable);
            Toast.makeText(activity.getApplicationContext(), "唤起支付宝失败！", Toast.LENGTH_LONG).show();
        });
    }

    @SuppressLint("CheckResult")
    private static void doAuth(Activity activity, String orderInfo) {
        // Uses the same thread switching as doPay: authV2 runs on a new thread and the result is
        // handled on the main thread.
        Observable.just(orderInfo)
                .observeOn(Schedulers.newThread())
                .map(payInfo -> {
                    AuthTask authTask = new AuthTask(activity);
                    Map<String, String> result = authTask.authV2(payInfo, true);
                    return new AuthResult(result, true);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authResult -> {
                    // Unlike payment, auth posts an event for both outcomes: the full AuthResult
                    // on success and an empty AuthFailEvent otherwise.
                    if (TextUtils.equals(authResult.getResultStatus(), "9000")) {
                        //tell everyone auth success, who has register
                        EventBus.getDefault().post(new AuthSuccessEvent(authResult));
                        Toast.makeText(activity.getApplicationContext(), "授权成功", Toast.LENGTH_SHORT).show();
                    } else {
                        EventBus.getDefault().post(new AuthFailEvent());
                        Toast.makeText(activity.getApplicationContext(), authResult.getResultStatus() + " : 授权失败", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    ThrowableExtension.printStackTrace(throwable);
                    // Errors also post AuthFailEvent, so subscribers hear about a thrown failure
                    // as well as a non-"9000" status.
                    EventBus.getDefault().post(new AuthFailEvent());
                    Toast.makeText(activity.getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
                });
    }

}
