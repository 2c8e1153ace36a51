/*
 * Phone authentication request body whose setters return this, so calls can be chained.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;

public class AuthByPhoneBody implements Serializable{
    private static final long serialVersionUID = 1L;

    String phone;
    String mode;

    public String getPhone() {
        return phone;
    }

    /**
     * Returns this so calls chain, e.g. new AuthByPhoneBody().setPhone(p).setMode(m).
     */
    public AuthByPhoneBody setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getMode() {
        return mode;
    }

    public AuthByPhoneBody setMode(String mode) {
        this.mode = mode;
        return this;
    }
}
