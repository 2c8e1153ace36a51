/*
 * A white panel that shows the user's deposit or credit verification state. After ButterKnife
 * binds its text views, color and drawables, updateCreditStatus switches the credit label between
 * a verified look and a clickable prompt that forwards taps to a listener set through
 * setCreditClickListener. Bindings are released when the view leaves the window.
 */
package com.zennevel.boxvip.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennevel.baselibrary.R;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.domain.model.account.UserStatus;

public class DepositView extends LinearLayout {

    private View rootView;
    private Context context;
    private Unbinder unbinder;

    @BindView(com.zennevel.fittingroom.R.id.credit_status)
    TextView creditStatus;
    @BindView(com.zennevel.fittingroom.R.id.text_deposit)
    TextView textDeposit;
    @BindView(com.zennevel.fittingroom.R.id.text_verifiy_status)
    TextView textVerifiyStatus;
    @BindView(com.zennevel.fittingroom.R.id.text_zero)
    TextView textZero;
    /**
     * The color and both drawables come from the base library's resources, while the view ids come
     * from the app's resources.
     */
    @BindColor(R.color.medel_main_color)
    int mainColor;
    @BindDrawable(R.drawable.shape_radius_50_color_fb4e6a_stroke_1px)
    Drawable creditBackgroud;
    @BindDrawable(R.drawable.ic_list_detail)
    Drawable creditDetail;

    /**
     * Read at click time, so it may be set before or after updateCreditStatus.
     */
    private OnClickListener clickListener = null;

    public DepositView(Context context) {
        super(context);
        initView(context);
    }

    public DepositView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DepositView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        setBackgroundColor(context.getResources().getColor(android.R.color.white));
        rootView = LayoutInflater.from(context).inflate(com.zennevel.fittingroom.R.layout.view_deposit, this, true);
        // Binding must happen before the next line, because creditDetail is injected here.
        unbinder = ButterKnife.bind(this, rootView);

        // setCompoundDrawables uses the drawable's own bounds, so without bounds set here the
        // arrow icon would draw at zero size.
        creditDetail.setBounds(0, 0, creditDetail.getMinimumWidth(), creditDetail.getMinimumHeight());
    }

    /**
     * userStatus must be non-null. Each branch resets the text, color, background, icon, click
     * state and strike-through set by the other branch, so repeated calls can switch the label
     * either way.
     */
    public void updateCreditStatus(UserStatus userStatus) {
        if (userStatus.isUserDepositOrCredit()) {
            AppUtils.setStrikeThrough(textVerifiyStatus);
            textZero.setVisibility(VISIBLE);
            creditStatus.setText("已认证");
            creditStatus.setCompoundDrawables(null, null, null, null);
            creditStatus.setBackground(null);
            // ARGB literal with full alpha.
            creditStatus.setTextColor(0xFF59C994);
            creditStatus.setClickable(false);
            creditStatus.setOnClickListener(null);
        } else {
            AppUtils.clearStrikeThrough(textVerifiyStatus);
            textZero.setVisibility(GONE);
            creditStatus.setText("去认证");
            creditStatus.setTextColor(mainColor);
            creditStatus.setBackground(creditBackgroud);
            creditStatus.setCompoundDrawables(null, null, creditDetail, null);
            creditStatus.setClickable(true);
            // The lambda null-checks clickListener on each tap, so a tap before any listener is
            // set does nothing.
            creditStatus.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            });
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    public DepositView setCreditClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once unbound, the view fields are null, and updateCreditStatus would throw.
        unbinder.unbind();
    }

}
