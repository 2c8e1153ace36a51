/*
 * Contract for trackers: a version number and event tracking with variadic arguments.
 */
package com.zennevel.baselibrary.sensors;

public interface EventTracker {
    public int getVersion();
    public void track(String eventId, Object... args);
}
