/*
 * Reads the id of the nested collocation_spu, or returns -1 when it is absent.
 */
package com.zennevel.fittingroom.data.internal.model.collocation;

public class AssociatedCollocationSpuIdWrapper {
    public CollocationSpuWrapper collocation_spu;

    public Integer toCollocationSpuId() {
        return collocation_spu == null ? -1 : collocation_spu.id;
    }
}
