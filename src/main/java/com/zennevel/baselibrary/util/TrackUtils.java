/*
 * Static forwarding layer: each method passes its arguments unchanged to the same-named static
 * method of AnalyticsUtil, so any page tag or source context is kept there, not here.
 */
package com.zennevel.baselibrary.util;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;

/**
 * The page and source context of the legacy tracking, kept by AnalyticsUtil.
 */
public class TrackUtils {

    public static void trackLegacy(String event, String action, Object... params) {
        // The varargs array goes on as one array, not wrapped in another.
        AnalyticsUtil.trackLegacy(event, action, params);
    }

    public static void trackPageView(String... tags) {
        AnalyticsUtil.trackPageView(tags);
    }

    public static void setPageTag(String pageTag) {
        AnalyticsUtil.setPageTag(pageTag);
    }

    public static void setSourceContext(String sourceId, String sourceName) {
        AnalyticsUtil.setSourceContext(sourceId, sourceName);
    }

    public static void clearSourceContext() {
        AnalyticsUtil.clearSourceContext();
    }
}
