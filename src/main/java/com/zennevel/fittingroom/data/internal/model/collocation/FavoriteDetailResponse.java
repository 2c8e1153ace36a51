package com.zennevel.fittingroom.data.internal.model.collocation;

import com.zennevel.fittingroom.data.internal.model.ImageLayerWrapper;
import com.zennevel.fittingroom.data.internal.util.ModelMapper;
import com.zennevel.fittingroom.domain.model.collocation.FavoriteDetail;

import java.util.List;

/**
 * One page (of size one) of the user's favourite collocations with their layers and skus.
 */
public class FavoriteDetailResponse {
    public List<Result> results;

    /**
     * The favourite on this page; the page must hold one.
     */
    public FavoriteDetail maptoFavoriteDetail() {
        Result result = results.get(0);
        return new FavoriteDetail(result.id, result.collocation_id, result.background_color,
                ModelMapper.toLayerImage(result.image_info), result.skus);
    }

    public static class Result {
        public int id;
        public int collocation_id;
        public String background_color;
        public List<ImageLayerWrapper> image_info;
        public List<FavoriteDetail.SkusBean> skus;
    }
}
