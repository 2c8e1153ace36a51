/*
 * Hosts the body-setup screen: onCreate passes an Intent naming BodyFragment to startFragment, and
 * start launches this activity from any caller.
 */
package com.zennevel.fittingroom.ui.welcome.step3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zennevel.fittingroom.ui.AppBaseActivity;

public class BodyActivity extends AppBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, BodyFragment.class);
        startFragment(intent);
    }


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BodyActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // Closes the activity directly without calling super.onBackPressed.
        finish();
    }
}
