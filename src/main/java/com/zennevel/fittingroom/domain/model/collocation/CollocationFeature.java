/*
 * An immutable named feature with a description and a float value, held in a
 * CollocationSuggestion's feature bundle.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;

public class CollocationFeature implements Serializable {

    public final String name;

    public final String desc;

    public final float value;

    public CollocationFeature(String name, String desc, float value) {
        this.name = name;
        this.desc = desc;
        this.value = value;
    }

    @Override
    public String toString() {
        // The text form is labelled Feature, not the class name.
        return "Feature{" +
                "name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", value=" + value +
                '}';
    }
}
