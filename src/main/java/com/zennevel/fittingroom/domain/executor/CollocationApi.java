/*
 * Declares the collocation-side operations the app calls: spu sets, SKUs, SPUs, topics, shops,
 * favorites, discounts, search and remote JSON config. All but three methods return RxJava
 * Observables, so results and errors reach callers only by subscribing. Paged calls take either an
 * initMarker and promiseLimit pair or a page and page size. Many listings are narrowed by a filter
 * string, a tag or a categoryPath. The three void methods, initialize, clearCache and
 * invalidateCache, handle setup and caching outside the Observable style. The nested
 * FilterStrategy and SortStrategy classes are immutable holders that callers build and pass to
 * getFilteredCollocationCounts and, for sorting, to searchSkuIds.
 */
package com.zennevel.fittingroom.domain.executor;

import android.content.Context;

import com.google.gson.JsonObject;
import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.model.brandItems.LabelSetResponse;
import com.zennevel.fittingroom.domain.model.chooseclothes.GetDailyRecResponse;
import com.zennevel.fittingroom.domain.model.chooseclothes.GetSelectSPUsResponse;
import com.zennevel.fittingroom.domain.model.chooseclothes.SearchMetaResponse;
import com.zennevel.fittingroom.domain.model.collocation.AddCollectionResponse;
import com.zennevel.fittingroom.domain.model.collocation.BrandCategory;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.collocation.CollocationDecor;
import com.zennevel.fittingroom.domain.model.collocation.CollocationHadSeen;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoesInfo;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSpu;
import com.zennevel.fittingroom.domain.model.collocation.FavorIds;
import com.zennevel.fittingroom.domain.model.collocation.FavoriteDetail;
import com.zennevel.fittingroom.domain.model.collocation.GetCollectionSpuResponse;
import com.zennevel.fittingroom.domain.model.collocation.GetDiscountNavigatorResponse;
import com.zennevel.fittingroom.domain.model.collocation.GetDiscountsCategoryResponse;
import com.zennevel.fittingroom.domain.model.collocation.GetDiscountsItemResponse;
import com.zennevel.fittingroom.domain.model.collocation.GetLastSpuSetsResponse;
import com.zennevel.fittingroom.domain.model.collocation.GetNewSpuV2Response;
import com.zennevel.fittingroom.domain.model.collocation.GetSpuSetCardsV3Response;
import com.zennevel.fittingroom.domain.model.collocation.GetSpuSetForHomeCollectionResponse;
import com.zennevel.fittingroom.domain.model.collocation.GetSpuSetsBrief2Response;
import com.zennevel.fittingroom.domain.model.collocation.HasNewCollocationShop;
import com.zennevel.fittingroom.domain.model.collocation.HotAuthor;
import com.zennevel.fittingroom.domain.model.collocation.IndexNewCollocationShop;
import com.zennevel.fittingroom.domain.model.collocation.MainCategory;
import com.zennevel.fittingroom.domain.model.collocation.NewCollocationSku;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.collocation.SetWishList;
import com.zennevel.fittingroom.domain.model.collocation.ShareResponse;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.model.collocation.Shops;
import com.zennevel.fittingroom.domain.model.collocation.SpuV2;
import com.zennevel.fittingroom.domain.model.collocation.Topic;
import com.zennevel.fittingroom.domain.model.collocation.TopicDetailList;
import com.zennevel.fittingroom.domain.model.collocation.TopicDetailSet;
import com.zennevel.fittingroom.domain.model.collocation.TopicMoreData;
import com.zennevel.fittingroom.domain.model.collocation.TopicSet;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.model.home.GetHomePageCollocationsResponse;
import com.zennevel.fittingroom.domain.model.home.GetHomePageItemsResponse;
import com.zennevel.fittingroom.domain.model.home.GetHotAndNewSpusResponse;
import com.zennevel.fittingroom.domain.model.home.GetHotSpuSetsResponse;
import com.zennevel.fittingroom.domain.model.home.GetMedelCollocationsResponse;
import com.zennevel.fittingroom.domain.model.home.GetSpuSetByIdResponse;
import com.zennevel.fittingroom.domain.model.home.VipResp;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.model.jarvis.Top3History;
import com.zennevel.fittingroom.domain.model.note.GetNoteListResponse;
import com.zennevel.fittingroom.domain.model.order.BulkUpdateCollectBody;
import com.zennevel.fittingroom.domain.model.recommend.BrandRecommends;
import com.zennevel.fittingroom.domain.model.versioncheck.VersionModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Query;

