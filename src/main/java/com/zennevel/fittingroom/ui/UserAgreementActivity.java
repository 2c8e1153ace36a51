/*
 * Registered at the router path "/user/agreement"; on creation it only hosts UserAgreementFragment
 * through startFragment.
 */
package com.zennevel.fittingroom.ui;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/user/agreement")
public class UserAgreementActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFragment(new Intent(this, UserAgreementFragment.class));
    }

}
