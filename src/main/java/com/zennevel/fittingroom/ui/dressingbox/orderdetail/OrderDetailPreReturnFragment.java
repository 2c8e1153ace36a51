/*
 * Shows a follow-up screen for an order, with a title and subtitle chosen by a mode flag,
 * FLAG_PAY_SUCCESS or FLAG_ALL_RETURN. start packs the order and the flag into an Intent, and
 * onViewCreated reads them back from the fragment arguments. The confirm view logs an analytics
 * event and opens the refund screen for the same order. In FLAG_PAY_SUCCESS mode the back key also
 * finishes the host activity.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.HumanServiceFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderRefundFragment;

public class OrderDetailPreReturnFragment extends AppBaseFragment {

    /**
     * Mode values read in onViewCreated; any other value leaves the title and subtitle as the
     * layout sets them.
     */
    public static final int FLAG_PAY_SUCCESS = 0;
    public static final int FLAG_ALL_RETURN = 1;
    /**
     * Argument keys: start writes them and onViewCreated reads them, so both sides must use the
     * same strings.
     */
    private static final String ORDER = "order";
    private static final String FLAG = "flag";


    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_sub_title)
    TextView textSubTitle;

    private OrderSet orderSet;
    private int flag;

    /**
     * The order travels as a Serializable extra, matching the getSerializable read under the same
     * key in onViewCreated.
     */
    public static void start(BaseActivity baseActivity, OrderSet orderSet,int flag) {
        Intent intent = new Intent(baseActivity, OrderDetailPreReturnFragment.class);
        intent.putExtra(ORDER, orderSet);
        intent.putExtra(FLAG, flag);
        baseActivity.startFragment(intent);
    }

    @Override
    protected int getTitleRightButtonResId() {
        return R.mipmap.tab_ico_service;
    }

    @Override
    protected void onRightButtonClick() {
        HumanServiceFragment.start(mBaseActivity);
    }

    @Override
    protected int getTitleRightSecondButtonResId() {
        return R.drawable.home_tab_host_idea_selected;
    }

    @Override
    protected void onRightSecondButtonClick() {
        HomeActivity.start(mBaseActivity);
    }

    @Override
    protected int getTitleResId() {
        return R.string.current_order;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_all_return;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be present, since calling getSerializable on a null getArguments() result
        // would throw.
        orderSet = (OrderSet) getArguments().getSerializable(ORDER);
        // A missing flag falls back to FLAG_PAY_SUCCESS, so an intent built without FLAG shows the
        // pay-success text.
        flag = getArguments().getInt(FLAG, FLAG_PAY_SUCCESS);
        switch (flag){
            case FLAG_PAY_SUCCESS:
                textTitle.setText("订单支付成功");
                textSubTitle.setText("未购买商品请预约快递退回");
                break;
            case FLAG_ALL_RETURN:
                textTitle.setText("盒内商品一件未购买");
                textSubTitle.setText("全部退回商品请预约快递退回。");
                break;
            default:
                break;
        }
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // Runs on every resume, so each return to this screen records another page view.
        AnalyticsUtil.trackPageView(new String[]{"return"});
    }

    @OnClick(R.id.text_confirm)
    public void onConfirmClick() {
        AnalyticsUtil.trackLegacy("hd_return_make", "", new Object[0]);
        // Passes the order read from the arguments; it is null if none was supplied to start.
        OrderRefundFragment.start(mBaseActivity, orderSet);
    }

    @Override
    public boolean onBackPressed() {
        // In pay-success mode the whole host activity is finished, and the base handling still
        // runs and supplies the return value.
        if (flag == FLAG_PAY_SUCCESS) {
            mBaseActivity.finish();
        }
        return super.onBackPressed();
    }
}
