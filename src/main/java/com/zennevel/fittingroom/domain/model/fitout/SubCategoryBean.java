package com.zennevel.fittingroom.domain.model.fitout;

import com.zennevel.fittingroom.domain.model.Selectable;

import java.io.Serializable;

/**
 * A sub category of an outfit category; the add-clothes filter shows its name and selects it.
 */
public class SubCategoryBean implements Serializable, Selectable {
    private String name;
    private Integer value;
    private boolean selected;

    public String getName() {
        return name;
    }

    public Integer getValue() {
        return value;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void selected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String getData() {
        return name;
    }
}
