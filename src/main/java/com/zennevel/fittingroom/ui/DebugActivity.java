/*
 * Shows the debug screen by passing startFragment an intent that names DebugFragment when the
 * activity is created.
 */
package com.zennevel.fittingroom.ui;

import android.content.Intent;
import android.os.Bundle;

public class DebugActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFragment(new Intent(this, DebugFragment.class));
    }
}
