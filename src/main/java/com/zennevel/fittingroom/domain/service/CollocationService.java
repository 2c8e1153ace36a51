/*
 * Declares the collocation and SKU catalog operations: queries listed by id, favorites in an old
 * and a new add/remove variant, categories, shops, recommendations, shoes and decor. Cache
 * clearing is keyed by class and collocation id. The nested FilterStrategy and SortStrategy carry
 * the criteria that getCollocationSkuIds takes.
 */
package com.zennevel.fittingroom.domain.service;

import com.zennevel.fittingroom.domain.model.collocation.BrandCategory;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.collocation.CollocationDecor;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoesInfo;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSpu;
import com.zennevel.fittingroom.domain.model.collocation.MainCategory;
import com.zennevel.fittingroom.domain.model.collocation.NewCollocationSku;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.model.recommend.BrandRecommends;

import io.reactivex.Observable;

import java.util.List;

public interface CollocationService {

    /**
     * Takes a model class and a collocation id, so a cache entry can be dropped for one type and
     * one collocation.
     */
    void clearCache(Class clazz, int collocationId);

    /**
     * Returns only ids in a Bundle. Each full CollocationSku is then fetched one at a time with
     * getCollocationSku.
     */
    Observable<Bundle<Integer>> getCollocationSkuIds(FilterStrategy filter, SortStrategy sort);

    Observable<Bundle<Integer>> getFavoriteCollocationSkus();

    Observable<CollocationSku> getCollocationSku(final int skuId);

    Observable<Bundle<CollocationSku>> getRelatedCollocationSkus(int skuId);

    Observable<Bundle<MainCategory>> getCollocationSkuCategories(String mainCategory);

    Observable<Bundle<BrandCategory>> getBrandCategories();

    Observable<Collocation> getCollocation(final int collocationId);

    /**
     * Each favorite operation comes in two forms, a plain one and one prefixed with new, on the
     * same collocation id.
     */
    Observable<Void> removeFavoriteCollocation(final int collocationId);

    Observable<Void> newRemoveFavoriteCollocation(final int collocationId);

    Observable<Void> addFavoriteCollocation(final int collocationId);

    Observable<Void> newAddFavoriteCollocation(final int collocationId);

    Observable<CollocationSpu> getCollocationSpu(final int collocationId);

    Observable<Bundle<Integer>> getFavoriteCollocations();

    Observable<Void> removeFavoriteCollocationSku(final int skuId);

    Observable<Void> addFavoriteCollocationSku(final int skuId);

    /**
     * Returns just the associated SPU id. The overload below returns the whole CollocationSpu for
     * the same SKU id.
     */
    Observable<Integer> getCollocationSkuAssociatedCollocationSpuId(final int skuId);

    Observable<CollocationSpu> getCollocationSkuAssociatedCollocationSpu(final int skuId);

    Observable<BrandRecommends> getBrandRecommends(String brand, String category);

    Observable<Bundle<Integer>> getCollocationSkuRelatedCollocationIds(int skuId);

    Observable<Bundle<Shop>> getShops(Boolean isFpc);

    Observable<List<CollocationSku>> getSuperstarSku();

    Observable<List<Integer>> getIndexSkuIds();

    Observable<Collocation> getCollocationImage(final int collocationId);

    Observable<Bundle<NewCollocationSku>> getNewCollocationSkus();

    Observable<CollocationShoesInfo> getCollocationShoes(int iconId);

    Observable<Void> pickCollocationDecor(int collocationId, CollocationDecor decor);

    /**
     * Holds one of two mutually exclusive filters. Either brand and category are set and
     * fittingRecord is false, or fittingRecord is set and brand and category are null. All fields
     * are final.
     */
    class FilterStrategy {
        public final String brand;
        public final String category;
        public final boolean fittingRecord;

        /**
         * Either argument may be null; no check is made here.
         */
        public FilterStrategy(String brand, String category) {
            this.brand = brand;
            this.category = category;
            fittingRecord = false;
        }

        /**
         * Sets both string fields to null, so no brand or category filter goes with the
         * fitting-record flag.
         */
        public FilterStrategy(boolean fittingRecord) {
            this.brand = null;
            this.category = null;
            this.fittingRecord = fittingRecord;
        }

        @Override
        public String toString() {
            // Single-quotes the strings, so a null brand prints as 'null' and a real value as
            // 'value'.
            return "FilterStrategy{" +
                    "brand='" + brand + '\'' +
                    ", category='" + category + '\'' +
                    ", fittingRecord=" + fittingRecord +
                    '}';
        }
    }

    /**
     * Immutable pair of a sort key and a direction. Both may be null, which means no sort order
     * was chosen.
     */
    class SortStrategy {

        /**
         * The sort keys accepted by getCollocationSkuIds.
         */
        public enum SortBy {
            PRICE, //单品价格（套装花费）
            DISCOUNT_PRICE,
            DISCOUNT,
            SALES_VOLUME,
            UPDATE_TIME
        }

        public enum SortOrder {
            ASC,
            DESC
        }

        /**
         * Delegates with null for both values, giving an unsorted strategy.
         */
        public SortStrategy() {
            this(null, null);
        }

        public SortStrategy(SortBy sortBy, SortOrder sortOrder) {
            this.sortBy = sortBy;
            this.sortOrder = sortOrder;
        }

        /**
         * Declared after the constructors but final, so each is set exactly once, by the
         * two-argument constructor.
         */
        public final SortBy sortBy;
        public final SortOrder sortOrder;

        @Override
        public String toString() {
            return "SortStrategy{" +
                    "sortBy=" + sortBy +
                    ", sortOrder=" + sortOrder +
                    '}';
        }
    }

}
