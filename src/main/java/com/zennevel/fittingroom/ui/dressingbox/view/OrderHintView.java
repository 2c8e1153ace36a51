/*
 * Renders an order's status hint: update reads the numeric status and flags, builds a
 * SpannableStringBuilder whose first line is a headline enlarged by the shared span, and puts it
 * into the bound text view. Statuses 0, 10 and 20 show fixed shipping hints, 30 and 40 branch on
 * quick-pay, reminder and expiry flags, 50 branches on courier cancellation and pickup info, and
 * 70 and 80 share one review message. Any other status hides the view. The ButterKnife binding is
 * made in init, dropped on detach and remade on attach only when none is held.
 */
package com.zennevel.fittingroom.ui.dressingbox.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.order.OrderSet;

public class OrderHintView extends FrameLayout {

    private static final int TEXTSIZE = 12;
    @BindView(R.id.text_order_status)
    TextView textOrderStatus;
    @BindColor(R.color.medel_main_color)
    int notVipTextColor;
    @BindDrawable(R.drawable.ic_order_hint_not_vip)
    Drawable notVipHintDrawable;
    @BindDrawable(R.drawable.ic_order_hint_vip)
    Drawable vipHintDrawable;
    private Unbinder unbinder;


    private Context context;
    SpannableStringBuilder hintText;
    /**
     * RelativeSizeSpan multiplies the size of the text it covers, so with TEXTSIZE 12 dip the
     * headline renders at 15 dip.
     */
    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.25f);

    public OrderHintView(Context context) {
        super(context);
        init(context);
    }

    public OrderHintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OrderHintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_order_hint, this, true);
        unbinder = ButterKnife.bind(this);
        this.context = context;
    }

    public void update(OrderSet orderSet) {
        // Color and alignment are reset first because the expired branches switch the text to
        // white, and later calls must start from black.
        setVisibility(VISIBLE);
        textOrderStatus.setTextColor(context.getResources().getColor(R.color.black));
        textOrderStatus.setGravity(Gravity.START);
        switch (orderSet.getStatus()) {
            case 0:
                hintText = new SpannableStringBuilder("订单准备中\n仓库已经收到您的订单，正在紧锣密鼓的打包中");
                // End index 5 is the headline's length before the newline, so only the first line
                // is enlarged; each branch pairs its end index with its own headline, for example
                // 14 for the overdue text and 3 for the awaiting-return text.
                hintText.setSpan(relativeSizeSpan, 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textOrderStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXTSIZE);
                break;
            case 10:
                hintText = new SpannableStringBuilder("订单已出库\n盒子已出库，正在跋山涉水赶到你手中");
                hintText.setSpan(relativeSizeSpan, 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textOrderStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXTSIZE);
                break;
            case 20:
                hintText = new SpannableStringBuilder("订单已发出\n订单已发出，正在马不停蹄地奔向你");
                hintText.setSpan(relativeSizeSpan, 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textOrderStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXTSIZE);
                break;
            case 30:
                // The quick-pay and two-day branches show the same signed-for text; an expired
                // order gets the overdue message only when neither of those flags holds.
                if (orderSet.isShowQuickPay() || orderSet.isShowQuickPayCountDown()) {
                    hintText = new SpannableStringBuilder("订单已签收\n订单已签收，可以在家里试衣服啦！");
                    hintText.setSpan(relativeSizeSpan, 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    textOrderStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXTSIZE);

                } else if (orderSet.isShowRemainTwoDay()) {
                    hintText = new SpannableStringBuilder("订单已签收\n订单已签收，可以在家里试衣服啦！");
                    hintText.setSpan(relativeSizeSpan, 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    textOrderStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXTSIZE);

                } else if (orderSet.isExpired()) {

                    hintText = new SpannableStringBuilder("您已逾期，请立即寄回或购买。\n请及时操作，否则会影响下一个盒子的\n使用，还会对您的个人信用产生影响。");
                    hintText.setSpan(relativeSizeSpan, 0, 14, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    textOrderStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXTSIZE);
                    textOrderStatus.setTextColor(context.getResources().getColor(R.color.white));
                    // This colors the whole hint view's background, not the text view, which is
                    // why the text color is switched to white on the line above.
                    setBackgroundColor(getResources().getColor(R.color.medel_main_color));

                }

                break;
            case 40:
                if (orderSet.isExpired()) {
                    textOrderStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXTSIZE);
                    hintText = new SpannableStringBuilder("您已逾期，请立即寄回或购买。\n请及时操作，否则会影响下一个盒子的\n使用，还会对您的个人信用产生影响。");
                    hintText.setSpan(relativeSizeSpan, 0, 14, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    textOrderStatus.setTextColor(context.getResources().getColor(R.color.white));
                    setBackgroundColor(getResources().getColor(R.color.medel_main_color));
                } else {
                    textOrderStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXTSIZE);
                    // The counts are concatenated into the second line, so 2 bought and 1
                    // remaining put 2 and 1 in that line; the span end of 3 covers only the
                    // headline, whatever the counts are.
                    hintText = new SpannableStringBuilder("待寄回\n您已成功购买" + orderSet.getBuyCount() + "件，剩余" + orderSet.getNeedRefundSkuCount() + "件请尽快寄回。");
                    hintText.setSpan(relativeSizeSpan, 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                }

                break;
            // Statuses 70 and 80 get a single line with no enlarged span.
            case 70:
                textOrderStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXTSIZE);
                hintText = new SpannableStringBuilder("商品正在审核中，客服可能会与您联系");
                break;
            case 80:
                textOrderStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXTSIZE);
                hintText = new SpannableStringBuilder("商品正在审核中，客服可能会与您联系");
                break;

            case 50:
                textOrderStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXTSIZE);
                // A courier-cancelled pickup shows a second line only when canReturn holds;
                // otherwise the text is the six-character headline alone, which end index 6 still
                // fits.
                if (orderSet.cancelByPostMan()) {
                    if (orderSet.canReturn()) {
                        hintText = new SpannableStringBuilder("快递已被取消\n您可以再次发起物流预约");
                    } else {
                        hintText = new SpannableStringBuilder("快递已被取消");
                    }
                    hintText.setSpan(relativeSizeSpan, 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    // TextUtils.isEmpty treats null and empty refund info alike, and both give the
                    // bare headline.
                    if (!TextUtils.isEmpty(orderSet.getRefundInfo())) {
                        hintText = new SpannableStringBuilder("快递已预约\n您已预约" + orderSet.getRefundInfo() + "取件");
                    } else {
                        hintText = new SpannableStringBuilder("快递已预约");
                    }
                    hintText.setSpan(relativeSizeSpan, 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }

                break;
            default:
                // Unknown statuses hide the whole view; the next update with a known status shows
                // it again through the setVisibility call at the top.
                setVisibility(GONE);
        }

        textOrderStatus.setText(hintText);


    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The null check keeps the binding made in init when the first attach follows it, instead
        // of creating a second one.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The binding is restored in onAttachedToWindow, so update must not be called while
        // this view is detached.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    View.OnClickListener onClickListener;

    public void setOpenVipClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
