/*
 * Generic full-screen host that shows one fragment chosen at runtime by its class name in the
 * FRAGMENT_NAME extra. A toolbar with a back button shows the TITLE extra, or is hidden when that
 * extra is empty. Every intent extra is passed on as the fragment's arguments. On API 23 and up, a
 * placeholder view is sized to sit under the status bar.
 */
package com.zennevel.base.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennevel.base.util.StringUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.set.StatusBarUtil;

public class FullScreenTitleFragmentActivity extends ActivityBase {

    /**
     * Intent extra keys that the caller fills in. Because all extras go to the fragment, the
     * fragment also receives these two keys.
     */
    public static final String TITLE = "StartFragmentActivity.TITLE";

    public static final String FRAGMENT_NAME = "StartFragmentActivity.FRAGMENT_NAME";

    @Override
    public boolean thisActivityIsFragmentContainer() {
        return true;
    }

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_full_screen_fragment);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
            View fakeStatusBar = findViewById(R.id.fake_status_bar);
            fakeStatusBar.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
            // Makes the placeholder 2 px shorter than the measured status bar height.
            layoutParams.height = statusBarHeight - 2;
            fakeStatusBar.setLayoutParams(layoutParams);
        }

        String title = getIntent().getStringExtra(FullScreenTitleFragmentActivity.TITLE);
        // A missing or empty title hides the whole toolbar, including its back button.
        if (!StringUtils.isEmpty(title)) {
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setVisibility(View.VISIBLE);
            View back = toolbar.findViewById(R.id.btn_back);
            back.setOnClickListener(v -> onBackPressed());
            TextView textView = (TextView) toolbar.findViewById(R.id.title);
            textView.setText(title);
        } else {
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setVisibility(View.GONE);
        }
        String fragment = getIntent().getStringExtra(FRAGMENT_NAME);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        try {
            // The named class must be a Fragment subclass with a public no-argument constructor. A
            // null name, unknown class or wrong type throws, is caught and printed, and leaves the
            // container empty.
            Fragment fragment1 = (Fragment) Class.forName(fragment).newInstance();
            fragment1.setArguments(getIntent().getExtras());
            fragmentTransaction.replace(R.id.content_fragment, fragment1);
            // Allows the commit even after the activity state has been saved, so the transaction
            // can be lost if the activity is later restored. Each onCreate, including after
            // recreation, replaces any restored fragment with a new instance.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
