/*
 * Router entry for the path /box/order_logistic. It receives a Bundle through ARouter and passes
 * it on as extras to OrderLogisticFragment, started in this activity.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennevel.fittingroom.ui.AppBaseActivity;

@Route(path = "/box/order_logistic")
public class OrderLogisticActivity extends AppBaseActivity {

    @Autowired
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call must come before the bundle is read below, since the field stays null until
        // ARouter injects it.
        ARouter.getInstance().inject(this);
        Intent intent = new Intent(this, OrderLogisticFragment.class);
        intent.putExtras(bundle);
        startFragment(intent);
    }
}
