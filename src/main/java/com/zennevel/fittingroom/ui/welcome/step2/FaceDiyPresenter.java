/*
 * Runs the face customisation screen. init loads the user body, downloads the face and caches it
 * both plain and with makeup, then composes the first body image layer for the view. Body and
 * decoration edits are written into the held UserBody and saved through SaveUserBody, and isSave
 * stays true until a save succeeds or fails. updateFace rebuilds the cached face images when the
 * face flag is set and then redraws the body image. setView must be called before any method that
 * touches the view, and most methods expect mUserBody to be loaded already.
 */
package com.zennevel.fittingroom.ui.welcome.step2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.zennevel.base.update2.Logger;
import com.zennevel.base.image.ImageConfig;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.util.RxTransformers;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.data.event.BooleanHolder;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.rebuild.task.FetchFaceRebuildStatus;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.usecase.body.GetUserBody;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.util.FaceBitmapCache;
import com.zennevel.fittingroom.util.MakeUpUtils;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FaceDiyPresenter implements FaceDiyContract.Presenter {

    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    SaveUserBody saveUserBody;
    @Inject
    GetFlaggedUserBody getUserBody;
    @Inject
    EventBus mEventBus;
    @Inject
    FetchFaceRebuildStatus mGetFaceRebuildStatus;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    GetUserBody fetchBody;
    /**
     * The body being edited. It is null until init's load succeeds or setUserBody is called, and
     * onSaveUserBody replaces it with the saved copy.
     */
    private UserBody mUserBody;
    private FaceDiyContract.View mView;
    private boolean isEditMode;
    /**
     * Callers set this before a save, and both save paths reset it to false in their success and
     * failure callbacks.
     */
    private boolean isSave;
    /**
     * When true, updateFace rebuilds the face images and loadimage saves the decoration instead of
     * drawing.
     */
    private boolean isFaceChanged = false;
    /**
     * Chooses theme makeup over the user's own makeup in updateFace; it is cleared after every
     * run, whether the run succeeds or fails.
     */
    private boolean isSkinColorChanged = false;

    @Inject
    public FaceDiyPresenter() {
    }


    @Override
    public void setView(FaceDiyContract.View view) {
        mView = view;
    }

    @Override
    public void updateSensorFaceRebuildStatus() {
        // When the status arrives, the account is read synchronously, and analytics gets the body,
        // the rebuild flag and whether the account is not anonymous.
        mGetFaceRebuildStatus.execute(faceRebuildStatusInfo -> {
            Account account = getCurrentAccount.executeSync();
            AnalyticsUtil.setBodyProfile(getUserBody(),
                    faceRebuildStatusInfo.isFaceRebuilded(),
                    !(account instanceof AnonymousAccount));
        });
    }

    @Override
    public void test() {
        fetchBody.execute(new Consumer<UserBody>() {
            @Override
            public void accept(UserBody userBody) throws Exception {
                Log.i("ysz", "userBody" + userBody);
            }
        });
    }


    /**
     * Blocks its thread until the download finishes, so it must not run on the main thread; init
     * calls it on the io scheduler. A failed download throws ExecutionException out of the get
     * call.
     */
    public void downloadHeadImage(Context context, UserBody userBody) throws ExecutionException, InterruptedException {
        Logger.info("**down start @" + Thread.currentThread());
        String headUrl = userBody.getUserMakeUpInfo().getUrl();
        Bitmap bitmap;
        // URLs containing "oss" get a query appended that asks for the image in webp format.
        if (headUrl.contains("oss")) {
            headUrl = headUrl + "?x-oss-process=image/format,webp";
        }
        bitmap = Glide.with(AppApplication.getContext()).load(headUrl).asBitmap().into(-1, -1).get();
        Logger.info("**down ori fin");
        FaceBitmapCache.getInstance(context).setOriFace(bitmap);
        Logger.info("**down ori set fin");
        // The makeup info and parameters come from mUserBody, not from the userBody argument; in
        // init they are the same object because mUserBody was just assigned.
        bitmap = MakeUpUtils.applyMakeUp(bitmap, getUserBody().getUserMakeUpInfo(), getUserBody().getBodyDecor().getMakeUpParams());
        Logger.info("**down ori set loadNewFin");
        FaceBitmapCache.getInstance(context).setMakeupFace(bitmap);
        Logger.info("**down makeup set fin");
    }

    /**
     * Shows progress, loads the user body, then downloads the face and composes the first body
     * image layer. The dialog is hidden by the layer-image callbacks or when a step fails.
     */
    @SuppressLint("CheckResult")
    @Override
    public void init(Context context) {
        // Every success and failure path below hides this dialog again.
        mView.showProgressDialog();
        // The makeup options must be set before loadLayerImage is called below.
        synthesizeBitmap.setMakeupOptions(new ImageConfig()
                .setPaddingBottom("-2.0")
                .setPaddingTop("0.1")
                .setQuality(2));
        Log.i("ysz", "**init");

        // If loading the body fails, only the dialog is hidden and mUserBody stays as it was.
        fetchBody.getObservable()
                .compose(RxTransformers.transformerWithErrorHandling())
                .subscribe(new Consumer<UserBody>() {
                    @Override
                    public void accept(UserBody userBody) throws Exception {
                        Logger.info("**p1 updateViewUserBody" + Thread.currentThread());
                        // Stored before updateViewUserBody so the view can read it through
                        // getUserBody.
                        mUserBody = userBody;
                        mView.updateViewUserBody();

                        // download the head image off the main thread, then compose the body image
                        Observable.just("").subscribeOn(Schedulers.io()).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                Logger.info("p2 downloadBitmap" + Thread.currentThread());
                                downloadHeadImage(context, userBody);
                                // Only the first item of the image bundle is composed; an empty
                                // list throws here and ends in the error consumer above.
                                synthesizeBitmap.loadLayerImage(userBody.getBodyImageBundle().getItems().get(0).getImage()).execute(new Consumer<Bitmap>() {
                                    @Override
                                    public void accept(Bitmap bitmap) throws Exception {
                                        Logger.info("p3" + Thread.currentThread());
                                        mView.hideProgressDialog();
                                        mView.setImgBody(bitmap);
                                        mView.hideProgressDialog();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        mView.hideProgressDialog();
                                        mView.hideProgressDialog();
                                    }
                                });
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            AndroidSchedulers.mainThread().scheduleDirect(() -> mView.hideProgressDialog());
                        });
                    }
                }, throwable -> mView.hideProgressDialog());
    }

    @Override
    public void refreshBodyImage(UserBody userBody) {
        // Stops any layer load still running before starting the one for this body.
        synthesizeBitmap.cancel();
        loadimage(userBody);
    }

    private void loadimage(UserBody userBody) {
        // A null body is reported as a caught exception; nothing is drawn and the dialog is not
        // hidden here.
        if (userBody == null) {
            CrashReport.postCatchedException(BuglyException.create("loadimage userBody == null"));
        } else {
            // With the face flag set, this path saves the current decoration through
            // onBodyDecorChanged and draws nothing; the flag is not cleared here.
            if (getFaceChanged()) {
                onBodyDecorChanged(getUserBody().getBodyDecor());
            } else {
                // The body is posted to the event bus before drawing, so subscribers receive it
                // even if the layer load then fails.
                mEventBus.post(userBody);
                synthesizeBitmap.loadLayerImage(userBody.getBodyImageBundle().getItems().get(0).getImage()).execute(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        mView.setImgBody(bitmap);
                        mView.hideProgressDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideProgressDialog();
                    }
                });
            }
        }
    }

    @Override
    public UserBody getUserBody() {
        return mUserBody;
    }

    @Override
    public void setUserBody(UserBody userBody) {
        mUserBody = userBody;
    }

    @Override
    public void onSaveUserBody() {
        onSaveUserBody(true);
    }


    @Override
    public void onSaveUserBody(boolean native2backEnd) {
        // The flag only decides whether progress is shown; the save runs in both cases.
        if (native2backEnd) {
            mView.showProgressDialog();
        }

        saveUserBody.setUserBody(mUserBody)
                .execute(newUserBody -> {
                    setUserBody(newUserBody);
                    mView.onSaveUserBodySuccess();
                    setIsSave(false);
                }, throwable -> {
                    mView.hideProgressDialog();
                    setIsSave(false);
                }, () -> {
                });
    }

    @Override
    public void onGoNextSaveUserBody(BodyBasic bodyBasic) {
        // isSave is set here and again inside nextSaveUserBody, so it is true before the dialog
        // appears.
        setIsSave(true);
        mView.showProgressDialog();
        nextSaveUserBody(bodyBasic);
    }

    @Override
    public void onBodyDecorChanged(BodyDecor decor) {
        setIsSave(true);
        // Unlike onBodyBasicChanged, there is no null check here, so a body must already be
        // loaded.
        getUserBody().setBodyDecor(decor);
        onSaveUserBody();
    }

    @Override
    public void onBodyBasicChanged(BodyBasic body) {
        // Ignored until a body has been loaded.
        if (getUserBody() != null) {
            setIsSave(true);
            getUserBody().setBodyBasic(body);
            onSaveUserBody();
        }
    }

    private void nextSaveUserBody(BodyBasic bodyBasic) {
        setIsSave(true);
        // The returned body is passed to the view but never stored in mUserBody. On success the
        // dialog is hidden before the view is notified and before it moves to the next screen.
        mUserBody.setBodyBasic(bodyBasic);
        saveUserBody.setUserBody(mUserBody)
                .execute(newUserBody -> {
                    mView.hideProgressDialog();
                    mView.onUserBodyChanged(newUserBody);
                    mView.startMyMedelFragment();
                    setIsSave(false);
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.hideProgressDialog();
                    setIsSave(false);
                    mView.onGoNextSaveUserBodyFailed(throwable);
                }, () -> {
                });

    }

    @Override
    public boolean isEditMode() {
        return isEditMode;
    }

    @Override
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    @Override
    public void cancelSaveUserBody() {
        // Only the pending save is cancelled; isSave keeps whatever value it had.
        saveUserBody.cancel();
    }


    @Override
    public boolean getIsSave() {
        return isSave;
    }

    @Override
    public void setIsSave(boolean save) {
        isSave = save;
    }

    @Override
    public void onResume() {
        // The redraw goes through refreshBodyImage, so while the face flag is set this saves the
        // decoration instead of drawing.
        if (getUserBody() != null) {
            com.zennevel.fittingroom.domain.text.Logger.debug("onResume refreshBodyImage");
            refreshBodyImage(getUserBody());
        }
    }

    @Override
    public boolean getFaceChanged() {
        return isFaceChanged;
    }

    @Override
    public void setFaceChanged(boolean faceChanged) {
        isFaceChanged = faceChanged;
    }

    @Override
    public boolean isSkinColorChanged() {
        return isSkinColorChanged;
    }

    @Override
    public void setSkinColorChanged(boolean skinColorChanged) {
        isSkinColorChanged = skinColorChanged;
    }

    @SuppressLint("CheckResult")
    @Override
    public void updateFace(Activity activity) {
        // Nothing happens unless the face flag is set. The flag is cleared at once, so the redraw
        // in the success callback takes the drawing path.
        if (getFaceChanged()) {
            Context context = activity.getApplicationContext();
            setFaceChanged(false);
            // Fetch, cache the plain face, apply makeup and cache the result, all on the io
            // scheduler; the results are then handled on the main thread. Each map passes on
            // whatever the cache setter returns. activity must be a BaseActivity, because the
            // lifecycle binding cast fails otherwise.
            Observable.just(getUserBody().getUserMakeUpInfo().getUrl())
                    .observeOn(Schedulers.io())
                    .compose(((BaseActivity) activity).bindToLifecycle())
                    .map(url -> ImageLoader.fetchBitmap(url))
                    .map(bitmap -> FaceBitmapCache.getInstance(context).setOriFace(bitmap))
                    .map(bitmap -> isSkinColorChanged() ?
                            MakeUpUtils.applyThemeMakeUp(bitmap, getUserBody().getBodyDecor().getMakeUpParams())
                            : MakeUpUtils.applyMakeUp(bitmap, getUserBody().getUserMakeUpInfo(), getUserBody().getBodyDecor().getMakeUpParams()))
                    .map(bitmap -> FaceBitmapCache.getInstance(context).setMakeupFace(bitmap))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> {
                        // After the face images are rebuilt, the view is updated, the body image
                        // is redrawn and a BooleanHolder is posted.
                        setSkinColorChanged(false);
                        mView.updateViewUserBody();
                        refreshBodyImage(getUserBody());
                        mEventBus.post(new BooleanHolder());
                    }, e -> {
                        // On failure the skin flag is cleared too, so the next run uses the user's
                        // own makeup again.
                        setSkinColorChanged(false);
                        mView.hideProgressDialog();
                        e.printStackTrace();
                    });
        }
    }
}
