/*
 * Deprecated activity that sets a dark status bar drawn over the content, runs its base setup, and
 * then forwards to MyProfileFragmentV2.start.
 */
package com.zennevel.fittingroom.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zennevel.fittingroom.ui.AppBaseActivity;
import com.zennevel.fittingroom.ui.set.StatusBarUtil;

@Deprecated
public class MyProfileActivity extends AppBaseActivity {

    @Override
    public int setDesignWidth() {
        return 375;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.coverStatusBar(this);
        super.onCreate(savedInstanceState);
        // The activity does not finish itself after forwarding, so it stays on the back stack
        // behind whatever MyProfileFragmentV2.start opens.
        MyProfileFragmentV2.start(this);
    }

    @Deprecated
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, MyProfileActivity.class);
        activity.startActivity(starter);
    }
}
