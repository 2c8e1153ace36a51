package com.zennevel.fittingroom.data.internal.model.collocation;

import com.zennevel.fittingroom.domain.model.collocation.Category;

import java.io.Serializable;

/**
 * A category tag under its main (generic) category, as the category tag lists send it.
 */
public class MainCategoryWrapper implements Serializable {
    public int id;
    public String generic_category;
    public String english_name;
    public CategoryWrapper category_tag;

    public int getId() {
        return id;
    }

    public String getName() {
        return generic_category;
    }

    public Category toCategory() {
        return category_tag.toCategory();
    }
}
