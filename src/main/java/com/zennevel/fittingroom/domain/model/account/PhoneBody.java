/*
 * Serializable body holding one phone string taken from the constructor argument.
 */
package com.zennevel.fittingroom.domain.model.account;

import java.io.Serializable;

public class PhoneBody implements Serializable {
    private static final long serialVersionUID = -2303130758595634388L;
    public String phone;

    public PhoneBody(String phoneNum) {
        phone = phoneNum;
    }
}
