/*
 * Opens the body-measure screen by wrapping BodyMeasureFragment in an intent and handing it to
 * startFragment, passing on three boolean flags from its own launch intent.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.content.Intent;
import android.os.Bundle;

import com.zennevel.fittingroom.ui.AppBaseActivity;

public class UserBodyActivity extends AppBaseActivity {

    public static final String EXTRA_BODY_DESC = "Extra.body_desc";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, BodyMeasureFragment.class);
        // Each flag falls back to false when the launching intent lacks it, so an intent without
        // Extra.EDIT_MODE forwards false.
        intent.putExtra("Extra.SKIP_BODY_BASIC", getBooleanExtra("Extra.SKIP_BODY_BASIC"));
        intent.putExtra("Extra.EDIT_MODE", getBooleanExtra("Extra.EDIT_MODE"));
        intent.putExtra("Extra.INIT_BODY", getBooleanExtra("Extra.INIT_BODY"));
        startFragment(intent);
    }

    private boolean getBooleanExtra(String key) {
        return getIntent().getBooleanExtra(key, false);
    }
}
