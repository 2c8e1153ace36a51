/*
 * Groups recommendations in two ways: a list of PreferenceRecommends, each carrying its own ids,
 * and a flat list of integer ids. Both lists are stored as passed, so changes the caller makes
 * later through the same list objects show up here.
 */
package com.zennevel.fittingroom.domain.model.recommend;

import java.io.Serializable;
import java.util.List;

public class DailyRecommends implements Serializable {

    private static final long serialVersionUID = 4915868668092847207L;
    public final List<PreferenceRecommends> preferenceRecommends;
    public final List<Integer> allRecommends;

    public DailyRecommends(List<PreferenceRecommends> preferenceRecommends, List<Integer> allRecommends) {
        this.preferenceRecommends = preferenceRecommends;
        this.allRecommends = allRecommends;
    }

    @Override
    public String toString() {
        return "DailyRecommends{" +
                "preferenceRecommends=" + preferenceRecommends +
                ", allRecommends=" + allRecommends +
                '}';
    }
}
