/*
 * Serves the user's body model: it predicts one from basic and decor inputs, saves edits to the
 * server, reads the model back and handles body evaluations. Reads use Observable.concat followed
 * by elementAt(0). A later source is therefore subscribed only when every earlier one completes
 * without emitting, and the first value wins. Saving blocks inside Observable.create on the server
 * save, then on repeated server reads until the face rebuild ends. It then stores the result on
 * the current account, clears the session and posts a BooleanHolder on the EventBus. Because of
 * these blocking calls, the subscribing thread waits for the network.
 */
package com.zennevel.fittingroom.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zennevel.fittingroom.data.event.BooleanHolder;
import com.zennevel.fittingroom.data.internal.util.RequestParamUtils;
import com.zennevel.fittingroom.data.internal.util.ModelMapper;
import com.zennevel.fittingroom.data.internal.util.MapMerger;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.internal.BaseRepository;
import com.zennevel.fittingroom.data.internal.model.account.AccountWrapper;
import com.zennevel.fittingroom.data.internal.model.account.UpdateAccountBody;
import com.zennevel.fittingroom.data.internal.model.userbody.UserBodyWrapper;
import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.util.FileUtils;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.executor.HeadImageApi;
import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDesc;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyEvaluation;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyEvaluationOption;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.text.Md5Util;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Created through the package-private constructor, by injection or by UserBodyRepositoryFactory;
 * server calls go through the webService handed to BaseRepository.
 */
@Singleton
public class UserBodyRepository extends BaseRepository implements BodyMeasureApi {
    Object lock = new Object();
    private AccountManager accountStore;
    private HeadImageApi headImageRepository;
    private EventBus eventBus;
    private Context context;


    @Inject
    UserBodyRepository(ApiService webService, AccountManager accountManager, HeadImageApi headImageRepository, EventBus eventBus, Context context) {
        super(webService);
        accountStore = accountManager;
        this.headImageRepository = headImageRepository;
        this.eventBus = eventBus;
        this.context = context;
    }

    /**
     * Cache key parts are "predictUserBody" plus the toString of both inputs, so inputs with
     * matching toString share one prediction. A session hit ends the concat before the server
     * source is subscribed. A server result gets copies of the inputs attached and is stored in
     * the session for 86400 (60 * 60 * 24). If neither source emits, the result completes empty.
     */
    @Override
    public Observable<UserBody> saveBodyInfo(BodyBasic basic, BodyDecor decor) {
        final String key1 = "predictUserBody";
        final String basicStr = basic.toString();
        final String decorStr = decor.toString();
        return Observable.concat(
                accountStore.getSession().getObject(key1, basicStr, decorStr).map(o -> (UserBody) o),
                webService.getPredefinedBodyModel(
                        MapMerger.mergeMaps(
                                RequestParamUtils.buildBasicParams(basic),
                                RequestParamUtils.buildDecorParams(decor)))
                        .map(user -> user.toUserBody()
                                .setBodyBasic(new BodyBasic(basic))
                                .setBodyDecor(new BodyDecor(decor)))
                        .doOnNext(user -> accountStore.getSession().putObject(user, 60 * 60 * 24, key1, basicStr, decorStr)))
                .elementAt(0)
                .toObservable();
    }

    @Override
    public Observable<UserBody> updateUserBody(UserBody userBody) {
        return updateUserBodyWithFlag(userBody, false);
    }

