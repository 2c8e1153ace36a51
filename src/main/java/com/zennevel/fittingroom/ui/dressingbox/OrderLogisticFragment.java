/*
 * Shows the carrier name, the tracking number and a vertical list of tracking entries for one
 * OrderSet passed as the "order" argument. Status 50 selects the return shipment fields, and every
 * other status selects the outbound shipment fields. getLogisticView inflates each entry, and the
 * entries are added to layoutLogisticList in list order.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.view.LogisticDashLineView;

public class OrderLogisticFragment extends AppBaseFragment {

    @BindView(R.id.text_logistic_name)
    TextView textLogisticName;
    @BindView(R.id.text_logistic_number)
    TextView textLogisticNumber;
    @BindView(R.id.layout_logistic_list)
    ViewGroup layoutLogisticList;
    private OrderSet orderSet;

    @Override
    protected int getTitleResId() {
        return R.string.order_logistic_title;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_order_logistic;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    protected boolean isAddToStack() {
        return true;
    }

    /**
     * The OrderSet travels as a Serializable extra under "order", which onViewCreated reads back
     * with getSerializable.
     */
    public static void start(BaseActivity activity, OrderSet order) {
        Intent intent = new Intent(activity, OrderLogisticFragment.class);
        intent.putExtra("order", order);
        activity.startFragment(intent);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires the "order" argument that start() supplies; without it orderSet is null and the
        // status check below throws.
        orderSet = (OrderSet) getArguments().getSerializable("order");
        // Status 50 reads the return_* logistics fields, and any other status reads the send_*
        // ones.
        if (orderSet.getStatus() == 50) {
            textLogisticName.setText(orderSet.getReturn_logistics_name());
            textLogisticNumber.setText(orderSet.getReturn_logistics_no());
            for (int i = 0; i < orderSet.getReturn_logistics_detail().size(); i++) {
                // The first entry (i == 0) is highlighted, and every entry except the final one
                // shows the dash line. With 3 entries: i=0 is highlighted and has a line, i=1 is
                // plain with a line, and i=2 is plain without a line.
                View logisticView = getLogisticView(orderSet.getReturn_logistics_detail().get(i), i == 0, i < orderSet.getReturn_logistics_detail().size() - 1);
                layoutLogisticList.addView(logisticView);
            }
        } else {
            textLogisticName.setText(orderSet.getSend_logistics_name());
            textLogisticNumber.setText(orderSet.getSend_logistics_no());
            for (int i = 0; i < orderSet.getSend_logistics_detail().size(); i++) {
                View logisticView = getLogisticView(orderSet.getSend_logistics_detail().get(i), i == 0, i < orderSet.getSend_logistics_detail().size() - 1);
                layoutLogisticList.addView(logisticView);
            }
        }
    }

    /**
     * Inflates one tracking row without attaching it (attachToRoot false), so the caller adds it,
     * while layout params still come from layoutLogisticList. A true isLast switches the dot to
     * round_main and the info text to the main colour. hasNext shows or hides the dash line.
     */
    private View getLogisticView(OrderSet.Logistic logistic, boolean isLast, boolean hasNext) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_logistic, layoutLogisticList, false);
        TextView time = (TextView) view.findViewById(R.id.text_time);
        TextView info = (TextView) view.findViewById(R.id.text_info);
        View circle = view.findViewById(R.id.view_circle);
        LogisticDashLineView dashLine = (LogisticDashLineView) view.findViewById(R.id.logistic_dash_line_view);
        // Time and status share one line, separated by a single space.
        time.setText(logistic.getTime() + " " + logistic.getStatus());
        info.setText(logistic.getInfo());
        if (isLast) {
            circle.setBackgroundResource(R.drawable.round_main);
            info.setTextColor(getResources().getColor(R.color.medel_main_color));
        }
        dashLine.setVisibility(hasNext ? View.VISIBLE : View.GONE);
        return view;
    }
}
