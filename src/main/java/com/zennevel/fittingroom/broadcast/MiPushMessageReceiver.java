/*
 * Receives push SDK callbacks, caching the latest message content, topic, alias, user account,
 * registration id and accept-time window in instance fields, and acts on two of them. A successful
 * "register" command result posts the registration id to the application under "XIAOMI_APP_ID". A
 * clicked notification whose extras carry action "page" logs an analytics event. It then opens the
 * extra "url" either in NavigatorControllerActivity, when HomeActivity.IS_INSTANCE is set, or
 * through SplashActivity otherwise.
 */
package com.zennevel.fittingroom.broadcast;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zennevel.baselibrary.analytics.AnalyticsTracker;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.SplashActivity;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.NavigatorControllerActivity;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiPushMessageReceiver extends PushMessageReceiver {
    private String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    private String mStartTime;
    private String mEndTime;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        // Only the first non-empty one of topic, alias and user account is cached, and the other
        // two fields keep their earlier values.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        // Only an "action" of "page" triggers tracking and navigation. Any other value, or a
        // missing key, leaves the click with just the cached fields updated.
        Map<String, String> param = message.getExtra();
        if ("page".equals(param.get("action"))) {
            if (HomeActivity.IS_INSTANCE) {
                // Both branches send the same "hd_click_message" event with identical fields; only
                // the started activity and its flags differ.
                Map<String, String> msg = new HashMap<>();
                msg.put("msgID", param.get("msg_id"));
                msg.put("label", param.get("msg_type"));
                msg.put("label1", "outer");
                AnalyticsTracker.getInstance().trackEvent("hd_click_message",msg);
                Intent intent = new Intent(context, NavigatorControllerActivity.class);
                // A receiver context has no activity task, so FLAG_ACTIVITY_NEW_TASK is required
                // to start an activity from it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("uri",param.get("url"));
                context.startActivity(intent);
            } else {
                Map<String, String> msg = new HashMap<>();
                msg.put("msgID", param.get("msg_id"));
                msg.put("label", param.get("msg_type"));
                msg.put("label1", "outer");
                AnalyticsTracker.getInstance().trackEvent("hd_click_message",msg);
                Intent intent = new Intent(context, SplashActivity.class);
                // CLEAR_TOP also finishes activities above an existing SplashActivity in its task
                // instead of stacking a new copy on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("uri",param.get("url"));
                context.startActivity(intent);
            }
        }
    }
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // A null or short argument list yields null. For example, a one-element list gives a value
        // for cmdArg1 and null for cmdArg2.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // Result code 0 marks success; a failed command leaves every field unchanged.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                // Only this path reports the registration id to the application;
                // onReceiveRegisterResult stores it without posting.
                AppApplication.getInstance().postMsgDeviceID("XIAOMI_APP_ID",mRegId);
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                // accept-time is the one command that uses two arguments, taken as the start and
                // end of the window.
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Parses arguments the same way as onCommandResult, but handles only a successful
        // register.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        }
    }
}
