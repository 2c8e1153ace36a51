/*
 * Activity that does nothing but host OrderHistoryListFragment, which it opens through
 * startFragment in onCreate.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zennevel.fittingroom.ui.AppBaseActivity;

public class OrderHistoryListActivity extends AppBaseActivity {

    /**
     * Launches this host from any Activity through the platform startActivity call.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, OrderHistoryListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment intent carries no extras, so the list fragment starts without arguments
        // from here.
        Intent intent = new Intent(this,OrderHistoryListFragment.class);

        startFragment(intent);
    }
}
