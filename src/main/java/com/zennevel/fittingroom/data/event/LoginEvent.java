package com.zennevel.fittingroom.data.event;

/**
 * Tells the screens that a user logged in; skipRefresh spares a screen that already shows the
 * new account's data.
 */
public class LoginEvent {
    public boolean skipRefresh;
}
