/*
 * Account subclass whose only addition is a constructor that sets the account id.
 */
package com.zennevel.fittingroom.domain.model.account;

import java.io.Serializable;

public class AnonymousAccount extends Account implements Serializable {
    public AnonymousAccount(int accountId) {
        super(accountId);
    }
}
