/*
 * Serves six head-option lists as Bundles of HeadImage, each fetched from the REST service and
 * converted with the matching HeadImage type. Five methods read the session cache first and fall
 * back to the network, caching what the network returns. getHeadImageFront reads no cache and
 * always makes the request. Where a request sends BodyDecor fields, the cache key is built from
 * those fields, so a change in any of them misses the cache.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.domain.executor.HeadImageApi;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.common.Bundle;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HeadImageRepositoryImpl implements HeadImageApi {
    private ApiService fittingApi;
    private AccountManager dataManager;

    @Inject
    public HeadImageRepositoryImpl(ApiService fittingApi, AccountManager dataManager) {
        this.fittingApi = fittingApi;
        this.dataManager = dataManager;
    }

    @Override
    public Observable<Bundle<HeadImage>> getHeadImageFront(BodyDecor bodyDecor) {
        String cacheKey = "HairStyles" + bodyDecor.getFaceShape() + "_" + bodyDecor.getSkinColor() + "_" + bodyDecor.getHairColor();
        return fittingApi.getFaceTipsHairColorSkinFace(bodyDecor.getHairColor(), bodyDecor.getSkinColor(), bodyDecor.getFaceShape())
                .map(wrapper -> wrapper.toHeadImageBundle(HeadImage.Type.HAIR_STYLE));
    }

    @Override
    public Observable<Bundle<HeadImage>> getHeadImageLeft(BodyDecor bodyDecor) {
        // The key holds the three fields sent with the request: face shape A, hair style B and
        // hair colour C give SkinColorsA_B_C, one entry per combination.
        String cacheKey = "SkinColors" + bodyDecor.getFaceShape() + "_" + bodyDecor.getHairStyle() + "_" + bodyDecor.getHairColor();

        // concat subscribes to the network only if the cache source completes without an item.
        // elementAt(0) keeps the first item and disposes the rest, so a cache hit skips the
        // request. If both sources end empty, the result completes with no item.
        return Observable.concat(
                dataManager.getSession().getObject(cacheKey).map(r -> (Bundle<HeadImage>) r),
                fittingApi.getFaceTipsHairColorHairFace(bodyDecor.getHairColor(), bodyDecor.getHairStyle(), bodyDecor.getFaceShape())
                .map(wrapper -> wrapper.toHeadImageBundle(HeadImage.Type.SKIN_COLOR))
                .doOnNext(headImageBundle -> {
                    // Stored with an expiry of 300, well below the 86400 used for face materials.
                    dataManager.getSession().putObject(headImageBundle, 300, cacheKey);
                })).elementAt(0).toObservable();
    }

    @Override
    public Observable<Bundle<HeadImage>> getHeadImageRight(BodyDecor bodyDecor) {
        // Same scheme as getHeadImageLeft, keyed on hair style, skin colour and hair colour.
        String cacheKey = "FaceShapes" + bodyDecor.getHairStyle() + "_" + bodyDecor.getSkinColor() + "_" + bodyDecor.getHairColor();

        return Observable.concat(
                dataManager.getSession().getObject(cacheKey).map(r -> (Bundle<HeadImage>) r),
                fittingApi.getFaceTipsHairColorSkinHair(bodyDecor.getHairColor(), bodyDecor.getSkinColor(), bodyDecor.getHairStyle())
                .map(wrapper -> wrapper.toHeadImageBundle(HeadImage.Type.FACE_SHAPE))
                .doOnNext(headImageBundle -> {
                    dataManager.getSession().putObject(headImageBundle, 300, cacheKey);
                })).elementAt(0).toObservable();
    }

    @Override
    public Observable<Bundle<HeadImage>> getHeadImageTop(BodyDecor bodyDecor) {
        // Fixed key, since the request takes no BodyDecor field, so one entry serves every decor.
        String cacheKey = "Glass";
        return Observable.concat(
                dataManager.getSession().getObject(cacheKey).map(r -> (Bundle<HeadImage>) r),
                fittingApi.getGlassFaceTips()
                .map(wrapper -> wrapper.toHeadImageBundle(HeadImage.Type.GLASS))
                .doOnNext(headImageBundle -> {
                    dataManager.getSession().putObject(headImageBundle, 300, cacheKey);
                })).elementAt(0).toObservable();
    }

    @Override
    public Observable<Bundle<HeadImage>> getHeadImageBottom(BodyDecor bodyDecor) {
        // Fixed key for the same reason as Glass.
        String cacheKey = "MakeUp";
        return Observable.concat(
                dataManager.getSession().getObject(cacheKey).map(r -> (Bundle<HeadImage>) r),
                fittingApi.getMakeUpFaceTips()
                .map(wrapper -> wrapper.toHeadImageBundle(HeadImage.Type.MAKEUP))
                .doOnNext(headImageBundle -> {
                    dataManager.getSession().putObject(headImageBundle, 300, cacheKey);
                })).elementAt(0).toObservable();
    }

    @Override
    public Observable<Bundle<HeadImage>> getHeadImageBack(BodyDecor bodyDecor) {
        // Keyed on face shape, skin colour and hair style, the fields sent with this request.
        String cacheKey = "HairColors" + bodyDecor.getFaceShape() + "_" + bodyDecor.getSkinColor() + "_" + bodyDecor.getHairStyle();

        return Observable.concat(
                dataManager.getSession().getObject(cacheKey).map(r -> (Bundle<HeadImage>) r),
                fittingApi.getFaceTipsHairSkinFace(bodyDecor.getHairStyle(), bodyDecor.getSkinColor(), bodyDecor.getFaceShape())
                .map(wrapper -> wrapper.toHeadImageBundle(HeadImage.Type.HAIR_COLOR))
                .doOnNext(headImageBundle -> {
                    dataManager.getSession().putObject(headImageBundle, 300, cacheKey);
                })).elementAt(0).toObservable();
    }
}
