/*
 * Runs the photo capture screen. It builds a TakePhotoPresent from the injected
 * FaceDetectInteractor and DownloadFaceModel, gives it the GLSurfaceView, and forwards button taps
 * and lifecycle events to it. A ViewFinderBox listener enables the shutter only while the box
 * reports state 1. A once-per-second rotation poll pauses and resumes the presenter whenever the
 * display rotation changes. Each counted resume asks for the camera permission first, and a pair
 * of counters keeps the presenter's pause and resume calls matched. The presenter reports back
 * through the TakePhoto.View methods to open the preview or failure screens.
 */
package com.zennevel.fittingroom.ui.takephoto;

import android.Manifest;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.rebuild.task.DownloadFaceModel;
import com.zennevel.fittingroom.interactor.FaceDetectInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.PicturePickerFragment;
import com.zennevel.fittingroom.ui.PicturePreviewFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildFailureFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildHistoryFragment;
import com.zennevel.fittingroom.ui.bodymeasure.widget.TakePhotoHintDialog;
import com.zennevel.fittingroom.widget.ViewFinderBox;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TakePhotoFragment extends AppBaseFragment implements TakePhoto.View {

    /**
     * Boolean extra read in onNewIntent to show the hint dialog again. The dialog still appears
     * only while its stored flag is unset.
     */
    public static final String SHOW_HINT = "show_hint";

    @BindView(R.id.btn_take_photo)
    View mBtnTakePhoto;

    @BindView(R.id.text_pick_picture)
    View mBtnPickPicture;

    @BindView(R.id.btn_switch)
    View mBtnSwitch;

    @BindView(R.id.view_finder_box)
    ViewFinderBox mViewFinderBox;

    @BindView(R.id.preview_cover)
    View mPreviewCover;

    @BindView(R.id.layout_finder_box_bg)
    View mLayoutFinderBoxBg;

    @BindView(R.id.image_vertical_hint)
    View mImageVerticalHint;

    @BindView(R.id.surface_view)
    GLSurfaceView surfaceView;

    /**
     * Built in onViewCreated rather than injected, because the presenter needs this fragment as
     * its View.
     */
    TakePhoto.Presenter mPresenter;

    @Inject
    FaceDetectInteractor detectFace;

    @Inject
    DownloadFaceModel putBeautyFaceImage;

    /**
     * resumeCount is one ahead of pauseCount exactly while the presenter counts as resumed.
     * Example: a resume gives (1,0), a second resume is ignored, a pause gives (1,1), and a second
     * pause is ignored.
     */
    private int resumeCount;

    private int pauseCount;

    private int oriOrientation;//标记会否旋转屏幕

    @Override
    protected int getTitleResId() {
        return R.string.title_face_rebuild;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_take_photo;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsUtil.trackPageView("photo");
        // The injected fields must already be set here, since they are passed straight into the
        // presenter; doInject fills them.
        mPresenter = new TakePhotoPresent(detectFace, this, putBeautyFaceImage);
        mPresenter.init(mBaseActivity, surfaceView);
        // State 1 enables the shutter and shows the right and green backgrounds; any other value
        // disables it and shows the hint. The null check skips callbacks that arrive after unbind
        // has cleared the views.
        mViewFinderBox.setVerticalStateListener(state -> {
            if (mBtnTakePhoto != null) {
                if (state == 1) {
                    mImageVerticalHint.setVisibility(View.GONE);
                    mBtnTakePhoto.setEnabled(true);
                    mPreviewCover.setBackgroundResource(R.drawable.image_takephoto_right);
                    mLayoutFinderBoxBg.setBackgroundResource(R.drawable.img_takephoto_phoneline_green);
                } else {
                    mImageVerticalHint.setVisibility(View.VISIBLE);
                    mBtnTakePhoto.setEnabled(false);
                    mPreviewCover.setBackgroundResource(R.drawable.image_takephoto_wrong);
                    mLayoutFinderBoxBg.setBackgroundResource(R.drawable.img_takephoto_phoneline_red);
                }
            }
        });
        // -1 means no rotation has been recorded yet. The first poll result therefore becomes the
        // baseline instead of restarting the presenter. It is reset here because the view may be
        // created more than once.
        oriOrientation = -1;
        checkOrientationChange();
        showTakePhotoHintDialog();
    }

    private TakePhotoHintDialog takePhotoHintDialog;

    /**
     * The flag is set before the dialog is shown, so the dialog appears at most once even if
     * showing it fails. The same dialog instance is reused on later calls.
     */
    private void showTakePhotoHintDialog() {
        if (!AppUtils.getFlag(context, "showTakePhotoHint")) {
            AppUtils.setFlag(context, "showTakePhotoHint");
            if (takePhotoHintDialog == null) {
                takePhotoHintDialog = TakePhotoHintDialog.newInstance();
            }
            showDialogNew(takePhotoHintDialog,1);
        }
    }

    private void checkOrientationChange() {
        // interval emits at once and then every second on its default background scheduler.
        // bindToLifecycle ends the stream with the fragment. The rotation is read on that
        // background thread, and the result moves to the main thread before the presenter is
        // touched.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .map(tick -> mBaseActivity.getWindowManager().getDefaultDisplay().getRotation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (oriOrientation == -1) {
                        oriOrientation = integer;
                    } else {
                        // A changed rotation calls onPauseView and then onResumeView on the
                        // presenter directly. This skips the fragment's counters and the
                        // permission request, so the pair is balanced on its own.
                        if (integer != oriOrientation) {
                            oriOrientation = integer;
                            mPresenter.onPauseView();
                            mPresenter.onResumeView();
                        }
                    }
                });
    }

    /**
     * Shows a short toast and closes the screen. An exception from either step is reported to
     * CrashReport wrapped in a BuglyException and printed, instead of reaching the permission
     * subscriber.
     */
    public void doFailSomething() {
        try {
            ToastUtils.makeToast(getActivity(), "请授予拍照权限", Toast.LENGTH_SHORT).show();
            finish();
        } catch (Exception e) {
            CrashReport.postCatchedException(BuglyException.createWithCause("TakePhotoFragment doFailSomething", e));
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_switch)
    void onButtonSwitchClicked() {
        // The button stays disabled for 2000 ms after a switch, so repeated taps cannot start
        // overlapping facing changes. The null check covers the view being unbound before the
        // delay ends.
        mBtnSwitch.setEnabled(false);
        mPresenter.switchFacingDirection();
        mBtnSwitch.postDelayed(() -> {
            if (mBtnSwitch != null) {
                mBtnSwitch.setEnabled(true);
            }
        }, 2000);
    }

    @OnClick(R.id.btn_close)
    void onCloseClicked() {
        AnalyticsUtil.trackLegacy("photo", "close");
        finish();
    }

    @OnClick(R.id.text_pick_picture)
    void onButtonPickPictureClicked() {
        AnalyticsUtil.trackLegacy("photo", "album");
        Intent startIntent = new Intent(mBaseActivity, PicturePickerFragment.class);
        startFragment(startIntent);
    }

    @OnClick(R.id.btn_take_photo)
    void onButtonTakePhotoClicked() {
        mPresenter.onTakePhotoClick();
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent.inject(this);
    }

    @OnClick(R.id.text_history)
    void onHistoryClick() {
        AnalyticsUtil.trackLegacy("photo", "history");
        startFragment(new Intent(mBaseActivity, FaceRebuildHistoryFragment.class));
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // Acts only when the counters are equal, that is, when the presenter is not already
        // resumed. The permission is requested again on every such resume.
        if (resumeCount == pauseCount) {
            resumeCount++;
            RxPermissions rxPermissions = new RxPermissions(mBaseActivity);
            // The grant result arrives asynchronously: granted resumes the presenter, and denied
            // runs doFailSomething, which closes the screen.
            rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                if (granted) {
                    mPresenter.onResumeView();
                } else {
                    doFailSomething();
                }
            });
        }
    }

    @Override
    public void onPauseView() {
        // Pauses the presenter only when a counted resume is outstanding; otherwise only the base
        // class is paused, which keeps presenter pauses matched to resumes.
        if (resumeCount != (pauseCount + 1)) {
            super.onPauseView();
        } else {
            pauseCount++;
            mPresenter.onPauseView();
            super.onPauseView();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the detector and all presenter work before the base class tears the view down.
        detectFace.cancel();
        mPresenter.cancelAll();
        super.onDestroyView();
    }

    @Override
    public void startFaceRebuildFailureFragment(String pictureUri) {
        Intent failedIntent = new Intent(mBaseActivity, FaceRebuildFailureFragment.class);
        // The failure screen gets the picture URI under the same extra key as the preview screen,
        // plus a fixed error code.
        failedIntent.putExtra("EXTRA.error_code", 9);
        failedIntent.putExtra("EXTRA.picture_uri", pictureUri);
        startFragment(failedIntent);
    }

    @Override
    public void startPicturePreviewFragment(String pictureUri) {
        Intent intent = new Intent(mBaseActivity, PicturePreviewFragment.class);
        intent.putExtra("EXTRA.picture_uri", pictureUri);
        startFragment(intent);
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra(SHOW_HINT, false)) {
            showTakePhotoHintDialog();
        }
    }

    @Override
    public void hideSwitchButton() {
        // Called by the presenter and uses mBtnSwitch directly, which is set only while the views
        // are bound.
        mBtnSwitch.setVisibility(View.GONE);
    }
}
