/*
 * Wraps a list of LabelGroup. The setter returns this so calls can be chained, for example new
 * LabelGroupWrapper().setLabelGroups(groups).getLabelGroups().
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.util.List;

public class LabelGroupWrapper {
    List<LabelGroup> label_groups;

    public List<LabelGroup> getLabelGroups() {
        return label_groups;
    }

    public LabelGroupWrapper setLabelGroups(List<LabelGroup> label_groups) {
        this.label_groups = label_groups;
        return this;
    }
}
