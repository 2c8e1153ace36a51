/*
 * Push receiver that forwards each new device token to the application under the "HUAWEI_APP_ID"
 * key and otherwise ignores push callbacks.
 */
package com.zennevel.fittingroom.broadcast;

import android.content.Context;
import android.os.Bundle;

import com.zennevel.fittingroom.AppApplication;
import com.huawei.hms.support.api.push.PushReceiver;

public class HUAWEIPushRevicer extends PushReceiver {

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        AppApplication.getInstance().postMsgDeviceID("HUAWEI_APP_ID",token);
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
    }


    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        // The payload is dropped, and false is reported for every message.
        return false;
    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
    }
}
