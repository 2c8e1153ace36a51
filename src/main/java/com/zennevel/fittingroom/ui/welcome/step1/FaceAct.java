/*
 * Launches the face-building welcome screen and hosts a FaceFragment inside this activity.
 */
package com.zennevel.fittingroom.ui.welcome.step1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zennevel.fittingroom.ui.AppBaseActivity;

/**
 * Hosts a FaceFragment with empty arguments, which its ARouter injection reads.
 */
public class FaceAct extends AppBaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FaceAct.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FaceFragment fragment = new FaceFragment();
        // With an empty bundle every flag the injector reads becomes false, including isShowTopBar
        // despite its true default, so the skip or history button ends up hidden.
        fragment.setArguments(new Bundle());
        startFragment(fragment);
    }
}
