/*
 * As soon as it is created, this activity opens OutFitAddSPUFragment through startFragment with a
 * fixed collocation id, without full-screen mode.
 */
package com.zennevel.fittingroom.ui;

import android.content.Intent;
import android.os.Bundle;

public class TestActivity extends AppBaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, OutFitAddSPUFragment.class);
        intent.putExtra("collocation_id", 2910);
        startFragment(intent);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }
}
