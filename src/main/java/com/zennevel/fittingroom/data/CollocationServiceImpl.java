/*
 * Serves collocation, SKU, SPU, shop, topic and favourite data as RxJava Observables for both
 * CollocationApi and the older CollocationService, over one injected ApiService. Many methods pass
 * a request straight through; others read the session cache first and fall back to the network,
 * writing the result back. Opening an SKU or collocation hands the next ids from the last stored
 * list query to an ObservableBatcher for prefetch. Browsing footprints are kept per account in
 * Hawk, and initialize merges older fitting-record ids into them once. Favourite and decor writes
 * block inside Observable.create, and some clear cached entries on success.
 */
package com.zennevel.fittingroom.data;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zennevel.fittingroom.data.event.BooleanHolder;
import com.zennevel.fittingroom.data.internal.CollocationListLoader;
import com.zennevel.fittingroom.data.internal.CollocationLoader;
import com.zennevel.fittingroom.data.internal.CollocationSkuLoader;
import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.ObservableBatcher;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.internal.util.ModelMapper;
import com.zennevel.fittingroom.data.internal.util.Converter;
import com.zennevel.fittingroom.data.internal.util.RequestParamUtils;
import com.zennevel.fittingroom.data.internal.model.Footprint;
import com.zennevel.fittingroom.data.internal.model.RequestResult;
import com.zennevel.fittingroom.data.internal.model.account.AccountWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.AssociatedCollocationSpuIdWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.BrandCategoryWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.RelatedCollocationsWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.CollocationShoeWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.CollocationSkuWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.CollocationSpuWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.CollocationWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.FavoriteDetailResponse;
import com.zennevel.fittingroom.data.internal.model.collocation.IdsWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.NewCollocationSkusWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.RecommendCollocationIdsWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.RelatedCollocationSkusWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.RelatedCollocationWrapper;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.model.brandItems.LabelSetResponse;
import com.zennevel.fittingroom.domain.model.chooseclothes.GetDailyRecResponse;
import com.zennevel.fittingroom.domain.model.chooseclothes.GetSelectSPUsResponse;
import com.zennevel.fittingroom.domain.model.chooseclothes.SearchMetaResponse;
import com.zennevel.fittingroom.domain.model.collocation.AddCollectionResponse;
import com.zennevel.fittingroom.domain.model.collocation.BrandCategory;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.collocation.CollocationBodyDecor;
import com.zennevel.fittingroom.domain.model.collocation.CollocationDecor;
import com.zennevel.fittingroom.domain.model.collocation.CollocationHadSeen;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoe;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoesInfo;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSkuIdBody;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSpu;
import com.zennevel.fittingroom.domain.model.collocation.FavorIds;
import com.zennevel.fittingroom.domain.model.collocation.FavoriteCollocationBatchBody;
import com.zennevel.fittingroom.domain.model.collocation.FavoriteCollocationBody;
import com.zennevel.fittingroom.domain.model.collocation.FavoriteDetail;
import com.zennevel.fittingroom.domain.model.collocation.FavoriteEnableBody;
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
import com.zennevel.fittingroom.domain.model.collocation.PickCollocationDecorBody;
import com.zennevel.fittingroom.domain.model.collocation.SetWishList;
import com.zennevel.fittingroom.domain.model.collocation.ShareResponse;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.model.collocation.ShopWrapper;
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
import com.zennevel.fittingroom.domain.model.order.PostCollectionBody;
import com.zennevel.fittingroom.domain.model.order.PostMsgDeviceIDBody;
import com.zennevel.fittingroom.domain.model.recommend.BrandRecommends;
import com.zennevel.fittingroom.domain.service.CollocationService;
import com.zennevel.fittingroom.domain.model.versioncheck.VersionModel;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

