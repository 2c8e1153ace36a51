/*
 * Account subclass built from an id, adding only its own serialVersionUID for serialization.
 */
package com.zennevel.fittingroom.domain.model.account;

import java.io.Serializable;

public class MobileAccount extends Account implements Serializable {
    private static final long serialVersionUID = -5302647683037592706L;

    public MobileAccount(int accountId) {
        super(accountId);
    }
}
