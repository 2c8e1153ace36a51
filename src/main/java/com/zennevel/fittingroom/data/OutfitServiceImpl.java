/*
 * Implements both the OutfitApi and the OutfitService interfaces over one ApiService client. Most
 * OutfitApi methods forward straight to a REST call, and the OutfitService methods forward again
 * to OutfitApi methods by argument position. Two reads are cache-first: they try the session store
 * of AccountManager, fall back to the network, and store the reply for later calls. Saving an
 * outfit cover is a longer chain: write the bitmap to a cache file, hash it, fetch an upload
 * token, upload through Wantu, then post the image URL. A short per-account id history is kept in
 * SharedPreferences as a JSON list.
 */
package com.zennevel.fittingroom.data;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.media.WantuService;
import com.alibaba.sdk.android.media.upload.UploadListener;
import com.alibaba.sdk.android.media.upload.UploadOptions;
import com.alibaba.sdk.android.media.upload.UploadTask;
import com.alibaba.sdk.android.media.utils.FailReason;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.internal.model.RequestResult;
import com.zennevel.fittingroom.data.internal.model.facerebuild.WantuTokenBody;
import com.zennevel.fittingroom.data.internal.model.userbody.UserCollocationWrapper;
import com.zennevel.fittingroom.data.internal.util.RequestParamUtils;
import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.server.ServerConfig;
import com.zennevel.fittingroom.domain.executor.OutfitApi;
import com.zennevel.fittingroom.domain.exception.specific.AuthException;
import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.model.account.GetWantuTokenBody;
import com.zennevel.fittingroom.domain.model.fitout.CoverImageBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitAddedCloth;
import com.zennevel.fittingroom.domain.model.fitout.MapShoesBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitCategory;
import com.zennevel.fittingroom.domain.model.fitout.OutfitCategoryBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitClothStyle;
import com.zennevel.fittingroom.domain.model.fitout.OutfitDetail;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImage;
import com.zennevel.fittingroom.domain.model.fitout.OutfitResult;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSPUBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSKUBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSaveResult;
import com.zennevel.fittingroom.domain.model.fitout.OutfitShoesBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSku;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSpuIdBody;
import com.zennevel.fittingroom.domain.model.fitout.OutfitStylesCollocations;
import com.zennevel.fittingroom.domain.model.fitout.PkBody;
import com.zennevel.fittingroom.domain.model.fitout.PostBitmapBody;
import com.zennevel.fittingroom.domain.model.fitout.PostCoverOutfitBody;
import com.zennevel.fittingroom.domain.model.fitout.UserCollocation;
import com.zennevel.fittingroom.domain.model.fitout.WardrobeSkuListWrapper;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.model.jarvis.Result;
import com.zennevel.fittingroom.domain.service.OutfitService;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.domain.text.Md5Util;
import com.zennevel.fittingroom.domain.text.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds no state beyond its injected collaborators; shared state lives in the session store,
 * SharedPreferences and the reused cache file.
 */
@Singleton
public class OutfitServiceImpl implements OutfitApi, OutfitService {

    private ServerConfig imageCache;
    private ApiService outfitApi;
    private AccountManager appData;
    private WantuService wantuService;
    private File cacheDir;
    private Context context;

    /**
     * The token request sends this as the Wantu namespace, and the share URL uses it as its host
     * name, so both must change together.
     */
    private static final String BUCKET_NAME = "hmy-user";

    /**
     * Package-private; built by Dagger or through OutfitServiceFactory.newOutfitServiceImpl.
     */
    @Inject
    OutfitServiceImpl(ApiService outfitApi, File cacheDir, WantuService wantuService, AccountManager appData, Context context) {
        this.outfitApi = outfitApi;
        this.appData = appData;
        this.wantuService = wantuService;
        this.cacheDir = cacheDir;
        this.context = context;
    }


    @Override
    public Observable<List<OutfitCategory>> getOutfitCategories() {
        return outfitApi.getOutfitCategories();
    }