    /**
     * isLogin true skips the account update that syncs the measurement time; false sends it first.
     */
    @SuppressLint("CheckResult")
    @Override
    public Observable<UserBody> updateUserBodyWithFlag(UserBody userBody, boolean isLogin) {
        Log.i("ysz", "!!! saveUserBody");
        return Observable.create(e -> {
            try {
                // The account update is not awaited; cacheCustomer runs whenever its response
                // arrives, possibly after this observable has completed. Its failure (a save
                // cancelled as the page closes) is only printed.
                if (!isLogin) {
                    // 测量时将测量时间同步到个人信息
                    String format = dateFormat.format(new Date());
                    webService.updateAccount(new UpdateAccountBody(format)).subscribe(customer -> cacheCustomer(customer), Throwable::printStackTrace);
                }

                Map<String, String> bodyDetailParams = ModelMapper.buildUserBodyParams(userBody);
                // Blocks until the save responds; a failure, or a response with no items, throws
                // into the catch below and ends this observable with an error.
                webService.saveUserBodyDetail(bodyDetailParams).blockingFirst();


                // getUserBodyByFlag(true) skips the account copy, so this always reads the server
                // profile; an empty server result makes blockingFirst throw.
                UserBody body = getUserBodyByFlag(true).blockingFirst();
                boolean faceRebuilding = body.getFaceBuildStatus().isFaceRebuilding();
                // Polls until the server reports that the face rebuild has finished, waiting 200
                // ms before each further read; the subscribing thread stays blocked throughout.
                while (faceRebuilding) {
                    body = getUserBodyByFlag(true).delay(200, TimeUnit.MILLISECONDS).blockingFirst();
                    faceRebuilding = body.getFaceBuildStatus().isFaceRebuilding();
                }

                accountStore.getCurrentAccount().account.setUserBody(body);
                accountStore.saveCurrentAccount();
                // The current account wrapper is read before the session is cleared and set again
                // afterwards, so it remains current across the clear.
                AccountWrapper currentAccount = accountStore.getCurrentAccount();
                accountStore.getSession().clear();
                accountStore.setCurrentAccount(currentAccount);
                // BooleanHolder subscribers are notified only after the account holds and has
                // persisted the new body.
                eventBus.post(new BooleanHolder());

                e.onNext(body);
                e.onComplete();
            } catch (Exception exception) {
                exception.printStackTrace();
                e.tryOnError(exception);
            }
        });
    }

    /**
     * getCache true makes the read skip the account copy and use the server only; false tries the
     * account first.
     */
    @Override
    public Observable<UserBody> getUserBodyByFlag(boolean getCache){
        return getUserBodyWithFlags(getCache,false);
    }

    @Override
    public Observable<UserBody> getUserBody() {
        // A response that is not a UserBodyWrapper fails the cast and reaches the subscriber as an
        // error.
        return webService.getUserBodyDetail().map(new Function<Object, UserBody>() {
            @Override
            public UserBody apply(Object o) throws Exception {
                return ((UserBodyWrapper) o).toUserBody();
            }
        });
    }

