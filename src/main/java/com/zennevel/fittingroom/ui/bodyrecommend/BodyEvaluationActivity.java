/*
 * Shell activity for the body evaluation screen: after the base setup it starts
 * BodyEvaluationFragment through startFragment, and that fragment holds all the logic.
 */
package com.zennevel.fittingroom.ui.bodyrecommend;

import android.content.Intent;
import android.os.Bundle;

import com.zennevel.fittingroom.ui.AppBaseActivity;

/**
 * 身材评价活动
 */
public class BodyEvaluationActivity extends AppBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFragment(new Intent(this, BodyEvaluationFragment.class));
    }
}
