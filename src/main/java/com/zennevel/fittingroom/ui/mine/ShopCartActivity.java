/*
 * Hosts ShopCartFragment by passing an Intent that names its class to the base activity's
 * startFragment.
 */
package com.zennevel.fittingroom.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import com.zennevel.fittingroom.ui.AppBaseActivity;

public class ShopCartActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFragment(new Intent(this, ShopCartFragment.class));
    }

}
