/*
 * Holds an id and two preference flags that start false.
 */
package com.zennevel.fittingroom.domain.model.account;

public class UserPreference {
    public boolean user_preference_satisfied = false;
    public boolean today_recommend_had_seen = false;
    public int id;
}
