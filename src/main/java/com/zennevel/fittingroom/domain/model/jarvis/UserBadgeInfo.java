/*
 * Holds one badge name, which is set through the constructor.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

public class UserBadgeInfo {

    /**
     * name : 十周年纪念
     */

    public String name;

    public UserBadgeInfo(String name) {
        this.name = name;
    }
}
