/*
 * Hosts the refund status fragment as a first page. start wraps an order set in an intent, and
 * onCreate forwards it with the first-page flag set to true, so the order number and create time
 * are shown.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderrefund;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.ui.AppBaseActivity;

public class OrderDetailStatusRefundActivity extends AppBaseActivity {

    public static void start(Activity activity, OrderSet orderSet) {
        Intent intent = new Intent(activity, OrderDetailStatusRefundActivity.class);
        intent.putExtra("orderset", orderSet);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Uses the same "orderset" key that start writes; the cast fails if some other
        // Serializable is stored under it.
        OrderDetailRefundStatusFragment.start(this, (OrderSet) intent.getSerializableExtra("orderset"), true);
    }
}