/**
 * Observable<Void> methods can only complete or fail. RxJava 2 rejects null items, so a Void
 * stream never calls onNext, and callers should react in onComplete instead.
 */
public interface CollocationApi {
    Observable<GetSpuSetCardsV3Response> getSpuSetCardsV3(int page);

    Observable<GetSpuSetForHomeCollectionResponse> getHomeCollocationSpuSets(int collocationId);

    Observable<LabelSetResponse> getLabelSet(int id);

    Observable<CollocationSku> getCollocationSkuDetail(int skuId);

    Observable<VipResp> getVipInfo(int userId, int langCode);

    Observable<TopicDetailList> getTopicDetails(int id, int initMarker, int promiseLimit);

    Observable<GetSpuSetsBrief2Response> getSpuSetsBrief(int id, int initMarker, int promiseLimit, String categoryPath);

    /**
     * promiseLimit is a boxed Integer here while initMarker is an int, so only the limit may be
     * passed as null.
     */
    Observable<List<TopicSet>> getTopicSets(int tag, int initMarker, Integer promiseLimit);

    Observable<GetHotSpuSetsResponse> getHotSpuSets(int shopId, int initMarker, String sortBy, int promiseLimit);

    Observable<GetMedelCollocationsResponse> getModelCollocations(int initMarker, int promiseLimit, String filter, String categoryPath);

    Observable<GetDiscountsItemResponse> getDiscountsItems(int id, int initMarker, String filter, String tag, String sortBy);

    Observable<AddCollectionResponse> addCollection(int id, int type, boolean condition);

    Observable<Void> saveCollocationDecor(int collocationId, CollocationDecor collocationDecor);

    /**
     * Here both paging arguments are boxed, so either may be null, unlike the int paging arguments
     * of most other calls.
     */
    Observable<List<NewSpu>> getNewSpus(int tag, Integer initMarker, Integer promiseLimit, String sortBy, String categoryPath);

    /**
     * Takes the same nine parameters in the same order as getNewSpuV2, but returns a Retrofit
     * Response wrapping the list. The caller therefore also sees the HTTP status and headers, must
     * check isSuccessful itself, and gets null from body() when the call failed. Six of the
     * parameters are Strings, so swapping two of them still compiles.
     */
    Observable<Response<List<NewSpu>>> searchNewSpus(int tag, Integer initMarker, Integer promiseLimit, String categoryPath, String categoryId,
            String brand, String size, String price, String sortBy);

    Observable<List<SpuV2>> getSpusByCategory(int categoryId, String filter);

    Observable<GetCollectionSpuResponse> getCollectionSpus(int id, String filter, String keyword, int initMarker, int promiseLimit);

    /**
     * One of three single-Collocation lookups by int id, with getCollocationDetail and
     * getCollocationById; only this one takes a forUser flag.
     */
    Observable<Collocation> getCollocation(int collocationId, boolean forUser);

    /**
     * Both strategies may carry nulls. Every FilterStrategy has null brand and category, and a
     * SortStrategy from the no-argument constructor has null sortBy and sortOrder.
     */
    Observable<Bundle<Integer>> getFilteredCollocationCounts(FilterStrategy filterStrategy, SortStrategy sortStrategy, String filter, String tag);

    Observable<List<AddCollectionResponse>> bulkUpdateCollects(BulkUpdateCollectBody body);

    /**
     * Shares its parameter and result types with uploadCollocationImage below; the image is passed
     * as a java.io.File, not as bytes.
     */
    Observable<ShareResponse> uploadShareImage(File image, int type);

    /**
     * returnContent is a boxed Boolean, so null is a third possible value besides true and false.
     */
    Observable<Bundle<Shop>> getShopBundle(Boolean returnContent);

    /**
     * Every argument is a boxed Integer and may be null. It returns EmptyResult rather than Void,
     * so unlike the Void methods a success can arrive as an item.
     */
    Observable<EmptyResult> reportCollocationEvent(Integer time, Integer spuSetId, Integer topicId, Integer type);

    Observable<GetDiscountNavigatorResponse> getDiscountNavigator(Integer shopId, String filter, String tag);

