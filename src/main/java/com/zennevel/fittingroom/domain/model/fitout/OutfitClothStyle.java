package com.zennevel.fittingroom.domain.model.fitout;

import java.io.Serializable;
import java.util.List;

/**
 * A way to wear a cloth (tucked in, sleeves rolled...), with its pictures.
 */
public class OutfitClothStyle implements Serializable {
    private int id;
    private String name;
    private int value;
    private List<String> url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public List<String> getUrl() {
        return url;
    }
}
