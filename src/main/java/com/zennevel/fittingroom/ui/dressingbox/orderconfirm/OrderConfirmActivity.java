/*
 * Activity whose onCreate passes itself to OrderConfirmFragment.start; both static start methods
 * launch it through the same Intent.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderconfirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zennevel.fittingroom.domain.model.order.CartInfoList;
import com.zennevel.fittingroom.ui.AppBaseActivity;

public class OrderConfirmActivity extends AppBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderConfirmFragment.start(this);
    }
    /**
     * cartInfoList is ignored; this overload just calls start(context).
     */
    @Deprecated
    public static void start(Activity context, CartInfoList cartInfoList) {
        start(context);
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        // If an instance already exists in the task, it is brought to the front instead of a
        // second one being started.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }
}
