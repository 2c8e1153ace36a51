/*
 * Carries no data; AlipayLauncher posts it when auth fails or throws.
 */
package com.zennevel.baselibrary.b;

/**
 * 授权失败
 */
public class AuthFailEvent {

    public AuthFailEvent() {
    }
}
