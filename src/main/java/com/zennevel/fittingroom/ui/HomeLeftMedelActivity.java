/*
 * Generic fragment host. It reads a class name from the FRAGMENT_NAME extra and creates that
 * fragment by reflection. It then passes all intent extras to the fragment as its arguments and
 * puts it in the content_fragment container. Closing the activity plays a slide transition.
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.set.StatusBarUtil;

public class HomeLeftMedelActivity extends ActivityBase {

    /**
     * Extra key whose value must be the fully qualified class name of a Fragment subclass.
     */
    public static final String FRAGMENT_NAME = "StartFragmentActivity.FRAGMENT_NAME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        StatusBarUtil.setLightMode(this);
        String fragmentName = getIntent().getStringExtra(FRAGMENT_NAME);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment;
        // Reflection needs a public no-argument constructor; a missing or null name, an unknown
        // class or a non-Fragment type is printed and leaves the container empty.
        try {
            Class<?> cls = Class.forName(fragmentName);
            fragment = (Fragment) cls.newInstance();
            fragment.setArguments(getIntent().getExtras());
            ft.replace(R.id.content_fragment, fragment);
            // Allows the commit even when the activity state has already been saved.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the right-to-left transition applies to this exit.
        overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
    }

    @Override
    public boolean thisActivityIsFragmentContainer() {
        return true;
    }
}
