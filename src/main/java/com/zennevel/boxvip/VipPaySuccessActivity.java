/*
 * Hosts VipPaySuccessFragment and copies the returnToMain flag from its own launch Intent into the
 * fragment's Intent; the flag is false when it is absent. start() is the entry point that sets
 * that flag.
 */
package com.zennevel.boxvip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.ui.AppBaseActivity;

public class VipPaySuccessActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, VipPaySuccessFragment.class);
        // The flag is read from the incoming Intent and passed on under the same key, so the
        // fragment sees the value the caller gave start().
        intent.putExtra("returnToMain", getIntent().getBooleanExtra("returnToMain", false));
        startFragment(intent);
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        // Injection happens after the superclass has done its own.
        appComponent2.inject(this);
    }

    public static void start(Activity activity, boolean returnToMain) {
        Intent intent = new Intent(activity, VipPaySuccessActivity.class);
        intent.putExtra("returnToMain", returnToMain);
        activity.startActivity(intent);
    }
}
