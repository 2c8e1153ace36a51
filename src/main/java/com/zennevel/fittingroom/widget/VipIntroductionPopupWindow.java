/*
 * Shows a popup introducing VIP benefits, filling five benefit rows with an icon, a title and a
 * hint. Confirm closes the popup. "More" looks up the account, sending anonymous users to login
 * and others to the VIP payment route. Both buttons log an analytics event.
 */
package com.zennevel.fittingroom.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.RouteConstants;
import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.ui.LoginActivity;

import javax.inject.Inject;

public class VipIntroductionPopupWindow extends BasePopupWindow {
    @BindView(R.id.layout_vip_benefit_1)
    ViewGroup layoutVipBenefit1;
    @BindView(R.id.layout_vip_benefit_2)
    ViewGroup layoutVipBenefit2;
    @BindView(R.id.layout_vip_benefit_3)
    ViewGroup layoutVipBenefit3;
    @BindView(R.id.layout_vip_benefit_4)
    ViewGroup layoutVipBenefit4;
    @BindView(R.id.layout_vip_benefit_5)
    ViewGroup layoutVipBenefit5;
    @Inject
    AccountUseCase2 accountUseCase;

    private Context context;

    public VipIntroductionPopupWindow(Context context) {
        this.context = context;
        init(context, R.layout.popup_vip_introduction);
        // Binding must follow init, so the content exists, and come before bindBenefit, which uses
        // the bound layouts.
        ButterKnife.bind(this, content);
        bindBenefit(layoutVipBenefit1, R.drawable.ic_baoyou, "往返包邮费", "");
        bindBenefit(layoutVipBenefit2, R.drawable.ic_lingfeiyong, "0费用", "享总价千元款式无限试");
        bindBenefit(layoutVipBenefit3, R.drawable.ic_jingxuan, "全网精选", "潮流精品");
        bindBenefit(layoutVipBenefit4, R.drawable.ic_xiaoshi, "48小时", "极速直送到家(限江浙沪)");
        bindBenefit(layoutVipBenefit5, R.drawable.ic_zhuanshu, "专属福利券", "");
        // Injection goes through both the app and the user component; accountUseCase has to be set
        // by then for onMoreClick to work.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
    }

    /**
     * Each benefit layout must contain children with the ids image, text_desc and text_hint.
     */
    private void bindBenefit(ViewGroup viewGroup, @DrawableRes int id, String text, String hint) {
        ((ImageView) viewGroup.findViewById(R.id.image)).setImageResource(id);
        ((TextView) viewGroup.findViewById(R.id.text_desc)).setText(text);
        ((TextView) viewGroup.findViewById(R.id.text_hint)).setText(hint);
    }

    @Override
    protected boolean isShowShadowBackground() {
        return true;
    }

    @OnClick(R.id.text_btn_confirm)
    void onConfirmClick() {
        AnalyticsUtil.trackLegacy("app", "sure");
        dismiss();
    }

    @OnClick(R.id.text_more)
    void onMoreClick() {
        AnalyticsUtil.trackLegacy("app", "readmore");
        // The source context is set before the account lookup. The login path clears it again,
        // while the payment path keeps it.
        AnalyticsUtil.setSourceContext("firstadding", "");
        accountUseCase.execute(account -> {
            if (account instanceof AnonymousAccount) {
                AnalyticsUtil.clearSourceContext();
                // The cast requires the popup to have been created with an Activity as its
                // context.
                LoginActivity.start((Activity) context);
            } else {
                RouteConstants.navigateToBoxVipPay();
            }
        }, throwable -> {
            // A failed account lookup shows a short toast and prints the stack trace.
            ToastUtils.makeToast(context, "网络状态异常，请稍后再试", Toast.LENGTH_SHORT).show();
            throwable.printStackTrace();
        });
    }
}
