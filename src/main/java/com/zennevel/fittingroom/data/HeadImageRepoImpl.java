/*
 * Serves the lists of head-image options a user can choose from (hair styles, hair colors, skin
 * colors and face shapes), checking a per-user cache before the web service. Each method builds a
 * cache key from the three BodyDecor attributes other than the one being listed. It concatenates
 * the cache lookup with a web query and keeps only the first element emitted. A bundle fetched
 * from the web is written back to the user's cache under the same key.
 */
package com.zennevel.fittingroom.data;

import com.zennevel.fittingroom.data.internal.CurrentAccountInfo;
import com.zennevel.fittingroom.data.internal.web.WebService;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.service.HeadImageRepo;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HeadImageRepoImpl implements HeadImageRepo {

    private WebService webService;
    private CurrentAccountInfo currentAccountInfo;

    @Inject
    public HeadImageRepoImpl(WebService webService, CurrentAccountInfo currentAccountInfo) {
        this.webService = webService;
        this.currentAccountInfo = currentAccountInfo;
    }

    @Override
    public Observable<Bundle<HeadImage>> getHairStyles(BodyDecor bodyDecor) {
        // The key omits the current hair style, so bundles are shared across styles. For example,
        // face shape A, skin color B and hair color C give "HairStylesA_B_C", with no separator
        // after the prefix.
        String key = "HairStyles" + bodyDecor.getFaceShape() + "_" + bodyDecor.getSkinColor() + "_" + bodyDecor.getHairColor();
        // concat subscribes to the web query only after the cache observable completes, so a cache
        // that completes empty falls through to the network. elementAt(0) then disposes after the
        // first item, so a cache hit never starts the web query. An error from the cache stops the
        // chain without trying the web.
        return Observable.concat(currentAccountInfo.getUserCacheRepo().getAsObject(key).map(o -> {
                    // Only this method logs the cached bundle, and it does so at error level via
                    // Logger.e on every cache hit.
                    Logger.e(((Bundle<HeadImage>) o).toString());
                    // This cast is unchecked, so a cached object of another type under this key
                    // fails here with a ClassCastException, delivered as an error.
                    return (Bundle<HeadImage>) o;
                }),
                webService.queryHairStyles(bodyDecor.getHairColor(), bodyDecor.getSkinColor(), bodyDecor.getFaceShape()).map(headImagesWrapper -> headImagesWrapper.toHeadImageBundle(HeadImage.Type.HAIR_STYLE))
                        .doOnNext(headImageBundle -> currentAccountInfo.getUserCacheRepo().put(headImageBundle, 24 * 60 * 60, key))


        ).elementAt(0).toObservable();
    }

    /**
     * Uses the same cache-then-web pattern as getHairStyles.
     */
    @Override
    public Observable<Bundle<HeadImage>> getHairColors(BodyDecor bodyDecor) {
        // The key leaves out hair color, for example "HairColorsA_B_S" for face shape A, skin
        // color B and hair style S.
        String key = "HairColors" + bodyDecor.getFaceShape() + "_" + bodyDecor.getSkinColor() + "_" + bodyDecor.getHairStyle();
        // Web results are cached with a lifetime of 24*60*60 = 86400, one day counted in seconds.
        return Observable.concat(currentAccountInfo.getUserCacheRepo().getAsObject(key).map(o -> (Bundle<HeadImage>) o),
                webService.queryHairColors(bodyDecor.getHairStyle(), bodyDecor.getSkinColor(), bodyDecor.getFaceShape()).map(headImagesWrapper -> headImagesWrapper.toHeadImageBundle(HeadImage.Type.HAIR_COLOR))
                        .doOnNext(headImageBundle -> currentAccountInfo.getUserCacheRepo().put(headImageBundle, 24 * 60 * 60, key))


        ).elementAt(0).toObservable();
    }

    @Override
    public Observable<Bundle<HeadImage>> getSkinColors(BodyDecor bodyDecor) {
        // The key leaves out skin color; the web query takes hair color, hair style and face
        // shape, in an order different from the key's.
        String key = "SkinColors" + bodyDecor.getFaceShape() + "_" + bodyDecor.getHairStyle() + "_" + bodyDecor.getHairColor();
        return Observable.concat(currentAccountInfo.getUserCacheRepo().getAsObject(key).map(o -> (Bundle<HeadImage>) o),
                webService.querySkinColors(bodyDecor.getHairColor(), bodyDecor.getHairStyle(), bodyDecor.getFaceShape()).map(headImagesWrapper -> headImagesWrapper.toHeadImageBundle(HeadImage.Type.SKIN_COLOR))
                        .doOnNext(headImageBundle -> currentAccountInfo.getUserCacheRepo().put(headImageBundle, 24 * 60 * 60, key))


        ).elementAt(0).toObservable();
    }

    /**
     * Uses the same cache-then-web pattern as getHairStyles.
     */
    @Override
    public Observable<Bundle<HeadImage>> getFaceShapes(BodyDecor bodyDecor) {
        // The key leaves out face shape and starts with hair style, unlike the other three keys,
        // which start with face shape.
        String key = "FaceShapes" + bodyDecor.getHairStyle() + "_" + bodyDecor.getSkinColor() + "_" + bodyDecor.getHairColor();
        return Observable.concat(currentAccountInfo.getUserCacheRepo().getAsObject(key).map(o -> (Bundle<HeadImage>) o),
                webService.queryFaceShapes(bodyDecor.getHairColor(), bodyDecor.getSkinColor(), bodyDecor.getHairStyle()).map(headImagesWrapper -> headImagesWrapper.toHeadImageBundle(HeadImage.Type.FACE_SHAPE))
                        .doOnNext(headImageBundle -> currentAccountInfo.getUserCacheRepo().put(headImageBundle, 24 * 60 * 60, key))


        ).elementAt(0).toObservable();
    }
}