    @Override
    public Observable<UserBody> getUserBodyWithFlags(boolean getCache, boolean isLogin) {
        Observable<UserBody> ob1;
        if (getCache) {
            ob1 = Observable.empty();
        } else {
            // Emits the body already held on the current account. It completes empty when there is
            // no account or no body, letting the concat fall through to the server.
            ob1 = Observable.create(e -> {
                UserBody userBody = null;
                try {
                    AccountWrapper account = accountStore.getCurrentAccount();
                    if (account != null) {
                        userBody = account.account.getUserBody();
                    }
                    if ((userBody != null)) {
                        // Any exception here, including one from this log line, goes to onError,
                        // which ends the concat without trying the server.
                        Log.i("ysz", "1 userMakeUpInfo->url: " + userBody.getUserMakeUpInfo().getUrl());
                        e.onNext(userBody);
                    }

                    e.onComplete();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    e.onError(exception);
                }
            });
        }
        Observable<UserBody> ob2 = webService.getUserProfileDetail()
                .onErrorResumeNext((Throwable e) -> {
                    CrashReport.postCatchedException(BuglyException.createWithCause("webService.requestUserBody failed", e));
                    e.printStackTrace();
                    return Observable.empty();
                })
                .flatMap(userBodyWrapper -> {
                    // 假如响应错误的话上面的onErrorResumeNext不发射数据; userBodyWrapper == null时这里也不发射数据.
                    if (userBodyWrapper == null){
                        return Observable.<UserBody>empty();
                    }
                    if (userBodyWrapper.getBodyDetail() != null) {
                        try {
                            // A conversion failure, or one from the log line below, is reported
                            // with the wrapper as JSON and falls through to the empty result.
                            final UserBody userBody = userBodyWrapper.getBodyDetail().toUserBody();
                            Log.i("ysz", "2 userMakeUpInfo->url: " + userBody.getUserMakeUpInfo().getUrl());
                            return Observable.just(userBody);
                        } catch (Exception e) {
                            CrashReport.postCatchedException(BuglyException.createWithCause("[toUserBody failed] userBodyWrapper : " + (new Gson()).toJson(userBodyWrapper), e));
                            e.printStackTrace();
                        }
                    }
                    return Observable.<UserBody>empty();
                })
                .doOnNext(new Consumer<UserBody>() {
                    @Override
                    public void accept(UserBody userBody) throws Exception {
                        Log.i("ysz", "loadBodyDecorFeatureNames");
                    }
                });
        // Takes the first body from the account copy or, failing that, the server; if neither
        // emits, the result completes empty. Each emitted body is handed on as a new UserBody
        // built from it, not the instance held on the account.
        return Observable.concat(
                ob1,
                ob2
        ).elementAt(0)
                .toObservable()
                .map(b -> b == null ? null : new UserBody(b));
    }


