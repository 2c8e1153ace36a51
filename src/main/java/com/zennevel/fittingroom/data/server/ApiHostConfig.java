package com.zennevel.fittingroom.data.server;

/**
 * Identifies this installation to the API: the value goes out as the Device-Id header and in the
 * login bodies.
 */
public abstract class ApiHostConfig {
    public abstract String getDeviceId();
}
