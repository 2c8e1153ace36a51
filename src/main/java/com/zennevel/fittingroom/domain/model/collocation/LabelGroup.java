/*
 * A named group of label strings; labels is returned as the stored list and is null if never
 * filled.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;
import java.util.List;

/**
 * A group of labels that filter collocations.
 */
public class LabelGroup implements Serializable {
    private String group_name;
    private List<String> labels;

    public String getGroup_name() {
        return group_name;
    }

    public List<String> getLabels() {
        return labels;
    }
}
