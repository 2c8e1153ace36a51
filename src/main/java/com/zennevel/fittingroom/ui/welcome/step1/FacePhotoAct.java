/*
 * Opens the photo-capture screen by asking the base activity to show TakePhotoFragment on
 * creation; start is the launch helper for callers.
 */
package com.zennevel.fittingroom.ui.welcome.step1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zennevel.fittingroom.ui.AppBaseActivity;
import com.zennevel.fittingroom.ui.takephoto.TakePhotoFragment;

public class FacePhotoAct extends AppBaseActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FacePhotoAct.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFragment(new Intent(this, TakePhotoFragment.class));
    }
}
