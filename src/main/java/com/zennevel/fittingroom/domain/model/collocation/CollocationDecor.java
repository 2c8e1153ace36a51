/*
 * Base item carrying only a final id; CollocationShoe extends it, and the shoe's text form appends
 * this one.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;

public class CollocationDecor implements Serializable {

    private static final long serialVersionUID = -3513168157999749431L;

    public final int id;

    public CollocationDecor(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "CollocationDecor{" +
                "id=" + id +
                '}';
    }
}
