/*
 * Phone login request holding a phone, a code, a test_code, a device id and an integer device
 * type, all in public fields.
 */
package com.zennevel.fittingroom.domain.model.account;

import java.io.Serializable;

public class LoginByAccountBody implements Serializable {
    private static final long serialVersionUID = -4983461613578645725L;
    public String phone;
    public String test_code;
    public String code;
    public String device_id;
    public int device_type;

    /**
     * The parameters take code before test_code, which is the reverse of the field order. Both are
     * strings, so swapping them still compiles.
     */
    public LoginByAccountBody(String phone, String code, String test_code, String device_id, int type) {
        this.phone = phone;
        this.code = code;
        this.test_code = test_code;
        this.device_id = device_id;
        this.device_type = type;
    }
}
