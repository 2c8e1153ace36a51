package com.zennevel.fittingroom.data.internal.model.account;

import com.zennevel.fittingroom.domain.model.account.Account;

import java.io.Serializable;

/**
 * The signed-in session as it is saved: the account with its user body, and the token that signs
 * the requests.
 */
public class AccountWrapper implements Serializable {
    public Account account;
    public AccessToken accessToken;

    public AccountWrapper(Account account, AccessToken accessToken) {
        this.account = account;
        this.accessToken = accessToken;
    }

    public Account getAccount() {
        return account;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
