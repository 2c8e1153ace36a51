/*
 * Bundles a size recommendation: the nearest and suggested size names, measurements per size,
 * fitting reports and a suggestion text. All references are final, and getMeasure looks up the
 * measurement for one size.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import com.zennevel.fittingroom.domain.model.common.Bundle;

import java.io.Serializable;

public class SizeSuggestion implements Serializable{
    public final String nearestSize;
    public final String suggestionSize;
    public final Bundle<Measure> measures;
    public final Bundle<FittingReport> reports;
    public final String suggestion;

    public SizeSuggestion(String nearestSize, String suggestionSize, Bundle<Measure> measures, Bundle<FittingReport> reports, String suggestion) {
        this.nearestSize = nearestSize;
        this.suggestionSize = suggestionSize;
        this.measures = measures;
        this.reports = reports;
        this.suggestion = suggestion;
    }

    /**
     * Scans measures in order and returns the first whose size equals the argument, or null when
     * none does; e.g. with sizes S, M, L, asking for M returns the second and XL returns null.
     * measures must be non-null.
     */
    public Measure getMeasure(String size) {
        for (Measure measure : measures.getItems()) {
            if (measure.size.equals(size)) {
                return measure;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "SizeSuggestion{" +
                "nearestSize='" + nearestSize + '\'' +
                ", suggestionSize='" + suggestionSize + '\'' +
                ", measures=" + measures +
                ", reports=" + reports +
                ", suggestion='" + suggestion + '\'' +
                '}';
    }
}
