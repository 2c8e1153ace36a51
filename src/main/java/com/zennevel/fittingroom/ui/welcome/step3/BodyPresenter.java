/*
 * Drives the body-profile screen. It holds the current UserBody and a set of mode and progress
 * flags, and it links view events to asynchronous use cases that predict a body, save it, send an
 * enabled or disabled status and rebuild the face image. A body first comes from doPredict, which
 * stores the predicted result and hands it to refreshBodyImage. That method composes the layered
 * image and, while a face change is pending, feeds back into onBodyDecorChanged. The edit and
 * go-next paths set isSave before a request starts and clear it when the request ends. Most
 * callbacks drive the view directly, so setView must be called before any of them.
 */
package com.zennevel.fittingroom.ui.welcome.step3;

import android.app.Activity;
import android.content.Context;

import com.zennevel.base.image.ImageConfig;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.data.event.BooleanHolder;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.usecase2.LogoutUser;
import com.zennevel.fittingroom.domain.usecase2.UpdatePushSetting;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.rebuild.task.FetchFaceRebuildStatus;
import com.zennevel.fittingroom.domain.usecase.body.BuildUserBody;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.event.OnBodyInitEvent;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.util.FaceBitmapCache;
import com.zennevel.fittingroom.util.MakeUpUtils;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 体型信息页presenter
 */

public class BodyPresenter implements BodyContract.Presenter {

    /**
     * Builds a predicted UserBody from the BodyBasic and BodyDecor set on it; doPredict cancels
     * any earlier run before starting a new one.
     */
    @Inject
    BuildUserBody predictUserBody;
    /**
     * Composes the body image; refreshBodyImage replaces this reference with a fresh copy on every
     * call, so the instance held here changes after each refresh.
     */
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    /**
     * Shared by onSaveUserBody, nextSaveUserBody and onSkipSaveUserBody, each of which sets the
     * body on it right before execute.
     */
    @Inject
    SaveUserBody saveUserBody;
    /**
     * Run with setEnabled(true) when going next, and with setEnabled(false) when skipping before
     * the body was initialised.
     */
    @Inject
    UpdatePushSetting setBodyInitStatus;
    @Inject
    EventBus mEventBus;
    /**
     * Used only by updateSensorFaceRebuildStatus to feed the analytics body profile.
     */
    @Inject
    FetchFaceRebuildStatus mGetFaceRebuildStatus;
    @Inject
    LogoutUser setBodyFeatureInitStatus;
    /**
     * Read synchronously inside callbacks, both for the analytics profile and for the account
     * passed to proceed.
     */
    @Inject
    AccountUseCase2 getCurrentAccount;
    private BodyContract.View mView;
    /**
     * Null until set from outside or filled by the first successful prediction; a save through
     * onSaveUserBody replaces it with the returned body.
     */
    private UserBody mUserBody;
    /**
     * isSave is true while a save or the go-next status request is in flight, and both the success
     * and error branches of those requests reset it.
     */
    private boolean isEditMode, isBodyInitMode, isSave;
    /**
     * Cleared by init; onSkipSetBodyInitStatus sends no request of its own while this is true.
     */
    private boolean isBodyInit;
    /**
     * While true, every image load in loadimage, whether it succeeds or fails, calls
     * onBodyDecorChanged instead of hiding the progress dialog; updateFace clears it before its
     * own work.
     */
    private boolean isFaceChanged = false;
    /**
     * Selects the theme makeup branch in updateFace and is reset when that pipeline ends either
     * way.
     */
    private boolean isSkinColorChanged = false;
    private boolean isBodyRecommend;

    @Inject
    public BodyPresenter() {
    }

    @Override
    public void setView(BodyContract.View view) {
        this.mView = view;
    }

    @Override
    public void updateSensorFaceRebuildStatus() {
        // The account is read synchronously inside the callback, and any account that is not an
        // AnonymousAccount is reported to analytics as true.
        mGetFaceRebuildStatus.execute(faceRebuildStatusInfo -> {
            Account account = getCurrentAccount.executeSync();
            AnalyticsUtil.setBodyProfile(getUserBody(), faceRebuildStatusInfo.isFaceRebuilded(), account instanceof AnonymousAccount ? false : true);
        });
    }

    @Override
    public void init(Context context) {
        isBodyInit = false;
        if (isEditMode) mView.setBtnNextEnable(true);//编辑进来，默认可点击
        // Quality 1 is set on the interactor held now; refreshBodyImage later works on a copy and
        // sets quality 1 again, along with empty paddings.
        synthesizeBitmap.setMakeupOptions(new ImageConfig().setQuality(1));
    }

    @Override
    public void setBodyRecommend(boolean isBodyRecommend) {
        this.isBodyRecommend = isBodyRecommend;
    }

    @Override
    public boolean isBodyInit() {
        return isBodyInit;
    }

    @Override
    public void setBodyDecor(BodyDecor mBodyDecor) {
        // Only stored on the predictor for the next prediction; the held UserBody is not changed.
        predictUserBody.setBodyDecor(mBodyDecor);
    }

