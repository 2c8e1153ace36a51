package com.zennevel.fittingroom.domain.model.fitout;

import java.io.Serializable;

/**
 * A spu the user added to the outfit house, as the favourite list returns it, or wrapped from a
 * spu of the outfit list.
 */
public class OutfitAddedCloth implements Serializable {
    private OutfitSku outfit_spu;
    private OutfitSPUBean spu;

    public OutfitAddedCloth(OutfitSku outfitSku) {
        this.outfit_spu = outfitSku;
    }

    public OutfitAddedCloth(OutfitSPUBean spu) {
        this.spu = spu;
    }
}
