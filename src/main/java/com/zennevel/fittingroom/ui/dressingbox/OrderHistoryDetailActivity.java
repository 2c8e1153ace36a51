/*
 * Router target for "/box/order_history_detail". The activity receives a Bundle through ARouter
 * and opens OrderHistoryDetailFragment with that bundle's contents as the fragment intent's
 * extras.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennevel.fittingroom.ui.AppBaseActivity;

@Route(path = "/box/order_history_detail")
public class OrderHistoryDetailActivity extends AppBaseActivity {

    @Autowired
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before bundle is read, because the field is filled only by this injection.
        ARouter.getInstance().inject(this);
        Intent intent = new Intent(this, OrderHistoryDetailFragment.class);
        // Copies every entry of the routed bundle into the fragment intent, so the fragment sees
        // whatever keys the caller put in it.
        intent.putExtras(bundle);
        startFragment(intent);
    }
}
