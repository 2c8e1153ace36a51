/*
 * Stand-in for the screen that Alibaba's push SDK opens from a notification, which no registry
 * serves (README: "Stand-ins"). The push service is not rebuilt: no notification is ever opened,
 * so onSysNoticeOpened is never called.
 */
package com.alibaba.sdk.android.push;

import android.app.Activity;

import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {
    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
