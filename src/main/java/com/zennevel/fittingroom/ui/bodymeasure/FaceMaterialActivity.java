/*
 * Hosts the face-material screen at route /bodymeasure/facematerial, which FaceBuildFragment
 * opens. It asks ARouter for the object at the fragment route and shows it.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennevel.baselibrary.BaseFragment;
import com.zennevel.fittingroom.ui.AppBaseActivity;

@Route(path = "/bodymeasure/facematerial")
public class FaceMaterialActivity extends AppBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigation result is cast to BaseFragment, so the fragment route must resolve to a
        // BaseFragment or this throws ClassCastException.
        startFragment((BaseFragment) ARouter.getInstance().build("/bodymeasure/facematerial/fragment").navigation());
    }
}
