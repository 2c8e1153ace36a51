/*
 * Describes a follow: follow_type is "1" for a shop or "2" for a popular person, and follow_id
 * names the target.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FollowBody {

    public static final String SHOP = "1";
    public static final String POPULAR_PERSON = "2";

    /**
     * Source-only marker with no members on the constructor parameter; it lists the allowed values
     * but does not enforce them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FollowType {
    }

    public String follow_type;
    public String follow_id;

    public FollowBody(@FollowType String followType, String followId) {
        this.follow_type = followType;
        this.follow_id = followId;
    }
}
