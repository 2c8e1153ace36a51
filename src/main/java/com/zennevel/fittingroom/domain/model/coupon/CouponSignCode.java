/*
 * Serializable holder for one sign_code string, set by the constructor and exposed by no getter.
 */
package com.zennevel.fittingroom.domain.model.coupon;

import java.io.Serializable;

public class CouponSignCode implements Serializable {

    private static final long serialVersionUID = 6973813659615801328L;
    private String sign_code;

    public CouponSignCode(String sign_code) {
        this.sign_code = sign_code;
    }
}
