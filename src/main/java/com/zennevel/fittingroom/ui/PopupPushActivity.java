package com.zennevel.fittingroom.ui;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.zennevel.fittingroom.SplashActivity;
import com.zennevel.fittingroom.domain.text.Logger;

import java.util.Map;

/**
 * Opened when a notification from the Alibaba push SDK is tapped; forwards its url as the other
 * pushes do.
 */
public class PopupPushActivity extends AndroidPopupActivity {

    static final String TAG = "PopupPushActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap) {
        Logger.debug("OnMiPushSysNoticeOpened, title: " + title + ", content: " + summary + ", extMap: " + extraMap);
        // As the other pushes do: the url ("uri") goes straight to NavigatorControllerActivity while
        // home runs, else SplashActivity hands it to home, which opens it there; extraMap must be
        // non-null.
        Intent intent = new Intent(this, HomeActivity.IS_INSTANCE ? NavigatorControllerActivity.class : SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("uri", extraMap.get("url"));
        startActivity(intent);
    }
}