    /**
     * Wraps the id in an OutfitSpuIdBody and calls addFavoriteOutfitSpu; the OutfitService method
     * addSPU routes here.
     */
    @Override
    public Observable<OutfitResult> getOutfitResult(int id) {
        return outfitApi.addFavoriteOutfitSpu(new OutfitSpuIdBody(id));
    }

    @Override
    public Observable<List<OutfitAddedCloth>> getAddedCloths(Integer clothId) {
        return outfitApi.getFavoriteOutfitSpus(clothId);
    }

    @Override
    public Observable<OutfitImage> getOutfitImage() {
        return outfitApi.getDefaultOutfitImage();
    }

    @Override
    public Observable<OutfitImage> getOutfitImageById(int outfitId) {
        return outfitApi.getOutfitByOutfitId(outfitId);
    }

    @Override
    public Observable<OutfitImage> createOutfitImage(Integer clothId, Integer styleId, List<Integer> skuIds,
                                                     Integer singleClothId, Integer classification,
                                                     Integer peopleId, Integer makeupId) {
        // A non-null singleClothId selects the single-item request: no sku params, a null clothId
        // and flag false. Otherwise buildSuggestionParams encodes skuIds, which are sent with
        // clothId and flag true, and singleClothId goes as null.
        return singleClothId != null ? outfitApi.addOutfitImage(null, null, styleId, false, singleClothId,
                classification, peopleId, makeupId) : outfitApi.addOutfitImage(RequestParamUtils.buildSuggestionParams(skuIds),
                clothId, styleId, true, null, classification, peopleId, makeupId);
    }

    @Override
    public Observable<OutfitImage> getOutfitImageAt(int index) {
        return outfitApi.getCollocationOutfitImage(index);
    }

    @Override
    public Observable<OutfitImage> getOutfitImageByKey(Integer key) {
        // The fetch uses blockingFirst inside create, so it blocks whichever thread subscribes.
        return Observable.create(e -> {
            OutfitImage outfitImage = outfitApi.getOutfitFromUserCollocation(key).blockingFirst();
            // When the server sends no user_collocation, a fresh OutfitDetail is filled with the
            // current account's makeup and makeup params, so the emitted image always carries a
            // detail.
            if (outfitImage.user_collocation == null) {
                outfitImage.user_collocation = new OutfitDetail();
                outfitImage.user_collocation.makeup = appData.getCurrentAccount().account.getUserBody().getBodyDecor().getMakeUp();
                outfitImage.user_collocation.makeup_params = appData.getCurrentAccount().account.getUserBody().getBodyDecor().getMakeUpParams();
            }
            e.onNext(outfitImage);
            e.onComplete();
        });
    }

    @Override
    public Observable<OutfitImage> getOutfitImageByNumber(Integer key) {
        return outfitApi.getOutfitFromCollocation(key);
    }

    @Override
    public Observable<List<OutfitClothStyle>> getClothStyles(int people_id, int... sku_ids) {
        return outfitApi.getOutfitClothStyleActions(RequestParamUtils.joinInts(sku_ids), people_id);
    }

    @Override
    public Observable<OutfitImage> generateOutfitImage(int clothes_id, Integer abstract_clothes_id, int people_id, int... sku_ids) {
        return outfitApi.changeOutfitImage(RequestParamUtils.joinInts(sku_ids), clothes_id, abstract_clothes_id, people_id);
    }

    @Override
    public Observable<OutfitImage> updateOutfitImage(Integer key,
                                                     List<Integer> skuIds,
                                                     String filePath,
                                                     Integer classification, Integer peopleId,
                                                     Integer makeupId) {
        // A non-null filePath is sent in place of the sku suggestion params; skuIds are encoded
        // only when it is null.
        return filePath != null ? outfitApi.changeWearMethod(filePath, key, classification, peopleId, makeupId)
                : outfitApi.changeWearMethod(RequestParamUtils.buildSuggestionParams(skuIds), key, classification,
                peopleId, makeupId);
    }

    @Override
    public Observable<List<Integer>> getOutfitIds(Integer peopleId, Integer styleId, String tag, String color) {
        return outfitApi.getOutfitSpuIds(peopleId, styleId, tag, color);
    }

