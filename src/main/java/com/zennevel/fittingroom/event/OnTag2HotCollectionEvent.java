/*
 * Wraps a NewSpu that stays mutable through setSpu, so a replacement made by one receiver is seen
 * by any later reader of the same event.
 */
package com.zennevel.fittingroom.event;

import com.zennevel.fittingroom.domain.model.collocation.NewSpu;

public class OnTag2HotCollectionEvent {
    private NewSpu spu;

    public OnTag2HotCollectionEvent(NewSpu spu) {
        this.spu = spu;
    }

    public NewSpu getSpu() {
        return spu;
    }

    public void setSpu(NewSpu spu) {
        this.spu = spu;
    }

    @Override
    public String toString() {
        return "OnCollectionEvent{" +
                "spu=" + spu +
                '}';
    }
}
