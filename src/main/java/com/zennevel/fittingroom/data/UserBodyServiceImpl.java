/*
 * Provides the user's body data on top of the web service, with the current account and its
 * per-user cache as shared state. A prediction comes from the cache when one is stored, otherwise
 * from the server, and is then cached. Reading the body prefers the copy held on the account,
 * falls back to the server, and fills in display names for the face, hair and skin choices from
 * the head-image repo. Saving sends the body to the server, clears the account copy so the next
 * read goes to the server, stores the fresh result on the account, clears the user cache and posts
 * a UserBodyChanged event.
 */
package com.zennevel.fittingroom.data;

import com.google.gson.Gson;
import com.zennevel.fittingroom.data.event.UserBodyChanged;
import com.zennevel.fittingroom.data.internal.AbstractService;
import com.zennevel.fittingroom.data.internal.CurrentAccountInfo;
import com.zennevel.fittingroom.data.internal.model.account.AccountWrapper;
import com.zennevel.fittingroom.data.internal.model.userbody.UserBodyWrapper;
import com.zennevel.fittingroom.data.internal.util.Converter;
import com.zennevel.fittingroom.data.internal.util.Mapper;
import com.zennevel.fittingroom.data.internal.util.MapMerger;
import com.zennevel.fittingroom.data.internal.web.WebService;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDesc;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.service.HeadImageRepo;
import com.zennevel.fittingroom.domain.service.UserBodyService;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class UserBodyServiceImpl extends AbstractService implements UserBodyService {
    private CurrentAccountInfo currentAccountInfo;
    private HeadImageRepo headImageRepo;
    private EventBus eventBus;

    @Inject
    UserBodyServiceImpl(WebService webService,
                        CurrentAccountInfo currentAccountInfo,
                        HeadImageRepo headImageRepo,
                        EventBus eventBus) {
        super(webService);
        this.currentAccountInfo = currentAccountInfo;
        this.headImageRepo = headImageRepo;
        this.eventBus = eventBus;
    }

    @Override
    public Observable<UserBody> predictUserBody(BodyBasic bodyBasic, BodyDecor bodyDecor) {
        // The cache key is built from the toString() forms of both inputs, so inputs with equal
        // string forms share one cached prediction. Under concat, the server source is subscribed
        // only when the cache source completes without an item, and elementAt(0) keeps just the
        // first body. The cached result carries copies of the inputs, so later changes by the
        // caller do not alter it.
        String[] keySegs = new String[]{"predictUserBody", bodyBasic.toString(), bodyDecor.toString()};
        // Cached prediction first; otherwise ask the server and cache the result for a day
        return Observable.concat(
                currentAccountInfo.getUserCacheRepo().getAsObject(keySegs).map(o -> (UserBody) o),
                webService.predictBodyFeature(MapMerger.mergeMaps(Converter.toMap(bodyBasic), Converter.toMap(bodyDecor))).map(predictBodyFeatureResponse -> predictBodyFeatureResponse.toUserBody()
                        .setBodyBasic(new BodyBasic(bodyBasic))
                        .setBodyDecor(new BodyDecor(bodyDecor))).doOnNext(userBody -> currentAccountInfo.getUserCacheRepo().put(userBody, 86400, keySegs))
        ).elementAt(0).toObservable();
    }

    @Override
    public Observable<UserBody> saveUserBody(UserBody userBody) {
        // Every step below blocks, so this work runs on whichever thread subscribes.
        return Observable.create(subscriber -> {
            try {
                // Params are taken from the passed body before any account state is changed.
                Map<String, String> params = Mapper.toParams(userBody);
                Logger.e("fuckkk before"+new Gson().toJson(userBody.getBodyData()));
                currentAccountInfo.getCurrentAccount().account.setUserBody(userBody);
                Observable<UserBodyWrapper> observable;
                if (currentAccountInfo.getCurrentAccount().account.getUserBody()!=null){
                    observable = webService.saveUserBody(params);
                }else{
                    observable = webService.updateUserBody(params);
                }
                // This waits for the server reply. A failure throws into the catch, which leaves
                // the passed body set on the account and skips the refresh and the event.
                observable.blockingFirst();
                //清空账户里的信息
                currentAccountInfo.getCurrentAccount().account.setUserBody(null);;
                UserBody userBody1 = getUserBody().blockingFirst();
                currentAccountInfo.getCurrentAccount().account.setUserBody(userBody1);
                Logger.e("fuckkk  update"+new Gson().toJson(userBody1.getBodyData()));
                currentAccountInfo.notifyDataChanged();
                // The account wrapper is read before the user cache is cleared and is set back
                // straight after.
                AccountWrapper wrapper = currentAccountInfo.getCurrentAccount();
                currentAccountInfo.getUserCacheRepo().clear();
                currentAccountInfo.setCurrentAccount(wrapper);

                // The event is posted only after the account and cache are updated, so listeners
                // that read the body get the new one.
                eventBus.post(new UserBodyChanged());
                subscriber.onNext(userBody1);
                subscriber.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        });
    }

    @Override
    public Observable<UserBody> getUserBody() {
        // Reads the account copy first and the server copy second. Server errors are turned into
        // an empty stream, so the result can complete with no item. Whichever body wins is emitted
        // as a new UserBody copy.
        return Observable.concat(
                Observable.create(subscriber -> {
                    try {
                        UserBody userBody = currentAccountInfo.getCurrentAccount().account.getUserBody();
                        // A null body emits nothing, which makes concat move on to the server
                        // request.
                        if (userBody != null) subscriber.onNext(userBody);
                        subscriber.onComplete();
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                }),
                webService.requestUserBody().onErrorResumeNext(throwable -> {
                    throwable.printStackTrace();
                    return Observable.empty();
                }).map(userBodyWrapper -> (userBodyWrapper == null)?null:userBodyWrapper.toUserBody()).doOnNext(this::loadBodyDecorFeatureNames)
        ).elementAt(0).toObservable().map(userBody -> (userBody == null)?null:new UserBody(userBody));
    }

    /**
     * Runs the four head-image lookups together and blocks until all of them finish. The matching
     * names are written straight into the body's BodyDecor, so the caller's object is changed in
     * place.
     */
    final void loadBodyDecorFeatureNames(UserBody userBody) {
        if (userBody != null && userBody.getBodyDecor() != null) {
            BodyDecor bodyDecor = userBody.getBodyDecor();
            Observable.merge(
                    headImageRepo.getFaceShapes(bodyDecor),
                    headImageRepo.getHairColors(bodyDecor),
                    headImageRepo.getHairStyles(bodyDecor),
                    headImageRepo.getSkinColors(bodyDecor)
            ).blockingSubscribe(headImageBundle -> {
                List<HeadImage> headImageList = headImageBundle.getItems();
                // The kind of each bundle is taken from its first item, and that kind decides
                // which decor field gets the name.
                switch (headImageList.get(0).getType()) {
                    case FACE_SHAPE:
                        bodyDecor.setFaceShapeName(getBodyDecorFeatureName(headImageList, bodyDecor.getFaceShape()));
                        break;
                    case HAIR_COLOR:
                        bodyDecor.setHairColorName(getBodyDecorFeatureName(headImageList, bodyDecor.getHairColor()));
                        break;
                    case HAIR_STYLE:
                        bodyDecor.setHairStyleName(getBodyDecorFeatureName(headImageList, bodyDecor.getHairStyle()));
                        break;
                    case SKIN_COLOR:
                        bodyDecor.setSkinColorName(getBodyDecorFeatureName(headImageList, bodyDecor.getSkinColor()));
                        break;
                }
            }, throwable -> {
            });
        }
    }

    /**
     * This is a linear search where the first item whose value equals target wins. For example,
     * with items of value 1 to 4 and a target of 5, it returns null.
     */
    private String getBodyDecorFeatureName(List<HeadImage> headImages, int target) {
        for (HeadImage headImage : headImages) {
            if (headImage.getValue() == target) return headImage.getDesc();
        }
        return null;
    }

    @Override
    public Observable<BodyDesc> getDefaultBodyDesc() {
        // A fixed set of basic and decor values is placed on a BodyDesc from BodyDesc.obtain(),
        // built anew on each subscription.
        return Observable.create(subscriber -> {
            try {
                BodyDesc bodyDesc = BodyDesc.obtain();
                BodyBasic bodyBasic = new BodyBasic()
                        .setHeight(165)
                        .setWeight(48)
                        .setBustGirth(75)
                        .setBreastDiff("B");
                BodyDecor bodyDecor = new BodyDecor()
                        .setFaceShape(5)
                        .setHairColor(5)
                        .setHairStyle(18)
                        .setSkinColor(1);
                bodyDesc.setBasic(bodyBasic).setDecor(bodyDecor);
                subscriber.onNext(bodyDesc);
                subscriber.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        });
    }

    @Override
    public Observable<UserBody> resetBodyData() {
        // Copies the current body with its body data cleared and sends it through saveUserBody.
        // The reset therefore gets the same server call, account refresh, cache clear and change
        // event.
        return saveUserBody(new UserBody(currentAccountInfo.getCurrentAccount().account.getUserBody()).setBodyData(null));
    }
}
