/*
 * Serializable Account subclass that only passes the customer id through to Account's constructor.
 */
package com.zennevel.fittingroom.domain.model.account;

import java.io.Serializable;

public class WechatAccount extends Account implements Serializable {
    private static final long serialVersionUID = -4956352445833932603L;

    public WechatAccount(int customer_id) {
        super(customer_id);
    }
}
