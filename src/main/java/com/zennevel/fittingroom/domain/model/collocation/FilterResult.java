/*
 * Groups six lists of FilterTag, one per filter kind: figure, style, top hot, occasion, brand and
 * category attribute. The public fields stay null until they are assigned.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import com.zennevel.fittingroom.domain.model.jarvis.FilterTag;

import java.util.List;

public class FilterResult {
    public List<FilterTag> figure_tags;
    public List<FilterTag> style_tags;
    public List<FilterTag> top_hot_tags;
    public List<FilterTag> occasion_tags;
    public List<FilterTag> brand_set;
    public List<FilterTag> category_attr_set;
}
