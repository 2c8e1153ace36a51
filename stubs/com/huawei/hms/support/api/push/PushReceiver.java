/*
 * Stand-in for the Huawei push SDK's receiver, which no registry serves (README: "Stand-ins").
 * The push service is not rebuilt: no token and no message ever arrives, so no callback runs.
 */
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Receives Huawei push callbacks; a subclass overrides those it needs. */
public abstract class PushReceiver extends BroadcastReceiver {
    /** Events about a notification (none arrives here). */
    public enum Event {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    public void onPushState(Context context, boolean pushState) {
    }

    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        return false;
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }
}
