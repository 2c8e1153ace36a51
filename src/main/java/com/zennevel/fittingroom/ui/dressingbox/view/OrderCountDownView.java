/*
 * Shows a ticking countdown for an order and reports when it reaches its end value. update styles
 * the hint, clock icon and background from the order's status and flags, shows the start value,
 * and then starts a one-second timer. Each tick adds leap to currentTime, clamps it at endTime and
 * redraws the text. Once currentTime equals endTime the timer completes and the finish listener
 * fires. Detaching from the window unbinds the views and disposes the timer; reattaching rebinds
 * but does not restart it, so update must be called again.
 */
package com.zennevel.fittingroom.ui.dressingbox.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.event.listener.OnEmptyClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class OrderCountDownView extends LinearLayout {

    @BindView(R.id.text_count_down)
    TextView textCountDown;
    @BindView(R.id.text_remain_hint)
    TextView textRemainHint;
    @BindView(R.id.img_clock)
    ImageView imgClock;
    @BindView(R.id.layout_count_down)
    View layoutCountDown;
    private Unbinder unbinder;

    /**
     * Current countdown value. It is moved by leap on each tick, so it is only meaningful together
     * with endTime.
     */
    private long currentTime;
    /**
     * Signed step applied per second. Its sign must point from currentTime toward endTime, or the
     * clamp check ends the countdown on the first tick.
     */
    private long leap;
    private long endTime;
    /**
     * Holds the running timer so a new update or a detach can stop it.
     */
    private Disposable countDownDisposable;
    private OnEmptyClickListener onCountDownFinishListener;

    public OrderCountDownView(Context context) {
        super(context);
        init(context);
    }

    public OrderCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OrderCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_order_count_down, this, true);
        unbinder = ButterKnife.bind(this);
    }

    @SuppressLint("SetTextI18n")
    public void update(OrderSet orderSet, long currentTime, long endTime, long leap) {
        this.currentTime = currentTime;
        this.endTime = endTime;
        this.leap = leap;
        // Only these three status values restyle the card. For any other status the hint, colors
        // and icon keep whatever the previous update set.
        if (orderSet.getStatus() == 30 || orderSet.getStatus() == 40 || orderSet.getStatus() == 50) {
            if (orderSet.isShowRemainTwoDay()) {
                textRemainHint.setText("距离逾期");
                layoutCountDown.setBackgroundResource(R.drawable.round_main_left);
                textRemainHint.setTextColor(getResources().getColor(R.color.white));
                textCountDown.setTextColor(getResources().getColor(R.color.white));
                imgClock.setImageResource(R.drawable.ic_count_down_clock_white);
            } else {
                if (orderSet.isExpired()) {
                    textRemainHint.setText("已逾期");
                    layoutCountDown.setBackgroundResource(R.drawable.round_white_left);
                    textRemainHint.setTextColor(getResources().getColor(R.color.medel_main_color));
                    textCountDown.setTextColor(getResources().getColor(R.color.medel_main_color));
                    imgClock.setImageResource(R.drawable.ic_count_down_clock_red);
                } else {
                    textRemainHint.setText("10元优惠仅剩");
                    layoutCountDown.setBackgroundResource(R.drawable.round_main_left);
                    textRemainHint.setTextColor(getResources().getColor(R.color.white));
                    textCountDown.setTextColor(getResources().getColor(R.color.white));
                    imgClock.setImageResource(R.drawable.ic_count_down_clock_white);
                }
            }
        }
        // The start value is drawn immediately, because the first timer tick arrives only after
        // one second.
        textCountDown.setText(AppUtils.formatHourMinute(currentTime));
        startCountDown();
    }

    @SuppressLint("SetTextI18n")
    private void startCountDown() {
        // Disposing any earlier timer first keeps a single timer running, so repeated update calls
        // do not stack ticks.
        stopCountDown();
        // Completion needs currentTime to reach endTime. From currentTime 120 with endTime 0 and
        // leap -1 it ends after about 120 ticks. With leap -7 the step that would pass 0 stops at 0.
        countDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(aLong -> currentTime == endTime)
                .subscribe(aLong -> {
                            long before = currentTime;
                            currentTime += leap;
                            // A sign change means the step crossed or left endTime. Example:
                            // before 3, leap -7, end 0 gives -4, so the signs are 1 and -1 and the
                            // value resets to 0. Before 5, leap -2 gives 3, the signs match, and
                            // the value is kept.
                            if (Long.signum(before - endTime) != Long.signum(currentTime - endTime)) {
                                currentTime = endTime;
                            }
                            textCountDown.setText(AppUtils.formatHourMinute((int) currentTime));
                        },
                        Throwable::printStackTrace,
                        () -> {
                            if (onCountDownFinishListener != null) {
                                onCountDownFinishListener.onClick();
                            }
                        });
    }

    public void setOnCountDownFinishListener(OnEmptyClickListener onCountDownFinishListener) {
        this.onCountDownFinishListener = onCountDownFinishListener;
    }

    /**
     * Safe to call with no timer started and after the timer has already completed or been
     * disposed.
     */
    private void stopCountDown() {
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding again here replaces the unbinder, so fields cleared by a previous detach are
        // restored before the view is shown.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the bound fields. The timer is disposed right after on the same thread, so no
        // tick can run against the null fields.
        unbinder.unbind();
        stopCountDown();
    }
}
