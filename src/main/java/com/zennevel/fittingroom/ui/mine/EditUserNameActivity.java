/*
 * Host activity whose onCreate at once starts EditUserNameFragment, where the nickname editing
 * happens.
 */
package com.zennevel.fittingroom.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import com.zennevel.fittingroom.ui.AppBaseActivity;

public class EditUserNameActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFragment(new Intent(this, EditUserNameFragment.class));
    }
}
