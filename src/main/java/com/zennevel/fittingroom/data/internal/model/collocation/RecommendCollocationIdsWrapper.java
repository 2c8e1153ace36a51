/*
 * Builds BrandRecommends from a list of recommended collocation ids, wrapped in a Bundle. The
 * overall collocation count is carried separately from that list.
 */
package com.zennevel.fittingroom.data.internal.model.collocation;

import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.model.recommend.BrandRecommends;

import java.util.List;

public class RecommendCollocationIdsWrapper {
    public int all_collocation_number;
    public List<Integer> ids;

    public BrandRecommends toRecommendCollocations() {
        return new BrandRecommends(new Bundle<>(ids), all_collocation_number);
    }
}
