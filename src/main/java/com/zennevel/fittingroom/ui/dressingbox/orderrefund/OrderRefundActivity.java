/*
 * Opens the refund booking fragment in its own activity. start stores the order set under the key
 * "order", and onCreate reads it back under that key and passes it, with true, to
 * OrderRefundFragment.start.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderrefund;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.ui.AppBaseActivity;

public class OrderRefundActivity extends AppBaseActivity{

    public static void start(Activity activity, OrderSet orderSet) {
        Intent intent = new Intent(activity, OrderRefundActivity.class);
        intent.putExtra("order", orderSet);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Reading any key other than the one start wrote would hand a null order set to the
        // fragment.
        OrderRefundFragment.start(this, (OrderSet) intent.getSerializableExtra("order"),true);
    }
}
