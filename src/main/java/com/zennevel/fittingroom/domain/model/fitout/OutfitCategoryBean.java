package com.zennevel.fittingroom.domain.model.fitout;

import java.io.Serializable;

/**
 * A clothing category of the outfit house, with its icon.
 */
public class OutfitCategoryBean implements Serializable {
    private String name;
    private int value;
    private String url;
    private int imgResId;

    /**
     * A category the app adds itself, shown with a bundled icon instead of a url.
     */
    public OutfitCategoryBean(int value, int imgResId, String name) {
        this.value = value;
        this.imgResId = imgResId;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public String getUrl() {
        return url;
    }

    public int getImgResId() {
        return imgResId;
    }
}
