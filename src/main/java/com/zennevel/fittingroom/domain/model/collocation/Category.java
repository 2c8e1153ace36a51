/*
 * A clothing category that nests its sub categories as a list of the same type, so the tree can be
 * any depth; its fields are public and also have getters.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;
import java.util.List;

/**
 * A clothing category, with its sub categories.
 */
public class Category implements Serializable {
    public int id;
    public String name;
    public String image_url;
    public List<Category> sub_categories;

    /**
     * Sets only the name, so id stays 0 and image_url and sub_categories stay null.
     */
    public Category(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }

    public List<Category> getSub_categories() {
        return sub_categories;
    }
}
