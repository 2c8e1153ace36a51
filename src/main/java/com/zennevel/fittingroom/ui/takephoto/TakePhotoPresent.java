/*
 * Drives a camera capture screen whose preview is drawn through a GPU beauty filter. A tap focuses
 * if needed and shoots. The JPEG then goes through an io-thread pipeline that turns it upright,
 * mirrors, crops and saves it. The saved image is uploaded for a beautified copy, and the
 * resulting file goes to face detection, which picks the next view. The inner loader owns the open
 * camera, which the view's resume and pause calls open and release. A capture flag, the facing
 * direction and the pending capture subscription are shared between the tap handler, the pipeline
 * and pause.
 */
package com.zennevel.fittingroom.ui.takephoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.data.util.FileUtils;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.rebuild.task.DownloadFaceModel;
import com.zennevel.fittingroom.domain.text.ImageUtils;
import com.zennevel.fittingroom.interactor.FaceDetectInteractor;
import com.zennevel.fittingroom.ui.takephoto.util.CameraHelper;
import com.zennevel.fittingroom.ui.takephoto.util.GPUImageBeautifyFilter;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.MyGPUImage;

public class TakePhotoPresent implements TakePhoto.Presenter {

    private DownloadFaceModel putBeautyFaceImage;
    private MyGPUImage mGPUImage;
    private CameraLoader mCamera;
    private GPUImageBeautifyFilter mFilter;
    /**
     * Holds the running capture pipeline so pause and cancelAll can dispose it.
     */
    private Disposable takePhotoDisposable;
    private BaseActivity mActivity;
    private Context context;
    private TakePhoto.View mView;
    final FaceDetectInteractor detectFace;
    private CameraHelper mCameraHelper;
    /**
     * Starts true; read by camera lookup, cropping, saving and the GPU preview setup.
     */
    private boolean isFacingFront;
    /**
     * True from a capture tap until the pipeline finishes, fails or the screen pauses.
     */
    private boolean mIsPhotoToken;
    private GLSurfaceView surfaceView;

    public TakePhotoPresent(FaceDetectInteractor detectFace, TakePhoto.View view, DownloadFaceModel putBeautyFaceImage) {
        this.detectFace = detectFace;
        mView = view;
        this.putBeautyFaceImage = putBeautyFaceImage;
    }

    @Override
    public void init(BaseActivity faceDetectActivity, GLSurfaceView surfaceView) {
        // The application context, not the activity, is kept for display metrics and file paths.
        context = faceDetectActivity.getApplicationContext();
        mActivity = faceDetectActivity;
        this.surfaceView = surfaceView;
        // Must run before the CameraLoader is built, because its constructor reads isFacingFront
        // to pick the front camera id.
        initData();
        mGPUImage = new MyGPUImage(context);
        mGPUImage.setGLSurfaceView(surfaceView);
        // Created before the loader, since switching and opening cameras go through this helper.
        mCameraHelper = new CameraHelper(context);
        mCamera = new CameraLoader();
        mFilter = createBlendFilter();
        mGPUImage.setFilter(mFilter);
        // The switch button is hidden unless both a front and a back camera exist.
        if (!mCameraHelper.hasFrontCamera() || !mCameraHelper.hasBackCamera()) {
            mView.hideSwitchButton();
        }
    }

    private void initData() {
        isFacingFront = true;
        mIsPhotoToken = false;
    }

