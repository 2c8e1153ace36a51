package com.zennevel.fittingroom.data.util;

/**
 * Process-wide state kept across the login flow: counter holds the id of the anonymous user whose
 * avatar is carried over to the account that logs in, and enabled allows that hand-over.
 */
public class AppState {
    public static int counter;
    public static boolean enabled;
}
