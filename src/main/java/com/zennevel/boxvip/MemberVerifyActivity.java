/*
 * Hosts MemberVerifyFragment under the member verification route. start() launches it without
 * extras, and onCreate hands straight off to the fragment through startFragment.
 */
package com.zennevel.boxvip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zennevel.fittingroom.ui.AppBaseActivity;

@Route(path = "/boxvip/member_verify")
public class MemberVerifyActivity extends AppBaseActivity {


    public static void start(Activity mainActivity) {
        mainActivity.startActivity(new Intent(mainActivity, MemberVerifyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MemberVerifyFragment.start(this);
    }

}
