/*
 * Pairs a style's tags and type with a percentage, and orders styles so that larger percentages
 * sort first.
 */
package com.zennevel.fittingroom.domain.model.account;

import java.util.List;

public class UserStyle implements Comparable<UserStyle>{
    public List<String> tags;
    public int percent;
    public String type;

    @Override
    public int compareTo(UserStyle o) {
        return Integer.compare(o.percent, this.percent);
    }

    @Override
    public String toString() {
        return this.percent+"";
    }
}
