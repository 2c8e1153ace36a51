/*
 * Concrete Spu whose constructor only forwards the id to the base.
 */
package com.zennevel.fittingroom.domain.model.collocation;

public class TaoBaoSpu extends Spu {
    public TaoBaoSpu(String id) {
        super(id);
    }
}
