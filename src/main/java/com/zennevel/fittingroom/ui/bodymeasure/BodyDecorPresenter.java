/*
 * Drives the body-decoration screen: it loads the user's body, renders its first image layer
 * through the layered image interactor, and saves edits back through SaveUserBody. init fetches
 * the body into mUserBody, and every later method reads that field, so calls made before the fetch
 * returns see null. isSave marks a save in progress: the change handlers and onGoNextSaveUserBody
 * set it to true, and each save's success and error callbacks reset it. While the face flag is
 * set, a load resaves the decoration instead of drawing. updateFace rebuilds the made-up face
 * bitmap off the main thread and then redraws. Edit mode picks the button label and whether a
 * finished next-save closes the screen or opens the main activity.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.app.Activity;
import android.content.Context;

import com.zennevel.base.image.ImageConfig;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.event.BooleanHolder;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.usecase.body.GetUserBody;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.domain.rebuild.task.FetchFaceRebuildStatus;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.util.FaceBitmapCache;
import com.zennevel.fittingroom.util.MakeUpUtils;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BodyDecorPresenter implements BodyDecorContract.Presenter {

    private BodyDecorContract.View mView;

    /**
     * Set by the caller through setEditMode before init, because init reads it once to choose the
     * button text.
     */
    private boolean isEditMode;

    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    SaveUserBody saveUserBody;
    @Inject
    EventBus mEventBus;
    @Inject
    FetchFaceRebuildStatus mGetFaceRebuildStatus;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    GetFlaggedUserBody getUserBody;
    @Inject
    GetUserBody fetchBody;
    /**
     * Filled by init's fetch and replaced by each successful onSaveUserBody; null until then.
     */
    private UserBody mUserBody;

    private boolean isSave;

    /**
     * While true, loadimage saves the decoration instead of rendering; updateFace clears it.
     */
    private boolean isFaceChanged = false;

    private boolean isSkinColorChanged = false;

    @Inject
    public BodyDecorPresenter() {
    }

    @Override
    public void setView(BodyDecorContract.View view) {
        this.mView = view;
    }

    @Override
    public void updateSensorFaceRebuildStatus() {
        // The callback looks up the account synchronously, and any AnonymousAccount is reported as
        // not signed in; getUserBody() may still be null if init's fetch has not returned.
        mGetFaceRebuildStatus.execute(status -> {
            Account account = getCurrentAccount.executeSync();
            AnalyticsUtil.setBodyProfile(getUserBody(), status.isFaceRebuilded(),
                    !(account instanceof AnonymousAccount));
        });
    }

    @Override
    public void init(Context context) {
        mView.showProgressDialog();
        if (isEditMode) {
            mView.setBtnNextText(R.string.save);
        } else {
            mView.setBtnNextText(R.string.go_next);
        }
        // The makeup options are set on the interactor before fetchBody starts, so the first
        // render already uses them.
        ImageConfig makeupConfig = new ImageConfig().setPaddingBottom("-2.0").setPaddingTop("0.1").setQuality(3);
        synthesizeBitmap.setMakeupOptions(makeupConfig);
        fetchBody.execute(userBody -> {
            mUserBody = userBody;
            mView.updateViewUserBody();
            refreshBodyImage(mUserBody);
        });
    }

    @Override
    public void refreshBodyImage(UserBody userBody) {
        // Cancels the interactor's earlier work before loading, so only the latest body gets
        // rendered.
        synthesizeBitmap.cancel();
        loadimage(userBody);
    }

    private void loadimage(UserBody userBody) {
        // A null body is reported to crash reporting and nothing is drawn.
        if (userBody == null) {
            CrashReport.postCatchedException(BuglyException.create("loadimage userBody == null"));
            return;
        }
        // Uses the stored body, not the argument: the current decoration is saved, and nothing is
        // rendered on this path.
        if (getFaceChanged()) {
            onBodyDecorChanged(getUserBody().getBodyDecor());
            return;
        }
        // The body is posted on the event bus before rendering starts.
        mEventBus.post(userBody);
        // Only the first item of the image bundle is rendered, cast to BodyImage; success and
        // failure both hide the progress dialog.
        synthesizeBitmap.loadLayerImage(((BodyImage) userBody.getBodyImageBundle().getItems().get(0)).getImage())
                .execute(bitmap -> {
                    mView.setImgBody(bitmap);
                    mView.hideProgressDialog();
                }, throwable -> mView.hideProgressDialog());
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
    public void onSaveUserBody(boolean showProgress) {
        if (showProgress)
            mView.showProgressDialog();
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
    public void onGoNextSaveUserBody(BodyBasic basic) {
        // This path always shows the dialog and always sets isSave, then delegates to
        // nextSaveUserBody.
        setIsSave(true);
        mView.showProgressDialog();
        nextSaveUserBody(basic);
    }

    @Override
    public void onBodyDecorChanged(BodyDecor bodyDecor) {
        // Unlike onBodyBasicChanged, this has no null check, so it needs the body to be loaded
        // already.
        setIsSave(true);
        getUserBody().setBodyDecor(bodyDecor);
        onSaveUserBody();
    }

    @Override
    public void onBodyBasicChanged(BodyBasic bodyBasic) {
        // Changes that arrive before the body has loaded are dropped.
        if (getUserBody() != null) {
            setIsSave(true);
            getUserBody().setBodyBasic(bodyBasic);
            onSaveUserBody();
        }
    }

    private void nextSaveUserBody(BodyBasic bodyBasic) {
        mUserBody.setBodyBasic(bodyBasic);
        // On success the view first hides the dialog and receives the saved body, then leaves the
        // screen by finishing in edit mode or starting the main activity. mUserBody is not
        // replaced with the returned body here. On failure the throwable goes to the view.
        saveUserBody.setUserBody(mUserBody).execute(userBody -> {
            mView.hideProgressDialog();
            mView.onUserBodyChanged(userBody);

            if (isEditMode()) {
                mView.finish();
            } else {
                mView.startMainActivity();
            }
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
        // Redraws only once the body is loaded, which keeps loadimage from reporting a null body.
        if (getUserBody() != null) {
            Logger.debug("onResume refreshBodyImage");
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

    @Override
    public void updateFace(Activity activity) {
        // The flag is cleared before the async chain starts, so a second call during the work does
        // nothing. It also lets the later refreshBodyImage render instead of saving.
        if (getFaceChanged()) {
            Context applicationContext = activity.getApplicationContext();
            setFaceChanged(false);
            // The face URL is fetched into a bitmap on the io scheduler and cached as the original
            // face. Theme makeup is applied when the skin colour changed; otherwise the user's
            // makeup info and the decoration's parameters are used. The result is cached as the
            // makeup face and delivered on the main thread. The activity must be a BaseActivity so
            // the chain ends with its lifecycle.
            Observable.just(getUserBody().getUserMakeUpInfo().getUrl())
                    .observeOn(Schedulers.io())
                    .compose(((BaseActivity)activity).bindToLifecycle())
                    .map(ImageLoader::fetchBitmap)
                    .map(bitmap -> FaceBitmapCache.getInstance(applicationContext).setOriFace(bitmap))
                    .map(bitmap -> isSkinColorChanged() ? MakeUpUtils.applyThemeMakeUp(bitmap,
                            getUserBody().getBodyDecor().getMakeUpParams()) : MakeUpUtils.applyMakeUp(bitmap,
                            getUserBody().getUserMakeUpInfo(),
                            getUserBody().getBodyDecor().getMakeUpParams()))
                    .map(bitmap -> FaceBitmapCache.getInstance(applicationContext).setMakeupFace(bitmap))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> {
                        // Success clears the skin flag, refreshes the view and image, and posts a
                        // BooleanHolder event to subscribers.
                        setSkinColorChanged(false);
                        mView.updateViewUserBody();
                        refreshBodyImage(getUserBody());
                        mEventBus.post(new BooleanHolder());
                    }, throwable -> {
                        // Failure also clears the skin flag; the face flag is already false, so
                        // loadimage will not retry the face change.
                        setSkinColorChanged(false);
                        mView.hideProgressDialog();
                        throwable.printStackTrace();
                    });
        }
    }
}
