/*
 * Holds test_collection and init_data strings beside the LIKE and IGNORE constants. The Action
 * annotation has source retention only, so it is dropped at compile time.
 */
package com.zennevel.fittingroom.domain.model.account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PreferenceCollect {
    public static final String LIKE = "like";
    public static final String IGNORE = "ignore";
    public String test_collection;
    public String init_data;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
    }
}
