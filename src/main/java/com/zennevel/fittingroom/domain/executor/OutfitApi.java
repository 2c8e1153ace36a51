/*
 * Declares outfit, wardrobe, cover-image and try-on image operations as an interface whose every
 * method returns an RxJava 2 Observable. Its parameters mix primitive int with boxed Integer, so
 * some inputs may be passed as null and others may not. Several calls take SKU data as JSON
 * strings rather than typed lists. It imports an Android Bitmap, so the interface compiles only
 * against the Android platform.
 */
package com.zennevel.fittingroom.domain.executor;

import android.graphics.Bitmap;

import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.model.fitout.CoverImageBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitAddedCloth;
import com.zennevel.fittingroom.domain.model.fitout.OutfitCategory;
import com.zennevel.fittingroom.domain.model.fitout.OutfitClothStyle;
import com.zennevel.fittingroom.domain.model.fitout.OutfitDetail;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.model.fitout.OutfitResult;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSKUBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSaveResult;
import com.zennevel.fittingroom.domain.model.fitout.OutfitShoesBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSku;
import com.zennevel.fittingroom.domain.model.fitout.OutfitStylesCollocations;
import com.zennevel.fittingroom.domain.model.fitout.UserCollocation;
import com.zennevel.fittingroom.domain.model.fitout.WardrobeSkuListWrapper;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;

import io.reactivex.Observable;

import java.util.List;

public interface OutfitApi {

    Observable<List<OutfitCategory>> getOutfitCategories();

    Observable<OutfitSaveResult> saveOutfit(OutfitDetail outfitDetail);

    Observable<OutfitResult> getOutfitResult(int outfitId);

    /**
     * outfitId is a boxed Integer, so null compiles here, unlike the int parameter of
     * getOutfitResult.
     */
    Observable<List<OutfitAddedCloth>> getAddedCloths(Integer outfitId);

    Observable<PageResult<UserCollocation>> getUserCollocations(int userId, int warehouseId);

    Observable<UserCollocation> getUserCollocation(String id);

    Observable<List<OutfitShoesBean>> getShoes(List<Integer> miniShopIds);

    /**
     * lines is varargs: callers may pass zero or more ints, and the implementation receives them
     * as an array, which is empty when none are given.
     */
    Observable<List<OutfitClothStyle>> getClothStyles(int categoryId, int... lines);

    Observable<OutfitImage> getOutfitImage();

    Observable<OutfitImage> getOutfitImageAt(int index);

    /**
     * outfitId and shareId are boxed Integers and skuIds and lastId are Strings, so every argument
     * accepts null at the type level.
     */
    Observable<List<Integer>> getOutfitIds(Integer outfitId, Integer shareId, String skuIds, String lastId);

    Observable<OutfitImage> getOutfitImageById(int outfitImageId);

    /**
     * The trailing int... height lets callers pass only the first three arguments, in which case
     * height is an empty array.
     */
    Observable<OutfitImage> generateOutfitImage(int clothStyleId, Integer lineId, int topCutIndex, int... height);

    Observable<Boolean> checkOutfit(Integer brandIdData, Integer styleId, Integer outfitId, Integer skuIds, Integer lastId);

    Observable<Boolean> verifyOutfit(String skuNumbers);

    Observable<OutfitImage> updateOutfitImage(Integer skuId, List<Integer> outfitIds, String saveToWardrobe, Integer skuInfo, Integer outfitId, Integer uidData);

    Observable<Boolean> checkOutfitItems(List<Integer> skuIds, Integer outfitId, Integer idData, Integer outfitVipData, Integer length);

    Observable<List<OutfitStylesCollocations>> getStyleCollocations();

    Observable<List<OutfitSku>> getOutfitSkus(String cacheSkuJson, String outfitId);

    Observable<CoverImageBean> getCoverImage();

    Observable<Boolean> saveOutfitCover(Bitmap outfitCover, Integer skuId, List<Integer> outfitIds, Integer uid, Integer outfitId, Integer line, Integer orderIndex);

    Observable<OutfitImage> getOutfitImageByNumber(Integer number);

    Observable<OutfitImage> createOutfitImage(Integer skuIds, Integer idData, List<Integer> clothIds, Integer miniShopNo, Integer miniShopId, Integer miniShopCollectionId, Integer outfitImageId);

    Observable<OutfitResult> getOutfitResultById(int outfitImageId);

    /**
     * Accepts an untyped Object[], so element types are checked only at run time, if at all.
     */
    Observable<List<OutfitSKUBean>> getSkuBeans(Object[] topSpuDataDefaultLi);

    Observable<WardrobeSkuListWrapper> getWardrobeSkus();

    Observable<List<Integer>> getOutfitIdList(String skuIds);

    /**
     * Both SKU arguments are JSON strings, so malformed input compiles and can only fail at run
     * time.
     */
    Observable<List<String>> getOutfitTags(String skuJson, String previousSkuJson);

    Observable<List<String>> getOutfitTagList(String cacheSkuJson);

    /**
     * Returns Observable<Void>, which under RxJava 2 can only complete or fail, whereas
     * deleteOutfits signals with an EmptyResult item.
     */
    Observable<Void> deleteOutfit(String outfitImageId);

    Observable<EmptyResult> deleteOutfits(List<Integer> outfitSetGsonData);

    Observable<OutfitImage> getOutfitImageByKey(Integer groupPosition);

    Observable<List<Integer>> getOutfitIdsAll();
}
