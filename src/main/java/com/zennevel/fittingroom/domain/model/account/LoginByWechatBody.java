/*
 * WeChat login request holding a code, a device id and an integer device type, each filled once by
 * the constructor into public fields.
 */
package com.zennevel.fittingroom.domain.model.account;

import java.io.Serializable;

public class LoginByWechatBody implements Serializable {
    private static final long serialVersionUID = -1107114861834886991L;
    public String code;
    public String device_id;
    public int device_type;

    public LoginByWechatBody(String code, String device_id, int type) {
        this.code = code;
        this.device_id = device_id;
        this.device_type = type;
    }
}