    @Override
    public Observable<List<OutfitSku>> getOutfitSkus(String tag, String color) {
        return outfitApi.getOutfitSkus(tag, color);
    }

    @Override
    public Observable<OutfitResult> getOutfitResultById(int outfitId) {
        return outfitApi.deleteOutfitSpu(new OutfitSpuIdBody(outfitId));
    }

    @Override
    public Observable<List<OutfitSKUBean>> getSkuBeans(Object[] skuIds) {
        // The cache key pairs a fixed tag with the joined ids, so each distinct id set gets its
        // own entry.
        String[] key = {"getOutfitSkus", StringUtils.join(",", skuIds)};
        // concat subscribes to the cached source first and to the network only if the cache
        // completes without an item. elementAt(0) keeps the first item and disposes the rest, so a
        // cache hit never reaches the network. If neither source emits, the result completes
        // empty.
        return Observable.concat(appData.getSession().getObject(key).map(cached -> (List<OutfitSKUBean>) cached),
                outfitApi.getOutfitSKUs(StringUtils.join(",", skuIds)).doOnNext(beans -> {
                    ArrayList<OutfitSKUBean> list = new ArrayList<>();
                    list.addAll(beans);
                    // Stores an ArrayList copy of the reply under the same key read above, with
                    // lifetime argument 3600 * 24 = 86400.
                    appData.getSession().putObject(list, 3600 * 24, key);
                })).elementAt(0).toObservable();
    }

