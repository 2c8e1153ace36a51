/*
 * Routed activity at "/box/order_detail" that only hosts the order detail screen: on creation it
 * asks the base activity to show OrderDetailFragment, and start opens it with no extras.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zennevel.fittingroom.ui.AppBaseActivity;

@Route(path = "/box/order_detail")
public class OrderDetailActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent names the fragment class and is handed to startFragment; the order itself is
        // loaded later by the fragment's presenter.
        Intent intent = new Intent(this, OrderDetailFragment.class);
        startFragment(intent);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        activity.startActivity(intent);
    }

}
