/*
 * Defines four action string constants and holds one action_data string. The nested Action
 * annotation has source retention, so it exists only at compile time.
 */
package com.zennevel.fittingroom.domain.model.account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ActionCollect {
    public static final String LIKE = "like";
    public static final String DISLIKE = "dislike";
    public static final String IGNORE = "ignore";
    public static final String COLLECT = "collect";
    public String action_data;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
    }
}
