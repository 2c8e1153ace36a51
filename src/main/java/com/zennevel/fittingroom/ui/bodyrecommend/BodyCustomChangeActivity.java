/*
 * Hosts BodyCustomChangeFragment: after the base activity setup runs, it passes the fragment class
 * to startFragment, and that fragment holds all the screen's logic.
 */
package com.zennevel.fittingroom.ui.bodyrecommend;

import android.content.Intent;
import android.os.Bundle;

import com.zennevel.fittingroom.ui.AppBaseActivity;

public class BodyCustomChangeActivity extends AppBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFragment(new Intent(this, BodyCustomChangeFragment.class));
    }
}
