/*
 * Groups a collocation's shoes by category and then by SPU, and answers lookups over that
 * grouping. The constructor builds a two-level LinkedHashMap once, keeping the first-seen order of
 * categories, SPUs and shoes. Each public shoe query goes through the private getCollocationShoes,
 * which flattens one category, or every category when given null, into an unmodifiable list. The
 * default and selected shoe ids are only stored here; getDefaultCollocationShoes takes the id to
 * find as an argument.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CollocationShoesInfo implements Serializable {

    private static final long serialVersionUID = -1004367121119884014L;

    /**
     * Maps category to Spu to shoes, in insertion order; set once in the constructor.
     */
    private Map<CollocationShoe.Category, Map<CollocationShoe.Spu, List<CollocationShoe>>> shoes;

    public final int collocationId;

    public final int defaultShoeId;

    public final int selectedShoeId;

    public CollocationShoesInfo(int collocationId, int defaultShoeId, int selectedShoeId, List<CollocationShoe> collocationShoes) {
        this.collocationId = collocationId;
        this.defaultShoeId = defaultShoeId;
        this.selectedShoeId = selectedShoeId;
        this.shoes = marshal(collocationShoes);
    }

    /**
     * Every shoe and its spu must be non-null. Example: shoes A (spu P1, category C1), B (P2, C1)
     * and C (P1, C1) give C1 -> {P1: [A, C], P2: [B]}; an empty input gives an empty map.
     */
    private Map<CollocationShoe.Category, Map<CollocationShoe.Spu, List<CollocationShoe>>> marshal(List<CollocationShoe> collocationShoes) {
        Map<CollocationShoe.Category, Map<CollocationShoe.Spu, List<CollocationShoe>>> shoes = new LinkedHashMap<>();
        for (CollocationShoe shoe : collocationShoes) {
            if (shoes.get(shoe.spu.category) == null) {
                shoes.put(shoe.spu.category, new LinkedHashMap<CollocationShoe.Spu, List<CollocationShoe>>());
            }
            if (shoes.get(shoe.spu.category).get(shoe.spu) == null) {
                shoes.get(shoe.spu.category).put(shoe.spu, new ArrayList<CollocationShoe>());
            }
            shoes.get(shoe.spu.category).get(shoe.spu).add(shoe);
        }
        return shoes;
    }

    public List<CollocationShoe.Category> getCategories() {
        return Collections.unmodifiableList(new ArrayList<>(shoes.keySet()));
    }

    /**
     * Keeps the first shoe for each distinct spu.code, comparing codes only, so Spus with the same
     * code but a different desc collapse into one entry. Example: A (code X), B (code Y), C (code
     * X) yields [A, B]. The category must be a key in the map. Checking membership in a List makes
     * this quadratic in the number of shoes.
     */
    public List<CollocationShoe> getCollocationShoesWithDifferentSpu(CollocationShoe.Category category) {
        List<CollocationShoe> collocationShoes = getCollocationShoes(category);
        List<String> spuCodes = new ArrayList<>();
        List<CollocationShoe> result = new ArrayList<>();
        for (CollocationShoe collocationShoe : collocationShoes) {
            if (!spuCodes.contains(collocationShoe.spu.code)) {
                result.add(collocationShoe);
                spuCodes.add(collocationShoe.spu.code);
            }
        }
        return result;

    }

    /**
     * Searches all categories in grouped order and returns the first shoe with that id, or null
     * when none matches.
     */
    public CollocationShoe getDefaultCollocationShoes(int id) {
        CollocationShoe result = null;
        List<CollocationShoe> collocationShoes = getCollocationShoes(null);
        for (CollocationShoe collocationShoe : collocationShoes) {
            if (collocationShoe.id == id) {
                result = collocationShoe;
                break;
            }
        }
        return result;
    }

    /**
     * With null, merges every category's SPU map into one. Spu equality includes the category, so
     * maps from different categories never share a key and putAll loses no shoes. Otherwise the
     * category must be a key in the map.
     */
    private List<CollocationShoe> getCollocationShoes(CollocationShoe.Category category) {
        Map<CollocationShoe.Spu, List<CollocationShoe>> spuListMap;
        if (category == null) {
            spuListMap = new LinkedHashMap<>();
            for (Map.Entry<CollocationShoe.Category, Map<CollocationShoe.Spu, List<CollocationShoe>>> entry : shoes.entrySet()) {
                spuListMap.putAll(entry.getValue());
            }
        } else {
            spuListMap = shoes.get(category);
        }
        return Collections.unmodifiableList(toList(spuListMap));
    }

    /**
     * Filters one category's shoes, or every category's when given null, to those whose spu equals
     * the given one; a spu from another category yields an empty list.
     */
    public List<CollocationShoe> getCollocationShoes(CollocationShoe.Category category, CollocationShoe.Spu spu) {
        List<CollocationShoe> result = new ArrayList<>();
        List<CollocationShoe> collocationShoes = getCollocationShoes(category);
        for (CollocationShoe collocationShoe : collocationShoes) {
            if (collocationShoe.spu.equals(spu)) {
                result.add(collocationShoe);
            }
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * Concatenates the shoe lists in map order.
     */
    private List<CollocationShoe> toList(Map<CollocationShoe.Spu, List<CollocationShoe>> spuMap) {
        List<CollocationShoe> result = new ArrayList<>();
        for (Map.Entry<CollocationShoe.Spu, List<CollocationShoe>> entry : spuMap.entrySet()) {
            result.addAll(entry.getValue());
        }
        return result;
    }
}
