/*
 * Immutable fitting result made of a name, a height, a weight, a suggested size and the report
 * text. All five fields are final and are set once by the constructor. toString wraps the string
 * fields in single quotes and prints the ints bare, for example name='A', height=170.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;

public class FittingReport implements Serializable {
    public final String name;
    public final int height;
    public final int weight;
    public final String suggestionSize;
    public final String report;

    public FittingReport(String name, int height, int weight, String suggestionSize, String report) {
        this.name = name;
        this.height = height;
        this.weight = weight;
        this.suggestionSize = suggestionSize;
        this.report = report;
    }

    @Override
    public String toString() {
        return "FittingReport{" +
                "name='" + name + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", suggestionSize='" + suggestionSize + '\'' +
                ", report='" + report + '\'' +
                '}';
    }
}
