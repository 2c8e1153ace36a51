package com.zennevel.fittingroom.domain.event;

/**
 * Posted when the server rejects the session (HTTP 401); the app then asks the user to log in
 * again.
 */
public class AuthExpiredEvent {
}
