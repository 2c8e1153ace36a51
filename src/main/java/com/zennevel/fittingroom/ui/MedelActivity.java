/*
 * Opens the MedelFragment screen. start launches a full-screen title host with the fragment's
 * class name, while onCreate passes a fragment intent to the base activity.
 */
package com.zennevel.fittingroom.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zennevel.base.ui.FullScreenTitleFragmentActivity;

public class MedelActivity extends AppBaseActivity {

    /**
     * Launches FullScreenTitleFragmentActivity rather than this activity, passing MedelFragment's class name
     * as the fragment extra.
     */
    public static void start(Activity source) {
        Intent intent = new Intent(source, FullScreenTitleFragmentActivity.class);
        intent.putExtra("StartFragmentActivity.FRAGMENT_NAME", MedelFragment.class.getName());
        source.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the base class an intent naming MedelFragment.
        startFragment(new Intent(this, MedelFragment.class));
    }
}
