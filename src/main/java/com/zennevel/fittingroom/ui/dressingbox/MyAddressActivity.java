/*
 * Hosts the address list screen, which is reached by its ARouter path or by the two start helpers.
 * It forwards the select-mode flag to MyAddressFragment under the same "isSelectMode" key the
 * fragment reads.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zennevel.fittingroom.ui.AppBaseActivity;

@Route(path = "/box/my_address")
public class MyAddressActivity extends AppBaseActivity {

    public static void start(Activity activity, boolean isSelectMode) {
        Intent intent = new Intent(activity, MyAddressActivity.class);
        intent.putExtra("isSelectMode", isSelectMode);
        activity.startActivity(intent);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyAddressActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to false, which is what the one-argument start produces.
        boolean isSelectMode = getIntent().getBooleanExtra("isSelectMode", false);
        Intent intent = new Intent(this, MyAddressFragment.class);
        intent.putExtra("isSelectMode", isSelectMode);
        startFragment(intent);
    }
}
