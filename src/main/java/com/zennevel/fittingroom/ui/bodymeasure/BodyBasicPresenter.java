/*
 * Drives the body setup screen: it holds the current UserBody, runs the predict, save, init-status
 * and face-makeup tasks, and pushes their results to the view. Changes to body basics or decor
 * come in through onBodyBasicChanged and onBodyDecorChanged, which save the body and call
 * doPredict. A predicted body goes to refreshBodyImage, which reloads the layered body image and
 * hands the image list to the view. The isSave flag is raised before each save or init-status task
 * and lowered in the save callbacks, and isEditMode with isBodyRecommend decides where
 * nextSaveUserBody navigates. setView must run before any method that touches mView, and
 * updateFace rebuilds the made-up face bitmap off the main thread before refreshing the body
 * image.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.app.Activity;
import android.content.Context;

import com.zennevel.base.image.ImageConfig;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.data.event.BooleanHolder;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.rebuild.task.FetchFaceRebuildStatus;
import com.zennevel.fittingroom.domain.usecase.body.BuildUserBody;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.LogoutUser;
import com.zennevel.fittingroom.domain.usecase2.UpdatePushSetting;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.event.OnBodyInitEvent;
import com.zennevel.fittingroom.util.FaceBitmapCache;
import com.zennevel.fittingroom.util.MakeUpUtils;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BodyBasicPresenter implements BodyBasicContract.Presenter {
    @Inject
    BuildUserBody predictUserBody;
    /**
     * refreshBodyImage cancels this interactor and reassigns the field to its copy() each time, so
     * the field never keeps pointing at the cancelled instance.
     */
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    SaveUserBody saveUserBody;
    @Inject
    UpdatePushSetting setBodyInitStatus;
    @Inject
    EventBus mEventBus;
    @Inject
    FetchFaceRebuildStatus mGetFaceRebuildStatus;
    @Inject
    LogoutUser setBodyFeatureInitStatus;
    @Inject
    AccountUseCase2 getCurrentAccount;
    /**
     * Body being edited. It is null until setUserBody or the first doPredict result fills it, and
     * each successful onSaveUserBody replaces it with the body the use case returns.
     */
    private UserBody mUserBody;
    private BodyBasicContract.View mView;
    private boolean isEditMode;
    private boolean isBodyInitMode;
    private boolean isBodyRecommend;
    /**
     * Raised before a save or init-status task starts here and lowered in the save callbacks;
     * getIsSave exposes it to the view.
     */
    private boolean isSave;
    /**
     * Set by onGoNextSaveUserBody and cleared by init. While true, onSkipSetBodyInitStatus skips
     * the setEnabled(false) call.
     */
    private boolean isBodyInit;
    /**
     * While true, a finished image load runs onBodyDecorChanged instead of hiding the progress
     * dialog, and updateFace rebuilds the face; updateFace clears it before it starts.
     */
    private boolean isFaceChanged = false;
    /**
     * Makes updateFace use applyThemeMakeUp instead of applyMakeUp. It is cleared on both success
     * and failure.
     */
    private boolean isSkinColorChanged = false;


    /**
     * The constructor is empty because every collaborator arrives through field injection after
     * construction. No task field can be used before that injection has run.
     */
    @Inject
    public BodyBasicPresenter() {

    }

    @Override
    public void setView(BodyBasicContract.View view) {
        this.mView = view;
    }

    @Override
    public void updateSensorFaceRebuildStatus() {
        // Combines the rebuild status with the current account, read synchronously. Any account
        // that is not an AnonymousAccount is reported as true in the third argument.
        mGetFaceRebuildStatus.execute(faceRebuildStatusInfo -> {
            Account account = getCurrentAccount.executeSync();
            AnalyticsUtil.setBodyProfile(getUserBody(), faceRebuildStatusInfo.isFaceRebuilded(),
                    !(account instanceof AnonymousAccount));
        });
    }

    @Override
    public void init(Context context) {
        isBodyInit = false;
        // Only edit mode enables the next button here; otherwise the button keeps the state the
        // view gave it.
        if (isEditMode) {
            this.mView.setBtnNextEnable(true);
        }
        synthesizeBitmap.setMakeupOptions(new ImageConfig().setQuality(1));
    }

    @Override
    public void setBodyRecommend(boolean bodyRecommend) {
        isBodyRecommend = bodyRecommend;
    }

    @Override
    public boolean isBodyInit() {
        return isBodyInit;
    }

    @Override
    public void setBodyDecor(BodyDecor bodyDecor) {
        predictUserBody.setBodyDecor(bodyDecor);
    }

    @Override
    public void setBodyBasic(BodyBasic bodyBasic) {
        predictUserBody.setBodyBasic(bodyBasic);
    }

    @Override
    public void cancelPredict() {
        predictUserBody.cancel();
    }

    @Override
    public void refreshBodyImage(UserBody userBody) {
        // Cancels the load in flight, then swaps in a copy whose padding is cleared and whose
        // quality is 1, so the next load starts from these options.
        synthesizeBitmap.cancel();
        synthesizeBitmap = synthesizeBitmap.copy();
        synthesizeBitmap.getMakeupOptions()
                .setPaddingBottom("")
                .setPaddingTop("")
                .setQuality(1);
        loadimage(userBody);
        // The load runs asynchronously, so the view gets the image list at once without waiting
        // for the bitmap.
        mView.setBodyImages(userBody.getBodyImageBundle().getItems());
    }

    /**
     * Loads only the image of the first bundle item. Success and failure take the same branch, so
     * a pending face change is applied even when the load failed.
     */
    private void loadimage(UserBody userBody) {
        if (userBody == null) {
            CrashReport.postCatchedException(BuglyException.create("loadimage userBody == null"));
        } else {
            synthesizeBitmap.loadLayerImage(userBody.getBodyImageBundle().getItems().get(0).getImage())
                    .execute(bitmap -> {
                        // With a pending face change, onBodyDecorChanged saves the body again and
                        // takes over the progress dialog; otherwise the load ends here by closing
                        // the dialog.
                        if (getFaceChanged()) {
                            onBodyDecorChanged(getUserBody().getBodyDecor());
                        } else {
                            mView.hideProgressDialog();
                        }
                    }, e -> {
                        if (getFaceChanged()) {
                            onBodyDecorChanged(getUserBody().getBodyDecor());
                        } else {
                            mView.hideProgressDialog();
                        }
                    });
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

    /**
     * On success the body returned by the use case replaces mUserBody. The presenter hides the
     * progress dialog only on error.
     */
    @Override
    public void onSaveUserBody(boolean showProgress) {
        if (showProgress) {
            mView.showProgressDialog();
        }
        saveUserBody.setUserBody(mUserBody).execute(userBody1 -> {
            setUserBody(userBody1);
            mView.onSaveUserBodySuccess();
            setIsSave(false);
        }, e -> {
            mView.hideProgressDialog();
            setIsSave(false);
        }, () -> {

        });
    }


    /**
     * Marks the body as initialised and enables the init status. Only when that task completes are
     * the given basics saved and OnBodyInitEvent posted. On error, the dialog is hidden, nothing
     * is saved, and isSave and isBodyInit both stay true.
     */
    @Override
    public void onGoNextSaveUserBody(BodyBasic bodyBasic) {
        setIsSave(true);
        isBodyInit = true;
        mView.showProgressDialog();
        setBodyInitStatus.setEnabled(true).execute(v -> {
        }, e -> {
            mView.hideProgressDialog();
        }, () -> {
            // The save runs in onComplete rather than onNext, so it starts only after the status
            // update has finished.
            nextSaveUserBody(bodyBasic);
            mEventBus.post(new OnBodyInitEvent());
        });
    }


    /**
     * Needs a non-null body. It stores the decor, saves with a progress dialog, then calls
     * doPredict.
     */
    @Override
    public void onBodyDecorChanged(BodyDecor bodyDecor) {
        setIsSave(true);
        getUserBody().setBodyDecor(bodyDecor);
        onSaveUserBody();
        doPredict();
    }


    @Override
    public void onBodyBasicChanged(BodyBasic bodyBasic) {
        // Unlike onBodyDecorChanged, a null body is tolerated. The basics then reach only the
        // predictor, and doPredict builds the first body from them.
        if (getUserBody() != null) {
            setIsSave(true);
            getUserBody().setBodyBasic(bodyBasic);
            onSaveUserBody();
        }
        setBodyBasic(bodyBasic);
        doPredict();

    }


    /**
     * After the save, edit mode with isBodyRecommend starts the body feature screen, and edit mode
     * without it finishes the view. Outside edit mode, the face build screen starts. For example,
     * isEditMode true with isBodyRecommend false calls finish.
     */
    private void nextSaveUserBody(BodyBasic bodyBasic) {
        mUserBody.setBodyBasic(bodyBasic);
        saveUserBody.setUserBody(mUserBody)
                .execute(userBody1 -> {
                    mView.hideProgressDialog();
                    mView.onUserBodyChanged(userBody1);
                    if (isEditMode()) {
                        if (isBodyRecommend) {
                            mView.startBodyFeature();
                        } else {
                            mView.finish();
                        }
                    } else {
                        mView.startFaceBuildActivity();
                    }
                    setIsSave(false);
                }, e -> {
                    e.printStackTrace();
                    mView.hideProgressDialog();
                    setIsSave(false);
                }, () -> {

                });
    }


    /**
     * Any running prediction is cancelled first. A new one starts only while mUserBody is null, so
     * once a body exists this call only cancels.
     */
    @Override
    public void doPredict() {
        predictUserBody.cancel();
        if (mUserBody == null) {
            predictUserBody.execute(userBody -> {
                        // Keeps a body that was set while the prediction ran; the refreshed image
                        // then shows that body and not the predicted one.
                        if (mUserBody == null) {
                            mUserBody = userBody;
                        }
                        refreshBodyImage(mUserBody);
                    }, e -> mView.onPredictUserBodyFailed()
            );
        }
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
    public boolean isBodyInitMode() {
        return isBodyInitMode;
    }

    @Override
    public void setBodyInitMode(boolean bodyInitMode) {
        isBodyInitMode = bodyInitMode;
    }

    /**
     * Saves the current body as it stands. Unlike onSaveUserBody, it does not show a dialog itself
     * and does not store the returned body in mUserBody; it passes the body to the view instead.
     */
    @Override
    public void onSkipSaveUserBody() {
        setIsSave(true);
        saveUserBody.setUserBody(getUserBody()).execute(userBody -> {
            mView.hideProgressDialog();
            mView.onUserBodyChanged(userBody);
            mView.onSkipSaveUserBodySuccess();
            setIsSave(false);
        }, e -> {
            mView.hideProgressDialog();
            setIsSave(false);
        }, () -> {

        });
    }

    @Override
    public void cancelSaveUserBody() {
        // Cancels the shared save task, whichever method started it.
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
        // Rebuilds the body image each time the view resumes; with no body, nothing happens.
        if (getUserBody() != null) {
            refreshBodyImage(getUserBody());
        }
    }

    @Override
    public void onSkipSetBodyInitStatus() {
        mView.showProgressDialog();
        // If onGoNextSaveUserBody already marked the body initialised, the view is told at once.
        // Otherwise the status is first set to disabled. Only the error branch hides the dialog.
        if (!isBodyInit()) {
            setBodyInitStatus.setEnabled(false)
                    .execute(v -> {

                    }, e -> {
                        mView.hideProgressDialog();
                    }, () -> {
                        mView.onSkipSetBodyInitStatusSuccess();
                    });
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
    public void setSkinColorChanged(boolean skinColorChanged) {
        isSkinColorChanged = skinColorChanged;
    }

    /**
     * Does nothing unless a face change is pending. The flag is cleared before the work starts, so
     * a second call does not start another pipeline. On the IO scheduler, the face URL is fetched
     * as a bitmap and stored as the original face. The bitmap is then made up, with theme
     * parameters if the skin colour changed or else with the user's makeup info plus the decor
     * parameters, and stored as the makeup face. Back on the main thread, the body image is
     * refreshed and a BooleanHolder is posted.
     */
    @Override
    public void updateFace(Activity activity) {
        if (getFaceChanged()) {
            Context context = activity.getApplicationContext();
            setFaceChanged(false);
            // The activity must be a BaseActivity, or the cast throws ClassCastException.
            // bindToLifecycle ties the stream to that activity's lifecycle.
            Observable.just(getUserBody().getUserMakeUpInfo().getUrl())
                    .observeOn(Schedulers.io())
                    .compose(((BaseActivity) activity).bindToLifecycle())
                    .map(s -> ImageLoader.fetchBitmap(s))
                    .map(bitmap -> FaceBitmapCache.getInstance(context)
                            .setOriFace(bitmap))
                    .map(bitmap -> isSkinColorChanged() ?
                            MakeUpUtils.applyThemeMakeUp(bitmap, getUserBody()
                                    .getBodyDecor().getMakeUpParams()) :
                            MakeUpUtils.applyMakeUp(bitmap, getUserBody()
                                            .getUserMakeUpInfo(),
                                    getUserBody().getBodyDecor().getMakeUpParams())
                    )
                    .map(bitmap -> FaceBitmapCache.getInstance(context)
                            .setMakeupFace(bitmap))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> {
                        setSkinColorChanged(false);
                        refreshBodyImage(getUserBody());
                        mEventBus.post(new BooleanHolder());
                    }, e -> {
                        setSkinColorChanged(false);
                        mView.hideProgressDialog();
                        e.printStackTrace();
                    });
        }
    }
}
