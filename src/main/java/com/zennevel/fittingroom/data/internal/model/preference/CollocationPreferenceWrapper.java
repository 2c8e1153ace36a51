/*
 * Mirrors a preference response with a body_type object and a modified_data object holding
 * positive and negative feature lists, and flattens them into a CollocationPreference.
 */
package com.zennevel.fittingroom.data.internal.model.preference;

import com.zennevel.fittingroom.domain.model.preference.CollocationPreference;

import java.util.List;

public class CollocationPreferenceWrapper {

    public BodyTypeWrapper body_type;
    public ModifiedDataWrapper modified_data;

    public static class BodyTypeWrapper {

        public String body_desc;

    }

    public static class ModifiedDataWrapper {

        public List<CollocationPreference.CollocationFeatureDesire> positive;
        public List<CollocationPreference.CollocationFeatureDesire> negative;

    }

    /**
     * body_type and modified_data must both be non-null or this throws NullPointerException. Both
     * lists are passed on as held.
     */
    public CollocationPreference toCollocationPreference() {
        return new CollocationPreference(body_type.body_desc, modified_data.positive, modified_data.negative);
    }
}