    @Override
    public Observable<Boolean> saveOutfitCover(Bitmap bitmap, Integer peopleId,
                                               List<Integer> clothIds, Integer singleClothId, Integer classification,
                                               Integer bodyId, Integer makeupId) {
        // saveNum counts cover saves in the session store. It is read, bumped and written when
        // this method is called, before anyone subscribes to the returned upload.
        Integer saveNum;
        String[] key = {"saveNum"};
        try {
            // A missing entry and a failed read both fall back to 0, and so does a null item
            // below.
            saveNum = appData.getSession().getObject(key).map(cached -> (Integer) cached).blockingFirst();
        } catch (Exception e) {
            saveNum = 0;
        }
        if (saveNum == null) {
            saveNum = 0;
        }
        saveNum = saveNum + 1;
        // Only the exact value 10 opens the share dialog route. With 9 stored, the count becomes
        // 10 and the route opens; later saves reach 11, 12 and do not. The new-task flag is needed
        // because navigation() is called with no Activity.
        if (saveNum == 10) {
            ARouter.getInstance()
                    .build("/share/wechatGroupDialog")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        }
        // Written back with the same lifetime argument as the sku cache, 86400.
        appData.getSession().putObject(saveNum, 3600 * 24, key);
        return Observable.<Boolean>create(e -> {
            // The body runs on a new thread (see subscribeOn at the end) because saving, hashing
            // and the token request all block.
            File bitmapFile = saveBitmapAsFile(bitmap);
            String userImageName = Md5Util.md5(bitmapFile);
            // The MD5 of the file becomes its upload alias. A blank hash ends the stream with
            // AuthException, and nothing is uploaded.
            if (StringUtils.isBlank(userImageName)) {
                e.onError(new AuthException());
            } else {
                UploadOptions options = new UploadOptions.Builder()
                        .dir(getSharePathPrefix())
                        .aliases(userImageName)
                        .build();
                // Requests an upload token scoped to the bucket namespace, sent as JSON, and
                // blocks until the first reply.
                String wantuToken = outfitApi.requestWantuToken(new GetWantuTokenBody(
                        new Gson().toJson(new WantuTokenBody.NameSpace(BUCKET_NAME))
                )).subscribeOn(Schedulers.io())
                        .blockingFirst().want_token;
                // The emitter is finished by the post step, not by this callback. On success the
                // callback hands it to postSharedOutfitByIds or postSharedOutfit, which forward
                // their result, error and completion.
                wantuService.upload(bitmapFile, options, new UploadListener.BaseUploadListener() {
                    @Override
                    public void onUploadComplete(UploadTask uploadTask) {
                        // Same choice as in createOutfitImage: a non-null singleClothId posts one
                        // cloth, otherwise clothIds are posted as a sku list.
                        if (singleClothId != null) {
                            postSharedOutfitByIds(e, buildShareUrl(userImageName), peopleId, singleClothId,
                                    classification, bodyId, makeupId);
                        } else {
                            postSharedOutfit(e, buildShareUrl(userImageName), peopleId, clothIds,
                                    classification, bodyId, makeupId);
                        }
                    }

                    @Override
                    public void onUploadFailed(UploadTask uploadTask, FailReason failReason) {
                        // Upload failure becomes an IOException; failReason is not passed on.
                        e.onError(new IOException("Upload failed"));
                    }
                }, wantuToken);
            }

        }).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread());
    }

    private void postSharedOutfit(ObservableEmitter<Boolean> e, String imageUrl,
                                  Integer peopleId, List<Integer> skuIds, Integer classification,
                                  Integer bodyId, Integer makeupId) {
        // A peopleId of 0 is sent as null: 0 becomes null, 5 stays 5, and null stays null.
        peopleId = peopleId != null && peopleId == 0 ? null : peopleId;
        // Sku-list post with flag true. Each reply is reduced to isSuccess and relayed to the
        // saveOutfitCover emitter.
        outfitApi.postOutfitBitmap(new PostBitmapBody(imageUrl, RequestParamUtils.buildSuggestionParams(skuIds),
                peopleId, true, null, classification, bodyId, makeupId))
                .map(RequestResult::isSuccess)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io()).subscribe(e::onNext, e::onError, e::onComplete);
    }

    private void postSharedOutfitByIds(ObservableEmitter<Boolean> e, String imageUrl,
                                       Integer peopleId, Integer clothId, Integer classification,
                                       Integer bodyId, Integer makeupId) {
        peopleId = peopleId != null && peopleId == 0 ? null : peopleId;
        // Single-cloth variant: no sku params, flag false and clothId set.
        outfitApi.postOutfitBitmap(new PostBitmapBody(imageUrl, null, peopleId, false,
                clothId, classification, bodyId, makeupId))
                .map(RequestResult::isSuccess)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io()).subscribe(e::onNext, e::onError, e::onComplete);
    }

    private String buildShareUrl(String imageName) {
        // The path part repeats the upload dir. For user 12345 and image name abc, the path ends
        // in /user_share_proxy/12/12345/abc, so the URL points at the uploaded file.
        return "http://" + BUCKET_NAME + ".image.alimmdn.com" + getSharePathPrefix() + "/" + imageName;
    }

    private String getSharePathPrefix() {
        int userId = appData.getCurrentAccount().account.getId();
        // Integer division groups users by thousands: id 12345 gives /user_share_proxy/12/12345,
        // and id 999 gives /user_share_proxy/0/999.
        return "/user_share_proxy/" + userId / 1000 + "/" + userId;
    }

    File saveBitmapAsFile(Bitmap bmp) {
        // create a file to write bitmap data
        File f = new File(cacheDir, "picture_fuck.jpg");

        // Every call reuses one file name in cacheDir, so the file from the previous save is
        // deleted and replaced.
        if (f.exists()) {
            f.delete();
        }

        Bitmap rawBitmap = bmp;

        BufferedOutputStream bos;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(f));
            // Compressed as WEBP at quality 40, and these bytes are what saveOutfitCover hashes
            // and uploads. If writing throws, the stack trace is printed and the file is still
            // returned.
            rawBitmap.compress(Bitmap.CompressFormat.WEBP, 40, bos);
            bos.flush();
            bos.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println("OutfitServiceImpl.bitmapToFile!!!!!! " + f.length() / 1024f);
        return f;
    }


    @Override
    public Observable<Boolean> verifyOutfit(String shareUuid) {
        // Sends the uuid as a PkBody to removeUserOutfit and reduces the reply to isSuccess;
        // deleteUserOutfit routes here.
        return outfitApi.removeUserOutfit(new PkBody(shareUuid)).map(RequestResult::isSuccess);
    }

    @Override
    public Observable<List<OutfitStylesCollocations>> getStyleCollocations() {
        return outfitApi.getUserOutfits();
    }

    @Override
    public Observable<List<OutfitShoesBean>> getShoes(List<Integer> skuIds) {
        // The list is passed to join as the single element of an array, unlike getSkuBeans, which
        // passes the ids themselves.
        String[] key = {"getOutfitShoes", StringUtils.join(",", new Object[]{skuIds})};
        // Same cache-first pattern as getSkuBeans, but entries are stored with lifetime argument
        // 3600 * 3 = 10800.
        return Observable.<List<OutfitShoesBean>>concat(appData.getSession().getObject(key).map(cached -> (ArrayList<OutfitShoesBean>) cached),
                outfitApi.getMaterialShoes(RequestParamUtils.buildSuggestionParams(skuIds)).doOnNext(beans -> {
                    ArrayList<OutfitShoesBean> list = new ArrayList<>();
                    list.addAll(beans);
                    appData.getSession().putObject(list, 3600 * 3, key);
                })).elementAt(0).toObservable();
    }

    @Override
    public Observable<Boolean> checkOutfit(Integer peopleId, Integer imageId, Integer styleId, Integer clothesId, Integer sizeId) {
        // Single-item cover check: flag false and null sku params; the boolean is isSuccess of the
        // reply.
        return outfitApi.postCoverOutfit(new PostCoverOutfitBody(clothesId, false, null, peopleId, imageId, styleId, sizeId))
                .map(RequestResult::isSuccess);
    }

    @Override
    public Observable<Boolean> checkOutfitItems(List<Integer> skuIds, Integer classification, Integer peopleId,
                                                Integer imageId, Integer sizeId) {

        // Sku-list cover check: flag true, the encoded skuIds, and null in the fourth slot.
        // imageId goes first, in the slot where checkOutfit puts clothesId.
        return outfitApi.postCoverOutfit(new PostCoverOutfitBody(imageId, true,
                RequestParamUtils.buildSuggestionParams(skuIds), null, classification, peopleId, sizeId))
                .map(RequestResult::isSuccess);
    }

    @Override
    public Observable<CoverImageBean> getCoverImage() {
        return outfitApi.getCoverImageInfo();
    }

    @Override
    public Observable<PageResult<UserCollocation>> getUserCollocations(int page, int pageSize) {
        return outfitApi.getUserCollocations(page, pageSize)
                .map(pageResult -> {
                    // Copies the paging fields and converts each wrapper, keeping server order.
                    PageResult<UserCollocation> result = new PageResult<>();
                    result.count = pageResult.count;
                    result.next = pageResult.next;
                    result.preview = pageResult.preview;
                    result.results = new ArrayList<>();
                    for (UserCollocationWrapper wrapper : pageResult.results) {
                        result.results.add(wrapper.toUserCollocation());
                    }
                    return result;
                });
    }

    @Override
    public Observable<UserCollocation> getUserCollocation(String uuid) {
        return outfitApi.getUserCollocationsBySkus(uuid)
                .map(UserCollocationWrapper::toUserCollocation);
    }

    @Override
    public Observable<List<String>> getOutfitTagList(String uuid) {
        return outfitApi.getCategoryAttrNames(uuid);
    }

    @Override
    public Observable<List<Integer>> getOutfitIdList(String uuid) {
        return outfitApi.searchCollocationSkuIds(uuid);
    }

    @Override
    public Observable<OutfitSaveResult> saveOutfit(OutfitDetail outfitDetail) {
        return outfitApi.saveOutfitCollocation(outfitDetail.toOutfitDetailBody());
    }

    @Override
    public Observable<Void> deleteOutfit(String uuid) {
        // Void stream: it never emits an item. It completes only when the server result equals
        // success and errors otherwise, and the fetch blocks the subscribing thread.
        return Observable.create(e -> {
            Result<String> result = outfitApi.deleteUserCollocations(uuid).blockingFirst();
            if ("success".equals(result.result)) {
                e.onComplete();
            } else {
                e.onError(new Exception("Delete Failed"));
            }
        });
    }

    @Override
    public Observable<List<String>> getOutfitTags(String parentTag, String color) {
        return outfitApi.getCategoryAttrNamesByMajor(parentTag, color);
    }

    @Override
    public Observable<WardrobeSkuListWrapper> getWardrobeSkus() {
        return outfitApi.getWardrobeSkuIds();
    }

    @Override
    public Observable<List<Integer>> getOutfitIdsAll() {
        return Observable.create(e -> {
            // History is kept per account because the preferences name ends with the current
            // account id; mode 0 is private.
            SharedPreferences sp = context.getSharedPreferences("diy_history_sku_list_" + appData.getCurrentAccount().account.getId(), 0);
            String skuListJson = sp.getString("sku_list", "");
            List<Integer> skuList = new ArrayList<>();
            // An empty or missing value yields an empty list without parsing.
            if (!TextUtils.isEmpty(skuListJson)) {
                Type type = new TypeToken<ArrayList<Integer>>() {
                }.getType();
                skuList.addAll(new Gson().fromJson(skuListJson, type));
            }
            e.onNext(skuList);
            e.onComplete();
        });
    }

    @Override
    public Observable<EmptyResult> deleteOutfits(List<Integer> outfitIds) {
        return Observable.create(e -> {
            // Adds outfitIds to the front of this account's id history and saves it. For example,
            // with [5, 6] stored and input [7, 8], 7 is inserted at 0 and then 8, giving [8, 7, 5,
            // 6]. An input id already present keeps its old position.
            SharedPreferences sp = context.getSharedPreferences("diy_history_sku_list_" + appData.getCurrentAccount().account.getId(), 0);
            SharedPreferences.Editor editor = sp.edit();

            //读取缓存的outfit id列表
            String skuListJson = sp.getString("sku_list", "");
            List<Integer> skuList = new ArrayList<>();
            if (!TextUtils.isEmpty(skuListJson)) {
                Type type = new TypeToken<ArrayList<Integer>>() {
                }.getType();
                skuList.addAll(new Gson().fromJson(skuListJson, type));
            }

            //将之前的outfit id 添加到缓存列表的前面
            for (Integer i : outfitIds) {
                if (!skuList.contains(i)) { // 去重
                    skuList.add(0, i);
                }
            }
            //超过存储的队列最大容量，超过的部分删除
            while (skuList.size() > 20) {
                // The capacity is 20, and entries are dropped from the end first.
                skuList.remove(skuList.size() - 1);
            }
            //存储
            editor.putString("sku_list", new Gson().toJson(skuList)).commit();
            Logger.debug("sku_list : " + new Gson().toJson(skuList));
            e.onNext(new EmptyResult());
            e.onComplete();
        });
    }

    // OutfitService, the older interface that the outfit use cases of domain.interactor call:
    // each call does the same work as its OutfitApi counterpart.

    @Override
    public Observable<List<Integer>> getOutfitSPUIds(Integer category, Integer subcategory, String sort, String filter) {
        // Arguments map by position: category to peopleId, subcategory to styleId, filter to tag
        // and sort to color.
        return getOutfitIds(category, subcategory, filter, sort);
    }

    @Override
    public Observable<List<OutfitClothStyle>> getOutfitClothStyles(int itemNo, int... sizes) {
        // itemNo goes to people_id and sizes to sku_ids.
        return getClothStyles(itemNo, sizes);
    }

    @Override
    public Observable<OutfitImage> getOutfitImageByCollocationId(int id) {
        return getOutfitImageAt(id);
    }

    @Override
    public Observable<List<OutfitSPUBean>> getOutfitSPUs(String caseType, String style) {
        return outfitApi.getOutfitSpuBeans(caseType, style);
    }

    @Override
    public Observable<List<OutfitSKUBean>> getOutfitSkus(Object[] skusId) {
        return getSkuBeans(skusId);
    }

    @Override
    public Observable<OutfitImage> getOutfitImageFromCollocation(Integer id) {
        return getOutfitImageByNumber(id);
    }

    @Override
    public Observable<OutfitImage> getOutfitImageFromOutfit(Integer id) {
        return getOutfitImageByKey(id);
    }

    @Override
    public Observable<OutfitResult> deleteSPU(int spuId) {
        return getOutfitResultById(spuId);
    }

    @Override
    public Observable<OutfitResult> addSPU(int spuId) {
        return getOutfitResult(spuId);
    }

    @Override
    public Observable<OutfitImage> getOutfitImageWhenChangeCloth(Integer id, Integer category, List<Integer> skus, Integer offset_x,
                                                                 Integer offset_y, Integer width, Integer medthod) {
        // Arguments pass by position: id to clothId, category to styleId, skus to skuIds, offset_x
        // to singleClothId, offset_y to classification, width to peopleId and medthod to makeupId.
        // A non-null offset_x therefore selects the single-cloth request.
        return createOutfitImage(id, category, skus, offset_x, offset_y, width, medthod);
    }

    @Override
    public Observable<OutfitImage> getOutfitBodyImage() {
        return getOutfitImage();
    }

    @Override
    public Observable<Boolean> postOutfitCover(List<Integer> skus, Integer offset_x, Integer offset_y,
                                               Integer crop_size, Integer rotation_offset) {
        // By position: offset_x becomes classification, offset_y peopleId, crop_size imageId and
        // rotation_offset sizeId.
        return checkOutfitItems(skus, offset_x, offset_y, crop_size, rotation_offset);
    }

    /**
     * The shoes grouped by model (desc), in the order the server lists them.
     */
    @Override
    public Observable<MapShoesBean> getOutfitShoes(List<Integer> skus) {
        // For descs A, B, A, the map holds A with the first and third shoes and B with the second.
        return getShoes(skus).map(shoes -> {
            MapShoesBean mapShoesBean = new MapShoesBean();
            for (OutfitShoesBean shoe : shoes) {
                List<OutfitShoesBean> group = mapShoesBean.getShoesMap().get(shoe.desc);
                if (group == null) {
                    group = new ArrayList<>();
                    mapShoesBean.getShoesMap().put(shoe.desc, group);
                }
                group.add(shoe);
            }
            return mapShoesBean;
        });
    }

    @Override
    public Observable<OutfitImage> getChangeStyles(int id, Integer category, int itemNo, int... sizes) {
        // id becomes clothes_id, category abstract_clothes_id, itemNo people_id and sizes sku_ids.
        return generateOutfitImage(id, category, itemNo, sizes);
    }

    @Override
    public Observable<OutfitImage> getChangeWearMethod(Integer id, List<Integer> skus, String method) {
        // method is passed as filePath, so a non-null method is sent instead of the sku params;
        // classification, peopleId and makeupId are null.
        return updateOutfitImage(id, skus, method, null, null, null);
    }

    @Override
    public Observable<Boolean> postCollocationCover(Integer id, Integer offset_x, Integer offset_y,
                                                    Integer crop_size, Integer rotation_offset) {
        // By position: id becomes peopleId, offset_x imageId, offset_y styleId, crop_size
        // clothesId and rotation_offset sizeId.
        return checkOutfit(id, offset_x, offset_y, crop_size, rotation_offset);
    }

    @Override
    public Observable<Boolean> savePicture(Bitmap bitmap, Integer mainColor, List<Integer> skus, Integer cropSize,
                                           Integer offsetX, Integer offsetY, Integer height) {
        // By position: mainColor becomes peopleId, skus clothIds, cropSize singleClothId, offsetX
        // classification, offsetY bodyId and height makeupId. A non-null cropSize therefore takes
        // the single-cloth post, and the save counter logic runs at this call.
        return saveOutfitCover(bitmap, mainColor, skus, cropSize, offsetX, offsetY, height);
    }

    @Override
    public Observable<Boolean> deleteUserOutfit(String id) {
        return verifyOutfit(id);
    }

    @Override
    public Observable<List<OutfitStylesCollocations>> getUserOutfit() {
        return getStyleCollocations();
    }

    @Override
    public Observable<List<OutfitAddedCloth>> getClothById(Integer categoryId) {
        return getAddedCloths(categoryId);
    }

    @Override
    public Observable<List<OutfitCategoryBean>> getAllOutfitCategories() {
        return outfitApi.getOutfitCategoryBeans();
    }
}
