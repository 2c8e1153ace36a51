/*
 * Converts shoe information into CollocationShoesInfo, carrying the collocation id, the default
 * shoe id, the chosen shoe id and the linked shoes sorted by priority.
 */
package com.zennevel.fittingroom.data.internal.model.collocation;

import com.zennevel.fittingroom.domain.model.collocation.CollocationShoe;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoesInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CollocationShoeWrapper {
    public int id;
    public ShoeInfoWrapper shoe_info;

    public CollocationShoesInfo toCollocationShoesInfo() {
        // shoe_info must be non-null; a null user_chosen_shoe_id falls back to default_shoe_id.
        return new CollocationShoesInfo(id, shoe_info.default_shoe_id, shoe_info.user_chosen_shoe_id == null ? shoe_info.default_shoe_id
                : shoe_info.user_chosen_shoe_id, toCollocationShoes());
    }

    private List<CollocationShoe> toCollocationShoes() {
        List<CollocationShoe> collocationShoes = new ArrayList<>();
        List<CollocationShoe.Category> categoryList = new ArrayList<>();
        List<CollocationShoe.Spu> spuList = new ArrayList<>();
        // Sorts linked_shoes in place by ascending priority, which reorders the wrapper's own
        // list. The same category and spu lists are then passed to every shoe's conversion.
        Comparator<ShoeWrapper> comparator = (o1, o2) -> o1.priority - o2.priority;
        Collections.sort(shoe_info.linked_shoes, comparator);
        for (ShoeWrapper shoeWrapper : shoe_info.linked_shoes) {
            collocationShoes.add(shoeWrapper.toCollocationShoe(categoryList, spuList));
        }
        return collocationShoes;
    }
}
