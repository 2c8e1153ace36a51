/*
 * Boxed fields that may each be null. Two getters turn the init flags into plain booleans, using
 * opposite defaults for null.
 */
package com.zennevel.fittingroom.domain.model.account;

import java.io.Serializable;

public class UserDetailInfo implements Serializable {
    private static final long serialVersionUID = 1471592364625630344L;
    public Integer seen_survey_body_recommendation_version;
    public Boolean is_body_feature_init;
    public Boolean is_body_init;
    public Integer default_address_id;
    public Integer finished_survey_recommandation_version;

    /**
     * Null counts as false, so only an explicit true reports the body feature as initialised.
     */
    public boolean isBodyFeatureInit() {
        return is_body_feature_init != null && is_body_feature_init;
    }

    /**
     * Null counts as true, so only an explicit false reports the body as not initialised.
     */
    public boolean isBodyInit() {
        return is_body_init == null || is_body_init;
    }
}
