/*
 * Runs a camera capture screen. The preview opens only after two things have happened, in either
 * order: the preview surface exists, and camera permission was granted plus a short delay.
 * startPreviewIfNeeded checks both flags. The switch button's Boolean tag records the active
 * camera, true for back and false for front, and the preview, capture and rotation code all read
 * it. A shot is rotated upright using the static rotate value set when the camera opened, cropped
 * at the bottom and saved as a JPEG, and face detection then decides which screen opens next.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.text.ImageUtils;
import com.zennevel.fittingroom.data.util.FileUtils;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UserComponent;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.interactor.DetectFace;
import com.zennevel.fittingroom.interactor.RequestLatestLocalFaceMaterial;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.PicturePickerFragment;
import com.zennevel.fittingroom.ui.PicturePreviewFragment;
import com.zennevel.fittingroom.util.CommonUtils;
import com.zennevel.fittingroom.util.Sensors;
import com.zennevel.fittingroom.widget.ViewFinderBox;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class TakePhotoFragment extends AppBaseFragment {

    /**
     * Display angle in degrees, last computed by setCameraDisplayOrientation. It is static, so it
     * is shared across instances, and rotateToRightDirection reads it later to turn captured
     * pictures upright.
     */
    private static int rotate;
    @BindView(R.id.surface_view)
    SurfaceView mSurfaceView;
    @BindView(R.id.text_pick_picture)
    View mBtnPickPicture;
    @BindView(R.id.btn_take_photo)
    View mBtnTakePhoto;
    @BindView(R.id.btn_switch)
    View mBtnSwitch;
    @BindView(R.id.layout_finder_box_bg)
    View mLayoutFinderBoxBg;
    @BindView(R.id.view_finder_box)
    ViewFinderBox mViewFinderBox;
    @BindView(R.id.preview_cover)
    View mPreviewCover;

    private Camera mCamera;
    /**
     * Set by surfaceCreated. It is one of the two conditions startPreviewIfNeeded waits for.
     */
    private boolean mIsSurfaceCreated = false;
    /**
     * Set 400 ms after camera permission is granted. It is the other condition for starting the
     * preview.
     */
    private boolean mIsDataReady = false;

    /**
     * Ties the camera's lifetime to the surface: the preview can start only once the surface
     * exists, and the camera is released when the surface is destroyed.
     */
    private SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder token) {
            mIsSurfaceCreated = true;
            startPreviewIfNeeded();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                   int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            stopPreviewIfNeeded();
        }
    };

    @Inject
    RequestLatestLocalFaceMaterial requestLatestLocalFaceMaterial;

    /**
     * Called from both the surface callback and the permission delay, so it acts only on whichever
     * call comes last. The switch button stays unclickable until then, so switchCamera cannot run
     * early from a tap.
     */
    private void startPreviewIfNeeded() {
        if (mIsSurfaceCreated && mIsDataReady) {
            switchCamera((Boolean) mBtnSwitch.getTag());
            mBtnSwitch.setClickable(true);
        }
    }

    /**
     * Passed to takePicture, and does nothing on the shutter event.
     */
    private Camera.ShutterCallback mShutterCallback = new Camera.ShutterCallback() {

        @Override
        public void onShutter() {

        }
    };

    @Override
    protected int getTitleResId() {
        return R.string.title_face_rebuild;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_take_photo;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Sensors.entryPage("photo");
        // The tag starts false, so the first preview opens the front-facing camera through
        // getCameraId(false).
        mBtnSwitch.setTag(false);
        // Kept unclickable until startPreviewIfNeeded has opened the first camera.
        mBtnSwitch.setClickable(false);
        mSurfaceView.getHolder().addCallback(mCallback);
        // Draws a color-filtered copy of the drawable into afterBitmap, applying the 4x5 color
        // matrix below through a ColorMatrixColorFilter.
        baseBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_take_picture);
        afterBitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), baseBitmap.getConfig());
        Canvas canvas = new Canvas(afterBitmap);
        Paint paint = new Paint();
        float[] mmatrix = new float[]{
                1, 0, 0, 0, 120,
                0, 0, 0, 0, 180,
                0, 0, 0, 0, 180,
                0, 0, 0, 1, 0};
        ColorMatrix mcolorMatrix = new ColorMatrix();
        mcolorMatrix.set(mmatrix);
        paint.setColorFilter(new ColorMatrixColorFilter(mmatrix));
        canvas.drawBitmap(baseBitmap, new Matrix(), paint);

        // State 1 enables the shutter button and switches both overlays to their positive
        // backgrounds, and any other state disables the shutter. The null check skips the update
        // whenever the button field is null.
        mViewFinderBox.setVerticalStateListener(state -> {
            if (mBtnTakePhoto != null) {
                if (state == 1) {
                    mBtnTakePhoto.setEnabled(true);
                    mPreviewCover.setBackgroundResource(R.drawable.image_takephoto_right);
                    mLayoutFinderBoxBg.setBackgroundResource(R.drawable.img_takephoto_phoneline_green);
                } else {
                    mBtnTakePhoto.setEnabled(false);
                    mPreviewCover.setBackgroundResource(R.drawable.image_takephoto_wrong);
                    mLayoutFinderBoxBg.setBackgroundResource(R.drawable.img_takephoto_phoneline_red);
                }
            }
        });

        // On grant, doSomething schedules the preview start. On denial, the screen shows a toast
        // and closes.
        RxPermissions rxPermissions = new RxPermissions(mBaseActivity);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        doSomething();
                    } else {
                        doFailSomething();
                    }
                });
    }

    /**
     * Stops and releases the open camera and clears the field, so later capture taps see no
     * camera. It does nothing when no camera is open.
     */
    private void stopPreviewIfNeeded() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Stores the angle in the static rotate before applying it, so capture can reuse the same
     * angle for the saved image.
     */
    private static void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        int result;
        rotate = getRotate(activity, cameraId);
        result = rotate;
        camera.setDisplayOrientation(result);
    }

    /**
     * Combines the sensor mounting angle with the display rotation. Example, back camera:
     * orientation 90 and ROTATION_0 give (90 - 0 + 360) % 360 = 90.
     */
    private static int getRotate(Activity activity, int cameraId) {
        int result;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        // The front camera's preview is mirrored, so the sum is inverted. Example: orientation 270
        // and ROTATION_0 give 270, then (360 - 270) % 360 = 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        return result;
    }

    @Inject
    DetectFace detectFace;

    /**
     * Always releases the current camera first. If opening fails, including id -1 when no camera
     * faces the requested way, the error is reported with the camera ids and facings. mCamera then
     * stays null and capture taps are ignored.
     */
    final void switchCamera(boolean isPrimary) {
        stopPreviewIfNeeded();
        int cameraId = getCameraId(isPrimary);
        try {
            mCamera = Camera.open(cameraId);
        } catch (Exception e) {
            String extraInfo = "\u3010switchCamera Exception:\u3011";
            extraInfo += "\u3010cameraId = " + cameraId + "\u3011";
            extraInfo += "\u3010cameraInfo = " + getCameraInfo() + "\u3011";
            CrashReport.postCatchedException(BuglyException.createWithCause(extraInfo, e));
            return;
        }
        setCameraDisplayOrientation(getActivity(), cameraId, mCamera);
        Camera.Parameters parameters = mCamera.getParameters();
        // Height over width of the surface; a 1080x1920 view gives about 1.78. It is used to pick
        // preview and picture sizes of a matching shape.
        float ratio = mSurfaceView.getHeight() / (float) mSurfaceView.getWidth();
        Camera.Size mBestPictureSize = findBestSize(parameters.getSupportedPictureSizes(), ratio);
        Camera.Size mBestPreviewSize = findBestSize(parameters.getSupportedPreviewSizes(), ratio);
        parameters.setPreviewSize(mBestPreviewSize.width, mBestPreviewSize.height);
        parameters.setPictureSize(mBestPictureSize.width, mBestPictureSize.height);
        // Continuous-picture focus is set only when the device lists it, since setParameters can
        // reject unsupported values.
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        mCamera.setParameters(parameters);
        // A failure to attach the surface is only printed, so the camera stays open without a
        // visible preview.
        try {
            mCamera.setPreviewDisplay(mSurfaceView.getHolder());
            mCamera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a text list of every camera id and its facing, attached to the crash report when
     * opening fails.
     */
    private String getCameraInfo() {
        String info = "";
        int numCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int cameraId = 0; cameraId < numCameras; cameraId++) {
            Camera.getCameraInfo(cameraId, cameraInfo);
            info += "id = " + cameraId + " , facing = ";
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                info += "CAMERA_FACING_BACK";
            } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                info += "CAMERA_FACING_FRONT";
            }
        }
        return info;
    }

    /**
     * Waits 400 ms after the grant before marking the data ready and trying to start the preview.
     */
    public void doSomething() {
        mBtnSwitch.postDelayed(() -> {
            mIsDataReady = true;
            startPreviewIfNeeded();
        }, 400);

    }

    public void doFailSomething() {
        Toast.makeText(getActivity(), "请授予拍照权限", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Returns the first camera id whose facing matches (back when isPrimary is true, front
     * otherwise), or -1 when none matches.
     */
    private int getCameraId(boolean isPrimary) {
        int numCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < numCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == (isPrimary ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT)) {
                return i;
            }
        }
        return -1;
    }

    @OnClick(R.id.btn_switch)
    void onButtonSwitchClicked() {
        // Flips the tag before reopening, so later rotation and capture code reads the new camera.
        boolean isPrimary = !((Boolean) mBtnSwitch.getTag());
        mBtnSwitch.setTag(isPrimary);
        switchCamera(isPrimary);
    }

    @OnClick(R.id.iv_close)
    void onCloseClicked() {
        Sensors.trackEvent("photo", "close");
        finish();
    }

    @OnClick(R.id.text_pick_picture)
    void onButtonPickPictureClicked() {
        Sensors.trackEvent("photo", "album");
        startFragment(new Intent(mBaseActivity, PicturePickerFragment.class));
    }

    boolean mIsPhotoToken = false;

    @OnClick(R.id.btn_take_photo)
    void onButtonTakePhotoClicked() {
        Sensors.trackEvent("photo", "go");
        // mIsPhotoToken blocks repeat taps until the picture callback clears it.
        if (mCamera == null || mIsPhotoToken) {
            return;
        }
        mIsPhotoToken = true;
        showProgressDialog();
        // On one device brand using the front camera, the picture is taken at once without
        // autofocus. Otherwise it is taken after autofocus reports, whatever the focus result.
        if (Build.BRAND.toLowerCase().equals("xiaomi") && !(Boolean) mBtnSwitch.getTag()) {
            mCamera.takePicture(mShutterCallback, null, mPictureCallback);
        } else {
            mCamera.autoFocus((focus, camera) -> {
                mCamera.takePicture(mShutterCallback, null, mPictureCallback);
                mCamera.cancelAutoFocus();
            });
        }
    }

    private Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] bytes, Camera camera) {
            // Rotates the raw JPEG first, so both the crop and the saved file are upright.
            byte[] rotateData = rotateToRightDirection(bytes);
            Bitmap b = ImageUtils.decodeBitmap(rotateData);
            int bitMapHeight = b.getHeight();
            int screenHeight = CommonUtils.getScreenHeight(context);
            // Scales a 166 dp band from screen pixels to bitmap rows; the multiplication comes
            // before the division to keep integer precision. Example: if the band is 500 px, the
            // bitmap is 4000 rows tall and the screen is 2000 px, 1000 rows are cut from the
            // bottom.
            int cutOffH = CommonUtils.dp2px(context, 166) * bitMapHeight / screenHeight;
            b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), bitMapHeight - cutOffH);
            File file = new File(BaseApplicationLike.getDataDirStatic(), "picture.jpg");
            FileUtils.saveBitmapAsJpeg(b, file.getPath());
            // Reopens the same camera because the preview stops after takePicture, then clears the
            // flag so the next tap is accepted.
            switchCamera((Boolean) mBtnSwitch.getTag());
            mIsPhotoToken = false;
            // No detected face opens the failure screen with error code 9 and the picture URI. A
            // detected face opens the preview screen with the same URI.
            detectFace.setPicturePath(file.getPath())
                    .execute(faceDetectResult -> {
                        hideProgressDialog();
                        String picturePath = CommonUtils.getLocalFileUri(file);
                        if (!faceDetectResult.isFaceExist) {
                            Sensors.entryPage("faceerror");
                            Intent inIntent = new Intent(mBaseActivity, FaceRebuildFailureFragment.class);
                            inIntent.putExtra("EXTRA.error_code", 9);
                            inIntent.putExtra("EXTRA.picture_uri", picturePath);
                            startFragment(inIntent);
                        } else {
                            Intent intent = new Intent(mBaseActivity, PicturePreviewFragment.class);
                            intent.putExtra("EXTRA.picture_uri", picturePath);
                            startFragment(intent);
                        }
                    });
        }
    };
    /**
     * A reused buffer that rotateToRightDirection resets before each use. toByteArray returns a
     * fresh copy, so earlier results stay intact.
     */
    private ByteArrayOutputStream mBaos = new ByteArrayOutputStream();

    final byte[] rotateToRightDirection(byte[] data) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        Matrix m = new Matrix();
        boolean isPrimary = (boolean) mBtnSwitch.getTag();
        // Adds 180 for the front camera: a rotate of 90 gives 270 on the front camera and stays 90
        // on the back.
        m.preRotate((rotate + (isPrimary ? 0 : 180)) % 360);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), m, true);
        mBaos.reset();
        // Re-encodes the result at quality 100, so the caller gets JPEG bytes again.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, mBaos);
        return mBaos.toByteArray();
    }

    Bitmap baseBitmap;
    Bitmap afterBitmap;

    // Picks the size at least 600 wide whose aspect ratio is closest to the given one, preferring the smaller height on ties.
    private Camera.Size findBestSize(List<Camera.Size> sizes, float ratio) {
        // Returns null when no size is at least 600 wide. Because curRatio starts at 0, the first
        // qualifying size is always taken.
        Camera.Size bestSize = null;
        float curRatio = 0.0f;
        for (Camera.Size size : sizes) {
            if (size.width < 600) {
                continue;
            }
            if (curRatio == 0 || Math.abs(getComparableRatio(ratio) - getComparableRatio((float) size.width / size.height)) < Math.abs(getComparableRatio(ratio) - getComparableRatio(curRatio))) {
                curRatio = (float) size.width / size.height;
                bestSize = size;
            } else if (getComparableRatio(ratio) - getComparableRatio((float) size.width / size.height) == getComparableRatio(ratio) - getComparableRatio(curRatio)) {
                if (bestSize.height > size.height) {
                    bestSize = size;
                }
            }
        }
        return bestSize;
    }

    /**
     * Truncates to hundredths, so 1.7777 becomes 177 and 1.3333 becomes 133; ratios that differ
     * only past the second decimal compare as equal.
     */
    private int getComparableRatio(float ratio) {
        return (int) (ratio * 100);
    }

    @Override
    protected void doInject(AppComponent appComponent, UserComponent userComponent) {
        appComponent.inject(this);
    }

    @OnClick(R.id.history)
    void onHistoryClick() {
        Sensors.trackEvent("photo", "history");
        startFragment(new Intent(mBaseActivity, FaceRebuildHistoryFragment.class));
    }
}
