/*
 * Builds a reactive query that first asks OutfitService for SPU ids matching a category,
 * subcategory, brand filter and sort key, then loads the details for each id. The chained setters
 * only store values in fields. buildObservable reads those fields when it is called, so every
 * setter must run before it. The degree list is joined into one comma-separated string and sent
 * with each detail request. newInstance copies the stored settings into a fresh interactor of the
 * same kind.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.exception.EmptyException;
import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSPUBean;
import com.zennevel.fittingroom.domain.service.OutfitService;
import com.zennevel.fittingroom.domain.util.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OutfitGetSPUInteractor extends OutfitInteractor<List<OutfitSPUBean>> {
    /**
     * Sort keys for setOrderBy, passed to getOutfitSPUIds as they are. Each _INVERSE constant is
     * the plain key with a leading minus sign.
     */
    public static final String ORDER_BY_PRICE = "default_sku__detail__price";
    public static final String ORDER_BY_SOLD = "default_sku__detail__sold_quantity";
    public static final String ORDER_BY_TIME = "default_sku__detail__list_time";
    public static final String ORDER_BY_DISCOUNT = "default_sku__detail__promotion";
    public static final String ORDER_BY_PROMOTION_PRICE = "default_sku__detail__promotion_price";
    /**
     * Never sent to the service: buildObservable replaces this value with null, just as it does
     * when no order was set.
     */
    public static final String ORDER_BY_DEFAULT = "default";
    public static final String ORDER_BY_PRICE_INVERSE = "-default_sku__detail__price";
    public static final String ORDER_BY_SOLD_INVERSE = "-default_sku__detail__sold_quantity";
    public static final String ORDER_BY_TIME_INVERSE = "-default_sku__detail__list_time";
    public static final String ORDER_BY_PROMOTION_PRICE_INVERSE = "-default_sku__detail__promotion_price";
    public static final String ORDER_BY_DISCOUNT_INVERSE = "-default_sku__detail__promotion";

    /**
     * Detail-degree entries for addSPUDetailDegree. This one already holds two comma-separated
     * entries, so it adds both once degree is joined with commas.
     */
    public static final String DEFAULT_SKU_DETAIL = "default_sku__detail,collocation_spu__skus__sku_style_pic";
    public static final String DEFAULT_SKU = "default_sku";
    public static final String DEFAULT_SKU_COVER_COLLOCATION = "default_sku__cover_collocation";
    public static final String IN_WARDROBE = "in_wardrobe";
    public static final String DEFAULT_SKU_SKU_STYLE_PIC = "default_sku__sku_style_pic";
    public static final String DEFAULT_SKU_COVER_COLLOCATION_IMAGE_INFO = "default_sku__cover_collocation__image_info";
    public static final String DEFAULT_SKU_COLLOCATION_SPU_SKUS = "default_sku__collocation_spu__skus";
    /**
     * Starts as an empty mutable list, so addSPUDetailDegree works without setSPUDetailDegree. If
     * setSPUDetailDegree stores null, later add calls and buildObservable throw
     * NullPointerException.
     */
    private List<String> degree = new ArrayList<>();

    @Inject
    OutfitGetSPUInteractor(OutfitService outfitService, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);
    }

    /**
     * All four filters stay null until their setters run, and are forwarded to getOutfitSPUIds as
     * they are.
     */
    private Integer categoryId;
    private Integer subCategoryId;
    private String orderBy;
    private String brandIds;

    public OutfitGetSPUInteractor setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public OutfitGetSPUInteractor setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
        return this;
    }

    public OutfitGetSPUInteractor setOrderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    /**
     * A null or empty list clears the brand filter. Otherwise each element is cast to Shop and its
     * getId() values are passed to StringUtils.join with a comma separator.
     */
    public OutfitGetSPUInteractor setBrands(List<Shop> brands) {
        if ((brands == null) || (brands.size() == 0)) {
            brandIds = null;
        } else {
            brandIds = StringUtils.join(",", object -> ((Shop) object).getId(), brands.toArray());
        }
        return this;
    }

    /**
     * Takes an already joined id string; newInstance uses it to copy brandIds without the Shop
     * objects.
     */
    public OutfitGetSPUInteractor setBrands(String brandIds) {
        this.brandIds = brandIds;
        return this;
    }

    /**
     * Stores the caller's list itself, so later changes by the caller, or by addSPUDetailDegree,
     * affect the same list.
     */
    public OutfitGetSPUInteractor setSPUDetailDegree(List<String> degree) {
        this.degree = degree;
        return this;
    }

    /**
     * Appends to whatever list is current. If setSPUDetailDegree stored an unmodifiable list, this
     * throws UnsupportedOperationException.
     */
    public OutfitGetSPUInteractor addSPUDetailDegree(String... degree) {
        Collections.addAll(this.degree, degree);
        return this;
    }

    @Override
    public Observable<List<OutfitSPUBean>> buildObservable() {
        // A null orderBy is sent as null. buffer(1) makes each
        // getOutfitSPUs call load one id. concatMapEager starts these calls together but emits
        // results in id order.
        return outfitService.getOutfitSPUIds(categoryId, subCategoryId, brandIds,
                ORDER_BY_DEFAULT.equals(orderBy) ? null : orderBy)
                .flatMap(integers -> {
                    System.out.println("OutfitGetSPUInteractor.buildObservable!!!!" + StringUtils.join(",", integers.toArray()));
                    return Observable.fromIterable(integers);
                })
                .buffer(1)
                .concatMapEager(integers -> integers.size() == 0 ? Observable.error(new EmptyException()) :
                        outfitService.getOutfitSPUs(StringUtils.join(",", integers.toArray()), StringUtils.join(",", degree.toArray())));
    }

    /**
     * The copy shares the same degree list object, so addSPUDetailDegree on either instance
     * changes both.
     */
    public OutfitGetSPUInteractor newInstance() {
        return new OutfitGetSPUInteractor(outfitService, interactorExecutor, postInteractionThread).setSPUDetailDegree(degree)
                .setCategoryId(categoryId)
                .setOrderBy(orderBy)
                .setBrands(brandIds)
                .setSubCategoryId(subCategoryId);
    }
}