    private void downloadDecorImage(String postUrl) {
        try {
            // The file is named from Md5Util.md5 of the URL plus ".png" in the app files
            // directory, so a URL already saved is not fetched again. Glide's get() blocks until
            // the bitmap loads; load failures arrive as ExecutionException and are only printed.
            String filename = Md5Util.md5(postUrl) + ".png";
            File file = new File(context.getFilesDir(), filename);
            if (file.exists()) {
                return;
            }
            Bitmap postImage = Glide.with(context).load(postUrl)
                    .asBitmap().into(-1, -1).get();
            FileUtils.saveBitmapAsPng(postImage, file.getAbsolutePath());
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }


    private void saveOriginalFace(String faceImage) {
        try {
            // Writes to the fixed name ori_face.png, replacing the earlier face image on each
            // call.
            File file = new File(context.getFilesDir(), "ori_face.png");
            Bitmap bitmap = Glide.with(context).load(faceImage)
                    .asBitmap().into(-1, -1).get();
            FileUtils.saveBitmapAsPng(bitmap, file.getAbsolutePath());
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }


    /**
     * Formats the measurement time in the device's default time zone, with hours on a 24-hour
     * clock.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Runs on the account-update response. It copies medel_update_time onto the current account
     * and keeps the customer in the session under "getCustomer" for 86400 (60 * 60 * 24).
     */
    private void cacheCustomer(Customer customer) {
        accountStore.getCurrentAccount().getAccount().setMedel_update_time(customer.medel_update_time);
        String key = "getCustomer";
        accountStore.getSession().putObject(customer, 60 * 60 * 24, key);
    }

    /**
     * Requests the four head image lists at once and blocks until all of them finish. Each
     * bundle's kind is taken from its first item, and the decor value is looked up among that
     * bundle's items to set the matching name. An exception inside the consumer, such as one from
     * an empty list, also lands in the ignoring handler and stops the remaining bundles.
     */
    private void loadDecorFeatureNames(UserBody userBody) {
        if (userBody != null && userBody.getBodyDecor() != null) {
            BodyDecor decor = userBody.getBodyDecor();
            Observable.merge(
                    headImageRepository.getHeadImageRight(decor),
                    headImageRepository.getHeadImageBack(decor),
                    headImageRepository.getHeadImageFront(decor),
                    headImageRepository.getHeadImageLeft(decor)
            ).blockingSubscribe(
                    new Consumer<Bundle<HeadImage>>() {
                        @Override
                        public void accept(Bundle<HeadImage> headImageEntityBundle) throws Exception {
                            List<HeadImage> items = headImageEntityBundle.getItems();
                            switch (items.get(0).getType()) {
                                case FACE_SHAPE:
                                    decor.setFaceShapeName(findDescByValue(items, decor.getFaceShape()));
                                    break;
                                case SKIN_COLOR:
                                    decor.setSkinColorName(findDescByValue(items, decor.getSkinColor()));
                                    break;
                                case HAIR_COLOR:
                                    decor.setHairColorName(findDescByValue(items, decor.getHairColor()));
                                    break;
                                case HAIR_STYLE:
                                    decor.setHairStyleName(findDescByValue(items, decor.getHairStyle()));
                                    break;
                            }
                        }
                    },
                    e -> {
                        // ignore errors
                    }
            );
        }
    }

    /**
     * Returns the desc of the first item whose value matches, or null if none do; for items valued
     * 1, 5, 9 and value 5 it returns the second item's desc.
     */
    private String findDescByValue(List<HeadImage> items, int value) {
        for (HeadImage item : items) {
            if (item.getValue() == value) {
                return item.getDesc();
            }
        }
        return null;
    }

    @Override
    public Observable<BodyDesc> getBodyDesc() {
        // Emits a fixed default description, built fresh on each subscription; none of its values
        // come from the account or the server.
        return Observable.create(emitter -> {
            try {
                BodyDesc desc = BodyDesc.obtain();

                BodyBasic basic = new BodyBasic()
                        .setHeight(165)
                        .setWeight(48)
                        .setBustGirth(75)
                        .setBreastDiff("B");

                BodyDecor decor = new BodyDecor()
                        .setFaceShape(5)
                        .setHairColor(5)
                        .setHairStyle(16)
                        .setSkinColor(1);

                desc.setBasic(basic)
                        .setDecor(decor);
                emitter.onNext(desc);
                emitter.onComplete();
            } catch (Exception e) {
                CrashReport.postCatchedException(BuglyException.createWithCause("getDefaultBodyDesc error", e));
                e.printStackTrace();
                emitter.onError(e);
            }
        });
    }

    @Override
    public Observable<UserBody> getLatestUserBody() {
        // The current account is read when this method is called, not on subscribe. The copy has
        // its body data set to null before going through updateUserBody, which also syncs the
        // measurement time.
        return updateUserBody(
                new UserBody(accountStore.getCurrentAccount().account.getUserBody())
                        .setBodyData(null));
    }

    @Override
    public Observable<BodyEvaluation> getBodyEvaluation() {
        return webService.getBodyEvaluation();
    }

    @Override
    public Observable<EmptyResult> submitBodyEvaluation(BodyEvaluation evalution) {
        // Flattens the four option lists, in the order proportion, detail, body_type, BMI, into
        // one title-to-default_option map. A title repeated in a later list overwrites the earlier
        // entry, so a title in both detail and BMI keeps the BMI value. This runs when the method
        // is called, so a null list throws before any Observable is returned.
        BodyEvaluationOption option = new BodyEvaluationOption();
        option.user_option = new HashMap<>();
        BodyEvaluation.ReportBean.OptionsBean optionsBean = evalution.report.options;
        for (BodyEvaluation.ReportBean.BodyOption item : optionsBean.proportion) {
            option.user_option.put(item.title, item.default_option);
        }
        for (BodyEvaluation.ReportBean.BodyOption item : optionsBean.detail) {
            option.user_option.put(item.title, item.default_option);
        }
        for (BodyEvaluation.ReportBean.BodyOption item : optionsBean.body_type) {
            option.user_option.put(item.title, item.default_option);
        }
        for (BodyEvaluation.ReportBean.BodyOption item : optionsBean.BMI) {
            option.user_option.put(item.title, item.default_option);
        }
        return webService.submitBodyReport(option);
    }
}
