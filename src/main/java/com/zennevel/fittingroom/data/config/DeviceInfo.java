/*
 * Abstract source of a device identifier string, supplied by subclasses.
 */
package com.zennevel.fittingroom.data.config;

/**
 * Device information
 */
public abstract class DeviceInfo {
    public abstract String getDeviceId();
}
