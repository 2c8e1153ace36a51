/*
 * Loads clothing items in two steps. First, OutfitService.getOutfitSPUIds returns the matching ids
 * for the chosen category, subcategory, brand filter and sort key. Then getOutfitSPUs fetches
 * those items with the requested detail fields, and each bean is wrapped into an OutfitAddedCloth.
 * The setters only store filter state, which buildObservable reads when it runs. An empty id list
 * ends the stream with EmptyException instead of making the second call.
 */
package com.zennevel.fittingroom.domain.interactor.outfit;

import com.zennevel.fittingroom.domain.exception.EmptyException;
import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.model.fitout.OutfitAddedCloth;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSPUBean;
import com.zennevel.fittingroom.domain.service.OutfitService;
import com.zennevel.fittingroom.domain.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OutfitGetSPU2Interactor extends OutfitInteractor<List<OutfitAddedCloth>> {


    // 默认，不指定排序
    public static final String ORDER_BY_DEFAULT = "default";
    // 按默认价格排
    public static final String ORDER_BY_PRICE = "default_sku__detail__price";
    /**
     * Each _INVERSE key is its base key with a leading "-", for example
     * "-default_sku__detail__price".
     */
    public static final String ORDER_BY_PRICE_INVERSE = "-" + ORDER_BY_PRICE;
    // 按最大优惠排
    public static final String ORDER_BY_DISCOUNT = "default_sku__detail__promotion";
    public static final String ORDER_BY_DISCOUNT_INVERSE = "-" + ORDER_BY_DISCOUNT;
    // 按成交量
    public static final String ORDER_BY_SOLD = "default_sku__detail__sold_quantity";
    public static final String ORDER_BY_SOLD_INVERSE = "-" + ORDER_BY_SOLD;
    // 按上架时间
    public static final String ORDER_BY_TIME = "default_sku__detail__list_time";
    public static final String ORDER_BY_TIME_INVERSE = "-" + ORDER_BY_TIME;
    //按优惠后价格排
    public static final String ORDER_BY_PROMOTION_PRICE = "default_sku__detail__promotion_price";
    public static final String ORDER_BY_PROMOTION_PRICE_INVERSE = "-" + ORDER_BY_PROMOTION_PRICE;

    /**
     * Detail-field names meant for the degree list, which is handed to getOutfitSPUs as a single
     * comma-joined string.
     */
    public static final String IN_WARDROBE = "in_wardrobe";
    public static final String DEFAULT_SKU = "default_sku";
    public static final String DEFAULT_SKU_SKU_STYLE_PIC = "default_sku__sku_style_pic";
    /**
     * This one value already holds two comma-separated paths, so adding it contributes both.
     */
    public static final String DEFAULT_SKU_DETAIL = "default_sku__detail,collocation_spu__skus__sku_style_pic";
    public static final String DEFAULT_SKU_COVER_COLLOCATION = "default_sku__cover_collocation";
    public static final String DEFAULT_SKU_COLLOCATION_SPU_SKUS = "default_sku__collocation_spu__skus";
    public static final String DEFAULT_SKU_COVER_COLLOCATION_IMAGE_INFO = "default_sku__cover_collocation__image_info";


    private Integer categoryId;
    private String orderBy;
    private Integer subCategoryId;

    private String brandIds;
    /**
     * Starts empty and must stay non-null, because addSPUDetailDegree and buildObservable both
     * call methods on it.
     */
    private List<String> degree = new ArrayList<>();

    @Inject
    OutfitGetSPU2Interactor(OutfitService outfitService,
                            InteractorExecutor interactorExecutor,
                            PostInteractionThread postInteractionThread) {
        super(outfitService, interactorExecutor, postInteractionThread);

    }

    public OutfitGetSPU2Interactor setCategoryId(Integer id) {
        categoryId = id;
        return this;
    }

    public OutfitGetSPU2Interactor setSubCategoryId(Integer id) {
        subCategoryId = id;
        return this;
    }

    public OutfitGetSPU2Interactor setOrderBy(String orderType) {
        orderBy = orderType;
        return this;
    }

    /**
     * A null or empty list sets brandIds to null. Otherwise the getId result of each Shop is
     * joined with "," through StringUtils.join. A call to either setBrands overload replaces the
     * previous value.
     */
    public OutfitGetSPU2Interactor setBrands(List<Shop> brands) {
        if (brands == null || brands.size() == 0) {
            this.brandIds = null;
        } else {
            brandIds = StringUtils.join(",", new Function<Object, String>() {
                @Override
                public String apply(Object shop) throws Exception {
                    return ((Shop) shop).getId();
                }
            }, brands.toArray());
        }
        return this;
    }

    public OutfitGetSPU2Interactor setBrands(String brandIds) {
        this.brandIds = brandIds;
        return this;
    }

    /**
     * The list is kept by reference, so later addSPUDetailDegree calls also modify the caller's
     * list.
     */
    public OutfitGetSPU2Interactor setSPUDetailDegree(List<String> detailDegree) {
        this.degree = detailDegree;
        return this;
    }

    public OutfitGetSPU2Interactor addSPUDetailDegree(String... degree) {
        Collections.addAll(this.degree, degree);
        return this;
    }


    @Override
    public Observable<List<OutfitAddedCloth>> buildObservable() {
        // ORDER_BY_DEFAULT is turned into null here, so the service receives no sort key for it.
        // Any other string, including null, is passed on unchanged.
        return outfitService.getOutfitSPUIds(categoryId, subCategoryId, brandIds,
                ORDER_BY_DEFAULT.equals(orderBy) ? null : orderBy)
                .flatMap(new Function<List<Integer>, ObservableSource<List<OutfitSPUBean>>>() {
                    @Override
                    public ObservableSource<List<OutfitSPUBean>> apply(@NonNull List<Integer> integers) throws Exception {
                        // An empty id list becomes an Observable.error with EmptyException, so
                        // subscribers get onError rather than an empty list. Otherwise the ids and
                        // the degree list are each joined with "," into one string for the second
                        // request.
                        return integers.size() == 0 ? Observable.error(new EmptyException()) :
                                outfitService.getOutfitSPUs(StringUtils.join(",", integers.toArray())
                                        , StringUtils.join(",", degree.toArray())
                                );
                    }
                }).map(new Function<List<OutfitSPUBean>, List<OutfitAddedCloth>>() {
                    @Override
                    public List<OutfitAddedCloth> apply(@NonNull List<OutfitSPUBean> outfitSPUBeans) throws Exception {
                        // Keeps the order of the returned beans, producing one OutfitAddedCloth
                        // for each bean.
                        List<OutfitAddedCloth> result = new ArrayList<>();
                        for (OutfitSPUBean x : outfitSPUBeans) {
                            result.add(x.wrapTo());
                        }
                        return result;
                    }
                });
    }

    public OutfitGetSPU2Interactor newInstance() {
        // The new interactor shares the same degree list object, so degrees added to either one
        // also appear in the other. Brand ids are carried over as the already-joined string.
        return new OutfitGetSPU2Interactor(outfitService, interactorExecutor, postInteractionThread)
                .setSPUDetailDegree(degree)
                .setCategoryId(categoryId)
                .setOrderBy(orderBy)
                .setBrands(brandIds)
                .setSubCategoryId(subCategoryId);
    }
}
