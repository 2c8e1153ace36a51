/*
 * Flattens a related-outfits response into a list of ids, with the default outfit's id first and
 * the related ids after it in list order.
 */
package com.zennevel.fittingroom.data.internal.model.collocation;

import java.util.ArrayList;
import java.util.List;

public class RelatedCollocationsWrapper {
    public CollocationWrapper default_collocation;
    public List<CollocationWrapper> related_collocations;

    public List<Integer> toRelatedCollocationIds() {
        List<Integer> collocationIds = new ArrayList<>();
        // Removing the first entry equal to the default keeps its id from being listed twice; this
        // changes related_collocations in place.
        related_collocations.remove(default_collocation);
        collocationIds.add(default_collocation.id);
        for (CollocationWrapper wrapper : related_collocations) {
            collocationIds.add(wrapper.id);
        }
        return collocationIds;
    }
}
