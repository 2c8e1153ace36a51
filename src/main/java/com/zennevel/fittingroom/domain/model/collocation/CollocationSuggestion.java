/*
 * Holds a collocation's suggestion scores, an order weight and a match degree, together with the
 * bundle of CollocationFeature entries behind them; all three are final.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import com.zennevel.fittingroom.domain.model.common.Bundle;

import java.io.Serializable;

public class CollocationSuggestion implements Serializable {

    public final float orderWeight;
    public final float matchDegree;

    public final Bundle<CollocationFeature> features;

    public CollocationSuggestion(float orderWeight, float matchDegree, Bundle<CollocationFeature> features) {
        this.orderWeight = orderWeight;
        this.matchDegree = matchDegree;
        this.features = features;
    }

    @Override
    public String toString() {
        // The text form is labelled Suggestion and includes the features bundle through string
        // concatenation.
        return "Suggestion{" +
                "orderWeight=" + orderWeight +
                ", matchDegree=" + matchDegree +
                ", features=" + features +
                '}';
    }
}
