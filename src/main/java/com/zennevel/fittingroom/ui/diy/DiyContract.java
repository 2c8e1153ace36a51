/*
 * Model-view-presenter pair for the DIY outfit screen. The Presenter side takes the screen's
 * requests for wardrobe items, history, head images, body and outfit images, categories, tags and
 * saving. The View side receives results back as separate success and failure callbacks. Most
 * Presenter methods return void, so their results arrive later through a View method rather than
 * as return values.
 */
package com.zennevel.fittingroom.ui.diy;

import android.graphics.Bitmap;

import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.MakeUpParams;
import com.zennevel.fittingroom.domain.model.common.LayerImage;
import com.zennevel.fittingroom.domain.model.fitout.OutfitDetail;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSaveResult;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;
import com.zennevel.fittingroom.domain.model.fitout.WardrobeSkuListWrapper;

import java.util.List;

/**
 * Contract between the DIY outfit screen and its presenter. DiyFragment hands itself to setView
 * before calling any other Presenter method.
 */
public interface DiyContract {

    interface Presenter {

        void setView(View view);

        /**
         * Takes platform views written as android.view.View with the full name, because inside
         * DiyContract the simple name View means the nested interface.
         */
        void init(android.view.View imageBody, android.view.View imageBg);

        void onGetWardrobeSkuList(boolean isMan);

        void onGetHistoryList();

        WardrobeSkuListWrapper getWardrobeSkuListWrapper();

        /**
         * The four scale methods each take the platform view to resize, in normal and full-screen
         * pairs for the body image and the background image.
         */
        void sacleImageBodyToNormal(android.view.View view);

        void sacleImageBodyToFullScreen(android.view.View view);

        void sacleImageBgToNormal(android.view.View view);

        void sacleImageBgToFullScreen(android.view.View view);

        void onGetMakeUp();

        void onGetGlass();

        void onGetHairStyles();

        void onGetHairColors();

        void onGetBodyImage();

        void onGetImageFromOutfit(int imageId);

        void onGetImageByCollocationId(int collocationId);

        /**
         * category_id is a boxed Integer and sku_id is a String here, while addSku takes its sku
         * id as an int.
         */
        void onGetChangeWearMethod(Integer category_id, String sku_id);

        void onGetCategory(String sku_id);

        void onGetCategorySkuList(String category_name);

        /**
         * Returns a boxed Integer that may be null, while setShoeId takes a primitive int, so a
         * null shoe id cannot be set back through it.
         */
        Integer getShoeId();

        void setShoeId(int shoe_id);

        void setHairColorValue(Integer haircolor_value);

        void setHairValue(Integer hair_value);

        void setMakeUp(int makeup, MakeUpParams makeup_params);

        void setMakeUpOpacity(int alpha);

        /**
         * The only setter that returns a value: it takes a Bitmap and returns a Bitmap.
         */
        Bitmap setMakeUpFaceBitmap(Bitmap makeupFaceBitmap);

        void setGlassValue(Integer glass_value);

        void onSaveOutfit();

        void addSku(int sku_id);

        void setSkuStyleBeanList(List<SkuStyleBean> skuStyleBeanList);

        void notifyDiyChange();

        void onGetShoes();

        OutfitDetail getOutfitDetail();

        void loadLayerImage(LayerImage layerImage);

        void onGetCategoryTag(String categoryCode, String targetCode);

        void onDestroyView();

        void cancelInteractorsWhenChangeTab();
    }

    /**
     * Callbacks the presenter calls with results; each failure callback carries no error detail.
     */
    interface View {

        void showProgressDialog();

        void hideProgressDialog();

        void onGetHistoryListSuccess(List<Integer> ids);

        void onGetCategorySuccess(List<String> strings);

        void onGetCategorySkuListSuccess(List<Integer> skuList);

        void onGetBodyImageSuccess(OutfitImage outfitImage);

        void onGetBodyImageFailed();

        void setImageBodyBitmap(Bitmap bitmap);

        void onGetShoesSuccess(OutfitDetail outfitDetail);

        void onGetCategoryTagSuccess(List<String> tags);

        void setSaveButtonEnable(boolean enable);

        /**
         * The showEmptyDialog flag arrives together with the wrapper, so the decision to show it
         * is made on the presenter side.
         */
        void onGetWardrobeSkuListSuccess(WardrobeSkuListWrapper wrapper, boolean showEmptyDialog);

        void onGetImageByCollocationIdFailed();

        /**
         * One callback serves several image requests; the two flags are the only way for the
         * screen to tell them apart.
         */
        void onGetImageSuccess(OutfitImage outfitImage, boolean changeHeadLayer, boolean changeWearMethod);

        void onGetImageFromOutfitFailed();

        void onGetImageWhenChangeClothFailed();

        void onSaveOutfitSuccess(OutfitSaveResult result);

        void onSaveOutfitFailed();

        void onGetMakeUpSuccess(List<HeadImage> makeUpList);

        void onGetGlassSuccess(List<HeadImage> glassList);

        void onGetHairStylesSuccess(List<HeadImage> hairStyleList);

        void onGetHairColorsSuccess(List<HeadImage> hairColorList);
    }
}
