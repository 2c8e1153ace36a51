/*
 * Wraps a list of CartBody entries in one serializable object; the list passed in is stored and
 * returned by reference, with no copy made here.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;
import java.util.List;

public class SkusBody implements Serializable {

    private static final long serialVersionUID = -4886263695805424694L;
    List<CartBody> skus;

    public SkusBody(List<CartBody> skus) {
        this.skus = skus;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public List<CartBody> getSkus() {
        return skus;
    }

    /**
     * Returns this so calls can be chained, as in new SkusBody(a).setSkus(b).
     */
    public SkusBody setSkus(List<CartBody> skus) {
        this.skus = skus;
        return this;
    }
}
