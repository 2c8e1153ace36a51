/*
 * Hosts BodyBasicFragment: on creation it builds an intent naming the fragment class, copies the
 * four mode flags from its own launch intent into it, and passes it to startFragment.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.content.Intent;
import android.os.Bundle;

import com.zennevel.fittingroom.ui.AppBaseActivity;

public class BodyBasicActivity extends AppBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(this, BodyBasicFragment.class);
        intent.putExtra(BodyBasicFragment.EXTRA_EDIT_MODE, getBooleanExtra(BodyBasicFragment.EXTRA_EDIT_MODE));
        intent.putExtra(BodyBasicFragment.EXTRA_INIT_BODY, getBooleanExtra(BodyBasicFragment.EXTRA_INIT_BODY));
        intent.putExtra(BodyBasicFragment.EXTRA_UPDATE_FACE, getBooleanExtra(BodyBasicFragment.EXTRA_UPDATE_FACE));
        intent.putExtra(BodyBasicFragment.EXTRA_BODY_RECOMMEND, getBooleanExtra(BodyBasicFragment.EXTRA_BODY_RECOMMEND));
        startFragment(intent);
    }

    /**
     * A key missing from the launching intent reads as false, so every flag the caller leaves out
     * reaches the fragment as false.
     */
    private boolean getBooleanExtra(String key) {
        return getIntent().getBooleanExtra(key, false);
    }
}