    /**
     * Returns an untyped Gson JsonObject, as getJsonConfig and getTopicJson do, so readers look
     * fields up by name and a changed shape shows up only at runtime.
     */
    Observable<JsonObject> getCollocationConfig(String function);

    Observable<List<GetHomePageCollocationsResponse>> getHomePageCollocations(String shopTypeId, String filterJson);

    Observable<GetSelectSPUsResponse> getSelectSpus(String filter, String keyword, int initMarker, int promiseLimit);

    Observable<GetHomePageItemsResponse> getHomePageItems(String filterJson, String shopKeywordJson, String tag);

    /**
     * sortOrder is a plain String here, whereas getFilteredCollocationCounts and searchSkuIds take
     * the typed SortStrategy.
     */
    Observable<Bundle<Integer>> getCollocationCounts(String menuId, String filter, String tag, Integer shopId, String sortOrder);

    /**
     * The ids of the skus that a search finds: the keyword, narrowed by brand and category ids
     * (comma lists) and a price range, in the given order. Any of them may be null, which leaves it
     * out.
     */
    Observable<List<Integer>> searchSkuIds(String keyword, String brandIds, String categoryIds, String minPrice, String maxPrice, SortStrategy sortStrategy);

    /**
     * The ids of the collocations that a search finds: the keyword, narrowed by category, brand and
     * tag ids (comma lists, null for none), newest first when newFirst is set.
     */
    Observable<List<Integer>> searchCollocationIds(String keyword, String categoryIds, String brandIds, String tagIds, boolean newFirst);

    Observable<Void> deleteCollocations(List<Integer> ids);

    /**
     * Void, so there is nothing to wait on or observe, unlike UserApi.clearCache, which returns an
     * Observable.
     */
    void clearCache();

    void initialize(Context context);

    /**
     * Takes a raw Class, so any class object compiles here, paired with an int id.
     */
    void invalidateCache(Class type, int id);

    Observable<GetHotAndNewSpusResponse> getHotAndNewSpus();

    Observable<CollocationSku> getCollocationSkuInfo(int skuId);

    Observable<FavoriteDetail> getFavoriteDetail(int id, int initMarker);

    Observable<GetNewSpuV2Response> getNewSpuV2(int tag, Integer initMarker, Integer promiseLimit, String categoryPath, String categoryId,
            String brand, String size, String price, String sortBy);

    /**
     * Pages by page and pageSize, where getSelectSpus pages by initMarker and promiseLimit. Both
     * yield GetSelectSPUsResponse, and only this one takes an id.
     */
    Observable<GetSelectSPUsResponse> getSelectSpusByPage(int id, String filter, String keyword, int page, int pageSize);

    Observable<Void> setCollectionState(int spuSetId, boolean collectionState);

    Observable<ShareResponse> uploadCollocationImage(File image, int type);

    Observable<List<Collocation>> searchCollocations(String keywords);

    Observable<BrandRecommends> getBrandRecommends(String brandId, String categoryPath);

    Observable<Bundle<CollocationSku>> getCollocationSkuBundle();

    Observable<CollocationSku> getCollocationSku(int skuId);

    Observable<PageResult<HasNewCollocationShop>> getNewCollocationShops(int since, int more);

    /**
     * Items are the nested NewSpu.Collocation type, not the imported top-level Collocation. The
     * spu id is a String here, though spuId is an int in getCollocationsBySpu.
     */
    Observable<List<NewSpu.Collocation>> getNewSpuCollocations(String spuId);

    Observable<JsonObject> getJsonConfig(String name, String params);

    Observable<Bundle<MainCategory>> getMainCategories();

    Observable<Collocation> getCollocationDetail(int collocationId);

    Observable<TopicDetailSet> getTopicDetailSet(int id, int page);

    Observable<JsonObject> getTopicJson(String id);

    Observable<VersionModel> checkVersion(String versionName, String channel);

    Observable<Bundle<Shop>> getShopList();

    Observable<GetLastSpuSetsResponse> getLastSpuSets(int spuSetId);

    Observable<Topic.TopicResp> getTopicPage(int page, int pageSize);

    Observable<Bundle<BrandCategory>> getBrandCategories();

    Observable<GetSpuSetByIdResponse> getSpuSetById(int id);

    Observable<SetWishList> getSetWishList(int id, int page);

    Observable<Bundle<NewCollocationSku>> getNewCollocationSkus();

    Observable<CollocationShoesInfo> getShoesInfo(int spuSetId);

