/*
 * Stand-in for the SensorsData analytics SDK, which no registry serves (README: "Stand-ins").
 * The analytics service is not rebuilt: every call records nothing.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance(Context context) {
        return INSTANCE;
    }

    public void track(String eventName) {
    }

    public void track(String eventName, JSONObject properties) {
    }

    public void trackTimerBegin(String eventName, TimeUnit timeUnit) {
    }

    public void trackTimerEnd(String eventName) {
    }

    public void trackTimerEnd(String eventName, JSONObject properties) {
    }

    public void login(String loginId) {
    }

    public void logout() {
    }

    public void identify(String distinctId) {
    }

    public void profileSet(JSONObject properties) {
    }

    public void profileSet(String property, Object value) {
    }

    public void registerSuperProperties(JSONObject superProperties) {
    }
}
