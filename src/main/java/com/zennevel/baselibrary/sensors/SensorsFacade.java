/*
 * Static entry points that forward event calls to the SensorsTracker instance. SensorsTracker.init
 * must have run first.
 */
package com.zennevel.baselibrary.sensors;

import com.zennevel.fittingroom.AppApplication;

import java.util.Map;

public class SensorsFacade {
    /**
     * Recorded under the event id pageCreateTime.
     */
    public static void trackPageCreate(Object... params) {
        track("pageCreateTime", params);
    }

    public static void track(String eventId, Object... properties) {
        // Rejects an odd count before any work is queued, because the arguments are read as
        // key/value pairs.
        if (properties.length % 2 == 1) {
            throw new RuntimeException("Sensors param number error");
        }

        SensorsTracker.getInstance(AppApplication.getContext()).track(eventId, properties);
    }

    public static void trackWithMap(String eventId, Map properties) {
        SensorsTracker.getInstance(AppApplication.getContext()).recordMapEvent(eventId, properties);
    }
}
