/*
 * Carries one outfit SPU id, set by the constructor and exposed through no accessor.
 */
package com.zennevel.fittingroom.domain.model.fitout;

public class OutfitSpuIdBody {

    int outfit_spu_id;

    public OutfitSpuIdBody(int outfit_spu_id) {
        this.outfit_spu_id = outfit_spu_id;
    }
}
