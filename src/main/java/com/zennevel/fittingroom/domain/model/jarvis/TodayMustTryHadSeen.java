/*
 * Pairs an id with a flag saying whether its today-must-try entry was seen.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

public class TodayMustTryHadSeen {

    /**
     * id : 52
     * today_must_try_had_seen : true
     */

    public boolean today_must_try_had_seen;
    public int id;
}