    @Override
    public void setBodyBasic(BodyBasic mBodyBasic) {
        predictUserBody.setBodyBasic(mBodyBasic);
    }

    @Override
    public void cancelPredict() {
        predictUserBody.cancel();
    }

    @Override
    public void refreshBodyImage(UserBody userBody) {
        // Cancels any composition still running, then swaps in a copy whose makeup options are
        // reset below before the new load starts.
        synthesizeBitmap.cancel();
        synthesizeBitmap = synthesizeBitmap.copy();
        synthesizeBitmap.getMakeupOptions().setPaddingBottom("").setPaddingTop("").setQuality(1);
        loadimage(userBody);
        // The image list reaches the view at once, without waiting for the asynchronous
        // composition started by loadimage.
        mView.setBodyImages(userBody.getBodyImageBundle().getItems());
    }

    /**
     * Composes the first image of the body's bundle. A null body is sent to the crash reporter as
     * a caught exception and nothing is loaded. The result and error handlers act the same way: a
     * pending face change re-runs the decor change, and otherwise the dialog is hidden.
     */
    private void loadimage(UserBody userBody) {
        if (userBody == null)
            CrashReport.postCatchedException(BuglyException.create("loadimage userBody == null"));
        else
            synthesizeBitmap.setLayerImage(userBody.getBodyImageBundle().getItems().get(0).getImage()).execute(bitmap -> {
                if (getFaceChanged()) {
                    onBodyDecorChanged(getUserBody().getBodyDecor());//换脸和肤色后，需要重新预测体型
                } else
                    mView.hideProgressDialog();
            }, e -> {
                if (getFaceChanged()) {
                    onBodyDecorChanged(getUserBody().getBodyDecor());//换脸和肤色后，需要重新预测体型
                } else
                    mView.hideProgressDialog();
            });
    }

    @Override
    public UserBody getUserBody() {
        return mUserBody;
    }

    @Override
    public void setUserBody(UserBody userBody) {
        this.mUserBody = userBody;
    }

    @Override
    public void onSaveUserBody() {
        onSaveUserBody(true);
    }

    @Override
    public void onSaveUserBody(boolean showDialog) {
        // Does not set isSave itself, but both outcomes reset it; on success the returned body
        // replaces mUserBody before the view is told.
        if (showDialog) mView.showProgressDialog();
        saveUserBody.setUserBody(mUserBody).execute(userBody -> {
            setUserBody(userBody);
            mView.onSaveUserBodySuccess();
            setIsSave(false);
        }, throwable -> {
            mView.hideProgressDialog();
            setIsSave(false);
        }, () -> {
        });
    }

    @Override
    public void onGoNextSaveUserBody(BodyBasic mBodyBasic) {
        // Both flags are set before the request and are cleared again if it fails.
        setIsSave(true);
        isBodyInit = true;
        mView.showProgressDialog();
        // The follow-up work runs in the completion callback: the body is saved with the given
        // BodyBasic and an OnBodyInitEvent is posted, while the dialog stays up until that save
        // ends.
        setBodyInitStatus.setEnabled(true).execute(nothing -> {
        }, throwable -> {
            mView.hideProgressDialog();
            setIsSave(false);
            isBodyInit = false;
        }, () -> {
            nextSaveUserBody(mBodyBasic);
            mEventBus.post(new OnBodyInitEvent());
        });//保存是否已完成初始化状态
    }

    /**
     * Requires a held body, since it is dereferenced at once. The body is saved with the new decor
     * and the dialog shown, and because mUserBody is set, doPredict then only cancels the running
     * prediction.
     */
    @Override
    public void onBodyDecorChanged(BodyDecor mBodyDecor) {
        setIsSave(true);
        getUserBody().setBodyDecor(mBodyDecor);
        onSaveUserBody();
        doPredict();
    }

    @Override
    public void onBodyBasicChanged(BodyBasic mBodyBasic) {
        // With no held body, only the predictor gets the new BodyBasic and doPredict starts a
        // fresh prediction; with a body, that body is also updated and saved, and doPredict only
        // cancels.
        if (getUserBody() != null) {
            setIsSave(true);
            getUserBody().setBodyBasic(mBodyBasic);
            onSaveUserBody();
        }
        setBodyBasic(mBodyBasic);
        doPredict();
    }

    private void nextSaveUserBody(BodyBasic mBodyBasic) {
        // Requires mUserBody to be set. Unlike onSaveUserBody, the returned body is passed to the
        // view but does not replace mUserBody.
        mUserBody.setBodyBasic(mBodyBasic);
        saveUserBody.setUserBody(mUserBody).execute(userBody -> {
            mView.hideProgressDialog();
            mView.onUserBodyChanged(userBody);
            mView.proceed(getCurrentAccount.executeSync());
            setIsSave(false);
        }, throwable -> {
            throwable.printStackTrace();
            mView.hideProgressDialog();
            setIsSave(false);
        }, () -> {
        });
    }

