/*
 * Shows one coupon as a card and lets the user select it or jump to use it, reporting either
 * action with the card's list index. A caller sets the listener, type and preselected ids, then
 * calls setCouponData. That order matters, because setCouponData reads type and selectCoupons to
 * decide whether to preselect. Selection state lives in viewSelecter's selected flag, and
 * viewBackground mirrors it. Taps on the whole card toggle it only for a selectable type and a
 * coupon that is in effect.
 */
package com.zennevel.fittingroom.ui.dressingbox.view;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.coupon.Coupon;
import com.zennevel.fittingroom.domain.model.coupon.CouponSet;
import com.zennevel.fittingroom.widget.CancelConfirmPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class CouponStatusView extends ConstraintLayout {

    @BindView(R.id.view_background)
    View viewBackground;
    @BindView(R.id.text_rmb_mark)
    TextView textRmbMark;
    @BindView(R.id.text_money)
    TextView textMoney;
    @BindView(R.id.text_money_desc)
    TextView textMoneyDesc;
    @BindView(R.id.text_money_dead_line)
    TextView textMoneyDeadLine;
    @BindView(R.id.text_money_rule)
    TextView textMoneyRule;
    @BindView(R.id.view_selecter)
    View viewSelecter;
    @BindView(R.id.text_unuseful)
    TextView textUnuseful;
    @BindView(R.id.text_to_use)
    TextView textToUse;
    @BindView(R.id.mark_can_add)
    View markCanAdd;
    @BindView(R.id.text_unit_mark)
    TextView textUnitMark;
    /**
     * Filled by the binding class from the color resource at bind time. It is used to recolor the
     * texts of a coupon that is not in effect.
     */
    @BindColor(R.color.white)
    int white;

    private View rootView;
    private Unbinder unbinder;

    private Context context;
    /**
     * Stays null until setType is called. While null, the card-wide tap never toggles selection
     * and setCouponData skips preselection.
     */
    private TYPE type;
    private CouponStatusClickListener couponStatusClickListener;
    private CouponSet couponSet;
    private CancelConfirmPopupWindow couponRulePopupWindow;
    /**
     * Starts empty, so setCouponData preselects nothing unless setSelectCoupon supplied ids.
     */
    private List<Integer> selectCoupons = new ArrayList<>();
    /**
     * The position passed to setCouponData. It is echoed back in every listener call so the caller
     * can find the coupon.
     */
    private int index;

    public CouponStatusView(Context context) {
        super(context);
        init(context);
    }

    public CouponStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CouponStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // With attachToRoot true, inflate returns this view itself. rootView is therefore the
        // card, and binding searches the card's own children.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_coupon_status, this, true);
        unbinder = ButterKnife.bind(this, rootView);
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null couponSet passes this check. So a selectable card can toggle before data
                // arrives, but once data is set, a coupon not in effect ignores taps.
                if (type == TYPE.USEFUL_SELEABLE && (couponSet == null || couponSet.isEffect())) {
                    onSelecterClick();
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Bound view fields stay bound so the card can be reattached or reused in a list.
    }

    /**
     * Toggles the selector, then copies the new state to the background. The listener is told the
     * resulting state, so true means the card just became selected.
     */
    public void onSelecterClick() {
        viewSelecter.setSelected(!viewSelecter.isSelected());
        viewBackground.setSelected(viewSelecter.isSelected());
        if (couponStatusClickListener != null) {
            couponStatusClickListener.onSelect(index, viewSelecter.isSelected());
        }
    }

    /**
     * Clears both selected flags without notifying the listener. The caller is expected to update
     * its own record of selected coupons.
     */
    public void setUnSelect() {
        viewSelecter.setSelected(false);
        viewBackground.setSelected(false);

    }

    /**
     * Reports the selector's flag rather than the layout's own selected state, so callers see the
     * state that onSelecterClick toggles.
     */
    @Override
    public boolean isSelected() {
        return viewSelecter.isSelected();
    }

    /**
     * The analytics event fires on every tap, even when no listener is set.
     */
    @OnClick(R.id.text_to_use)
    public void onTextToUseClick() {
        AnalyticsUtil.trackLegacy("hd_coupon_gotouse", "", new Object[0]);
        if (couponStatusClickListener != null) {
            couponStatusClickListener.onToUseClick(index);
        }
    }

    public CouponStatusView setCouponStatusClickListener(CouponStatusClickListener couponStatusClickListener) {
        this.couponStatusClickListener = couponStatusClickListener;
        return this;
    }

    /**
     * The two types are mutually exclusive: a selectable card shows the selector and hides the
     * to-use button, and the other type does the reverse. A null type makes the enum switch throw
     * NullPointerException.
     */
    public CouponStatusView setType(TYPE type) {
        this.type = type;
        switch (type) {
            case USEFUL_SELEABLE:
                viewSelecter.setVisibility(VISIBLE);
                textToUse.setVisibility(GONE);
                break;
            case USEFUL_UNSELEABLE:
                viewSelecter.setVisibility(GONE);
                textToUse.setVisibility(VISIBLE);
                break;
        }

        return this;
    }

    /**
     * Keeps the caller's list rather than a copy. A null list is allowed and means no
     * preselection.
     */
    public CouponStatusView setSelectCoupon(List<Integer> selectCoupons) {
        this.selectCoupons = selectCoupons;
        return this;
    }

    /**
     * couponSet must be non-null, because its coupon is read at once. The visibility of the
     * stacking mark, the currency mark and the unit mark follows the coupon's flags.
     */
    public void setCouponData(int index, CouponSet couponSet) {
        this.index = index;
        this.couponSet = couponSet;

        Coupon coupon = couponSet.getCoupon();
        markCanAdd.setVisibility(coupon.isSuperposition() ? VISIBLE : GONE);
        textRmbMark.setVisibility(coupon.isReduce() ? VISIBLE : GONE);
        textUnitMark.setVisibility(coupon.isReduce() ? GONE : VISIBLE);

        textMoney.setText(coupon.getGraceValueString());
        textMoneyDesc.setText(coupon.getCouponDetail());
        textMoneyDeadLine.setText("有效期至:" + couponSet.getExpire_time());

        // A coupon not in effect is grayed out: its texts turn white, both action views are hidden
        // and the unusable label is shown. This overrides what setType chose.
        if (!couponSet.isEffect()) {
            viewBackground.setBackgroundResource(R.drawable.shape_radius_5dp_soild_b6b6b6);
            textRmbMark.setTextColor(white);
            textMoney.setTextColor(white);
            textMoneyDesc.setTextColor(white);
            textMoneyDeadLine.setTextColor(white);
            textMoneyRule.setTextColor(white);
            viewSelecter.setVisibility(GONE);
            textToUse.setVisibility(GONE);
            textUnuseful.setVisibility(VISIBLE);

        }
        // Preselection goes through onSelecterClick, which toggles and notifies the listener. A
        // card that is already selected is left as it is, so a repeated call or a repeated id
        // does not unselect it.
        if (type == TYPE.USEFUL_SELEABLE) {
            // With ids 3 and 7 and this coupon's id 7, only the second pass calls onSelecterClick,
            // so the listener gets onSelect(index, true) once.
            if (selectCoupons != null && selectCoupons.size()>0) {
                for (Integer integer : selectCoupons) {
                    if (this.couponSet.getId() == integer && !viewSelecter.isSelected()) {
                        onSelecterClick();
                    }
                }
            }
        }
    }

    @OnClick(R.id.text_money_rule)
    void onMoneyRuleClick() {
        // Returns with no popup when no data has been set or the coupon has no description.
        if (couponSet == null || couponSet.getCoupon().getDescription() == null) {
            return;
        }
        // The popup is built once per card and takes its title from the coupon current at that
        // moment. Later taps reuse it as it is.
        if (couponRulePopupWindow == null) {
            couponRulePopupWindow = new CancelConfirmPopupWindow(context, R.layout.popupwindow_coupon_rule);
            couponRulePopupWindow.setTitle(couponSet.getCoupon().getDescription());
            couponRulePopupWindow.setListener(new CancelConfirmPopupWindow.CancelConfirmListener() {
                @Override
                public void onConfirm() {
                    couponRulePopupWindow.dismiss();
                }

                @Override
                public void onCancel() {
                }
            });
        }
        // The cast requires the view to have been created with an Activity context; any other
        // context throws ClassCastException here.
        couponRulePopupWindow.show((Activity) context);
    }

    public CouponSet getCouponSet() {
        return couponSet;
    }

    /**
     * Both callbacks carry the index from setCouponData. onSelect also carries the selector's new
     * state.
     */
    public interface CouponStatusClickListener {
        void onSelect(int index, boolean selected);

        void onToUseClick(int index);
    }

    /**
     * USEFUL_SELEABLE shows a tappable selector; USEFUL_UNSELEABLE shows the to-use button
     * instead.
     */
    public enum TYPE {
        USEFUL_SELEABLE, USEFUL_UNSELEABLE
    }
}
