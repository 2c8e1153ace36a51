/*
 * Hosts the face-build screen at route /bodymeasure/facebuild. It reads its four display flags
 * from the Intent and shows the fragment that PageNavigator builds from them.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennevel.fittingroom.ui.AppBaseActivity;
import com.zennevel.fittingroom.util.PageNavigator;

@Route(path = "/bodymeasure/facebuild")
public class FaceBuildActivity extends AppBaseActivity {

    @Autowired
    boolean isShowTopBar;
    @Autowired
    boolean isShowSkip;
    @Autowired
    boolean isShowHistory;
    @Autowired
    boolean isEditMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before startFragment, or the fragment would be built from the
        // fields' default false values.
        ARouter.getInstance().inject(this);
        startFragment(PageNavigator.getFaceBuildFragment(isShowTopBar, isShowSkip, isShowHistory, isEditMode));
    }
}
