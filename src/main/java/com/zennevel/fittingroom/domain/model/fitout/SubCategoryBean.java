package com.zennevel.fittingroom.domain.model.fitout;

import java.io.Serializable;

/**
 * A sub category of an outfit category.
 */
public class SubCategoryBean implements Serializable {
    private String name;
    private Integer value;

    public String getName() {
        return name;
    }

    public Integer getValue() {
        return value;
    }
}
