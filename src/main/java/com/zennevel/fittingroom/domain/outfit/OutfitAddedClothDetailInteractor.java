/*
 * Builds a reactive request for the clothes attached to an outfit, each with the SKU details the
 * caller asks for. Callers set the filters through the chained setters, then the base use case
 * runs buildObservable. The repository first returns the matching ids. Those ids go out in a
 * single comma-joined SKU request together with the joined field names, and each OutfitSku that
 * comes back is converted with wrapTo. copy makes a fresh interactor that carries the same filter
 * settings.
 */
package com.zennevel.fittingroom.domain.outfit;

import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.exception.ServerException;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.model.fitout.OutfitAddedCloth;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSku;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.text.StringUtils;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OutfitAddedClothDetailInteractor extends FitoutUseCase<List<OutfitAddedCloth>> {

    /**
     * DEFAULT is the one sort value that buildObservable replaces with null, so no sort is sent.
     * The other keys are exposed for callers, and each DESC_ key is its plain key with a leading
     * minus sign.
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
     * Starts as an empty mutable list, so addSkuFields works before any setSkuFields call. The
     * entries are comma-joined into the field parameter of the SKU request.
     */
    private List<String> skuFields = new ArrayList<>();
    private Integer userId;
    private String shopIds;
    /**
     * Must be non-null before buildObservable runs, because it is dereferenced there with equals.
     */
    private String sort;
    private Integer outfitId;

    @Inject
    OutfitAddedClothDetailInteractor(OutfitApi outfitApi, BackgroundExecutor backgroundExecutor, ThreadScheduler uiThread, ViewHelper viewHelper) {
        super(outfitApi, backgroundExecutor, uiThread,viewHelper);
    }

    public OutfitAddedClothDetailInteractor setOutfitId(Integer outfitId) {
        this.outfitId = outfitId;
        return this;
    }

    public OutfitAddedClothDetailInteractor setUserId(Integer userId) {
        this.userId = userId;
        return this;
    }

    public OutfitAddedClothDetailInteractor setSort(String sort){
        this.sort = sort;
        return this;
    }

    /**
     * A null or empty list clears the filter to null rather than to an empty string. Otherwise the
     * result is a comma-separated string of each shop's getId.
     */
    public OutfitAddedClothDetailInteractor setShops(List<Shop> shops) {
        if (shops == null || shops.size() == 0) {
            this.shopIds = null;
        } else {
            this.shopIds = StringUtils.join(",", item->((Shop)item).getId(),shops.toArray());
        }
        return this;
    }

    public OutfitAddedClothDetailInteractor setShopIds(String shopIds){
        this.shopIds = shopIds;
        return this;
    };

    /**
     * Stores the given list itself, so later changes the caller makes to that list, or
     * addSkuFields calls here, reach the same object.
     */
    public OutfitAddedClothDetailInteractor setSkuFields(List<String> skuFields) {
        this.skuFields = skuFields;
        return this;
    }

    /**
     * Appends to whatever list is current, including one that came in through setSkuFields or was
     * shared by copy.
     */
    public OutfitAddedClothDetailInteractor addSkuFields(String... skuFields) {
        Collections.addAll(this.skuFields, skuFields);
        return this;
    }

    /**
     * The ids request runs first, and the SKU request runs only after it emits. If the id list is
     * empty, the stream fails instead of sending an empty SKU query.
     */
    @Override
    public Observable<List<OutfitAddedCloth>> buildObservable() {
        return repository.getOutfitIds(outfitId,userId,shopIds,sort.equals(DEFAULT)?null:sort)
                .flatMap(new Function<List<Integer>, ObservableSource<List<OutfitSku>>>() {
            @Override
            public ObservableSource<List<OutfitSku>> apply(@NonNull List<Integer> integers) throws Exception {
                return toSkus(integers);
            }

            // Makes one request for all ids, for example ids 12 and 15 joined as "12,15". An empty
            // list becomes a ServerException error that subscribers receive.
            public ObservableSource<List<OutfitSku>> toSkus(@NonNull List<Integer> list) {
                return list.size() == 0 ? Observable.error(new ServerException()) :
                        repository.getOutfitSkus(StringUtils.join(",",list.toArray()),StringUtils.join(",",skuFields.toArray()));
            }

        }).map(new Function<List<OutfitSku>, List<OutfitAddedCloth>>() {
            @Override
            public List<OutfitAddedCloth> apply(@NonNull List<OutfitSku> outfitSkus) throws Exception {
                return toAddedCloths(outfitSkus);
            }

            // Output order matches the SKU list order, one OutfitAddedCloth for each OutfitSku.
            public List<OutfitAddedCloth> toAddedCloths(@NonNull List<OutfitSku> outfitSkus) {
                List<OutfitAddedCloth> outfitAddedCloths = new ArrayList<>();
                for (OutfitSku outfitSku : outfitSkus) {
                    outfitAddedCloths.add(outfitSku.wrapTo());
                }
                return outfitAddedCloths;
            }
        });
    }

    /**
     * The copy gets the same skuFields list object, not a new list, so addSkuFields on either
     * interactor changes both.
     */
    public OutfitAddedClothDetailInteractor copy() {
        return new OutfitAddedClothDetailInteractor(repository, interactorExecutor, postInteractionThread, viewHelper)
                .setSkuFields(skuFields)
                .setOutfitId(outfitId)
                .setSort(sort)
                .setShopIds(shopIds)
                .setUserId(userId);
    }
}
