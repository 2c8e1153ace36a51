/*
 * Event carrying the AuthResult of an auth whose status was "9000". The deprecated no-argument
 * constructor leaves the result null until setAuthResult is called, and setAuthResult returns this
 * for chaining.
 */
package com.zennevel.baselibrary.b;

import com.zennevel.baselibrary.analytics.AuthResult;

/**
 * 授权成功
 */
public class AuthSuccessEvent {

    AuthResult authResult;

    @Deprecated
    public AuthSuccessEvent() {
    }

    public AuthSuccessEvent(AuthResult authResult) {
        this.authResult = authResult;
    }

    public AuthResult getAuthResult() {
        return authResult;
    }

    public AuthSuccessEvent setAuthResult(AuthResult authResult) {
        this.authResult = authResult;
        return this;
    }
}
