/*
 * Tag with an id, a name and an icon link; two tags are equal when their name and id match, and
 * icon_url is ignored.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

/**
 * 标签
 */

public class FilterTag {
    public int id;
    public String name;
    public String icon_url;

    @Override
    public boolean equals(Object o) {
        if (o instanceof FilterTag) {
            FilterTag tag = (FilterTag) o;
            // name must be non-null here because it is dereferenced.
            return this.name.equals(tag.name)
                    && this.id == tag.id;
        }
        // Anything that is not a FilterTag falls back to identity comparison.
        return super.equals(o);
    }

    @Override
    public String toString() {
        return "[id]===>"+id+"[name]===>"+name;
    }
}
