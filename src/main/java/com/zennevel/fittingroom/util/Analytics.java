/*
 * Gathers the static tracking calls that screens make under different names, each a thin forward
 * to AnalyticsUtil. Several are duplicates: trackEvent(event), logEvent(event), logEvents and
 * onEvent send the same call with no action, and trackEvent, track and logEventWithParams forward
 * the same three arguments. Likes, page views, timers, the profile name and sign-out each go to
 * their own AnalyticsUtil method.
 */
package com.zennevel.fittingroom.util;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;

/**
 * The older screens' tracking calls. They all go through AnalyticsUtil's legacy path: an event
 * (with an action where one is given) and then alternating key and value arguments.
 */
public class Analytics {

    /**
     * Event names for the click, share and exposure helpers below.
     */
    private static final String CLICK = "click";
    private static final String SHARE = "share";
    private static final String EXPOSURE = "exposure";

    public static void trackEvent(String event, String action, Object... params) {
        AnalyticsUtil.trackLegacy(event, action, params);
    }

    public static void trackEvent(String event) {
        AnalyticsUtil.trackLegacy(event, null);
    }

    public static void track(String event, String action, Object... params) {
        AnalyticsUtil.trackLegacy(event, action, params);
    }

    public static void logEvent(String event) {
        AnalyticsUtil.trackLegacy(event, null);
    }

    public static void logEvent(String event, String action) {
        AnalyticsUtil.trackLegacy(event, action);
    }

    public static void logEvents(String event) {
        AnalyticsUtil.trackLegacy(event, null);
    }

    public static void onEvent(String event) {
        AnalyticsUtil.trackLegacy(event, null);
    }

    public static void logEventWithParams(String event, String action, Object... params) {
        AnalyticsUtil.trackLegacy(event, action, params);
    }

    /**
     * A click with no name is not reported.
     */
    public static void trackClick(String... names) {
        // Only the first name is sent, as the action; any further names are dropped.
        if (names.length > 0) {
            AnalyticsUtil.trackLegacy(CLICK, names[0]);
        }
    }

    public static void trackLike(int id) {
        AnalyticsUtil.trackLike(id);
    }

    public static void trackCollocationExposure(int collocationId) {
        // Sends the id as the value after AnalyticsUtil.LABEL; id 42 gives the params LABEL and
        // "42".
        AnalyticsUtil.trackLegacy(EXPOSURE, null, AnalyticsUtil.LABEL, String.valueOf(collocationId));
    }

    public static void trackShare(String[] tags) {
        // The first tag becomes the action, and the whole array is passed as the params; the cast
        // hands over the array itself as the varargs. An empty array sends a null action, and a
        // null array throws.
        AnalyticsUtil.trackLegacy(SHARE, tags.length > 0 ? tags[0] : null, (Object[]) tags);
    }

    public static void trackPage(String... tags) {
        AnalyticsUtil.trackPageView(tags);
    }

    public static void trackPageView(String[] tags) {
        AnalyticsUtil.trackPageView(tags);
    }

    public static void trackPageEnd(String page, String id) {
        // Only page is passed on, to end its timer; id is not used.
        AnalyticsUtil.endTimer(page);
    }

    public static void updateNickName(String nickName) {
        AnalyticsUtil.setNickProfile(nickName);
    }

    public static void onSignOut() {
        AnalyticsUtil.logout2();
    }

    /**
     * Forgets the page history that the page views build up.
     */
    public static void reset() {
        AnalyticsUtil.clearHistory();
    }
}