    private void onTakePicture(Camera camera, byte[] data) {
        // Rendering pauses while the picture is processed and resumes in either callback below.
        surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        takePhotoDisposable = Observable.just(data)
                .observeOn(Schedulers.io())
                .map(bytes -> {
                    Bitmap originalBitmap = ImageUtils.decodeBitmap(data);
                    // A landscape decode is reported to crash reporting but still processed;
                    // changeBitmapOrientation then turns it upright.
                    if (originalBitmap.getWidth() > originalBitmap.getHeight())
                        CrashReport.postCatchedException(BuglyException.create("onTakePicture width > height : " + originalBitmap.getWidth() + " " + originalBitmap.getHeight()));
                    return originalBitmap;
                })
                .map(originalBitmap -> changeBitmapOrientation(originalBitmap))
                .map(originalBitmap -> flipBitmap(originalBitmap))
                .map(originalBitmap -> cropBitmap(originalBitmap))
                .map(originalBitmap -> saveBitmap(originalBitmap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(outputFile -> {
                    mIsPhotoToken = false;
                    surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
                    startDetectFace(outputFile);
                    // The camera stops its preview after takePicture, so it is restarted on both
                    // success and failure.
                    camera.startPreview();
                }, throwable -> {
                    mIsPhotoToken = false;
                    ThrowableExtension.printStackTrace(throwable);
                    surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
                    mView.hideProgressDialog();
                    camera.startPreview();
                });
    }

    private Bitmap changeBitmapOrientation(Bitmap originalBitmap) {
        // Only landscape bitmaps are turned, by 90 degrees clockwise; portrait ones pass through
        // unchanged.
        if (originalBitmap.getWidth() > originalBitmap.getHeight()) {
            originalBitmap = ImageUtils.rotateBitmap(originalBitmap, 90f);
        }
        return originalBitmap;
    }


    @Override
    public void onTakePhotoClick() {
        // Ignores taps while a capture is in flight; the flag is cleared when the pipeline ends,
        // the request throws or the screen pauses.
        if (mIsPhotoToken) return;
        mIsPhotoToken = true;
        AnalyticsUtil.trackLegacy("photo", "go");
        try {
            mView.showProgressDialog();
            // With continuous-picture focus, which setUpCamera enables when supported, the shot is
            // taken at once. Otherwise autofocus runs first and the shot is taken whether or not
            // focus succeeded. A camera left unopened makes these calls throw, and the catch below
            // resets the state.
            if (mCamera.mCameraInstance.getParameters().getFocusMode().equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                takePicture();
            } else {
                mCamera.mCameraInstance.autoFocus((b, camera) -> {
                    takePicture();
                });
            }
        } catch (Exception e) {
            mView.hideProgressDialog();
            mIsPhotoToken = false;
            ThrowableExtension.printStackTrace(e);
        }
    }

    private void takePicture() {
        Camera.Parameters parameters = mCamera.mCameraInstance.getParameters();
        // Asks the camera to output the JPEG rotated by 90 degrees. Only the JPEG callback is
        // given; shutter and raw are null.
        parameters.setRotation(90);
        mCamera.mCameraInstance.setParameters(parameters);
        mCamera.mCameraInstance.takePicture(null, null, (data, camera) -> onTakePicture(camera, data));
    }

    @Override
    public void switchFacingDirection() {
        // Toggled before the switch, so cropping, saving and the GPU setup in setUpCamera see the
        // new direction.
        isFacingFront = !isFacingFront;
        try {
            mCamera.switchCamera();
        } catch (Exception e) {
            CrashReport.postCatchedException(BuglyException.createWithCause("switchFacingDirection failed", e));
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    public void onResumeView() {
        mCamera.onResume();
    }

    @Override
    public void onPauseView() {
        try {
            mCamera.onPause();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        if (takePhotoDisposable != null && !takePhotoDisposable.isDisposed()) {
            takePhotoDisposable.dispose();
        }
        // The released camera delivers no pending picture and a disposed capture runs neither
        // callback, so a capture still in flight ends here.
        if (mIsPhotoToken) {
            mIsPhotoToken = false;
            surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
            mView.hideProgressDialog();
        }
    }

    @Override
    public void cancelAll() {
        if (takePhotoDisposable != null && !takePhotoDisposable.isDisposed()) {
            takePhotoDisposable.dispose();
            // A dispose here is also reported to crash reporting.
            CrashReport.postCatchedException(BuglyException.create("takePhotoDisposable dispose"));
        }
    }

    private Bitmap cropBitmap(Bitmap originalBitmap) {
        int margin1 = 166;
        int displayHeight = AppUtils.getDisplayHeight(context);
        int statusHeight = AppUtils.getStatusBarHeight(context);
        // Maps the 166dp top margin plus the status bar from screen pixels into bitmap rows,
        // multiplying before the integer divide. For example, 498px plus 72px is 570, and 570
        // times a 1920-row bitmap over a 2160px display gives 506.
        int cropPos = (AppUtils.dpToPx(context, margin1) + statusHeight) * originalBitmap.getHeight() / displayHeight;
        if (isFacingFront)
            return Bitmap.createBitmap(originalBitmap, 0, cropPos, originalBitmap.getWidth(), originalBitmap.getHeight() - cropPos);
        return Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight() - cropPos);
    }

    private Bitmap flipBitmap(Bitmap originalBitmap) {
        // Any rotation other than ROTATION_0 counts here, so landscape orientations mirror too.
        if (isActivityUpsideDown())
            return ImageUtils.mirrorBitmap(originalBitmap);
        return originalBitmap;
    }

    private File saveBitmap(Bitmap outputBitmap) {
        File oriFile = new File(context.getFilesDir(), "ori_picture.jpg");
        if (isActivityUpsideDown()) {
            // The non-zero display rotation also turns the image by 180 degrees before it is
            // written.
            outputBitmap = ImageUtils.rotateBitmap(outputBitmap, 180f);
        }
        // Only the front-camera copy is mirrored when written to disk; the in-memory bitmap stays
        // unmirrored for the filter step.
        if (isFacingFront)
            FileUtils.saveBitmapAsJpeg(ImageUtils.mirrorBitmap(outputBitmap), oriFile.getPath());
        else FileUtils.saveBitmapAsJpeg(outputBitmap, oriFile.getPath());

        // Same path as oriFile, so the filtered image written next replaces the copy just saved.
        // The upload and the fallback copy below both use that filtered file.
        File oriFile1Send = new File(context.getFilesDir(), "ori_picture.jpg");
        File beautyFile = new File(context.getFilesDir(), "beauty_picture.jpg");
        FileUtils.saveBitmapAsJpeg(mGPUImage.getBitmapWithFilterApplied(outputBitmap), oriFile1Send.getPath());
        // blockingSubscribe makes the io thread wait until the upload ends, so beautyFile is
        // written or copied before it is returned. On a failed write or an error, the local file
        // is copied into beautyFile instead.
        putBeautyFaceImage.setOptions(DownloadFaceModel.DownloadParams.defaults())
                .setOutputFile(oriFile1Send)
                .getObservable()
                .compose(mActivity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(responseBody -> FileUtils.writeResponseBody(responseBody, beautyFile.getPath()))
                .blockingSubscribe(isWriteSuccess -> {
                    if (!isWriteSuccess) {
                        FileUtils.copyFile(oriFile.getPath(), beautyFile.getPath());
                    }
                }, throwable -> {
                    ThrowableExtension.printStackTrace(throwable);
                    FileUtils.copyFile(oriFile.getPath(), beautyFile.getPath());
                });

        return beautyFile;
    }

    private void startDetectFace(File outputFile) {
        detectFace
                .setFaceImagePath(outputFile.getPath())
                .execute(faceResult -> {
                    // The dialog is hidden on a result, an error and completion alike. A missing
                    // face leads to the failure screen; otherwise the preview screen opens with
                    // the file URL.
                    mView.hideProgressDialog();
                    String filePath = AppUtils.getFileUrl(outputFile);
                    if (!faceResult.isFaceExist) {
                        AnalyticsUtil.trackPageView("faceerror");
                        mView.startFaceRebuildFailureFragment(filePath);
                    } else mView.startPicturePreviewFragment(filePath);
                }, throwable -> {
                    ThrowableExtension.printStackTrace(throwable);
                    mView.hideProgressDialog();
                }, () -> mView.hideProgressDialog());

    }

    private GPUImageBeautifyFilter createBlendFilter() {
        GPUImageBeautifyFilter blend = null;
        try {
            // On failure the filter stays null and null is returned.
            blend = new GPUImageBeautifyFilter(AppUtils.getDisplayWidth(context), AppUtils.getDisplayHeight(context), 4);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return blend;
    }

    private boolean isActivityUpsideDown() {
        return mActivity.getWindowManager().getDefaultDisplay().getRotation() != Surface.ROTATION_0;
    }

    private class CameraLoader {

        /**
         * Stays -1 when no camera faces the current direction.
         */
        private int mCurrentCameraId = -1;
        private Camera mCameraInstance;

        public CameraLoader() {
            mCurrentCameraId = getCameraId();
        }

        public void onResume() {
            setUpCamera(mCurrentCameraId);
        }

        private int getCameraId() {
            int cameraId = -1;
            // Search for the camera facing the current direction
            int numberOfCameras = Camera.getNumberOfCameras();
            Camera.CameraInfo info = new Camera.CameraInfo();
            // The first camera whose facing matches isFacingFront wins.
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == (isFacingFront ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK)) {
                    cameraId = i;
                    break;
                }
            }
            return cameraId;
        }

        public void onPause() {
            releaseCamera();
        }

        public void switchCamera() {
            releaseCamera();
            // Cycles through all camera ids instead of searching by facing. With two cameras, 0
            // becomes 1 and 1 becomes 0.
            mCurrentCameraId = (mCurrentCameraId + 1) % mCameraHelper.getNumberOfCameras();
            setUpCamera(mCurrentCameraId);
        }

        private void setUpCamera(final int id) {
            // Re-enables drawing that releaseCamera cancelled.
            mGPUImage.setCancelDraw(false);
            mCameraInstance = getCameraInstance(id);
            // If the camera fails to open, setup stops and mCameraInstance stays null.
            if (mCameraInstance == null) return;
            Camera.Parameters parameters = mCameraInstance.getParameters();
            // Screen height over width, compared with camera sizes as width over height. For
            // example, 2160 by 1080 gives 2.0.
            float ratio = (float) (AppUtils.getDisplayHeight(context)) / (float) (AppUtils.getDisplayWidth(context));
            Camera.Size bestPictureSize = findBestSize(parameters.getSupportedPictureSizes(), ratio);
            Camera.Size bestPreviewSize = findBestSize(parameters.getSupportedPreviewSizes(), ratio);
            parameters.setPreviewSize(bestPreviewSize.width, bestPreviewSize.height);
            parameters.setPictureSize(bestPictureSize.width, bestPictureSize.height);

            // Enabling continuous-picture focus here lets onTakePhotoClick skip the autofocus
            // call.
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            mCameraInstance.setParameters(parameters);
            // The display orientation and the facing flag let the GPU image rotate and mirror the
            // preview.
            int degrees = mCameraHelper.getCameraDisplayOrientation(mActivity, mCurrentCameraId);
            CameraHelper.CameraInfo2 cameraInfo = new CameraHelper.CameraInfo2();
            mCameraHelper.getCameraInfo(mCurrentCameraId, cameraInfo);
            try {
                mGPUImage.setUpCamera(mCameraInstance, degrees, isFacingFront, false);
            } catch (Exception e) {
                CrashReport.postCatchedException(BuglyException.createWithCause("setUpCamera failed : ", e));
            }
        }

        /**
         * A safe way to get an instance of the Camera object.
         */
        private Camera getCameraInstance(final int id) {
            Camera c = null;
            try {
                c = mCameraHelper.openCamera(id);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
            return c;
        }

        private void releaseCamera() {
            // Releasing with no camera open is reported to crash reporting and does nothing else.
            if (mCameraInstance == null) {
                CrashReport.postCatchedException(BuglyException.create("releaseCamera mCameraInstance = null"));
                return;
            }
            // Drawing is cancelled and the preview callback cleared before release, so no frame
            // from the released camera is used.
            mGPUImage.setCancelDraw(true);
            mCameraInstance.setPreviewCallback(null);
            mCameraInstance.release();
            mCameraInstance = null;
        }

        /**
         * Skips sizes under 600 pixels wide. The first qualifying size is always taken. A later
         * size replaces it when its ratio, truncated to hundredths, is strictly closer to the
         * target. It also replaces it when that truncated difference is the same, including its
         * sign, and the later height is smaller. For example, with target 200, 1920x1080 (177)
         * gives way to 2160x1080 (200).
         */
        private Camera.Size findBestSize(List<Camera.Size> sizeList, float ratio) {
            float resolutionRatio = 0;
            Camera.Size bestSize = null;
            int MINWidth = 600;
            for (Camera.Size size : sizeList) {
                if (size.width < MINWidth) continue;
                if (resolutionRatio == 0) {
                    resolutionRatio = ((float) size.width) / ((float) size.height);
                } else if (Math.abs(getComparableRatio(ratio) - getComparableRatio(((float) size.width) / ((float) size.height))) < Math.abs(getComparableRatio(ratio) - getComparableRatio(resolutionRatio)))
                    resolutionRatio = ((float) size.width) / ((float) size.height);
                else if ((getComparableRatio(ratio) - getComparableRatio(((float) size.width) / ((float) size.height)) != getComparableRatio(ratio) - getComparableRatio(resolutionRatio)) || bestSize.height <= size.height)
                    continue;
                bestSize = size;
            }
            return bestSize;
        }

        private int getComparableRatio(float ratio) {
            // Truncates toward zero, so 1.777 becomes 177 and nearby ratios compare as equal.
            return (int) (ratio * 100);
        }
    }
}
