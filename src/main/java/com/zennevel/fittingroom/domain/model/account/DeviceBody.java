/*
 * Bundles a device id, device type and user id as strings, all set by the constructor, which has
 * no setters.
 */
package com.zennevel.fittingroom.domain.model.account;

public class DeviceBody {
    String device_id;
    String device_type;
    String user_id;

    public DeviceBody(String device_id, String device_type, String user_id) {
        this.device_id = device_id;
        this.device_type = device_type;
        this.user_id = user_id;
    }
}
