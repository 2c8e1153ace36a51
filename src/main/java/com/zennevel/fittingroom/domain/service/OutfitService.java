/*
 * Outfit and try-on operations built on RxJava Observables and Android Bitmap. It lists SPU ids
 * and SPUs, fetches SKUs, and builds outfit images from collocations, outfits, cloth changes,
 * styles and wear methods. It also adds and deletes SPUs, posts cover crops, saves pictures and
 * manages the user's saved outfits and categories.
 */
package com.zennevel.fittingroom.domain.service;

import android.graphics.Bitmap;

import com.zennevel.fittingroom.domain.model.fitout.CoverImageBean;
import com.zennevel.fittingroom.domain.model.fitout.MapShoesBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitAddedCloth;
import com.zennevel.fittingroom.domain.model.fitout.OutfitCategoryBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitClothStyle;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.model.fitout.OutfitResult;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSKUBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSPUBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitStylesCollocations;

import io.reactivex.Observable;

import java.util.List;

public interface OutfitService {


    /**
     * Category and subcategory are boxed Integers, so null can be passed for either of them.
     */
    Observable<List<Integer>> getOutfitSPUIds(Integer category, Integer subcategory, String sort, String filter);

    Observable<CoverImageBean> getCoverImage();

    /**
     * The sizes varargs may be empty, in which case only itemNo is sent.
     */
    Observable<List<OutfitClothStyle>> getOutfitClothStyles(int itemNo, int... sizes);

    Observable<OutfitImage> getOutfitImageByCollocationId(int id);

    Observable<List<OutfitSPUBean>> getOutfitSPUs(String caseType, String style);

    /**
     * Takes SKU ids as an untyped Object array.
     */
    Observable<List<OutfitSKUBean>> getOutfitSkus(Object[] skusId);

    Observable<OutfitImage> getOutfitImageById(int id);

    Observable<OutfitImage> getOutfitImageFromCollocation(Integer id);

    Observable<OutfitImage> getOutfitImageFromOutfit(Integer id);

    Observable<OutfitResult> deleteSPU(int spuId);

    Observable<OutfitResult> addSPU(int spuId);

    /**
     * Rebuilds the outfit image for a SKU list together with offset, width and a method code. All
     * are boxed, so callers may pass null.
     */
    Observable<OutfitImage> getOutfitImageWhenChangeCloth(Integer id, Integer category, List<Integer> skus, Integer offset_x, Integer offset_y,
                                                          Integer width, Integer medthod);

    Observable<OutfitImage> getOutfitBodyImage();

    /**
     * The offset, crop size and rotation describe the cover crop for the given SKUs. The Boolean
     * result reports whether the post succeeded.
     */
    Observable<Boolean> postOutfitCover(List<Integer> skus, Integer offset_x, Integer offset_y,
                                        Integer crop_size, Integer rotation_offset);

    Observable<MapShoesBean> getOutfitShoes(List<Integer> skus);

    /**
     * Like getOutfitClothStyles it takes an itemNo and varargs sizes, but it returns the updated
     * OutfitImage for outfit id and category.
     */
    Observable<OutfitImage> getChangeStyles(int id, Integer category, int itemNo, int... sizes);

    Observable<OutfitImage> getChangeWearMethod(Integer id, List<Integer> skus, String method);

    Observable<Boolean> postCollocationCover(Integer id, Integer offset_x, Integer offset_y,
                                             Integer crop_size, Integer rotation_offset);

    /**
     * Takes an Android Bitmap together with its main color, SKU list and crop geometry, so this
     * interface depends on the Android platform.
     */
    Observable<Boolean> savePicture(Bitmap bitmap, Integer mainColor, List<Integer> skus, Integer cropSize, Integer offsetX, Integer offsetY, Integer height);

    /**
     * The outfit id is passed as a String here, whereas other calls use int.
     */
    Observable<Boolean> deleteUserOutfit(String id);

    Observable<List<OutfitStylesCollocations>> getUserOutfit();

    Observable<List<OutfitAddedCloth>> getClothById(Integer categoryId);

    Observable<List<OutfitCategoryBean>> getAllOutfitCategories();
}
