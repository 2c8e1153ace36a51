/*
 * Hosts the order-success screen. It is registered under a router path and starts
 * BoxOrderSuccessFragment right after the base creation step.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zennevel.fittingroom.ui.AppBaseActivity;

@Route(path = "/box/order_success")
public class BoxOrderSuccessActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFragment(new Intent(this, BoxOrderSuccessFragment.class));
    }
}
