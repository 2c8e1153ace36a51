/*
 * Anonymous login request carrying a device id and an integer device type, both copied from the
 * constructor into public fields.
 */
package com.zennevel.fittingroom.domain.model.account;

import java.io.Serializable;

public class LoginAnonymousBody implements Serializable {
    private static final long serialVersionUID = -2820153518050073940L;
    public String device_id;
    public int device_type;

    public LoginAnonymousBody(String deviceID, int type) {
        device_id = deviceID;
        device_type = type;
    }
}
