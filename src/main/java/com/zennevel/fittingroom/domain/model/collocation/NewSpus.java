/*
 * Wraps a NewSpu with a description and an order value; the spu-only constructor leaves
 * description null and order 0.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;

public class NewSpus implements Serializable {
    private static final long serialVersionUID = 2921995711904421230L;

    public String description;
    public int order;
    public NewSpu spu;

    public NewSpus(String description, int order, NewSpu spu) {
        this.description = description;
        this.order = order;
        this.spu = spu;
    }

    public NewSpus(NewSpu spu) {
        this.spu = spu;
    }

    public NewSpus() {
    }
}
