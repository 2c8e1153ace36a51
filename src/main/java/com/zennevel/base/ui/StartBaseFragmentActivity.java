package com.zennevel.base.ui;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.zennevel.fittingroom.ui.AppBaseActivity;

/**
 * Hosts one page of the fragment stack: the BaseFragment whose class name is given in
 * FRAGMENT_NAME, started with all the intent's extras. It also answers the membership route, whose
 * caller names VipPayFragment.
 */
@Route(path = "/boxvip/pay")
public class StartBaseFragmentActivity extends AppBaseActivity {

    public static final String FRAGMENT_NAME = "FragmentActivity.FRAGMENT_NAME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent();
            intent.setClassName(this, getIntent().getStringExtra(FRAGMENT_NAME));
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            startFragment(intent);
        }
    }
}
