package com.zennevel.fittingroom.domain.model.fitout;

import java.io.Serializable;

/**
 * A clothing category of the outfit house, with its icon.
 */
public class OutfitCategoryBean implements Serializable {
    private String name;
    private String value;
    private String url;
    private int imgResId;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getUrl() {
        return url;
    }

    public int getImgResId() {
        return imgResId;
    }
}
