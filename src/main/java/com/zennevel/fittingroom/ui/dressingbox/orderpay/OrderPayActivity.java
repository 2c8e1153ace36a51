/*
 * Screen opened through the "/box/order_pay" router path; it hands the routed bundle on as extras
 * to OrderPayFragment, which reads them just as it does when launched through
 * OrderPayFragment.start.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderpay;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennevel.fittingroom.ui.AppBaseActivity;

@Route(path = "/box/order_pay")
public class OrderPayActivity extends AppBaseActivity {

    @Autowired
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Autowired bundle field from the launching intent; it has to run before the
        // bundle is read below, or the field is still null.
        ARouter.getInstance().inject(OrderPayActivity.this);
        Intent intent = new Intent(this, OrderPayFragment.class);
        intent.putExtras(bundle);
        startFragment(intent);
    }
}
