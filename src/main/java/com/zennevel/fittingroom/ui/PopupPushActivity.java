package com.zennevel.fittingroom.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.event.OnPushMessageReceiveEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Opened when a notification from the Alibaba push SDK is tapped; forwards to MainActivity.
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
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TOP reuses a running MainActivity and clears activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Posted sticky so a subscriber that registers after MainActivity starts still receives
        // the URL; extraMap must be non-null.
        if (!TextUtils.isEmpty(extraMap.get("url"))) {
            EventBus.getDefault().postSticky(new OnPushMessageReceiveEvent(extraMap.get("url")));
        }
    }
}
