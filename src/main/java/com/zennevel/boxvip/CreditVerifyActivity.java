/*
 * Serves the credit verification route: once ARouter has filled returnType from the launching
 * intent, it opens CreditVerifyFragment and passes that value on as the "returnType" extra.
 */
package com.zennevel.boxvip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennevel.fittingroom.ui.AppBaseActivity;

@Route(path = "/boxvip/credit_verify")
public class CreditVerifyActivity extends AppBaseActivity {

    @Autowired
    int returnType;

    /**
     * Starts the activity without extras, so returnType stays at its default of 0.
     */
    public static void start(Activity mainActivity) {
        mainActivity.startActivity(new Intent(mainActivity, CreditVerifyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before returnType is read below, or the extra would not yet be applied.
        ARouter.getInstance().inject(this);
        Intent i = new Intent(this, CreditVerifyFragment.class);
        i.putExtra("returnType", returnType);
        startFragment(i);
    }
}