@Singleton
public class CollocationServiceImpl
        implements CollocationApi, CollocationService {

    /**
     * Joined with "_" and the current account id by footprintKey; for account id 42 the Hawk key
     * is FOOT_PRINTS_42, so each account keeps its own history.
     */
    public static final String FOOT_PRINTS_PREFIX = "FOOT_PRINTS";
    /**
     * Session-cache key of the older list of fitting-record ids; loadFittingRecordIds reads it,
     * moveFittingRecordToFront rewrites it and initialize copies it into the footprints once.
     */
    private static final String FITTING_RECORDS_KEY = "new_fitting_records";
    /**
     * Counts calls to favoriteCollocation for as long as this singleton lives.
     */
    private int shareTriggerCount = 0;
    /**
     * Id list from the last network query of getFilteredCollocationCounts or getCollocationSkuIds;
     * null until one emits. prefetchRelatedSkus reads it to pick the SKUs after the opened one.
     */
    private Bundle<Integer> filteredBundle;
    /**
     * Id list last emitted by getCountBundleByType, from cache or network, and null before that;
     * prefetchRelatedCollocations reads it to pick the next collocation.
     */
    private Bundle<Integer> relatedCollocationIds;
    /**
     * The injected ApiService behind every network call in this class, despite the field's name.
     */
    private ApiService collocationApi;
    private CollocationSkuLoader skuLoader;
    private CollocationListLoader collocationListLoader;
    private CollocationLoader collocationLoader;
    /**
     * Supplies both the session cache through getSession and the current account; each place here
     * that clears the session puts back the account it read just before.
     */
    private AccountManager cache;
    /**
     * Built from the injected BackgroundExecutor; SKU ids are submitted and cancelled under id
     * times two and collocation ids under id times four.
     */
    private ObservableBatcher prefetcher;
    private EventBus eventBus;

    /**
     * backgroundExecutor is used only to build the prefetcher and is not kept; the other arguments
     * are stored as they are.
     */
    @Inject
    CollocationServiceImpl(ApiService collocationApi, CollocationSkuLoader skuLoader, CollocationListLoader collocationListLoader, CollocationLoader collocationLoader, AccountManager cache, BackgroundExecutor backgroundExecutor, EventBus eventBus) {
        this.collocationApi = collocationApi;
        this.cache = cache;
        this.skuLoader = skuLoader;
        this.collocationLoader = collocationLoader;
        this.collocationListLoader = collocationListLoader;
        this.eventBus = eventBus;
        this.prefetcher = new ObservableBatcher(backgroundExecutor);
    }

    /**
     * Side effect that executeRequest runs after a request reports success and before completion;
     * a null one is skipped.
     */
    interface PostFavoriteAction {
        void exec();
    }

    /**
     * Builds the request Observable; executeRequest blocks on its first RequestResult and checks
     * isSuccess.
     */
    interface FavoriteAction {
        Observable<RequestResult> exec();
    }

    /**
     * With fittingRecord set, the ids come from the local fitting records and no request is made;
     * otherwise the filter and sort become request parameters through RequestParamUtils.
     */
    @Override
    public Observable<Bundle<Integer>> getFilteredCollocationCounts(CollocationApi.FilterStrategy filter, CollocationApi.SortStrategy sort, String query, String field) {
        // This branch leaves filteredBundle as it was, so later prefetches keep following the last
        // network list.
        if (filter != null && filter.fittingRecord) {
            return Observable.just(new Bundle<>(loadFittingRecordIds()));
        }
        // Each emitted bundle replaces filteredBundle; the ids are not cached, so every
        // subscription repeats the request.
        return collocationApi.getCollocationSkuIds(RequestParamUtils.buildFilterParams(filter, sort),
                query, field)
                .map(Bundle::new)
                .doOnNext((bundle) -> filteredBundle = bundle);
    }

    /**
     * The public path that queues prefetches of the following SKUs before returning the
     * cache-first Observable.
     */
    @Override
    public Observable<CollocationSku> getCollocationSku(int skuId) {
        return fetchCollocationSku(skuId, true);
    }

    /**
     * Not cached: every subscription requests the detail again and maps it with toCollocationSku;
     * getCollocationSkuInfo below differs only in calling getCollocationSkuStyle.
     */
    @Override
    public Observable<CollocationSku> getCollocationSkuDetail(int skuId) {
        return collocationApi.getCollocationSkuDetail(skuId)
                .map(CollocationSkuWrapper::toCollocationSku);
    }

    @Override
    public Observable<CollocationSku> getCollocationSkuInfo(int skuId) {
        return collocationApi.getCollocationSkuStyle(skuId)
                .map(CollocationSkuWrapper::toCollocationSku);
    }

    @Override
    public Observable<Collocation> getCollocationDetail(int collId) {
        return collocationApi.getCollocationDetail(collId)
                .map(CollocationWrapper::toCollocation);
    }

    /**
     * Returns a new mutable list, empty when the session has no entry or it cannot be read, so
     * callers may change it freely.
     */
    private ArrayList<Integer> loadFittingRecordIds() {
        ArrayList<Integer> list = new ArrayList();
        try {
            // blockingFirst runs on the caller's thread; an empty cache source throws
            // NoSuchElementException and a value that is not an ArrayList fails the cast, and both
            // are caught below, leaving the list empty.
            list.addAll((ArrayList<Integer>) cache.getSession().getObject(FITTING_RECORDS_KEY).blockingFirst());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Removes every outdated footprint, wherever it is in the list. The list is written back even
     * when nothing was removed.
     */
    @Override
    public void clearCache() {
        ArrayList<Footprint> footprints = loadFootprints();
        Iterator<Footprint> iterator = footprints.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isOutdated()) {
                iterator.remove();
            }
        }
        // The key is per account, so only the current account's footprints are pruned.
        Hawk.put(footprintKey(), footprints);
    }

    /**
     * Pass-through calls like this one add no caching, mapping or threading; subscribeOn and
     * observeOn are left to the caller.
     */
    @Override
    public Observable<GetLastSpuSetsResponse> getLastSpuSets(int userId) {
        return collocationApi.getLastSpuSets(userId);
    }

    @Override
    public Observable<GetHotSpuSetsResponse> getHotSpuSets(int id, int page, String extraFilters, int pageSize) {
        return collocationApi.getHotSpuSets(id, page, extraFilters, pageSize);
    }

    @Override
    public Observable<GetHotAndNewSpusResponse> getHotAndNewSpus() {
        return collocationApi.getHotAndNewSpus();
    }

    @Override
    public Observable<GetHomePageItemsResponse> getHomePageItems(String cardType, String listType, String termType) {
        return collocationApi.getHomepageItems(cardType, listType, termType);
    }

    @Override
    public Observable<GetSpuSetByIdResponse> getSpuSetById(int id) {
        return collocationApi.getSpuSetById(id,1);
    }

    @Override
    public Observable<GetMedelCollocationsResponse> getModelCollocations(int productId, int skuId, String source, String userEmail) {
        return collocationApi.getMedelCollocations(productId, skuId, source, userEmail);
    }

    @Override
    public Observable<List<GetHomePageCollocationsResponse>> getHomePageCollocations(String sex, String appName) {
        return collocationApi.getReplacedHomepageCollocations(sex, appName);
    }

    @Override
    public Observable<VipResp> getVipInfo(int networkType, int phoneType) {
        return collocationApi.getVipSpuSets(networkType, phoneType, 2);
    }

    /**
     * One-off migration: the flag in the "update_foot_prints" preferences file is set after the
     * first run, so later calls do nothing. footprintKey reads the current account, so one must be
     * set before this runs, and only that account's footprints receive the old ids.
     */
    @Override
    public void initialize(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("update_foot_prints", Context.MODE_PRIVATE);
        boolean updated = prefs.getBoolean("update_foot_prints", false);
        if (!updated) {
            // 合并新旧历史浏览列表
            ArrayList<Integer> fittingRecords = loadFittingRecordIds();
            // Existing footprints keep their places and the old ids are appended after them in
            // stored order, e.g. footprints [7] and records [3,4] give [7,3,4].
            ArrayList<Footprint> footprints = loadFootprints();

            // Every migrated entry gets this one fixed access time, since the old records are bare
            // ids with no time of their own.
            Calendar dummy = Calendar.getInstance();
            dummy.set(2018, 6, 1);
            Date date = dummy.getTime();
            // No duplicate check is made here, so an id already present in the footprints gets a
            // second entry.
            for (Integer id : fittingRecords) {
                Footprint footprint = new Footprint();
                footprint.lastAccessTime = date;
                footprint.spuId = id;
                footprints.add(footprint);
            }
            // Same key that loadFootprints read, so the merged list replaces the stored one.
            Hawk.put(footprintKey(), footprints);

            // The flag is written only after Hawk.put returns; apply saves it asynchronously.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("update_foot_prints", true);
            editor.apply();
        }
    }

    /**
     * Returns a fresh list, empty when Hawk has no entry for this account; callers change it and
     * write the whole list back under the same key.
     */
    private ArrayList<Footprint> loadFootprints() {
        ArrayList<Footprint> list = new ArrayList();
        String key = footprintKey();
        if (Hawk.contains(key)) {
            list.addAll(Hawk.get(key));
        }
        return list;
    }

    /**
     * Keeps the newest visit first: with stored [8,5,3], visiting 5 gives [5,8,3] and visiting 9
     * gives [9,8,5,3]. The old entry is dropped only when Footprint.equals matches the new
     * Footprint for that id.
     */
    private void recordFootprint(int spuId) {
        ArrayList<Footprint> list = loadFootprints();
        list.remove(new Footprint(spuId));
        list.add(0, new Footprint(spuId));
        Hawk.put(footprintKey(), list);
    }

    /**
     * Throws NullPointerException if getCurrentAccount or its account is null, since both are
     * dereferenced directly.
     */
    private String footprintKey() {
        return FOOT_PRINTS_PREFIX + "_" + cache.getCurrentAccount().account.getId();
    }


    /**
     * Same front-insert rule as recordFootprint applied to the old integer list, which is written
     * back whole to the session.
     */
    private void moveFittingRecordToFront(int spuId) {
        ArrayList<Integer> fittingRecordIds = loadFittingRecordIds();
        // The Integer cast selects remove(Object); a plain int would call remove(int) and drop the
        // element at that index instead.
        fittingRecordIds.remove((Integer) spuId);
        fittingRecordIds.add(0, spuId);
        // This write passes no lifetime argument, unlike the cache-first fetches that pass 86400.
        cache.getSession().putObject(fittingRecordIds, new String[]{FITTING_RECORDS_KEY});
    }

    /**
     * Reads the cache first and falls back to skuLoader only when the cache emits nothing.
     * elementAt(0) keeps the first item, so a cache hit means the network Observable is never
     * subscribed. If both sources are empty, the result completes with no item. withPrefetch is
     * false for prefetch calls so they do not start further prefetches.
     */
    private Observable<CollocationSku> fetchCollocationSku(int skuId, boolean withPrefetch) {
        String[] cacheKey = collocationSkuCacheKey(skuId);
        if (withPrefetch) {
            // The prefetch is queued when this method is called, not when the returned Observable
            // is subscribed.
            prefetchRelatedSkus(skuId);
            // SKU prefetch keys are shifted by one, collocation keys by two
            prefetcher.cancel(skuId << 1);
        }
        // A network result is written back under the same key, so a later call can be served from
        // the cache without a request.
        return Observable.concat(cache.getSession().getObject(cacheKey).map(cached -> (CollocationSku) cached),
                skuLoader.load(skuId)
                        .map(CollocationSkuWrapper::toCollocationSku)
                        .doOnNext((sku) -> cache.getSession().putObject(sku, 86400, cacheKey)))
                .elementAt(0)
                .toObservable();
    }

    /**
     * For skuId 12 the key is {"getCollocationSku", "12"}; fetchCollocationSku and
     * clearCollocationSkuCache must build the same array to reach the same entry.
     */
    private String[] collocationSkuCacheKey(int skuId) {
        return new String[]{"getCollocationSku", String.valueOf(skuId)};
    }

    /**
     * Overwrites the entry with an empty string and 0 rather than removing it; favoriteSku and
     * unfavoriteSku call this after a successful request.
     */
    private void clearCollocationSkuCache(int skuId) {
        cache.getSession().putObject("", 0, collocationSkuCacheKey(skuId));
    }

    /**
     * Up to four ids after skuId in filteredBundle are queued; none when the list is null or does
     * not hold skuId.
     */
    private void prefetchRelatedSkus(Integer skuId) {
        List<Integer> subsequentIds = subsequentItems(filteredBundle, skuId, 4);
        for (int id : subsequentIds) {
            // Passing false stops each prefetch from queuing further prefetches; the key is id <<
            // 1, so SKU 9 is queued as 18.
            prefetcher.submit(id << 1, fetchCollocationSku(id, false));
        }
    }

    /**
     * Returns at most next ids following the first occurrence of id. With items [3,7,9,12,15,20]
     * and next 4: id 7 gives [9,12,15,20], id 15 gives [20], id 20 gives []. A null bundle or an
     * absent id also gives [].
     */
    private List<Integer> subsequentItems(Bundle<Integer> bundle, Integer id, int next) {
        ArrayList<Integer> subsequents = new ArrayList<>();
        if (bundle == null) return subsequents;

        List<Integer> items = bundle.getItems();
        int index = items.indexOf(id);
        if (index == -1) return subsequents;

        // The upper bound is clipped to items.size(), so a list shorter than index + 1 + next is
        // never overrun.
        for (int i = index + 1; i < Math.min(index + 1 + next, items.size()); i++) {
            subsequents.add(items.get(i));
        }
        return subsequents;
    }

    /**
     * Cache-first like fetchCollocationSku: a cached CollocationShoesInfo stops the request,
     * otherwise the fetched value is stored under {"getCollocationShoes", skuId}.
     */
    @Override
    public Observable<CollocationShoesInfo> getShoesInfo(int skuId) {
        String[] key = {"getCollocationShoes", String.valueOf(skuId)};
        return Observable.concat(cache.getSession().getObject(key).map(cached -> (CollocationShoesInfo) cached),
                collocationApi.getCollocationShoe(skuId)
                        .map(CollocationShoeWrapper::toCollocationShoesInfo)
                        .doOnNext((info) -> cache.getSession().putObject(info, 86400, key)))
                .elementAt(0)
                .toObservable();
    }

    @Override
    public Observable<CollocationSpu> getCollocationSpu(int index) {
        // The argument serves as the SPU id in both the key and the request;
        // getCollocationSpuByIndex and invalidateCache depend on this key shape.
        String[] key = {"getCollocationSpu", String.valueOf(index)};
        return Observable.concat(cache.getSession().getObject(key).map(cached -> (CollocationSpu) cached),
                collocationApi.getCollocationSpu(index)
                        .map(CollocationSpuWrapper::toCollocationSpu)
                        .doOnNext((spu) -> cache.getSession().putObject(spu, 86400, key)))
                .elementAt(0)
                .toObservable();
    }

    /**
     * relatedCollocationIds is set after elementAt, so both a cache hit and a network result
     * update it.
     */
    @Override
    public Observable<Bundle<Integer>> getCountBundleByType(int index) {
        String[] key = {"getCollocationSkuRelatedCollocationIds", String.valueOf(index)};
        return Observable.concat(cache.getSession().getObject(key).map(cached -> (Bundle<Integer>) cached),
                collocationApi.getCollocationSkuRelated(index)
                        .map(wrapper -> new Bundle<>(wrapper.toRelatedCollocationIds()))
                        .doOnNext((ids) -> cache.getSession().putObject(ids, 86400, key)))
                .elementAt(0)
                .toObservable()
                .doOnNext((ids) -> relatedCollocationIds = ids);
    }

    @Override
    public Observable<List<Integer>> getSelectedIds(int id) {
        return collocationApi.getSimilarCollocationIds(id);
    }

    /**
     * Cached per argument; getCollocationSpuByIndex and invalidateCache call it to resolve the SPU
     * id before touching the SPU.
     */
    @Override
    public Observable<Integer> getAssociatedCollocationSpuId(int index) {
        String[] key = {"getCollocationSkuAssociatedCollocationSpuId", String.valueOf(index)};

        return Observable.concat(cache.getSession().getObject(key).map(cached -> (Integer) cached),
                collocationApi.getAssociatedCollocationSpu(index)
                        .map(AssociatedCollocationSpuIdWrapper::toCollocationSpuId)
                        .doOnNext((spuId) -> cache.getSession().putObject(spuId, 86400, key)))
                .elementAt(0)
                .toObservable();
    }

    /**
     * Resolves the SPU id, then the SPU, both blocking on the subscribing thread; an empty result
     * makes blockingFirst throw, and Observable.create passes that on as onError.
     */
    @Override
    public Observable<CollocationSpu> getCollocationSpuByIndex(int index) {
        return Observable.create((e) -> {
            int i = getAssociatedCollocationSpuId(index).blockingFirst();
            e.onNext(getCollocationSpu(i).blockingFirst());
            e.onComplete();
        });
    }

    /**
     * Each response's results are mapped one by one and gathered back into a single list, so one
     * list is emitted per response.
     */
    @Override
    public Observable<List<Collocation>> getCollocationsBySpu(int page) {
        return collocationApi.getRelatedCollocations(page)
                .flatMap(result -> Observable.fromIterable(result.results)
                        .map(RelatedCollocationWrapper::toCollocation).toList().toObservable());
    }

    /**
     * Goes through fetchCollocation with prefetch on, so the next id in relatedCollocationIds is
     * queued as well.
     */
    @Override
    public Observable<Collocation> getCollocationById(int id) {
        return fetchCollocation(id, true);
    }

    /**
     * isLatest true reads the "getCollocation" cache entry first and stores a fetched value there;
     * false asks collocationLoader on every subscription and neither reads nor writes the cache.
     */
    @Override
    public Observable<Collocation> getCollocation(int id, boolean isLatest) {
        Observable<Collocation> result;
        if (isLatest) {
            String[] key = collocationCacheKey(id);
            result = Observable.concat(cache.getSession().getObject(key).map(cached -> (Collocation) cached),
                    collocationLoader.load(id)
                            .map(CollocationWrapper::toCollocation)
                            .doOnNext((collocation -> {
                                cache.getSession().putObject(collocation, 86400, key);
                            })))
                    .elementAt(0).toObservable();
        } else {
            result = collocationLoader.load(id).map(CollocationWrapper::toCollocation);
        }
        return result;
    }

    @Override
    public Observable<JsonObject> getCollocationConfig(String pageKey) {
        return collocationApi.getSpusByCollocationIds(pageKey);
    }

    /**
     * Shared by getCollocation and removeCollocationCache, so a favourite change clears the entry
     * getCollocation reads.
     */
    private String[] collocationCacheKey(int id) {
        return new String[]{"getCollocation", String.valueOf(id)};
    }

    /**
     * Clears both the getCollocation entry and the getCollocationImage entry written by
     * fetchCollocation, each by writing an empty string with 0.
     */
    private void removeCollocationCache(int id) {
        cache.getSession().putObject("", 0, collocationCacheKey(id));
        cache.getSession().putObject("", 0, new String[]{"getCollocationImage", String.valueOf(id)});
        System.out.println("CollocationServiceImpl.removeCollocationCacheac!!");
    }

    /**
     * Cache-first per id under "getRelatedCollocationSkus", with the same concat and elementAt
     * pattern as the other cached reads.
     */
    @Override
    public Observable<Bundle<CollocationSku>> getCollocationSkuBundleById(int id) {
        String[] key = {"getRelatedCollocationSkus", String.valueOf(id)};
        return Observable.concat(cache.getSession().getObject(key).map(cached -> (Bundle<CollocationSku>) cached),
                collocationApi.getRelatedSkus(id)
                        .map(RelatedCollocationSkusWrapper::toCollocationSkus)
                        .doOnNext((skus) -> cache.getSession().putObject(skus, 86400, key)))
                .elementAt(0)
                .toObservable();
    }

    /**
     * Same request as getCollocationSkuBundleById(1366) but without the cache, so each
     * subscription asks the network.
     */
    @Override
    public Observable<Bundle<CollocationSku>> getCollocationSkuBundle() {
        return collocationApi.getRelatedSkus(1366).map(RelatedCollocationSkusWrapper::toCollocationSkus);
    }

    @Override
    public Observable<Bundle<MainCategory>> getMainCategories() {
        return collocationApi.getTotalCategoryTags()
                .map(ModelMapper::emptyMainCategoryBundle);
    }

    @Override
    public Observable<Bundle<MainCategory>> getSubCategories(int id) {
        return collocationApi.getShopownerCategoryTags(id)
                .map(ModelMapper::emptyMainCategoryBundle);
    }

    /**
     * Requests the brand on every subscription; the result is written under {"getShop", id} with
     * 300 rather than the 86400 most cache writes here use.
     */
    @Override
    public Observable<Shop> getShop(int id) {
        String[] key = {"getShop", String.valueOf(id)};
        return collocationApi.getBrandById(id)
                .map(ShopWrapper::toShop)
                .doOnNext((shop -> cache.getSession().putObject(shop, 300, key)));
    }

    /**
     * The key includes String.valueOf(enabled), so true, false and null are cached apart;
     * firstElement behaves like elementAt(0) in the other cache-first methods.
     */
    @Override
    public Observable<Bundle<Shop>> getShopBundle(Boolean enabled) {
        String[] key = {"getShops", String.valueOf(enabled)};
        return Observable.concat(cache.getSession().getObject(key).map(cached -> (Bundle<Shop>) cached),
                collocationApi.getBrands(enabled)
                        .map((shops) -> ModelMapper.toBundle(shops, ShopWrapper::toShop))
                        .doOnNext((shops) -> cache.getSession().putObject(shops, 86400, key)))
                .firstElement()
                .toObservable();
    }

    /**
     * One fixed key written with 300, and the request arguments fixed to "", 0 and 50.
     */
    @Override
    public Observable<Bundle<Shop>> getShopList() {
        String[] key = {"getAllShop"};
        return Observable.concat(cache.getSession().getObject(key).map(cached -> (Bundle<Shop>) cached),
                collocationApi.getBrands("", 0, 50)
                        .map((shops) -> ModelMapper.toBundle(shops, ShopWrapper::toShop))
                        .doOnNext((shops) -> cache.getSession().putObject(shops, 300, key)))
                .firstElement()
                .toObservable();
    }

    /**
     * Cache-first under a single fixed key, since the categories take no argument.
     */
    @Override
    public Observable<Bundle<BrandCategory>> getBrandCategories() {
        String[] key = {"getBrandCategories"};
        return Observable.concat(cache.getSession().getObject(key).map(cached -> (Bundle<BrandCategory>) cached),
                collocationApi.getShopCategoryViews()
                        .map((categories) -> ModelMapper.toBundle(categories, BrandCategoryWrapper::toBrandCategory))
                        .doOnNext((brandCategories) -> cache.getSession().putObject(brandCategories, 86400, key)))
                .firstElement()
                .toObservable();
    }

    /**
     * Emits no item: the Observable only completes or errors.
     */
    @Override
    public Observable<Void> saveCollocationDecor(int collectionId, CollocationDecor collocationDecor) {
        return Observable.create(e -> {
            try {
                // Only a CollocationShoe is sent; any other decor completes at once without a
                // request.
                if (collocationDecor instanceof CollocationShoe) {
                    RequestResult requestResult = collocationApi.pickCollocationDecor(new PickCollocationDecorBody(collectionId, collocationDecor.id)).blockingFirst();
                    if (requestResult.isSuccess()) {
                        // The account is read before the session is cleared and set back after, so
                        // every cached entry is dropped while the current account stays set.
                        AccountWrapper account = cache.getCurrentAccount();
                        cache.getSession().clear();
                        cache.setCurrentAccount(account);
                        // Posted after the cache is cleared, so subscribers that reload on this
                        // event do not read the dropped entries.
                        eventBus.post(new BooleanHolder());
                        e.onComplete();
                    } else {
                        // A failed result also completes normally, so the caller sees the same
                        // outcome as on success.
                        e.onComplete();
                    }
                } else {
                    e.onComplete();
                }
            } catch (Exception exception) {
                // Exceptions from the blocking request reach the subscriber as onError after being
                // printed.
                exception.printStackTrace();
                e.onError(exception);
            }
        });
    }

    /**
     * Sex and app name become query parameters through RequestParamUtils; nothing is cached.
     */
    @Override
    public Observable<BrandRecommends> getBrandRecommends(String sex, String appName) {
        return collocationApi.getCollocationSuggestionIds(RequestParamUtils.buildSuggestionParams(sex, appName))
                .map(RecommendCollocationIdsWrapper::toRecommendCollocations);
    }

    /**
     * Requests on every subscription; the result is written under "getNewCollocationSkus" but that
     * entry is not read first here.
     */
    @Override
    public Observable<Bundle<NewCollocationSku>> getNewCollocationSkus() {
        String[] key = {"getNewCollocationSkus"};
        return collocationApi.getNewCollocationSkus()
                .map(NewCollocationSkusWrapper::toNewCollocationSkus)
                .doOnNext((shops) -> cache.getSession().putObject(shops, 86400, key));
    }

    /**
     * Defers the work to subscription time; nothing is sent until the returned Observable is
     * subscribed.
     */
    private Observable<Void> executeRequest(FavoriteAction request, PostFavoriteAction success) {
        return Observable.create(e -> _lambda$doFavoriteAction$30(request, success, e));
    }

    /**
     * Blocks on the request, runs the success action, then completes; no item is emitted.
     */
    static void _lambda$doFavoriteAction$30(FavoriteAction request, PostFavoriteAction success, ObservableEmitter<Void> e) {
        try {
            // blockingFirst runs on the subscribing thread and holds it until the first result
            // arrives.
            if (request.exec().blockingFirst().isSuccess()) {
                if (success != null) {
                    success.exec();
                }
                e.onComplete();
            } else {
                // An unsuccessful result becomes a new Exception with no message, and the success
                // action is not run.
                e.onError(new Exception());
            }
        } catch (Exception exception) {
            // Any thrown exception, including one from the success action, is replaced by a new
            // Exception before onError; the original is only printed.
            e.onError(new Exception());
            exception.printStackTrace();
        }
    }

    @Override
    public Observable<Void> favoriteCollocation(int id) {
        // The count grows when this method is called, whether or not the Observable is subscribed,
        // and the check uses ==, so only the call that makes it exactly 20 opens the dialog.
        shareTriggerCount++;
        // show the group invitation dialog on the twentieth call
        if (shareTriggerCount == 20) {
            ARouter.getInstance().build("/share/wechatGroupDialog").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        }

        // removeCollocationCache runs only when the server reports success.
        return executeRequest(() -> collocationApi.addFavoriteCollocation(new FavoriteCollocationBody(id)), () -> {
            removeCollocationCache(id);
        });
    }

    @Override
    public Observable<Void> unfavoriteCollocation(int id) {
        return executeRequest(() -> collocationApi.deleteFavoriteCollocation(new FavoriteCollocationBody(id)), () -> {
            removeCollocationCache(id);
        });
    }

    @Override
    public Observable<Void> deleteCollocations(List<Integer> ids) {
        // No cache entry is cleared on success; the ids are turned into the request body through
        // RequestParamUtils.buildSuggestionParams.
        return executeRequest(() -> collocationApi.batchDeleteFavoriteCollocations(new FavoriteCollocationBatchBody(RequestParamUtils.buildSuggestionParams(ids))), () -> {
        });
    }

    @Override
    public Observable<Void> setCollectionState(int collectionId, boolean enable) {
        // Sends the collection id with the enable flag; nothing is cleared on success.
        return executeRequest(() -> collocationApi.setFavoriteCollocationEnable(new FavoriteEnableBody(collectionId, enable)), () -> {
        });
    }

    @Override
    public Observable<Bundle<Integer>> getFavoriteCollocationIds() {
        return collocationApi.getFavoriteCollocationIds()
                .map(IdsWrapper::toIdBundle);
    }

    @Override
    public Observable<Void> favoriteSku(int id) {
        // On success the SKU's cache entry is cleared through clearCollocationSkuCache;
        // unfavoriteSku below does the same.
        return executeRequest(() -> collocationApi.addFavoriteSku(new CollocationSkuIdBody(id)), () -> clearCollocationSkuCache(id));
    }

    @Override
    public Observable<Void> unfavoriteSku(int id) {
        return executeRequest(() -> collocationApi.deleteFavoriteSku(new CollocationSkuIdBody(id)), () -> clearCollocationSkuCache(id));
    }

    @Override
    public Observable<Bundle<Integer>> getFavoriteSkuIds() {
        return collocationApi.getFavoriteSkuIds()
                .map(IdsWrapper::toIdBundle);
    }

    @Override
    public Observable<List<FavorIds>> getFavorIds() {
        return collocationApi.getFavoriteCollocations();
    }

    @Override
    public Observable<FavoriteDetail> getFavoriteDetail(int userId, int favorId) {
        // Cache-first under {"getFavoriteDetail", favorId}, while the request itself is built from
        // userId + 1.
        String[] key = {"getFavoriteDetail", String.valueOf(favorId)};
        return Observable.concat(cache.getSession().getObject(key).map(cached -> (FavoriteDetail) cached),
                collocationApi.getFavoriteCollocationDetail(userId + 1)
                        .map(FavoriteDetailResponse::maptoFavoriteDetail)
                        .doOnNext((detail) -> cache.getSession().putObject(detail, 86400, key)))
                .elementAt(0)
                .toObservable();
    }

    @Override
    public void invalidateCache(Class cls, int index) {
        // Only CollocationSpu is handled; any other class is ignored.
        if (cls.equals(CollocationSpu.class)) {
            // Blocks to resolve the SPU id through getAssociatedCollocationSpuId, which sends a
            // request when that id is not cached.
            String[] key = {"getCollocationSpu", String.valueOf(getAssociatedCollocationSpuId(index).blockingFirst())};
            cache.getSession().putObject("", 0, key);
        }
    }

    @Override
    public Observable<List<CollocationSku>> getCollocationSkus() {
        return collocationApi.getSuperstarSkus();
    }

    @Override
    public Observable<List<Integer>> getCollectedCollocationIds() {
        return collocationApi.getTodayCollocationIds();
    }

    /**
     * Unlike fetchCollocationSku, the first source here is Observable.empty(), so every
     * subscription goes to collocationListLoader. The result is written under the "getCollocationImage"
     * key, which removeCollocationCache clears.
     */
    private Observable<Collocation> fetchCollocation(int id, boolean withPrefetch) {
        String[] key = {"getCollocationImage", String.valueOf(id)};

        if (withPrefetch) {
            prefetchRelatedCollocations(id);
        }
        // On a direct open this cancels any queued prefetch of the same collocation under id << 2;
        // inside prefetchRelatedCollocations it runs while the argument is built, before submit
        // registers that key.
        prefetcher.cancel(id << 2);

        return Observable.concat(Observable.empty(),
                collocationListLoader.load(id)
                        .map(CollocationWrapper::toCollocation)
                        .doOnNext((collocation -> cache.getSession().putObject(collocation, 86400, key))))
                .elementAt(0)
                .toObservable();
    }

    /**
     * Only the single next collocation is prefetched, taken from the list last stored by
     * getCountBundleByType.
     */
    private void prefetchRelatedCollocations(Integer id) {
        List<Integer> subsequentIds = subsequentItems(relatedCollocationIds, id, 1);
        for (int itemId : subsequentIds) {
            // The key is itemId << 2, so collocation 9 is queued as 36.
            prefetcher.submit(itemId << 2, fetchCollocation(itemId, false));
        }
    }

    @Override
    public Observable<List<CollocationHadSeen>> getSeenCollocations() {
        return collocationApi.getRecommendedCollocations();
    }

    @Override
    public Observable<PageResult<HasNewCollocationShop>> getNewCollocationShops(int page, int pageSize) {
        return collocationApi.getNewCollocationShops(page, pageSize);
    }

    @Override
    public Observable<Shops> getShops() {
        // Same request and arguments as getFollowedShops below.
        return collocationApi.getBrandsByName("", 0, 50);
    }

    @Override
    public Observable<Shops> getFollowedShops() {
        return collocationApi.getBrandsByName("", 0, 50);
    }

    @Override
    public Observable<List<Integer>> getCollectedShopIds() {
        return collocationApi.getThisWeekCollocationIds();
    }

    @Override
    public Observable<List<Integer>> getCollectedSpuIds() {
        return collocationApi.getHomePageSkuIds();
    }

    @Override
    public Observable<HotAuthor> getHotAuthor() {
        return collocationApi.getHotAuthor();
    }

    @Override
    public Observable<PageResult<Top3History>> getTop3History(int page) {
        return collocationApi.getSuperstarCollocations(page);
    }

    @Override
    public Observable<List<Integer>> searchSkuIds(String keyword, String brandIds, String categoryIds, String minPrice, String maxPrice, CollocationApi.SortStrategy sortStrategy) {
        // The sort goes as order_by, as in the filtered sku ids; the search keys are those of the
        // sku filter parameters, and a blank one is left out.
        Map<String, String> params = new HashMap<>(RequestParamUtils.buildFilterParams(null, sortStrategy));
        putIfNotEmpty(params, "search", keyword);
        putIfNotEmpty(params, "brand_ids", brandIds);
        putIfNotEmpty(params, "category_attr_id", categoryIds);
        // The price bounds take the two trailing arguments that getFilteredCollocationCounts fills
        // with query and field.
        return collocationApi.getCollocationSkuIds(params, minPrice, maxPrice);
    }

    @Override
    public Observable<List<Integer>> searchCollocationIds(String keyword, String categoryIds, String brandIds, String tagIds, boolean newFirst) {
        // newFirst sends "-create_time" as the ordering, otherwise null; the API takes tagIds
        // before brandIds, the reverse of this method's parameter order.
        return collocationApi.searchCollocationIds(keyword, categoryIds, tagIds, brandIds, newFirst ? "-create_time" : null);
    }

    private static void putIfNotEmpty(Map<String, String> params, String key, String value) {
        // TextUtils.isEmpty is true for both null and "", so either leaves the key out.
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    @Override
    public Observable<Bundle<Integer>> getCollocationCounts(String store,
                                                            String category,
                                                            String priceType,
                                                            Integer maxPrice,
                                                            String communityType) {
        // Wraps the id list in a Bundle with no caching and no stored state, unlike
        // getFilteredCollocationCounts.
        return collocationApi.getShopownerCollocationIds(store, category, priceType, maxPrice, communityType).map(Bundle::new);
    }

    @Override
    public Observable<PageResult<IndexNewCollocationShop>> getIndexShops() {
        return collocationApi.getIndexNewCollocationShops();
    }

    @Override
    public Observable<EmptyResult> reportCollocationEvent(Integer behaviorType,
                                                          Integer collectionId,
                                                          Integer shopId,
                                                          Integer collectionView) {
        // After each result the whole session cache is cleared and the current account put back,
        // as in saveCollocationDecor.
        return collocationApi.linkCollocationShoe(new CollocationBodyDecor(collectionId, shopId, behaviorType, collectionView))
                .doOnNext((result) -> {
                    AccountWrapper account = cache.getCurrentAccount();
                    cache.getSession().clear();
                    cache.setCurrentAccount(account);
                });
    }

    @Override
    public Observable<List<NewSpu>> getNewSpus(int pageIndex, Integer wearing, Integer collection, String attribute, final String sort) {
        return collocationApi.getSpus(pageIndex, 35, wearing, collection, attribute, 1, sort);
    }

    @Override
    public Observable<Response<List<NewSpu>>> searchNewSpus(int pageIndex, Integer wearing, Integer collection, String attribute, final String sort, String discount, String brand, String category, String band) {
        // Returns the full Response so the caller can read headers as well as the list.
        return collocationApi.getSpusWithHeaders(pageIndex, 35, wearing, collection, attribute, 1, sort, discount, brand, category, band);
    }

    @Override
    public Observable<GetSpuSetsBrief2Response> getSpuSetsBrief(int spuId, int page, int pageSize, String sortKey) {
        return collocationApi.getSpuSetsBrief2(spuId, page, pageSize, sortKey);
    }

    @Override
    public Observable<GetNewSpuV2Response> getNewSpuV2(int pageIndex, Integer wearing, Integer collection, String attribute, final String sort, String discount, String brand, String category, String band) {
        return collocationApi.getNewSpusV2(pageIndex, 35, wearing, collection, attribute, 1, sort, discount, brand, category, band);
    }

    @Override
    public Observable<List<SpuV2>> getSpusByCategory(int spuId, String sortKey) {
        return collocationApi.getCategorySpus(spuId, sortKey);
    }

    @Override
    public Observable<NewSpu> getNewSpuById(int id) {
        // The footprint is recorded at call time, before the request and whatever its outcome.
        recordFootprint(id);
        return collocationApi.getSpuV3(id);
    }

    @Override
    public Observable<List<Collocation>> searchCollocations(String text) {

        // Converts each CollocationWrapper in order into a new list.
        return collocationApi.searchCollocations(text)
                .map(collocations -> {
                    List<Collocation> result = new ArrayList<>();
                    for (CollocationWrapper collocationWrapper : collocations) {
                        result.add(collocationWrapper.toCollocation());
                    }
                    return result;
                });
    }

    @Override
    public Observable<GetDiscountsCategoryResponse> getDiscountCategories() {
        return collocationApi.getDiscountHomepage();
    }

    @Override
    public Observable<GetDiscountsItemResponse> getDiscountsItems(int category, int pageIndex, String wearing, String displayID, String sortKey) {
        return collocationApi.getDiscountItems(category, pageIndex, wearing, displayID, sortKey,30);
    }

    @Override
    public Observable<GetDiscountNavigatorResponse> getDiscountNavigator(Integer displayID, String itemType, String sortKey) {
        return collocationApi.getDiscountNavigator(displayID, itemType, sortKey);
    }

    @Override
    public Observable<List<NewSpu>> getNewSpuList() {

        // Builds one request for all footprint SPUs of the current account, in stored footprint
        // order, and copies each footprint's lastAccessTime onto its SPU.
        ArrayList<Footprint> footprints = loadFootprints();
        Observable<List<NewSpu>> result;
        // With no footprints, an empty list is emitted and no request is made.
        if (footprints.size() == 0) {
            result = Observable.create(e -> {
                e.onNext(new ArrayList<>());
                e.onComplete();
            });
        } else {
            // Joins the SPU ids with commas: footprints for 5, 8 and 2 give "5,8,2".
            StringBuilder paramSB = new StringBuilder();
            for (int i = 0; i < footprints.size(); i++) {
                if (i == 0) {
                    paramSB.append(footprints.get(i).spuId);
                } else {
                    paramSB.append("," + footprints.get(i).spuId);
                }
            }
            return collocationApi.getSpus(null, null, null, null, paramSB.toString(), 1, null).flatMap(
                    spus -> {
                        // Times are copied by position, so the response must hold one SPU per
                        // footprint in the same order; a size mismatch throws inside flatMap and
                        // reaches the subscriber as onError.
                        if (spus.size() != footprints.size()) {
                            throw new IllegalStateException("spu list size must be equals to footprint size");
                        }
                        for (int i = 0; i < spus.size(); i++) {
                            Footprint footprint = footprints.get(i);
                            spus.get(i).lastAccessTime = footprint.lastAccessTime;
                        }
                        return Observable.just(spus);
                    }
            );
        }
        return result;
    }

    @Override
    public Observable<List<NewSpu>> getNewSpusByPage(int page) {

        ArrayList<Footprint> footprints = loadFootprints();
        Observable<List<NewSpu>> result;
        if (footprints.size() == 0) {
            result = Observable.create(e -> {
                e.onNext(new ArrayList<>());
                e.onComplete();
            });
        } else {
            // page is an offset into the footprint list, not a page number; up to ten footprints
            // from that offset are requested.
            int curPage = page;
            List<Footprint> showFootprints = new ArrayList<>();
            // With 25 footprints, page 10 takes indexes 10 to 19 and page 20 takes 20 to 24; a
            // page above 25 or below 0 makes subList throw IndexOutOfBoundsException at call time.
            if (footprints.size() < curPage + 10) {
                showFootprints.addAll(footprints.subList(curPage, footprints.size()));
            } else {
                showFootprints.addAll(footprints.subList(curPage, curPage + 10));
            }
            StringBuilder paramSB = new StringBuilder();
            for (int i = 0; i < showFootprints.size(); i++) {
                if (i == 0) {
                    paramSB.append(showFootprints.get(i).spuId);
                } else {
                    paramSB.append("," + showFootprints.get(i).spuId);
                }
            }
            // Unlike getNewSpuList, times are matched by id, so the response may come back in any
            // order or without some entries.
            return collocationApi.getSpusV2(null, null, null, null, paramSB.toString(), 1, null).flatMap(
                    res -> {
                        List<NewSpu> spus = res.data;
                        for (NewSpu spu : spus) {
                            for (Footprint footprint : showFootprints) {
                                if (spu.id == footprint.spuId) {
                                    spu.lastAccessTime = footprint.lastAccessTime;
                                }
                            }
                        }
                        return Observable.just(spus);
                    }
            );
        }
        return result;
    }

    @Override
    public Observable<TopicDetailList> getTopicDetails(int topicId, int page, int type) {
        // This call subscribes on the io scheduler and delivers on the Android main thread;
        // getTopicSets, getCollectionSpus, getTopicPage and both image uploads do the same.
        return collocationApi.getTopicDetailCards(topicId, page, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<TopicDetailSet> getTopicDetailSet(int id, int pageIndex) {
        return collocationApi.getTopicDetailSet(id, pageIndex);
    }

    @Override
    public Observable<List<TopicSet>> getTopicSets(int page, int pageSize, Integer spuId) {
        return collocationApi.getTopicSets(page, pageSize, spuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AddCollectionResponse> addCollection(int spuId, int location, boolean isDirect) {
        // Emits the first element of the returned list; an empty list makes get(0) throw and the
        // subscriber gets onError.
        return collocationApi.updateCollectionItems(new PostCollectionBody(spuId, location, isDirect))
                .map(list -> list.get(0));
    }

    @Override
    public Observable<List<AddCollectionResponse>> bulkUpdateCollects(BulkUpdateCollectBody body) {
        return collocationApi.bulkUpdateCollectItems(body);
    }

    @Override
    public Observable<JsonObject> getJsonConfig(String user, String deviceId) {
        // Sends the user and device id in a PostMsgDeviceIDBody and emits the JSON reply.
        return collocationApi.registerMsgDeviceId(new PostMsgDeviceIDBody(user, deviceId));
    }

    @Override
    public Observable<GetCollectionSpuResponse> getCollectionSpus(int xID, String superType, String subTypeLabel, int colorID, int page) {
        return collocationApi.getCollectionSpus(xID, superType, subTypeLabel, colorID, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Topic.TopicResp> getTopicPage(int pageIndex, int pageSize) {
        return collocationApi.getFavoredContents(pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SetWishList> getSetWishList(int likeID, int userID) {
        return collocationApi.getCollectionCollocations(likeID, userID);
    }

    @Override
    public Observable<TopicMoreData> getTopicMore(int topicID) {
        return collocationApi.getTopicMore(topicID,1,2);
    }

    @Override
    public Observable<ShareResponse> uploadShareImage(File imageFile, int itemId) {
        // The file is sent as a multipart part named "image" with its own file name, together with
        // the fixed "pages/commodity" value and the item id; uploadCollocationImage builds the
        // same part.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", imageFile.getName(), requestFile);
        return collocationApi.shareDiscover(body, "pages/commodity", itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ShareResponse> uploadCollocationImage(File imageFile, int collocationId) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", imageFile.getName(), requestFile);
        return collocationApi.shareCollocation(body, "pages/commodity", collocationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ShareResponse> getShareInfo(int itemId) {
        return collocationApi.getSpuShareInfo(itemId,"pages/commodity");
    }

    @Override
    public Observable<GetSpuSetCardsV3Response> getSpuSetCardsV3(int spuSetId) {
        return collocationApi.getSpuSetCards(spuSetId, 0, Integer.MAX_VALUE);
    }

    @Override
    public Observable<List<NewSpu.Collocation>> getNewSpuCollocations(String ids) {
        return collocationApi.getNewSpusByCollocationIds(ids);
    }

    @Override
    public Observable<GetSpuSetForHomeCollectionResponse> getHomeCollocationSpuSets(int spuId) {
        return collocationApi.getSpuSetForHomeCollection(spuId);
    }

    @Override
    public Observable<SearchMetaResponse> getSearchMeta() {
        return collocationApi.getSearchMeta();
    }

    @Override
    public Observable<GetSelectSPUsResponse> getSelectSpus(String sex, String category, int page, int state) {
        return collocationApi.getSelectSpus(sex, category, page, state);
    }

    @Override
    public Observable<JsonObject> getTopicJson(String topicId) {
        return collocationApi.getDailyRecTitle(topicId);
    }

    @Override
    public Observable<List<GetDailyRecResponse>> getDailyRecs() {
        return collocationApi.getDailyRec();
    }

    @Override
    public Observable<LabelSetResponse> getLabelSet(int page) {
        return collocationApi.getLabelSet(page);
    }

    @Override
    public Observable<GetSelectSPUsResponse> getSelectSpusByPage(int page, String sex, String category, int spuID, int state) {
        // Only the empty string takes the unordered call; a null category goes to
        // getLabelSetItemsOrdered.
        if ("".equals(category))
            return collocationApi.getLabelSetItems(page, sex, spuID, state);
        else
            return collocationApi.getLabelSetItemsOrdered(page, sex, category, spuID, state);

    }

    @Override
    public Observable<VersionModel> checkVersion(String channel, String versionCode) {
        return collocationApi.checkVersion(channel, 2, versionCode);
    }

    @Override
    public Observable<GetNoteListResponse> getNoteList(int pageIndex, int pageSize) {
        return collocationApi.getNoteList(pageIndex, pageSize);
    }

    // CollocationService, the older interface that the collocation use cases of domain.interactor
    // call: each call does the same work as its CollocationApi counterpart.

    @Override
    public void clearCache(Class clazz, int collocationId) {
        // Goes through invalidateCache, so only CollocationSpu entries are cleared and the call
        // may block.
        invalidateCache(clazz, collocationId);
    }

    @Override
    public Observable<Bundle<Integer>> getCollocationSkuIds(CollocationService.FilterStrategy filter, CollocationService.SortStrategy sort) {
        // Same as getFilteredCollocationCounts except that Converter.toMap builds the parameters
        // and query and field are sent as null.
        if (filter != null && filter.fittingRecord) {
            return Observable.just(new Bundle<>(loadFittingRecordIds()));
        }
        return collocationApi.getCollocationSkuIds(Converter.toMap(filter, sort), null, null)
                .map(Bundle::new)
                .doOnNext((bundle) -> filteredBundle = bundle);
    }

    @Override
    public Observable<Bundle<Integer>> getFavoriteCollocationSkus() {
        return getFavoriteSkuIds();
    }

    @Override
    public Observable<Bundle<CollocationSku>> getRelatedCollocationSkus(int skuId) {
        return getCollocationSkuBundleById(skuId);
    }

    @Override
    public Observable<Bundle<MainCategory>> getCollocationSkuCategories(String shopId) {
        // shopId must be a decimal integer; otherwise Integer.parseInt throws
        // NumberFormatException when this is called, before any Observable exists.
        return getSubCategories(Integer.parseInt(shopId));
    }

    @Override
    public Observable<Collocation> getCollocation(int collocationId) {
        // Takes the cache-first path of getCollocation.
        return getCollocation(collocationId, true);
    }

    @Override
    public Observable<Void> removeFavoriteCollocation(int collocationId) {
        return unfavoriteCollocation(collocationId);
    }

    @Override
    public Observable<Void> newRemoveFavoriteCollocation(int collocationId) {
        return unfavoriteCollocation(collocationId);
    }

    @Override
    public Observable<Void> addFavoriteCollocation(int collocationId) {
        return favoriteCollocation(collocationId);
    }

    @Override
    public Observable<Void> newAddFavoriteCollocation(int collocationId) {
        return favoriteCollocation(collocationId);
    }

    @Override
    public Observable<Bundle<Integer>> getFavoriteCollocations() {
        return getFavoriteCollocationIds();
    }

    @Override
    public Observable<Void> removeFavoriteCollocationSku(int skuId) {
        return unfavoriteSku(skuId);
    }

    @Override
    public Observable<Void> addFavoriteCollocationSku(int skuId) {
        return favoriteSku(skuId);
    }

    @Override
    public Observable<Integer> getCollocationSkuAssociatedCollocationSpuId(int skuId) {
        return getAssociatedCollocationSpuId(skuId);
    }

    @Override
    public Observable<CollocationSpu> getCollocationSkuAssociatedCollocationSpu(int skuId) {
        return getCollocationSpuByIndex(skuId);
    }

    @Override
    public Observable<Bundle<Integer>> getCollocationSkuRelatedCollocationIds(int skuId) {
        return getCountBundleByType(skuId);
    }

    @Override
    public Observable<Bundle<Shop>> getShops(Boolean isFpc) {
        return getShopBundle(isFpc);
    }

    @Override
    public Observable<List<CollocationSku>> getSuperstarSku() {
        return getCollocationSkus();
    }

    @Override
    public Observable<List<Integer>> getIndexSkuIds() {
        return getCollectedSpuIds();
    }

    @Override
    public Observable<Collocation> getCollocationImage(int collocationId) {
        // Goes through fetchCollocation with prefetch, so the collocation is requested on each
        // subscription and stored under the getCollocationImage key.
        return getCollocationById(collocationId);
    }

    @Override
    public Observable<CollocationShoesInfo> getCollocationShoes(int skuId) {
        return getShoesInfo(skuId);
    }

    @Override
    public Observable<Void> pickCollocationDecor(int collocationId, CollocationDecor decor) {
        // Subscribers get the same completion-only Observable as saveCollocationDecor, so a
        // non-shoe decor also completes without a request.
        return saveCollocationDecor(collocationId, decor);
    }

    // The bodies of the lambdas that the *Function, *Consumer, *Subscriber, *Action and *Translator
    // classes of this package stand for: cache reads and writes, mappers and the favourite requests
    // with what follows them.

    static Object _lambda$getCollocationSkuIds$0(Object cached) {
        return (Bundle<Integer>) cached;
    }

    static void _lambda$getCollocationSkuIds$1(CollocationServiceImpl service, String[] keys, Bundle ids) {
        // Writes an id bundle with 86400 under the given keys.
        service.cache.getSession().putObject(ids, 86400, keys);
    }

    static void _lambda$getCollocationSkuIds$2(CollocationServiceImpl service, Bundle ids) {
        // Sets the list that prefetchRelatedSkus reads for the next SKU ids.
        service.filteredBundle = ids;
    }

    static void _lambda$getAndPreloadCollocationSku$3(CollocationServiceImpl service, String[] keys, CollocationSku sku) {
        service.cache.getSession().putObject(sku, 86400, keys);
    }

    static Object _lambda$getCollocationShoes$4(Object cached) {
        return (CollocationShoesInfo) cached;
    }

    static void _lambda$getCollocationShoes$5(CollocationServiceImpl service, String[] keys, CollocationShoesInfo info) {
        service.cache.getSession().putObject(info, 86400, keys);
    }

    static Object _lambda$getCollocationSpu$6(Object cached) {
        return (CollocationSpu) cached;
    }

    static void _lambda$getCollocationSpu$7(CollocationServiceImpl service, String[] keys, CollocationSpu spu) {
        service.cache.getSession().putObject(spu, 86400, keys);
    }

    static Object _lambda$getCollocationSkuRelatedCollocationIds$8(Object cached) {
        return (Bundle<Integer>) cached;
    }

    static Object _lambda$getCollocationSkuRelatedCollocationIds$9(RelatedCollocationsWrapper wrapper) {
        // Wraps the related collocation ids in a Bundle, as getCountBundleByType does.
        return new Bundle<>(wrapper.toRelatedCollocationIds());
    }

    static void _lambda$getCollocationSkuRelatedCollocationIds$10(CollocationServiceImpl service, String[] keys, Bundle ids) {
        service.cache.getSession().putObject(ids, 86400, keys);
    }

    static void _lambda$getCollocationSkuRelatedCollocationIds$11(CollocationServiceImpl service, Bundle ids) {
        // Sets the list that prefetchRelatedCollocations reads for the next collocation id.
        service.relatedCollocationIds = ids;
    }

    static Object _lambda$getCollocationSkuAssociatedCollocationSpuId$12(Object cached) {
        return (Integer) cached;
    }

    static void _lambda$getCollocationSkuAssociatedCollocationSpuId$13(CollocationServiceImpl service, String[] keys, Integer spuId) {
        service.cache.getSession().putObject(spuId, 86400, keys);
    }

    static void _lambda$getCollocationSkuAssociatedCollocationSpu$14(CollocationServiceImpl service, int skuId, ObservableEmitter<CollocationSpu> e) {
        // Same two blocking lookups as getCollocationSpuByIndex; if either source is empty,
        // blockingFirst throws NoSuchElementException out of this method.
        int spuId = service.getAssociatedCollocationSpuId(skuId).blockingFirst();
        e.onNext(service.getCollocationSpu(spuId).blockingFirst());
        e.onComplete();
    }

    static Object _lambda$getCollocation$15(Object cached) {
        return (Collocation) cached;
    }

    static void _lambda$getCollocation$16(CollocationServiceImpl service, String[] keys, Collocation collocation) {
        service.cache.getSession().putObject(collocation, 86400, keys);
    }

    static Object _lambda$getRelatedCollocationSkus$17(Object cached) {
        return (Bundle<CollocationSku>) cached;
    }

    static void _lambda$getRelatedCollocationSkus$18(CollocationServiceImpl service, String[] keys, Bundle skus) {
        service.cache.getSession().putObject(skus, 86400, keys);
    }

    static Object _lambda$getCollocationSkuCategories$19(Object cached) {
        return (Bundle<MainCategory>) cached;
    }

    static void _lambda$getCollocationSkuCategories$20(CollocationServiceImpl service, String[] keys, Bundle categories) {
        service.cache.getSession().putObject(categories, 86400, keys);
    }

    static Object _lambda$getShops$21(Object cached) {
        return (Bundle<Shop>) cached;
    }

    /**
     * The parameter type is named in full because the imported ShopWrapper is the domain class;
     * this one is mapped through its shop_info field.
     */
    static Object _lambda$null$22(com.zennevel.fittingroom.data.internal.model.collocation.ShopWrapper shop) {
        return shop.shop_info.toShop();
    }

    static Object _lambda$getShops$23(List<ShopWrapper> shops) {
        // Maps the list with ShopWrapper::toShop into a Bundle, as getShopBundle does.
        return ModelMapper.toBundle(shops, ShopWrapper::toShop);
    }

    static void _lambda$getShops$24(CollocationServiceImpl service, String[] keys, Bundle shops) {
        service.cache.getSession().putObject(shops, 86400, keys);
    }

    static Object _lambda$getBrandCategories$25(Object cached) {
        return (Bundle<BrandCategory>) cached;
    }

    static Object _lambda$getBrandCategories$26(List<BrandCategoryWrapper> categories) {
        return ModelMapper.toBundle(categories, BrandCategoryWrapper::toBrandCategory);
    }

    static void _lambda$getBrandCategories$27(CollocationServiceImpl service, String[] keys, Bundle categories) {
        service.cache.getSession().putObject(categories, 86400, keys);
    }

    static void _lambda$pickCollocationDecor$28(CollocationServiceImpl service, CollocationDecor decor, int collocationId, ObservableEmitter<Void> e) {
        // Subscribes at once, ignores items and forwards the error or completion of
        // saveCollocationDecor to e.
        service.saveCollocationDecor(collocationId, decor).subscribe(item -> { }, e::onError, e::onComplete);
    }

    static void _lambda$getNewCollocationSkus$29(CollocationServiceImpl service, String[] keys, Bundle skus) {
        service.cache.getSession().putObject(skus, 86400, keys);
    }

    static void _lambda$newAddFavoriteCollocation$31(CollocationServiceImpl service, int id) {
        // Success action that clears both cache entries of the collocation, as favoriteCollocation
        // does.
        service.removeCollocationCache(id);
    }

    static void _lambda$newRemoveFavoriteCollocation$32(CollocationServiceImpl service, int id) {
        service.removeCollocationCache(id);
    }

    static Observable<RequestResult> _lambda$addFavoriteCollocation$33(CollocationServiceImpl service, int id) {
        // Only builds the request; it is sent when the favourite handler blocks on it.
        return service.collocationApi.addFavoriteCollocation(new FavoriteCollocationBody(id));
    }

    static void _lambda$addFavoriteCollocation$34(CollocationServiceImpl service, int id) {
        service.removeCollocationCache(id);
    }

    static Observable<RequestResult> _lambda$removeFavoriteCollocation$35(CollocationServiceImpl service, int id) {
        return service.collocationApi.deleteFavoriteCollocation(new FavoriteCollocationBody(id));
    }

    static void _lambda$removeFavoriteCollocation$36(CollocationServiceImpl service, int id) {
        service.removeCollocationCache(id);
    }

    static Observable<RequestResult> _lambda$addFavoriteCollocationSku$37(CollocationServiceImpl service, int skuId) {
        return service.collocationApi.addFavoriteSku(new CollocationSkuIdBody(skuId));
    }

    static void _lambda$addFavoriteCollocationSku$38(CollocationServiceImpl service, int skuId) {
        // Success action that clears the SKU's cache entry through clearCollocationSkuCache.
        service.clearCollocationSkuCache(skuId);
    }

    static Observable<RequestResult> _lambda$removeFavoriteCollocationSku$39(CollocationServiceImpl service, int skuId) {
        return service.collocationApi.deleteFavoriteSku(new CollocationSkuIdBody(skuId));
    }

    static void _lambda$removeFavoriteCollocationSku$40(CollocationServiceImpl service, int skuId) {
        service.clearCollocationSkuCache(skuId);
    }

    static void _lambda$getAndPreloadCollocation$41(CollocationServiceImpl service, String[] keys, Collocation collocation) {
        // Stores the collocation with 86400 under the given keys, as fetchCollocation does under
        // the getCollocationImage key.
        service.cache.getSession().putObject(collocation, 86400, keys);
    }
}
