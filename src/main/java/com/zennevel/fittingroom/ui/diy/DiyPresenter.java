/*
 * Drives the outfit editing screen: it forwards view requests to injected domain queries, keeps
 * the current outfit in one shared mutable OutfitDetail, and reports results back through
 * DiyContract.View. Each setter changes OutfitDetail and then calls notifyDiyChange, which asks
 * for a new outfit image built from all current fields. Every image result, whatever request
 * produced it, goes through onGetImageSuccess, which merges it back into OutfitDetail, records the
 * sku ids as history and then notifies the view. It also animates the margins of a body view and a
 * background view between the positions recorded by init and fixed targets. setView and init must
 * run before any other method, since callbacks use mView and the animations read the margins init
 * stores.
 */
package com.zennevel.fittingroom.ui.diy;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.domain.headimage.BackHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.LeftHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.RightHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.TopHeadImageObservable;
import com.zennevel.fittingroom.domain.outfit.OutfitImageInteractor;
import com.zennevel.fittingroom.domain.outfit.OutfitImageResetInteractor;
import com.zennevel.fittingroom.domain.outfit.OutfitImageQueryInteractor;
import com.zennevel.fittingroom.domain.outfit.OutfitShoesInteractor;
import com.zennevel.fittingroom.domain.outfit.WardrobeSkuListUseCase;
import com.zennevel.fittingroom.domain.outfit.SaveOutfitImageUseCase;
import com.zennevel.fittingroom.domain.outfit.SaveOutfitUseCase;
import com.zennevel.fittingroom.domain.outfit.RemoveCollocationsUseCase;
import com.zennevel.fittingroom.domain.outfit.CollocationIdsUseCase;
import com.zennevel.fittingroom.domain.outfit.OutfitImageQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitSkuIdsQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitIdListQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitPairQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitImageComposeQuery;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.model.bodymeasure.MakeUpParams;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.model.common.LayerImage;
import com.zennevel.fittingroom.domain.model.fitout.OutfitDetail;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;
import com.zennevel.fittingroom.domain.model.fitout.WardrobeSkuListWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiyPresenter implements DiyContract.Presenter {

    /**
     * Set only by setView; every callback in this class dereferences it, so it must be assigned
     * before any request is started.
     */
    DiyContract.View mView;
    @Inject
    Context context;
    @Inject
    TopHeadImageObservable getMakeUp;
    @Inject
    LeftHeadImageObservable getHairColors;
    @Inject
    RightHeadImageObservable getHairStyles;
    @Inject
    BackHeadImageObservable getGlass;
    @Inject
    GetFlaggedUserBody getUserBody;

    @Inject
    OutfitImageQuery outfitGetBodyImageInteractor;
    @Inject
    OutfitSkuIdsQuery outfitGetCategory;
    @Inject
    OutfitIdListQuery outfitGetCategorySkuList;
    @Inject
    OutfitImageInteractor outfitGetImageByCollocationIdInteractor;
    @Inject
    OutfitImageComposeQuery outfitGetChangeWearMethodInteractor;
    @Inject
    OutfitImageQueryInteractor outfitGetImageWhenChangeClothInteractor;
    @Inject
    OutfitImageResetInteractor outfitGetImageFromOutFitInteractor;
    @Inject
    SaveOutfitUseCase outfitSave;
    @Inject
    SaveOutfitImageUseCase outfitPostBpInteractor;
    @Inject
    OutfitPairQuery outfitGetCategoryTag;
    @Inject
    OutfitShoesInteractor outfitGetShoesInteractor;
    @Inject
    CollocationIdsUseCase getDiyHistorySkuList;
    @Inject
    RemoveCollocationsUseCase saveDiyHistorySku;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    /**
     * The single outfit state shared by all methods; getOutfitDetail hands out this same object,
     * so changes made here are visible to whoever holds it.
     */
    @Inject
    OutfitDetail outfitDetail;
    @Inject
    WardrobeSkuListUseCase outfitGetWardrobeSkuList;

    /**
     * Body is empty because all dependencies arrive by field injection after construction; none of
     * them can be used inside the constructor.
     */
    @Inject
    public DiyPresenter() {

    }

    @Override
    public void setView(DiyContract.View view) {
        mView = view;
    }

    @Override
    public void init(View imageBody, View imageBg) {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageBody.getLayoutParams();
        imageBodyStartMarginBottom = layoutParams.bottomMargin;
        imageBodyEndMarginBottom = AppUtils.dpToPx(context, 35.0F);
        imageBodyStartMarginTop = layoutParams.topMargin;
        imageBodyEndMarginTop = AppUtils.dpToPx(context, 71.0F);
        imageBodyStartMarginLeft = layoutParams.leftMargin;
        imageBodyEndMarginLeft = AppUtils.dpToPx(context, 11.0F);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) imageBg.getLayoutParams();
        imageBgStartMarginBottom = layoutParams2.bottomMargin;
        imageBgEndMarginBottom = 0;
        imageBgStartMarginHorizontal = layoutParams2.leftMargin;
        imageBgEndMarginHorizontal = 0;
    }

    /**
     * Cache filled by the first successful wardrobe fetch; nothing in this class resets it, so it
     * lasts as long as the presenter.
     */
    private WardrobeSkuListWrapper wardrobeSkuListWrapper;

    @Override
    public void onGetWardrobeSkuList(boolean isMan) {
        if (wardrobeSkuListWrapper == null) {
            outfitGetWardrobeSkuList.execute((wardrobeSkuListWrapper) -> {
                DiyPresenter.this.wardrobeSkuListWrapper = wardrobeSkuListWrapper;
                mView.onGetWardrobeSkuListSuccess(wardrobeSkuListWrapper, isMan);
            });
        } else {
            mView.onGetWardrobeSkuListSuccess(wardrobeSkuListWrapper, isMan);
        }
    }

    @Override
    public void onGetHistoryList() {
        getDiyHistorySkuList.execute((list) -> {
            mView.onGetHistoryListSuccess(list);
        });
    }

    /**
     * Collects the sku id of every entry in outfitDetail.skuStyleBeanList in list order, keeping
     * duplicates, and sends them even when the list is empty; the success result is ignored and a
     * failure only prints its stack trace.
     */
    private void onSaveHistorySku() {
        List<Integer> collocationIds = new ArrayList<>();
        for (SkuStyleBean skuStyleBean : outfitDetail.skuStyleBeanList) {
            collocationIds.add(skuStyleBean.getSku_id());
        }
        saveDiyHistorySku.setCollocationIds(collocationIds).execute((collocationSaveResult) -> {

        }, (throwable) -> {
            throwable.printStackTrace();
        });
    }

    @Override
    public WardrobeSkuListWrapper getWardrobeSkuListWrapper() {
        return wardrobeSkuListWrapper;
    }

    private int imageBodyStartMarginBottom;
    private int imageBodyStartMarginTop;
    private int imageBodyStartMarginLeft;
    private int imageBodyEndMarginBottom;
    private int imageBodyEndMarginTop;
    private int imageBodyEndMarginLeft;

    @Override
    public void sacleImageBodyToNormal(View view) {
        ValueAnimator va = ValueAnimator.ofInt(0, 100);
        va.setInterpolator(new LinearInterpolator());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        int startMarginLeft = layoutParams.leftMargin;
        int startMarginTop = layoutParams.topMargin;
        int startMarginBottom = layoutParams.bottomMargin;
        va.addUpdateListener((animation) -> {
            // The animated value runs 0 to 100 and is divided by 100 to give a fraction; at value
            // 25 AppUtils.lerp is given 0.25 along with the start margin and the target.
            int currentValue = (Integer) animation.getAnimatedValue();
            layoutParams.leftMargin = AppUtils.lerp(startMarginLeft, imageBodyStartMarginLeft, currentValue / 100d);
            layoutParams.topMargin = AppUtils.lerp(startMarginTop, imageBodyStartMarginTop, currentValue / 100d);
            layoutParams.bottomMargin = AppUtils.lerp(startMarginBottom, imageBodyStartMarginBottom, currentValue / 100d);
            // The same LayoutParams object is changed on each frame and set again so the view
            // applies the new margins.
            view.setLayoutParams(layoutParams);
        });
        va.start();
    }

    @Override
    public void sacleImageBodyToFullScreen(View view) {
        ValueAnimator va = ValueAnimator.ofInt(0, 100);
        va.setInterpolator(new LinearInterpolator());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        int startMarginLeft = layoutParams.leftMargin;
        int startMarginTop = layoutParams.topMargin;
        int startMarginBottom = layoutParams.bottomMargin;
        va.addUpdateListener((animation) -> {
            int currentValue = (Integer) animation.getAnimatedValue();
            layoutParams.leftMargin = AppUtils.lerp(startMarginLeft, imageBodyEndMarginLeft, currentValue / 100d);
            layoutParams.topMargin = AppUtils.lerp(startMarginTop, imageBodyEndMarginTop, currentValue / 100d);
            layoutParams.bottomMargin = AppUtils.lerp(startMarginBottom, imageBodyEndMarginBottom, currentValue / 100d);
            view.setLayoutParams(layoutParams);
        });
        va.start();
    }

    private int imageBgStartMarginHorizontal;
    private int imageBgEndMarginHorizontal;
    private int imageBgStartMarginBottom;
    private int imageBgEndMarginBottom;

    @Override
    public void sacleImageBgToNormal(View view) {
        ValueAnimator va = ValueAnimator.ofInt(0, 100);
        va.setInterpolator(new LinearInterpolator());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        int startMarginLeft = layoutParams.leftMargin;
        int startMarginRight = layoutParams.rightMargin;
        int startMarginBottom = layoutParams.bottomMargin;
        va.addUpdateListener((animation) -> {
            int currentValue = (Integer) animation.getAnimatedValue();
            layoutParams.leftMargin = AppUtils.lerp(startMarginLeft, imageBgStartMarginHorizontal, currentValue / 100d);
            layoutParams.rightMargin = AppUtils.lerp(startMarginRight, imageBgStartMarginHorizontal, currentValue / 100d);
            layoutParams.bottomMargin = AppUtils.lerp(startMarginBottom, imageBgStartMarginBottom, currentValue / 100d);
            view.setLayoutParams(layoutParams);
        });
        va.start();
    }

    @Override
    public void sacleImageBgToFullScreen(View view) {
        ValueAnimator va = ValueAnimator.ofInt(0, 100);
        va.setInterpolator(new LinearInterpolator());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        int startMarginLeft = layoutParams.leftMargin;
        int startMarginRight = layoutParams.rightMargin;
        int startMarginBottom = layoutParams.bottomMargin;
        va.addUpdateListener((animation) -> {
            int currentValue = (Integer) animation.getAnimatedValue();
            layoutParams.leftMargin = AppUtils.lerp(startMarginLeft, imageBgEndMarginHorizontal, currentValue / 100d);
            layoutParams.rightMargin = AppUtils.lerp(startMarginRight, imageBgEndMarginHorizontal, currentValue / 100d);
            layoutParams.bottomMargin = AppUtils.lerp(startMarginBottom, imageBgEndMarginBottom, currentValue / 100d);
            view.setLayoutParams(layoutParams);
        });
        va.start();
    }

    @Override
    public void onGetMakeUp() {
        getMakeUp.execute((bundle) -> mView.onGetMakeUpSuccess(bundle.getItems()));
    }

    @Override
    public void onGetGlass() {
        getGlass.execute((bundle) -> mView.onGetGlassSuccess(bundle.getItems()));
    }

    @Override
    public void onGetHairStyles() {
        getUserBody.execute((userBody) -> {
            getHairStyles.setBodyDecor(userBody.getBodyDecor())
                    .execute((bundle) -> mView.onGetHairStylesSuccess(bundle.getItems()));
        });

    }

    @Override
    public void onGetHairColors() {
        getUserBody.execute((userBody) -> {
            getHairColors.setBodyDecor(userBody.getBodyDecor())
                    .execute((bundle) -> mView.onGetHairColorsSuccess(bundle.getItems()));
        });

    }

    @Override
    public void onGetBodyImage() {
        outfitGetBodyImageInteractor.execute((layerImage) -> {
            mView.onGetBodyImageSuccess(layerImage);
        }, (throwable) -> {
            mView.onGetBodyImageFailed();
        });
    }

    @Override
    public void onGetImageFromOutfit(int imageId) {
        mView.showProgressDialog();
        outfitGetImageFromOutFitInteractor.setImageId(imageId).execute((outfitImage) -> {
            outfitDetail.makeup = outfitImage.user_collocation.makeup;
            outfitDetail.setMakeupParams(outfitImage.user_collocation.makeup_params);
            onGetImageSuccess(outfitImage, true, true);
        }, (Throwable throwable) -> {
            mView.onGetImageFromOutfitFailed();
        });
    }

    @Override
    public void onGetImageByCollocationId(int collocationId) {
        mView.setSaveButtonEnable(false);
        mView.showProgressDialog();
        outfitGetImageByCollocationIdInteractor.setImageId(collocationId).execute((outfitImage) -> {
                    onGetImageSuccess(outfitImage, false, true);
                }
                , (Throwable throwable) -> {
                    mView.onGetImageByCollocationIdFailed();
                });
    }

    @Override
    public void onGetChangeWearMethod(Integer category_id, String sku_id) {
        mView.setSaveButtonEnable(true);
        outfitGetChangeWearMethodInteractor
                .setColorId(category_id)
                .setImageName(sku_id)
                .setThirdSizeId(outfitDetail.glass_value)
                .setSecondSizeId(outfitDetail.haircolor_value)
                .setFirstSizeId(outfitDetail.hair_value)
                .execute((outfitImage) -> {
                    onGetImageSuccess(outfitImage, false, false);
                }, (throwable) -> {
                    // This method never shows the progress dialog itself; on failure it only hides
                    // one that may already be showing.
                    mView.hideProgressDialog();
                });
    }

    @Override
    public void onGetCategory(String sku_id) {
        outfitGetCategory.setStyleCode(sku_id)
                .execute((list) -> {
                    mView.onGetCategorySuccess(list);
                });
    }

    @Override
    public void onGetCategorySkuList(String category_name) {
        outfitGetCategorySkuList.setCategoryCode(category_name).execute((list) -> {
            mView.onGetCategorySkuListSuccess(list);
        });
    }

    @Override
    public Integer getShoeId() {
        return outfitDetail.shoe_id;
    }

    @Override
    public void setShoeId(int shoe_id) {
        outfitDetail.shoe_id = shoe_id;
        notifyDiyChange();
    }

    @Override
    public void setHairColorValue(Integer haircolor_value) {
        outfitDetail.haircolor_value = haircolor_value;
        notifyDiyChange();
    }

    @Override
    public void setHairValue(Integer hair_value) {
        outfitDetail.hair_value = hair_value;
        notifyDiyChange();
    }

    @Override
    public void setMakeUp(int makeup, MakeUpParams makeup_params) {
        outfitDetail.makeup = makeup;
        outfitDetail.makeup_params = makeup_params;
        notifyDiyChange();
    }

    @Override
    public void setMakeUpOpacity(int alpha) {
        outfitDetail.makeup_params.ThemeMU.setOpacity_(alpha);
        notifyDiyChange();
    }

    @Override
    public Bitmap setMakeUpFaceBitmap(Bitmap makeupFaceBitmap) {
        synthesizeBitmap.setMakeupBitmap(makeupFaceBitmap);
        return makeupFaceBitmap;
    }

    @Override
    public void setGlassValue(Integer glass_value) {
        outfitDetail.glass_value = glass_value;
        notifyDiyChange();
    }

    @Override
    public void onSaveOutfit() {
        mView.showProgressDialog();
        outfitSave.setOutfit(outfitDetail).execute((EmptyResult) -> {
            mView.hideProgressDialog();
            mView.onSaveOutfitSuccess(EmptyResult);
            mView.setSaveButtonEnable(false);
        }, (throwable) -> {
            mView.hideProgressDialog();
            mView.onSaveOutfitFailed();
        });
    }

    @Override
    public void addSku(int sku_id) {
        outfitDetail.target_sku_id = sku_id;
        notifyDiyChange();
    }

    @Override
    public void setSkuStyleBeanList(List<SkuStyleBean> skuStyleBeanList) {
        outfitDetail.skuStyleBeanList = skuStyleBeanList;
        notifyDiyChange();
    }

    @Override
    public void notifyDiyChange() {
        mView.showProgressDialog();
        outfitGetImageWhenChangeClothInteractor
                .setTagIds(outfitDetail.getSkuStyleIds())
                .setBrandId(outfitDetail.target_sku_id)
                .setCategoryId(outfitDetail.shoe_id)
                .setColorId(outfitDetail.haircolor_value)
                .setStyleId(outfitDetail.hair_value)
                .setSceneId(outfitDetail.glass_value)
                .execute((OutfitImage) -> {
                    onGetImageSuccess(OutfitImage, false, true);
                    // Checked after onGetImageSuccess has replaced the list, so it reflects the
                    // server's skus; with an empty list the save button is left as it was.
                    if (outfitDetail.skuStyleBeanList.size() > 0) {
                        mView.setSaveButtonEnable(true);
                    }
                }, (throwable) -> {
                    mView.onGetImageWhenChangeClothFailed();
                });
    }

    /**
     * Merges an image result into OutfitDetail. The sku list is cleared and refilled in place, so
     * the list object itself is kept. linked_shoe_ids and shoe_id are overwritten even with null,
     * target_sku_id is cleared, and hair color, hair and glass keep their old values when the
     * result holds null.
     */
    private void onGetImageSuccess(OutfitImage outfitImage, boolean isReset, boolean isJumpWearMethod) {
        outfitDetail.skuStyleBeanList.clear();
        outfitDetail.skuStyleBeanList.addAll(outfitImage.getSku_styles());
        outfitDetail.linked_shoe_ids = outfitImage.linked_shoe_ids;
        outfitDetail.target_sku_id = null;
        if (outfitImage.haircolor_value != null) {
            outfitDetail.haircolor_value = outfitImage.haircolor_value;
        }
        if (outfitImage.hair_value != null) {
            outfitDetail.hair_value = outfitImage.hair_value;
        }
        outfitDetail.shoe_id = outfitImage.shoe_id;
        if (outfitImage.glass_value != null) {
            outfitDetail.glass_value = outfitImage.glass_value;
        }
        // Fetched directly on every result, even when neither fallback below is needed. Example:
        // result glass null and current glass null, so glass takes the user body's decor value.
        UserBody userBody = getUserBody.executeSync();
        if (outfitDetail.glass_value == null) {
            outfitDetail.glass_value = userBody.getBodyDecor().getGlass();
        }
        // Makeup and its params are replaced together, but only when makeup is still null; an
        // existing makeup choice survives every image result.
        if (outfitDetail.makeup == null) {
            outfitDetail.makeup = userBody.getBodyDecor().getMakeUp();
            outfitDetail.makeup_params = userBody.getBodyDecor().getMakeUpParams();
        }

        // History is sent before the view is told, using the sku list just merged from the result.
        onSaveHistorySku();
        mView.onGetImageSuccess(outfitImage, isReset, isJumpWearMethod);
    }

    @Override
    public void onGetShoes() {
        // Uses the linked shoe ids from the most recent image result, and stores the returned list
        // in OutfitDetail before passing the whole detail to the view.
        outfitGetShoesInteractor.setIds(outfitDetail.linked_shoe_ids).execute((list) -> {
            outfitDetail.setOutfitShoesList(list);
            mView.onGetShoesSuccess(outfitDetail);
        });
    }

    @Override
    public OutfitDetail getOutfitDetail() {
        return outfitDetail;
    }

    @Override
    public void loadLayerImage(LayerImage layerImage) {
        // The makeup options are given the AppUtils.dpToPx results for 226 and 561 and enabled
        // before each synthesis, so the bitmap from setMakeUpFaceBitmap is used with these
        // settings.
        synthesizeBitmap
                .getMakeupOptions()
                .setWidth(AppUtils.dpToPx(context, 226.0F))
                .setHeight(AppUtils.dpToPx(context, 561.0F))
                .setEnabled(true);
        // Both outcomes hide the progress dialog, making this the normal end of the dialog shown
        // by the image requests.
        synthesizeBitmap.setLayerImage(layerImage).execute((Bitmap) -> {
            mView.hideProgressDialog();
            mView.setImageBodyBitmap(Bitmap);
        }, (throwable) -> {
            mView.hideProgressDialog();
        });
    }

    @Override
    public void onGetCategoryTag(String categoryCode, String targetCode) {
        // Cancels any earlier tag request on the same object before setting the new keys and
        // starting again.
        outfitGetCategoryTag.cancel();
        outfitGetCategoryTag
                .setFirstKey(categoryCode)
                .setSecondKey(targetCode)
                .execute((list) -> {
                    mView.onGetCategoryTagSuccess(list);
                });
    }

    @Override
    public void onDestroyView() {
        getMakeUp.cancel();
        getGlass.cancel();
        getHairStyles.cancel();
        getUserBody.cancel();
        getHairColors.cancel();
        outfitGetBodyImageInteractor.cancel();
        outfitGetImageFromOutFitInteractor.cancel();
        outfitPostBpInteractor.cancel();
        outfitGetImageWhenChangeClothInteractor.cancel();
        outfitGetImageByCollocationIdInteractor.cancel();
        outfitGetChangeWearMethodInteractor.cancel();
        outfitGetCategory.cancel();
        outfitGetCategorySkuList.cancel();
        outfitSave.cancel();
        synthesizeBitmap.cancel();
        outfitGetShoesInteractor.cancel();
        outfitGetCategoryTag.cancel();
        outfitGetWardrobeSkuList.cancel();
        getDiyHistorySkuList.cancel();
        saveDiyHistorySku.cancel();
    }

    @Override
    public void cancelInteractorsWhenChangeTab() {
        getMakeUp.cancel();
        getGlass.cancel();
        getHairStyles.cancel();
        getUserBody.cancel();
        getHairColors.cancel();
        outfitGetCategory.cancel();
        outfitGetCategorySkuList.cancel();
        outfitGetShoesInteractor.cancel();
        outfitGetCategoryTag.cancel();
        outfitGetWardrobeSkuList.cancel();
        getDiyHistorySkuList.cancel();
    }
}
