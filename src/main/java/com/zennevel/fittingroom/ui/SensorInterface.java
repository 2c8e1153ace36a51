/*
 * Exposes an analytics tracker and a method to record named events.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.baselibrary.analytics.AnalyticsTracker;

public interface SensorInterface {

    AnalyticsTracker getSensors();

    public void trackEvent(String event, Object... others);
}
