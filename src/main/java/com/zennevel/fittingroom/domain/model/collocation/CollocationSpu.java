/*
 * Pairs an Spu with a SizeSuggestion under a collocation SPU id; all three are final and set in
 * the constructor.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;

public class CollocationSpu implements Serializable {

    private static final long serialVersionUID = -1610582722150135980L;

    public final int id;
    public final Spu spu;
    public final SizeSuggestion sizeSuggestion;

    public CollocationSpu(int id, Spu spu, SizeSuggestion sizeSuggestion) {
        this.id = id;
        this.spu = spu;
        this.sizeSuggestion = sizeSuggestion;
    }

    @Override
    public String toString() {
        // The text form includes all three fields.
        return "CollocationSpu{" +
                "id=" + id +
                ", spu=" + spu +
                ", sizeSuggestion=" + sizeSuggestion +
                '}';
    }
}
