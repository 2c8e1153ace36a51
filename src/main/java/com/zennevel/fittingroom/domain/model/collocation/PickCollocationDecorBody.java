/*
 * Serializable pair of a collocation id and a shoe id, both set by the constructor and exposed as
 * public fields.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;

public class PickCollocationDecorBody implements Serializable {
    private static final long serialVersionUID = -4102190769080927349L;
    public int collocation_id;
    public int shoe_id;

    public PickCollocationDecorBody(int collocation_id, int shoe_id) {
        this.collocation_id = collocation_id;
        this.shoe_id = shoe_id;
    }
}
