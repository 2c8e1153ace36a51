/*
 * Opens HumanServiceFragment through AppBaseActivity's startFragment as soon as it is created;
 * start launches it from another activity.
 */
package com.zennevel.fittingroom.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class HumanServiceActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFragment(new Intent(this, HumanServiceFragment.class));
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HumanServiceActivity.class));
    }
}
