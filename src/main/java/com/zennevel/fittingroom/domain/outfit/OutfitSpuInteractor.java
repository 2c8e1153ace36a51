/*
 * Builds a stream of SKU lists for the ids that match an outfit, user, shop and sort filter. The
 * repository first returns the id list. That list is split into single ids, and each id gets its
 * own SKU request with the joined field names. concatMapEager starts the requests together but
 * emits their results in id order. copy makes a new interactor with the same filters.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.exception.ServerException;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSku;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.text.StringUtils;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OutfitSpuInteractor extends FitoutUseCase<List<OutfitSku>> {
    /**
     * buildObservable turns DEFAULT into a null sort. The DESC_ keys are the plain keys with a
     * leading minus sign.
     */
    public final static String DEFAULT = "default";
    public final static String DEFAULT_SKU_DETAIL_PRICE = "default_sku__detail__price";
    public final static String DEFAULT_SKU_DETAIL_PROMOTION_PRICE = "default_sku__detail__promotion_price";
    public final static String DEFAULT_SKU_DETAIL_PROMOTION = "default_sku__detail__promotion";
    public final static String DEFAULT_SKU_DETAIL_LIST_TIME = "default_sku__detail__list_time";
    public final static String DEFAULT_SKU_DETAIL_SOLD_QUANTITY = "default_sku__detail__sold_quantity";
    public final static String DESC_DEFAULT_SKU_DETAIL_PRICE = "-default_sku__detail__price";
    public final static String DESC_DEFAULT_SKU_DETAIL_PROMOTION_PRICE = "-default_sku__detail__promotion_price";
    public final static String DESC_DEFAULT_SKU_DETAIL_PROMOTION = "-default_sku__detail__promotion";
    public final static String DESC_DEFAULT_SKU_DETAIL_LIST_TIME = "-default_sku__detail__list_time";
    public final static String DESC_DEFAULT_SKU_DETAIL_SOLD_QUANTITY = "-default_sku__detail__sold_quantity";
    public final static String DEFAULT_SKU = "default_sku";
    public final static String DEFAULT_SKU_COVER_COLLOCATION = "default_sku__cover_collocation";
    public final static String DEFAULT_SKU_COVER_COLLOCATION_IMAGE_INFO = "default_sku__cover_collocation__image_info";
    public final static String DEFAULT_SKU_DETAIL_COLLOCATION_SPU_SKUS_SKU_STYLE_PIC = "default_sku__detail,collocation_spu__skus__sku_style_pic";
    public final static String DEFAULT_SKU_SKU_STYLE_PIC = "default_sku__sku_style_pic";
    public final static String DEFAULT_SKU_COLLOCATION_SPU_SKUS = "default_sku__collocation_spu__skus";
    public final static String IN_WARDROBE = "in_wardrobe";

    /**
     * An empty mutable list by default, so addSkuFields can append straight away.
     */
    private List<String> skuFields = new ArrayList<>();
    private Integer userId;
    private String shopIds;
    /**
     * Must be set before buildObservable, because it calls equals on it.
     */
    private String sort;
    private Integer outfitId;

    @Inject
    OutfitSpuInteractor(OutfitApi outfitApi, BackgroundExecutor backgroundExecutor, ThreadScheduler uiThread, ViewHelper viewHelper) {
        super(outfitApi, backgroundExecutor, uiThread,viewHelper);
    }

    public OutfitSpuInteractor setOutfitId(Integer outfitId) {
        this.outfitId = outfitId;
        return this;
    }

    public OutfitSpuInteractor setUserId(Integer userId) {
        this.userId = userId;
        return this;
    }

    public OutfitSpuInteractor setSort(String sort){
        this.sort = sort;
        return this;
    }

    /**
     * Null or empty clears the shop filter to null. Otherwise it holds the comma-joined getId
     * values of the shops.
     */
    public OutfitSpuInteractor setShops(List<Shop> shops) {
        if (shops == null || shops.size() == 0) {
            this.shopIds = null;
        } else {
            this.shopIds = StringUtils.join(",", item->((Shop)item).getId(),shops.toArray());
        }
        return this;
    }

    public OutfitSpuInteractor setShopIds(String shopIds){
        this.shopIds = shopIds;
        return this;
    };

    /**
     * Keeps the passed list object, which copy then shares with the new interactor.
     */
    public OutfitSpuInteractor setSkuFields(List<String> skuFields) {
        this.skuFields = skuFields;
        return this;
    }

    public OutfitSpuInteractor addSkuFields(String... skuFields) {
        Collections.addAll(this.skuFields, skuFields);
        return this;
    }

    /**
     * An empty id list flattens to nothing, so the stream completes without emitting any SKU list.
     */
    @Override
    public Observable<List<OutfitSku>> buildObservable() {
        return repository.getOutfitIds(outfitId,userId,shopIds,sort.equals(DEFAULT)?null:sort)
                .flatMap(ids->{
                    System.out.println("OutfitGetSPUInteractor.buildObservable!!!!"+StringUtils.join(",",ids.toArray()));
                    return Observable.fromIterable(ids);
                })
                .buffer(1)
                .concatMapEager(ids -> {
                    // Each request carries one id, such as "12", and the fields joined with
                    // commas. Results come back in the same order as the ids.
                    return ids.size() == 0 ? Observable.error(new ServerException()) :
                            repository.getOutfitSkus(StringUtils.join(",",ids.toArray()),StringUtils.join(",",skuFields.toArray()));
                });
    }

    /**
     * Shares the skuFields list object with the original, so appending fields on either one
     * affects both.
     */
    public OutfitSpuInteractor copy() {
        return new OutfitSpuInteractor(repository, interactorExecutor, postInteractionThread, viewHelper)
                .setSkuFields(skuFields)
                .setOutfitId(outfitId)
                .setSort(sort)
                .setShopIds(shopIds)
                .setUserId(userId);
    }
}
