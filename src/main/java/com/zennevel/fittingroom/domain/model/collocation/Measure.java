/*
 * Pairs a size label with a Bundle of Dimension entries, each made of a name, a matching-condition
 * string and a float value. All fields are final, and both classes implement Serializable.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import com.zennevel.fittingroom.domain.model.common.Bundle;

import java.io.Serializable;

public class Measure implements Serializable {
    public final String size;
    public final Bundle<Dimension> dimensions;

    public Measure(String size, Bundle<Dimension> dimensions) {
        this.size = size;
        this.dimensions = dimensions;
    }

    @Override
    public String toString() {
        return "Measure{" +
                "size='" + size + '\'' +
                ", dimensions=" + dimensions +
                '}';
    }

    /**
     * One named measurement within a size. Its value is a float, so toString prints it with a
     * decimal point, for example value=85.0 for 85.
     */
    public static class Dimension implements Serializable {
        public final String name;
        /**
         * Kept as a raw string. Nothing here interprets or validates it.
         */
        public final String matchingCondition;
        public final float value;

        public Dimension(String name, String matchingCondition, float value) {
            this.name = name;
            this.matchingCondition = matchingCondition;
            this.value = value;
        }

        @Override
        public String toString() {
            return "Dimension{" +
                    "name='" + name + '\'' +
                    ", matchingCondition='" + matchingCondition + '\'' +
                    ", value=" + value +
                    '}';
        }
    }
}
