/*
 * Host activity for credit certification: start launches it, and onCreate at once hands off to
 * CreditCertActFragment through the base activity's fragment starter.
 */
package com.zennevel.fittingroom.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zennevel.fittingroom.ui.AppBaseActivity;

public class CreditCertAct extends AppBaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CreditCertAct.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditCertActFragment.start(this);
    }
}
