/*
 * Pairs a type string with its CheckData. isFollow and isNotification test type against the two
 * constants.
 */
package com.zennevel.fittingroom.domain.model.account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CheckInfo {
    public static final String FOLLOW = "follow";
    public static final String NOTIFICATION = "notification";

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public String type;
    public CheckData data;

    /**
     * Calls equals on the constant, so a null type gives false instead of throwing.
     */
    public boolean isFollow() {
        return FOLLOW.equals(type);
    }

    public boolean isNotification() {
        return NOTIFICATION.equals(type);
    }
}
