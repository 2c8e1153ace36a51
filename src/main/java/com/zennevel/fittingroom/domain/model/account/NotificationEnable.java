/*
 * Holds one public boolean result, false until it is assigned.
 */
package com.zennevel.fittingroom.domain.model.account;

public class NotificationEnable {
    public boolean result;
}
