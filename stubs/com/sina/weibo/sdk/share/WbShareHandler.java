/*
 * Stand-in for the Weibo SDK's share handler, which no registry serves (README: "Stand-ins").
 * The sign-in and share service is not rebuilt: every share answers cancelled.
 */
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return true;
    }

    /** The last message handed over, with its text and picture bytes. */
    public WeiboMultiMessage message;

    /** The share does not reach Weibo: an activity that is a WbShareCallback hears cancelled. */
    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        this.message = message;
        if (activity instanceof WbShareCallback) {
            ((WbShareCallback) activity).onWbShareCancel();
        }
    }

    /** A share's result coming back to the activity: always cancelled here. */
    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (callback != null) {
            callback.onWbShareCancel();
        }
    }
}
