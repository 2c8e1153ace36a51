/*
 * Immutable top-level category holding an id, a name, an English name and a Bundle of
 * sub-categories, all final and set in the constructor. The constructor takes subCates before
 * englishName, which differs from the field order, so positional calls must follow the parameter
 * list. toString prints id, name and subCates.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import com.zennevel.fittingroom.domain.model.common.Bundle;

import java.io.Serializable;

public class MainCategory implements Serializable {
    public final int id;
    public final String name;
    public final String englishName;
    public final Bundle<Category> subCates;

    public MainCategory(int id, String name, Bundle<Category> subCates, String englishName) {
        this.id = id;
        this.name = name;
        this.subCates = subCates;
        this.englishName = englishName;
    }

    @Override
    public String toString() {
        return "MainCategory{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", subCates=" + subCates +
                '}';
    }
}
