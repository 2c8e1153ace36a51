/*
 * Holds a body description and two lists of feature desires, one positive and one negative, where
 * each desire has a name, a description and an int value. filter picks desires from one of the
 * lists by value, and isNegativeEmpty reports whether the negative list has any entries.
 */
package com.zennevel.fittingroom.domain.model.preference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollocationPreference implements Serializable {

    private static final long serialVersionUID = -4543370612258348635L;
    public final String bodyDesc;
    public final List<CollocationFeatureDesire> positive;
    public final List<CollocationFeatureDesire> negative;

    public CollocationPreference(String bodyDesc, List<CollocationFeatureDesire> positive, List<CollocationFeatureDesire> negative) {
        this.bodyDesc = bodyDesc;
        this.positive = positive;
        this.negative = negative;
    }

    /**
     * Walks the positive list when isPositive is true and the negative list otherwise, keeping
     * each desire whose value equals group in its original order. For example, positive values [1,
     * 2, 1] with filter(1, true) give the first and third desires. A new list is returned on each
     * call, so the source lists are left unchanged; a null source list throws NullPointerException
     * in the loop.
     */
    public List<CollocationFeatureDesire> filter(int group, boolean isPositive) {
        List<CollocationFeatureDesire> featureDesireList = new ArrayList<>();
        List<CollocationFeatureDesire> list = isPositive ? positive : negative;
        for (CollocationFeatureDesire desire : list) {
            if (desire.value == group) {
                featureDesireList.add(desire);
            }
        }
        return featureDesireList;
    }


    @Override
    public String toString() {
        return "CollocationPreference{" +
                "bodyDesc='" + bodyDesc + '\'' +
                ", positive=" + positive +
                ", negative=" + negative +
                '}';
    }

    public static class CollocationFeatureDesire implements Serializable {
        private static final long serialVersionUID = -5988674178630942309L;
        public final String name;
        public final String desc;
        public final int value;

        public CollocationFeatureDesire(String name, String desc, int value) {
            this.name = name;
            this.desc = desc;
            this.value = value;
        }

        @Override
        public String toString() {
            return "CollocationFeatureDesire{" +
                    "name='" + name + '\'' +
                    ", desc='" + desc + '\'' +
                    ", value=" + value +
                    '}';
        }
    }

    /**
     * Treats a null list the same as an empty one; the boxed Boolean it returns is never null.
     */
    public Boolean isNegativeEmpty() {
        return negative == null || negative.size() == 0;
    }
}
