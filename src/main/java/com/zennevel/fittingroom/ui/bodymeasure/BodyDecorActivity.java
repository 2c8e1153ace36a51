/*
 * ARouter starts this activity at the route path. On creation it reads index, isEditMode and
 * isUpdateFace from the intent and hands them to the body decor fragment it starts.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennevel.fittingroom.ui.AppBaseActivity;
import com.zennevel.fittingroom.util.PageNavigator;

@Route(path = "/bodymeasure/decor")
public class BodyDecorActivity extends AppBaseActivity {

    @Autowired
    int index;

    @Autowired
    boolean isEditMode;

    @Autowired
    boolean isUpdateFace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before startFragment, otherwise the fragment is built from the
        // fields' default values.
        ARouter.getInstance().inject(this);
        startFragment(PageNavigator.getBodyDecorFragment(index,isEditMode,isUpdateFace));
    }
}
