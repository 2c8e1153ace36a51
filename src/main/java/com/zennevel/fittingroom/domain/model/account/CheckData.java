/*
 * Holds a last_update_time string and a count, both public fields.
 */
package com.zennevel.fittingroom.domain.model.account;

public class CheckData {
    public String last_update_time;
    public int count;

}
