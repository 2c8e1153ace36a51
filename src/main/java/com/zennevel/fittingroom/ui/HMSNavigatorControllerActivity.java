/*
 * Forwarding activity for a link whose url query parameter holds a nested URI. It logs an
 * hd_click_message event with the nested URI's msg_id and msg_type, starts the next activity with
 * the nested URI in the "uri" extra, and then finishes. When HomeActivity.IS_INSTANCE is true, the
 * event is labelled inner and NavigatorControllerActivity is started. Otherwise it is labelled
 * outer and SplashActivity is started with CLEAR_TOP.
 */
package com.zennevel.fittingroom.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zennevel.baselibrary.analytics.AnalyticsTracker;
import com.zennevel.fittingroom.SplashActivity;

import java.util.HashMap;
import java.util.Map;

public class HMSNavigatorControllerActivity extends ActivityBase {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        // getQueryParameter decodes the value, so an encoded url parameter ending in %3Fmsg_id%3D5
        // gives a nested URI whose msg_id is 5.
        Uri uri = Uri.parse(getIntent().getData().getQueryParameter("url"));
        if(HomeActivity.IS_INSTANCE){
            Map<String, String> params = new HashMap<>();
            params.put("msgID", uri.getQueryParameter("msg_id"));
            params.put("label", uri.getQueryParameter("msg_type"));
            params.put("label1", "inner");
            AnalyticsTracker.getInstance().trackEvent("hd_click_message",params);
            intent = new Intent(context, NavigatorControllerActivity.class);
            // NEW_TASK is set on this branch too, because context starts the activity directly.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("uri",uri.toString());
            context.startActivity(intent);
        }else{
            Map<String, String> params = new HashMap<>();
            params.put("msgID", uri.getQueryParameter("msg_id"));
            params.put("label", uri.getQueryParameter("msg_type"));
            params.put("label1", "outer");
            AnalyticsTracker.getInstance().trackEvent("hd_click_message",params);
            intent = new Intent(context, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("uri",uri.toString());
            context.startActivity(intent);
        }
        // Both branches reach finish, so this activity does not remain after forwarding.
        finish();
    }

}
