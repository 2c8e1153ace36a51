/*
 * Hosts the face customization screen. start packs an index and two flags into the intent, and
 * onCreate reads them back and hands them to FaceDiyFragment.start. If an extra is missing,
 * onCreate uses 0 for the index and true for both flags. Each onResume records a page view.
 */
package com.zennevel.fittingroom.ui.welcome.step2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.ui.AppBaseActivity;

public class FaceDiyActivity extends AppBaseActivity {
    public static final String INDEX = "FaceDiyActivity.index";
    public static final String IS_EDIT_MODE = "FaceDiyActivity.isEditMode";
    public static final String UPDATEFACE = "FaceDiyActivity.updateFace";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FaceDiyFragment.start(this, getIntent().getIntExtra(INDEX, 0), getIntent().getBooleanExtra(IS_EDIT_MODE, true), getIntent().getBooleanExtra(UPDATEFACE, true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.trackPageView("facediy");
    }


    /**
     * The extra keys put here must match the literal strings FaceDiyFragment puts and reads, or
     * the fragment will get default values.
     */
    public static void start(Activity activity, int index, boolean isEditMode, boolean updateFace) {
        Intent intent = new Intent(activity, FaceDiyActivity.class);
        intent.putExtra(INDEX, index);
        intent.putExtra(IS_EDIT_MODE, isEditMode);
        intent.putExtra(UPDATEFACE, updateFace);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity at once with finish and does not use the superclass back
        // handling.
        finish();
    }
}
