/*
 * Full-screen activity reached through the "/collocation/zoom" route; it fills collocationId from
 * the route's extras and hosts CollocationZoomFragment, passing the id on under
 * EXTRA_COLLOCAITON_ID.
 */
package com.zennevel.fittingroom.ui;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/collocation/zoom")
public class CollocationZoomActivity extends AppBaseActivity {

    public static final String EXTRA_COLLOCAITON_ID = "EXTRA.collocation_id";

    @Autowired
    public int collocationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before collocationId is read below; otherwise the field still holds 0.
        ARouter.getInstance().inject(this);
        // The intent names the fragment class and carries the id; the fragment reads it from
        // getArguments() under the same key.
        Intent intent = new Intent(this, CollocationZoomFragment.class);
        intent.putExtra(EXTRA_COLLOCAITON_ID, collocationId);
        startFragment(intent);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
