/*
 * Displays a shipment's carrier name, waybill number and tracking entries in a popup. setLogistic
 * fills the two header texts. When the order has detail entries, it rebuilds the container with
 * one inflated row per entry. The confirm text only dismisses. The fields are bound by ButterKnife
 * in the constructor, so setLogistic needs construction to have finished.
 */
package com.zennevel.fittingroom.ui.dressingbox.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.order.OrderSet;

import java.util.List;

public class LogisticPopupWindow extends BasePopupWindow {

    @BindView(R.id.container_logistic)
    LinearLayout containerLogistic;
    @BindView(R.id.text_express_number)
    TextView textExpressNumber;
    @BindView(R.id.text_express_name)
    TextView textExpressName;
    /**
     * Kept for inflating rows and reading the highlight color in setLogistic.
     */
    private Context context;

    public LogisticPopupWindow(Context context) {
        init(context, R.layout.popupwindow_logistic);
        // Binds the annotated fields and the text_confirm click to the views under content.
        ButterKnife.bind(this, content);
        setOutsideTouchable(true);
        setFocusable(true);
        this.context = context;
    }

    public void setLogistic(OrderSet orderSet) {
        textExpressName.setText(orderSet.getSend_logistics_name());
        // The waybill number is shown after a label inside full-width parentheses.
        textExpressNumber.setText("（运单编号：" + orderSet.getSend_logistics_no() + "）");
        // With null or empty details, the container is not touched, so rows from an earlier call
        // stay on screen.
        if (orderSet.getSend_logistics_detail() != null && orderSet.getSend_logistics_detail().size() > 0) {
            List<OrderSet.Logistic> logistics = orderSet.getSend_logistics_detail();
            containerLogistic.removeAllViews();
            for (int i = 0; i < logistics.size(); i++) {
                // With a null parent, the row gets no parent layout params and the attach flag has
                // no effect; addView below does the attaching.
                View view = LayoutInflater.from(context).inflate(R.layout.item_popupwindow_logistic, null, true);
                TextView textView = (TextView) view.findViewById(R.id.logistic_detail);
                textView.setText(logistics.get(i).getInfo());
                TextView logistic_status = (TextView) view.findViewById(R.id.logistic_status);
                logistic_status.setText(logistics.get(i).getStatus());
                TextView logistic_time = (TextView) view.findViewById(R.id.logistic_time);
                logistic_time.setText(logistics.get(i).getTime());
                // Only the first entry's detail text gets the highlight color; later rows keep the
                // layout's color.
                if (i == 0) {
                    textView.setTextColor(context.getResources().getColor(R.color.color_fff03324));
                }
                containerLogistic.addView(view);
            }
        }
    }


    @OnClick(R.id.text_confirm)
    public void onConfirmClick() {
        dismiss();
    }

}
