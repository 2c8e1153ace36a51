/*
 * Holds a single flag saying whether something had been seen.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

public class UserSeenReport {
    public boolean had_seen;
}
