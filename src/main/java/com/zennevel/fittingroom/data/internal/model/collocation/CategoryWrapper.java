/*
 * Holds a category tag's id, name and image URL, which toCategory copies into a new Category on
 * each call.
 */
package com.zennevel.fittingroom.data.internal.model.collocation;

import com.zennevel.fittingroom.domain.model.collocation.Category;

import java.io.Serializable;

/**
 * A category tag as the collocation service sends it.
 */
public class CategoryWrapper implements Serializable {
    public int id;
    public String name;
    public String image_url;

    public Category toCategory() {
        Category category = new Category(name);
        // Only the name goes through the constructor; id and image_url are set afterwards.
        category.id = id;
        category.image_url = image_url;
        return category;
    }
}
