/*
 * Bundles hair, hair color, collocation and shoe values as nullable Integers, so an absent value
 * stays null; Collocation reads three of them through its null-safe getters.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;

public class CollocationBodyDecor implements Serializable {

    public Integer hair_value;
    public Integer haircolor_value;
    public Integer collocation_id;
    public Integer shoe_id;

    public CollocationBodyDecor(Integer hair_value, Integer haircolor_value, Integer collocation_id, Integer shoe_id) {
        this.hair_value = hair_value;
        this.haircolor_value = haircolor_value;
        this.collocation_id = collocation_id;
        this.shoe_id = shoe_id;
    }
}
