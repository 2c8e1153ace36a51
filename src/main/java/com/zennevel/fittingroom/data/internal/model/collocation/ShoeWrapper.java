/*
 * Converts one parsed shoe into a domain CollocationShoe, sharing Category and Spu objects across
 * shoes through lists the caller passes in. Each lookup appends any missing category or spu to
 * those lists. Calling it for every shoe with the same two lists therefore makes equal entries
 * resolve to one shared instance.
 */
package com.zennevel.fittingroom.data.internal.model.collocation;

import com.zennevel.fittingroom.domain.model.collocation.CollocationShoe;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoe.Category;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoe.Spu;

import java.util.List;

public class ShoeWrapper {
    public int id;
    public String name;
    public String desc;
    public String sku;
    public String spu;
    public String spu_desc;
    public int priority;
    public String url;
    public String style_category;
    public boolean enable;
    public String color;

    public CollocationShoe toCollocationShoe(List<Category> categories, List<Spu> spus) {
        return new CollocationShoe(id, sku, getShoeSpu(categories, spus), color, url, spu);
    }

    /**
     * A match needs the same category, code and description; a miss creates a new Spu and appends
     * it, so spus must be a mutable list.
     */
    private Spu getShoeSpu(List<Category> categories, List<Spu> spus) {
        Category category = getCategory(categories);

        for (Spu spu : spus) {
            if (spu.category.equals(category) && spu.code.equals(this.spu) && spu.desc.equals(spu_desc)) {
                return spu;
            }
        }

        Spu spu = new Spu(category, this.spu, spu_desc);
        spus.add(spu);
        return spu;
    }

    /**
     * The first name match wins; a miss appends a new Category to the caller's list, which must
     * therefore be mutable.
     */
    private Category getCategory(List<Category> categories) {
        for (Category category : categories) {
            if (category.name.equals(style_category)) {
                return category;
            }
        }

        Category category = new Category(style_category);
        categories.add(category);
        return category;
    }
}
