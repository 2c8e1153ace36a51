package com.zennevel.fittingroom.domain.model.fitout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A pair of shoes of the material library. desc names the model, style_category its kind;
 * linked_items gathers the colours of one model.
 */
public class OutfitShoesBean implements Serializable, Cloneable {
    public int id;
    public String desc;
    public String url;
    public String style_category;
    public List<OutfitShoesBean> linked_items = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A copy with the same values and an empty linked_items of its own.
     */
    @Override
    public OutfitShoesBean clone() {
        OutfitShoesBean copy = new OutfitShoesBean();
        copy.id = id;
        copy.desc = desc;
        copy.url = url;
        copy.style_category = style_category;
        return copy;
    }
}