    @Override
    public void doPredict() {
        // A prediction still running is cancelled first; a new one starts only while no body is
        // held.
        predictUserBody.cancel();
        if (mUserBody == null) {
            predictUserBody.execute(userBody -> {
                // Checked again because a body may have been set while the prediction ran; the
                // held body then wins and the result is dropped, though the image is still
                // refreshed.
                if (mUserBody == null) {
                    mUserBody = userBody;
                }
                refreshBodyImage(mUserBody);
            }, e -> {
                mView.onPredictUserBodyFailed();
            });
        }
    }

    @Override
    public boolean isEditMode() {
        return isEditMode;
    }

    @Override
    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

    @Override
    public boolean isBodyInitMode() {
        return isBodyInitMode;
    }

    @Override
    public void setBodyInitMode(boolean isBodyInitMode) {
        this.isBodyInitMode = isBodyInitMode;
    }

    @Override
    public void onSkipSaveUserBody() {
        setIsSave(true);
        // Saves the held body as it is and shows no dialog here; both outcomes hide the dialog and
        // reset isSave.
        saveUserBody.setUserBody(getUserBody()).execute(userBody -> {
            mView.hideProgressDialog();
            mView.onUserBodyChanged(userBody);
            mView.onSkipSaveUserBodySuccess();
            setIsSave(false);
        }, throwable -> {
            mView.hideProgressDialog();
            setIsSave(false);
        }, () -> {
        });
    }

    @Override
    public void cancelSaveUserBody() {
        saveUserBody.cancel();
    }

    @Override
    public boolean getIsSave() {
        return isSave;
    }

    @Override
    public void setIsSave(boolean isSave) {
        this.isSave = isSave;
    }

    @Override
    public void onResume() {
        // With no body held, nothing is drawn until a prediction arrives.
        if (getUserBody() != null) refreshBodyImage(getUserBody());
    }

    @Override
    public void onSkipSetBodyInitStatus() {
        // The dialog is shown on both branches; when the body is already initialised, the view
        // hears of success at once, without a request.
        mView.showProgressDialog();

        if (!isBodyInit()) {//跳过后，才需要初始化体型数据
            setBodyInitStatus.setEnabled(false)
                    .execute(nothing -> {
                    }, error -> {
                        mView.hideProgressDialog();
                    }, () -> {
                        mView.onSkipSetBodyInitStatusSuccess();
                    });//保存是否已完成初始化状态
        } else {
            mView.onSkipSetBodyInitStatusSuccess();
        }
    }

    @Override
    public boolean getFaceChanged() {
        return isFaceChanged;
    }

    @Override
    public void setFaceChanged(boolean isFaceChanged) {
        this.isFaceChanged = isFaceChanged;
    }

    @Override
    public boolean isSkinColorChanged() {
        return isSkinColorChanged;
    }

    @Override
    public void setSkinColorChanged(boolean isSkinColorChanged) {
        this.isSkinColorChanged = isSkinColorChanged;
    }

    @Override
    public void updateFace(Activity context) {
        // Acts only while a face change is pending, and clears that flag first, so the refresh at
        // the end hides the dialog instead of re-running the decor change.
        if (getFaceChanged()) {
            Context applicationContext = context.getApplicationContext();
            setFaceChanged(false);//恢复
            // Fetches the bitmap at the makeup URL on the io scheduler and caches it as the
            // original face. It then applies theme makeup if the skin colour changed, or else the
            // user's makeup info with the decor params. The result is cached as the made-up face
            // before the pipeline returns to the main thread. The chain is bound to the activity
            // lifecycle, so context must be a BaseActivity.
            Observable.just(getUserBody().getUserMakeUpInfo().getUrl())
                    .observeOn(Schedulers.io())
                    .compose(((BaseActivity) context).bindToLifecycle())
                    .map(url -> ImageLoader.fetchBitmap(url))
                    .map(bitmap -> FaceBitmapCache.getInstance(applicationContext).setOriFace(bitmap))
                    .map(bitmap -> isSkinColorChanged() ? MakeUpUtils.applyThemeMakeUp(bitmap, getUserBody().getBodyDecor().getMakeUpParams()) :
                            MakeUpUtils.applyMakeUp(bitmap, getUserBody().getUserMakeUpInfo(), getUserBody().getBodyDecor().getMakeUpParams()))
                    .map(bitmap -> FaceBitmapCache.getInstance(applicationContext).setMakeupFace(bitmap))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> {
                        setSkinColorChanged(false);//恢复
                        // Recomposes the body image and posts a BooleanHolder on the bus.
                        refreshBodyImage(getUserBody());
                        mEventBus.post(new BooleanHolder());
                    }, e -> {
                        setSkinColorChanged(false);//恢复
                        // The dialog is hidden here because no refresh follows that would hide it.
                        mView.hideProgressDialog();
                        e.printStackTrace();
                    });
        }
    }
}
