/*
 * Wraps a list of TopicDetailSet entries with a total count and a collected flag, and derives the
 * list of their tags.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopicDetailList implements Serializable {

    private static final long serialVersionUID = 7965238839296675187L;
    private List<TopicDetailSet> data;
    private int total;
    /**
     * Defaults to 0, so a list that never receives a value reports itself as not collected.
     */
    private int is_collected = 0;

    public List<TopicDetailSet> getData() {
        return data;
    }

    public TopicDetailList setData(List<TopicDetailSet> data) {
        this.data = data;
        return this;
    }

    public int getTotal() {
        return total;
    }

    public TopicDetailList setTotal(int total) {
        this.total = total;
        return this;
    }

    /**
     * Precondition: data must be non-null, or the loop throws NullPointerException. Returns one
     * tag per entry in list order, nulls included, e.g. tags "a" and null give ["a", null].
     */
    public List<String> getTagList() {
        List<String> tagList = new ArrayList<>();
        for (TopicDetailSet topicDetailSet : data) {
            tagList.add(topicDetailSet.getTag());
        }
        return tagList;
    }

    /**
     * Only exactly 1 counts as collected; 0, 2 and -1 all return false.
     */
    public boolean isCollected() {
        return is_collected == 1;
    }
}