    Observable<GetNoteListResponse> getNoteList(int id, int more);

    Observable<Bundle<Integer>> getFavoriteCollocationIds();

    Observable<CollocationSpu> getCollocationSpuByIndex(int id);

    Observable<Bundle<Integer>> getFavoriteSkuIds();

    Observable<Bundle<Integer>> getCountBundleByType(int type);

    Observable<List<FavorIds>> getFavorIds();

    Observable<List<Integer>> getSelectedIds(int supplyId);

    Observable<List<CollocationSku>> getCollocationSkus();

    /**
     * Emits a single boxed Integer id rather than a model object.
     */
    Observable<Integer> getAssociatedCollocationSpuId(int id);

    Observable<List<Integer>> getCollectedCollocationIds();

    Observable<CollocationSpu> getCollocationSpu(int spuSetId);

    Observable<List<CollocationHadSeen>> getSeenCollocations();

    Observable<List<Collocation>> getCollocationsBySpu(int spuId);

    Observable<Shops> getShops();

    Observable<Collocation> getCollocationById(int id);

    Observable<Shops> getFollowedShops();

    Observable<Bundle<CollocationSku>> getCollocationSkuBundleById(int skuId);

    Observable<List<Integer>> getCollectedShopIds();

    Observable<Bundle<MainCategory>> getSubCategories(int parentId);

    Observable<List<Integer>> getCollectedSpuIds();

    Observable<Shop> getShop(int shopId);

    Observable<HotAuthor> getHotAuthor();

    Observable<Void> unfavoriteCollocation(int id);

    Observable<PageResult<IndexNewCollocationShop>> getIndexShops();

    Observable<Void> favoriteCollocation(int id);

    Observable<GetDiscountsCategoryResponse> getDiscountCategories();

    Observable<Void> favoriteSku(int id);

    Observable<List<NewSpu>> getNewSpuList();

    Observable<Void> unfavoriteSku(int id);

    Observable<SearchMetaResponse> getSearchMeta();

    Observable<PageResult<Top3History>> getTop3History(int page);

    Observable<List<GetDailyRecResponse>> getDailyRecs();

    Observable<NewSpu> getNewSpuById(int tagId);

    Observable<List<NewSpu>> getNewSpusByPage(int page);

    Observable<TopicMoreData> getTopicMore(int id);

    Observable<ShareResponse> getShareInfo(@Query("spu_id") int spuId);

    /**
     * Immutable filter holder; only fittingRecord is chosen by the caller.
     */
    class FilterStrategy {
        /**
         * Final and initialized to null at declaration, so brand and category are null in every
         * instance.
         */
        public final String brand = null;
        public final String category = null;
        public final boolean fittingRecord;

        public FilterStrategy(boolean fittingRecord) {
            this.fittingRecord = fittingRecord;
        }

        @Override
        public String toString() {
            // For new FilterStrategy(true) this yields FilterStrategy{brand='null',
            // category='null', fittingRecord=true}, since string concatenation writes null as the
            // text null inside the quotes.
            return "FilterStrategy{brand='" + brand + "', category='" + category + "', fittingRecord=" + fittingRecord + "}";
        }
    }

    /**
     * Immutable pair of sort key and direction; either may be null.
     */
    class SortStrategy {
        public final SortBy sortBy;
        public final SortOrder sortOrder;

        /**
         * Delegates with both arguments null, so toString gives SortStrategy{sortBy=null,
         * sortOrder=null}.
         */
        public SortStrategy() {
            this(null, null);
        }

        public SortStrategy(SortBy sortBy, SortOrder sortOrder) {
            this.sortBy = sortBy;
            this.sortOrder = sortOrder;
        }

        @Override
        public String toString() {
            // Enum constants print by name, so new SortStrategy(SortBy.PRICE, SortOrder.DESC)
            // gives SortStrategy{sortBy=PRICE, sortOrder=DESC}.
            return "SortStrategy{sortBy=" + sortBy + ", sortOrder=" + sortOrder + "}";
        }

        public enum SortOrder {
            ASC,
            DESC
        }

        /**
         * Declaration order fixes ordinal() and compareTo, so inserting or reordering constants
         * shifts the ordinals of those after the change.
         */
        public enum SortBy {
            PRICE,
            DISCOUNT_PRICE,
            DISCOUNT,
            SALES_VOLUME,
            UPDATE_TIME
        }
    }
}
