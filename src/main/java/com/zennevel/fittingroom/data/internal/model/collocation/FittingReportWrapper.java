/*
 * Builds a FittingReport from name, height, weight, suggested size and description. It returns
 * null when suggest_size is null or the literal text "null".
 */
package com.zennevel.fittingroom.data.internal.model.collocation;

import com.zennevel.fittingroom.domain.model.collocation.FittingReport;

public class FittingReportWrapper {
    public String desc;
    public String suggest_size;
    public String name;
    public int Weight;
    public int Height;

    public FittingReport toFittingReport() {
        return (suggest_size == null||"null".equals(suggest_size)) ? null : new FittingReport(name, Height, Weight, suggest_size, desc);
    }
}
