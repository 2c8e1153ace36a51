/*
 * Groups property strings under tag names in a HashMap, creating a tag's list on its first addTag.
 * getTags returns a copied key list, and getProperties returns the live list for one tag.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagInfo implements Serializable {

    private Map<String, List<String>> tags;

    public TagInfo() {
        tags = new HashMap<>();
    }

    public List<String> getTags() {
        // The copy follows HashMap iteration order, not insertion order.
        return new ArrayList<>(tags.keySet());
    }

    /**
     * Duplicates are kept: calling addTag("color", "red") twice yields ["red", "red"].
     */
    public void addTag(String tag, String property) {
        if (tags.get(tag) == null) {
            tags.put(tag, new ArrayList<String>());
        }
        tags.get(tag).add(property);
    }

    /**
     * Returns null for a tag that was never added.
     */
    public List<String> getProperties(String tag) {
        return tags.get(tag);
    }

    @Override
    public String toString() {
        return "TagInfo{" + "tags=" + tags + '}';
    }

}
