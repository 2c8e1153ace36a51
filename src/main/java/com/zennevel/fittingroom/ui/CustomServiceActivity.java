/*
 * Activity that on creation opens CustomServiceFragment through startFragment.
 */
package com.zennevel.fittingroom.ui;

import android.content.Intent;
import android.os.Bundle;

public class CustomServiceActivity extends AppBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFragment(new Intent(this, CustomServiceFragment.class));
    }
}
