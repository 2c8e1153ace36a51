/*
 * Full-screen helper page with a transparent status bar and a tall background image. On creation
 * it hands a fixed helper string to WeChatShare.copyText, and it logs a page view on each resume.
 * A tap on the add image logs a click and then calls WeChatShare.openWeChat.
 */
package com.zennevel.fittingroom.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.util.WeChatShare;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.set.StatusBarUtil;

public class AddHelperWxActivity extends BaseActivity {
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AddHelperWxActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.trackPageView("assistant1");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar setup runs before super.onCreate and setContentView.
        StatusBarUtil.darkMode(this);
        StatusBarUtil.coverStatusBar(this, getResources().getColor(android.R.color.transparent));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_helper_wx);

        findViewById(R.id.btn_back).setOnClickListener(
                v -> {
                    finish();
                }
        );
        // This runs on every creation, before the user taps anything.
        WeChatShare.copyText(this,"example_helper01");
        ((ImageView)findViewById(R.id.add_helper)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsUtil.trackLegacy("hd_click_addfriend", "",  "source", "assistant1");
                        WeChatShare.openWeChat(AddHelperWxActivity.this);
                    }
                }
        );
        SimpleDraweeView bg =  findViewById(R.id.bg);
        bg.setActualImageResource(R.mipmap.bg_add_helper);
        // Fresco's aspect ratio is width over height, so a view 375 wide is about 1013 tall.
        bg.setAspectRatio(0.37f);
    }
}
