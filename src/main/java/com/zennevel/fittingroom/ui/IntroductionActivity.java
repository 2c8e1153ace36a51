package com.zennevel.fittingroom.ui;

import android.os.Bundle;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;

/**
 * The introduction shown on the first start (while the stored intro_version is below 6). Its
 * button stores the version and goes on to MainActivity.
 */
public class IntroductionActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        findViewById(R.id.btn_start).setOnClickListener(v -> {
            AppUtils.saveInt(this, "intro_version", 6);
            MainActivity.start(this);
            finish();
        });
    }
}
