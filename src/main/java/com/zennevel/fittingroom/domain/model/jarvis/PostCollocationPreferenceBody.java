/*
 * Carries the modified preferences as one already-encoded JSON string rather than as a nested
 * object.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

public class PostCollocationPreferenceBody {

    /**
     * modified_data : {"pref_values":[48,45,51]}
     */

    String modified_data;

    public PostCollocationPreferenceBody(String modifiedData) {
        this.modified_data = modifiedData;
    }
}
