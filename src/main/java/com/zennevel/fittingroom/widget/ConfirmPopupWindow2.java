package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;

import io.reactivex.annotations.Nullable;

/**
 * Confirmation popup with a confirm button and a to-shop button that can also send analytics
 * events. Tracking happens only when the matching message is non-empty. The format and args are
 * passed through as given. Confirm works only once a click listener is set: it calls the listener,
 * then tracks, then dismisses. To-shop tracks and dismisses on every click. Setters return this
 * for chaining.
 */
public class ConfirmPopupWindow2 extends BasePopupWindow {

    /**
     * While null, tapping confirm does nothing at all: no tracking and no dismiss.
     */
    private View.OnClickListener confirmListener;
    private String confirmMessage;
    private String extraMessage;
    private String confirmMessageFormat = "";
    @Nullable
    private Object[] confirmMessageArgs = new Object[0];
    private String toShopMessage;
    private String toShopMessageFormat = "";
    @Nullable
    private Object[] toShopMessageArgs = new Object[0];

    public ConfirmPopupWindow2(Context context) {
        init(context, R.layout.layout_normal_popupwindow);
        bindClicks();
    }

    /**
     * Reachable only through createConfirmOnRight; it inflates the confirm-on-right layout instead
     * of the normal one.
     */
    private ConfirmPopupWindow2(Context context, boolean confirmOnRight) {
        init(context, R.layout.popupwindow_confirm_on_right);
        bindClicks();
    }

    public static ConfirmPopupWindow2 createConfirmOnRight(BaseActivity activity) {
        return new ConfirmPopupWindow2(activity, true);
    }

    private void bindClicks() {
        setClickListener(R.id.btn_to_shop, view -> {
            performToShop();
            dismiss();
        });
        // The null check guards the whole body, so without a listener the confirm message and
        // extra message are never sent.
        setClickListener(R.id.text_confirm, view -> {
            if (confirmListener != null) {
                confirmListener.onClick(view);
                performConfirm();
                dismiss();
            }
        });
    }

    public ConfirmPopupWindow2 setToShopMessage(String toShopMessage, String format, @Nullable Object... args) {
        this.toShopMessage = toShopMessage;
        this.toShopMessageFormat = format;
        this.toShopMessageArgs = args;
        return this;
    }

    private void performToShop() {
        // TextUtils.isEmpty treats null and "" alike, so an unset message skips tracking.
        if (!TextUtils.isEmpty(this.toShopMessage)) {
            AnalyticsUtil.trackLegacy(toShopMessage, toShopMessageFormat, toShopMessageArgs);
        }
    }

    public ConfirmPopupWindow2 setConfirmMessage(String confirmMessage, String format, @Nullable Object... args) {
        this.confirmMessage = confirmMessage;
        this.confirmMessageFormat = format;
        this.confirmMessageArgs = args;
        return this;
    }

    public ConfirmPopupWindow2 setExtraMessage(String extraMessage) {
        this.extraMessage = extraMessage;
        return this;
    }

    /**
     * The two steps are independent: the extra message sets the analytics source context even when
     * no confirm message is tracked.
     */
    private void performConfirm() {
        if (!TextUtils.isEmpty(this.confirmMessage)) {
            AnalyticsUtil.trackLegacy(confirmMessage, confirmMessageFormat, confirmMessageArgs);
        }
        if (!TextUtils.isEmpty(this.extraMessage)) {
            AnalyticsUtil.setSourceContext(extraMessage, "");
        }
    }

    @Override
    protected boolean isShowShadowBackground() {
        return true;
    }

    public ConfirmPopupWindow2 setToShopText(String toShopText) {
        TextView toShop = content.findViewById(R.id.btn_to_shop);
        toShop.setText(toShopText);
        return this;
    }

    public ConfirmPopupWindow2 setHeadText(String headText) {
        TextView head = content.findViewById(R.id.head);
        // Made visible here and never hidden again by this class.
        head.setVisibility(View.VISIBLE);
        head.setText(headText);
        return this;
    }

    public ConfirmPopupWindow2 setTitleText(String text) {
        TextView title = content.findViewById(R.id.text_title);
        title.setText(text);
        return this;
    }

    public ConfirmPopupWindow2 setConfirmText(String confirmText) {
        TextView textView = content.findViewById(R.id.text_confirm);
        textView.setText(confirmText);
        return this;
    }

    public ConfirmPopupWindow2 setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }
}
