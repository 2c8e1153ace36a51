/*
 * Shows a page for adding an assistant contact on WeChat. onCreate styles a transparent status
 * bar, sizes a placeholder view to that bar's height, passes the assistant ID to
 * WeChatShare.copyText, and wires the back button and the main image. Tapping the image logs a
 * click tagged with the caller's source, then calls WeChatShare.openWeChat.
 */
package com.zennevel.fittingroom.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zennevel.base.util.WeChatShare;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.set.StatusBarUtil;

public class AddCharmingActivity extends BaseActivity {

    private String source;

    public static final String EXTRA_SOURCE = "com.zennevel.fittingroom.ui.mine.AddCharmingActivity.EXTRA_SOURCE";
    private static final String WX_ID = "demo_assistant";

    /**
     * Launch through here so the source extra is set; onCreate reads it back, and every click
     * event reports it.
     */
    public static void start(Activity activity, String source) {
        Intent intent = new Intent(activity, AddCharmingActivity.class);
        intent.putExtra(EXTRA_SOURCE, source);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.coverStatusBar(this, getResources().getColor(android.R.color.transparent));
        super.onCreate(savedInstanceState);
        // Null when the activity was started without the extra; the click event then carries a
        // null source.
        source = getIntent().getStringExtra(EXTRA_SOURCE);
        setContentView(R.layout.activity_add_charming);
        StatusBarUtil.setTranslucentForImageView(this, null);
        // The fake_status_bar view gets the status bar's measured pixel height, so the content
        // below starts under the transparent bar and not behind it.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        View viewById = findViewById(R.id.fake_status_bar);
        ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
        layoutParams.height = statusBarHeight;
        viewById.setLayoutParams(layoutParams);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        WeChatShare.copyText(this, "demo_assistant");
        ((ImageView) findViewById(R.id.add_charming)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtil.trackLegacy("hd_click_addfriend","",new Object[]{"source",source});
                WeChatShare.openWeChat(AddCharmingActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, so coming back from WeChat counts as another view.
        AnalyticsUtil.trackPageView(new String[]{"assistant"});
    }
}
