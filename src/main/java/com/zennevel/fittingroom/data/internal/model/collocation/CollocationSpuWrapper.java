/*
 * Converts an SPU response into a CollocationSpu holding the id, a TaoBaoSpu built from
 * spu_taobao_id, and a size suggestion, or null when none was sent. shopowner plays no part here;
 * CollocationSkuWrapper reads it directly.
 */
package com.zennevel.fittingroom.data.internal.model.collocation;

import com.zennevel.fittingroom.domain.model.collocation.CollocationSpu;
import com.zennevel.fittingroom.domain.model.collocation.ShopWrapper;
import com.zennevel.fittingroom.domain.model.collocation.Spu;
import com.zennevel.fittingroom.domain.model.collocation.TaoBaoSpu;

public class CollocationSpuWrapper {
    public int id;
    public SizeSuggestionWrapper size_suggestion;
    public String spu_taobao_id;
    public ShopWrapper shopowner;

    public CollocationSpu toCollocationSpu() {
        return new CollocationSpu(id, toSpu(), size_suggestion == null ? null : size_suggestion.toSizeSuggestion());
    }

    private Spu toSpu() {
        return new TaoBaoSpu(spu_taobao_id);
    }
}
