package com.zennevel.baselibrary.sensors;

/**
 * Kinds of event that SensorsTracker records.
 */
public enum EventType {
    TRACK
}
