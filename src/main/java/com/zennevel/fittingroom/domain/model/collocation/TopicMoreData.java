/*
 * A topic's title and cover image plus the TopicSet list related to it, returned as stored and
 * null if absent.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;
import java.util.List;

/**
 * A topic with the sets related to it.
 */
public class TopicMoreData implements Serializable {
    private String title;
    private String cover_image_url;
    private List<TopicSet> related_spu_sets;

    public String getTitle() {
        return title;
    }

    public String getCover_image_url() {
        return cover_image_url;
    }

    public List<TopicSet> getRelated_spu_sets() {
        return related_spu_sets;
    }
}
