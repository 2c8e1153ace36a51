/*
 * Shows a popup for cancelling one order. The user picks one of five reasons by tapping its check
 * icon or its label, and confirm then sends the order id and the chosen reason through the
 * injected OrderActionTask off the main thread. On success it shows a toast, dismisses the window
 * and calls the cancel listener; on failure it shows a toast and leaves the window open. The
 * submitting flag stops a second confirm from starting another request while one is still running.
 */
package com.zennevel.fittingroom.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.order.EmptyResultQuery;
import com.zennevel.fittingroom.domain.order.OrderActionTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CancelOrderPopupWindow extends BasePopupWindow {

    @Inject
    EmptyResultQuery cancelOrderRepository;
    @Inject
    OrderActionTask cancelOrderUseCase;
    /**
     * Check icons in reason order: index i pairs with reasons[i] and with the ids c0 to c4 and t0
     * to t4.
     */
    @BindViews({R.id.c0, R.id.c1, R.id.c2, R.id.c3, R.id.c4})
    List<ImageButton> checkers;
    @BindView(R.id.confirm)
    Button confirm;

    /**
     * The texts sent as the cancel reason, indexed the same way as checkers.
     */
    private String[] reasons = {"只是玩玩看，我要重新挑5件",
            "尺码选错了／颜色选错了",
            "收货信息不小心填错了",
            "暂时不想买了",
            "其它原因"
    };
    /**
     * Null until the first reason click.
     */
    private String selectedReason;
    private CancelSuccessListener cancelListener;
    /**
     * True from the start of a request until its success or error callback runs on the main
     * thread.
     */
    private boolean submitting = false;
    private int orderId;

    public CancelOrderPopupWindow(Activity activity, int orderId) {
        this.orderId = orderId;
        // Fills the @Inject fields from the user component; it must come before onConfirm uses
        // cancelOrderUseCase.
        AppApplication.getInstance().getUserComponent().inject(this);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_cancel_order, null);
        // Binding fills checkers and confirm and attaches the click handlers before the view
        // becomes the content.
        ButterKnife.bind(this, contentView);
        setDim(activity, true);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        setAnimationStyle(R.style.PushUpInWindowAnimStyle);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * An icon click and a label click for the same index share one case, so either one selects
     * that reason. Clearing every icon first leaves exactly one checked. For example, tapping t2
     * sets selectedReason to reasons[2] and checks checkers.get(2).
     */
    @OnClick({R.id.c0, R.id.c1, R.id.c2, R.id.c3, R.id.c4,
            R.id.t0, R.id.t1, R.id.t2, R.id.t3, R.id.t4})
    void onReasonClick(View view) {
        // After any reason click confirm stays enabled, and from then on selectedReason is
        // non-null.
        confirm.setEnabled(true);
        resetCheckers();
        switch (view.getId()) {
            case R.id.c0:
            case R.id.t0:
                selectedReason = reasons[0];
                checkers.get(0).setImageResource(R.mipmap.ic_check);
                break;
            case R.id.c1:
            case R.id.t1:
                selectedReason = reasons[1];
                checkers.get(1).setImageResource(R.mipmap.ic_check);
                break;
            case R.id.c2:
            case R.id.t2:
                selectedReason = reasons[2];
                checkers.get(2).setImageResource(R.mipmap.ic_check);
                break;
            case R.id.c3:
            case R.id.t3:
                selectedReason = reasons[3];
                checkers.get(3).setImageResource(R.mipmap.ic_check);
                break;
            case R.id.c4:
            case R.id.t4:
                selectedReason = reasons[4];
                checkers.get(4).setImageResource(R.mipmap.ic_check);
                break;
        }
    }

    private void resetCheckers() {
        for (ImageView checker : checkers) {
            checker.setImageResource(R.mipmap.ic_uncheck);
        }
    }

    /**
     * The analytics event fires on every press, including presses that are ignored while a request
     * is pending.
     */
    @SuppressLint("CheckResult")
    @OnClick(R.id.confirm)
    void onConfirm() {
        AnalyticsUtil.trackLegacy("hd_box_cancel", "");
        if (!submitting) {
            // The use case is configured through its public fields, which are set here before
            // getObservable is called.
            cancelOrderUseCase.actionId = orderId;
            cancelOrderUseCase.actionParam = selectedReason;
            submitting = true;
            // Subscribes on the io scheduler and observes on the main thread, so the toasts,
            // dismiss and listener call run on the UI thread.
            cancelOrderUseCase.getObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        ToastUtils.showShort("已经收到小可爱的反馈, 我们会再接再厉!");
                        dismiss();
                        cancelListener.onCancelSuccess();
                        submitting = false;
                    }, throwable -> {
                        // On error the window stays open and submitting is reset, so the user can
                        // press confirm again.
                        ToastUtils.showShort("反馈时产生了一个失误，亲请检查一下网络哦~");
                        ThrowableExtension.printStackTrace(throwable);
                        submitting = false;
                    });
        }
    }

    @OnClick(R.id.close)
    void onCloseClick() {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Must be set before a cancel can succeed, because the success path calls the listener
     * directly.
     */
    public void setCancelListener(CancelSuccessListener listener) {
        this.cancelListener = listener;
    }

    public interface CancelSuccessListener {
        void onCancelSuccess();
    }
}
