package com.zennevel.fittingroom.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.zennevel.base.update.MedelChecker;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.data.util.FileUtils;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.exception.specific.RebuildFailedException;
import com.zennevel.fittingroom.domain.rebuild.task.RefreshFaceTask;
import com.zennevel.fittingroom.domain.rebuild.task.DownloadFaceModel;
import com.zennevel.fittingroom.domain.rebuild.task.PollFaceRebuild;
import com.zennevel.fittingroom.domain.text.ImageUtils;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.domain.model.common.LayerImage;
import com.zennevel.fittingroom.domain.model.facerebuild.RebuildHistory;
import com.zennevel.fittingroom.domain.model.facerebuild.RebuildHistoryList;
import com.zennevel.fittingroom.domain.model.facerebuild.RebuildingResult;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildFailureFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildSuccessFragment;
import com.zennevel.fittingroom.ui.faceBeauty.FaceBeautyPickPopupWindow;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class PicturePreviewFragment extends PictureViewerFragment {
    /**
     * Preference key for the camera picture's rotation in degrees; onRotateClick writes it and
     * onCreate reads it back, so a later camera preview opens with the same turn.
     */
    public static final String EXTRA_ROTATE = "EXTRA.user_rotate";
    /**
     * Argument key. When true, the picture came from the album: rotation is fixed at 0, the rotate
     * button is hidden, and onBitmapInit runs its one-time processing pass.
     */
    public static final String EXTRA_FROM_ALBUM = "EXTRA.from_album";

    /**
     * Submits a picture URI for face rebuild and reports either a RebuildingResult or an error;
     * onFaceRebuild is the only caller here.
     */
    @Inject
    PollFaceRebuild startFaceRebuild;
    @Inject
    RefreshFaceTask applyFaceRebuild;
    @BindView(R.id.btn_rotate)
    View btnRotate;
    /**
     * Takes a picture file and DownloadParams options and emits a ResponseBody that the callers
     * write to disk. Used by the album's default pass and by every seek bar change.
     */
    @Inject
    DownloadFaceModel putBeautyFaceImage;
    private boolean isFromAlbum;
    private AppCompatDialog progressDialog;
    /**
     * Set when the album picture's first processing pass ends, on success and on failure alike, so
     * onBitmapInit starts that pass at most once per fragment instance.
     */
    private boolean isInitFromAlbum = false;
    /**
     * Created on the first beauty click and reused afterwards, together with the callbacks
     * attached to it.
     */
    private FaceBeautyPickPopupWindow faceBeautyPickPopupWindow;
    /**
     * Last options confirmed with OK. It starts as defaults and is handed back to the popup each
     * time it opens, so the popup shows the confirmed state rather than the last unconfirmed
     * slider position.
     */
    private DownloadFaceModel.DownloadParams beautyFacePickStatus = DownloadFaceModel.DownloadParams.defaults();

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_picture_preview;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, because the flag decides where the rotation comes
        // from.
        isFromAlbum = getArguments().getBoolean(EXTRA_FROM_ALBUM, false);
        // Album pictures always start unrotated. Camera pictures reuse the saved rotation: a user
        // who tapped rotate twice last time starts at 180.
        rotate = isFromAlbum ? 0 : AppUtils.getIntPref(getContext(), EXTRA_ROTATE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsUtil.trackPageView(new String[]{"confirm"});
        // Hidden for album pictures, which matches the guard in onRotateClick.
        if (isFromAlbum)
            btnRotate.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPauseView() {
        super.onPauseView();
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // Sent each time the view resumes, in addition to the confirm page view that onViewCreated
        // sends.
        AnalyticsUtil.trackPageView(new String[]{"confirmphoto"});
    }

    @Override
    protected synchronized void onBitmapInit() {
        // The outer Observable only posts the work to the main thread; the real work is the
        // album-only first pass inside it.
        Observable.just("")
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (isFromAlbum) {
                            // Runs only for album pictures, only once, and only after
                            // pictureBitmap has been loaded.
                            if (!isInitFromAlbum && pictureBitmap != null) {
                                showProgressDialog();
                                // Both files start as the unprocessed picture. This way
                                // beauty_picture.jpg exists for the use button even if the
                                // processing pass below fails.
                                FileUtils.saveBitmapAsJpeg(pictureBitmap,
                                        new File(context.getFilesDir(),
                                                "ori_picture.jpg").getPath());
                                FileUtils.saveBitmapAsJpeg(pictureBitmap,
                                        new File(context.getFilesDir(),
                                                "beauty_picture.jpg").getPath());
                                // The file is emitted on an io thread and then handled on the main
                                // thread, where the processing request is built.
                                Observable.just(
                                        new File(context.getFilesDir(), "ori_picture.jpg"))
                                        .subscribeOn(Schedulers.io())
                                        .compose(((BaseActivity) getActivity()).<File>bindToLifecycle())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<File>() {
                                            @Override
                                            public void accept(File file) throws Exception {
                                                // Processes the original with
                                                // DownloadParams.defaults(); the response body is
                                                // written over beauty_picture.jpg on an io thread.
                                                putBeautyFaceImage.setOutputFile(file)
                                                        .setOptions(DownloadFaceModel.DownloadParams.defaults())
                                                        .getObservable()
                                                        .compose(((BaseActivity) getActivity()).<ResponseBody>bindToLifecycle())
                                                        .observeOn(Schedulers.io())
                                                        .map(new Function<ResponseBody, Boolean>() {
                                                            @Override
                                                            public Boolean apply(ResponseBody responseBody) throws Exception {
                                                                File beautyTemp = new File(context.getFilesDir(),
                                                                        "beauty_picture.jpg");
                                                                return FileUtils.writeResponseBody(responseBody, beautyTemp.getPath());
                                                            }
                                                        }).map(new Function<Boolean, File>() {
                                                    @Override
                                                    public File apply(Boolean ok) throws Exception {
                                                        // A false result from writeResponseBody becomes a
                                                        // TimeoutException, so the failure reaches the error
                                                        // consumer below and the dialog is hidden.
                                                        if (!ok)
                                                            throw new TimeoutException("处理图片出错");
                                                        return new File(context.getFilesDir(), "beauty_picture.jpg");
                                                    }
                                                }).observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new Consumer<File>() {
                                                            @Override
                                                            public void accept(File file) throws Exception {
                                                                Logger.errorDefault(file.getPath());
                                                                // Marked done before redisplaying, so a later
                                                                // onBitmapInit call does not start another pass.
                                                                isInitFromAlbum = true;
                                                                // The processed file replaces pictureBitmap and the
                                                                // image view, so the user sees the default-processed
                                                                // picture before touching any slider.
                                                                pictureBitmap = ImageUtils.decodeScaledBitmap(file.getPath(), 1200);
                                                                mImageView.setImageBitmap(pictureBitmap);
                                                                hideProgressDialog();
                                                            }
                                                        }, new Consumer<Throwable>() {
                                                            @Override
                                                            public void accept(Throwable throwable) throws Exception {
                                                                // A failed pass is not retried. beauty_picture.jpg
                                                                // keeps the unprocessed copy that was saved above.
                                                                isInitFromAlbum = true;
                                                                hideProgressDialog();
                                                                ThrowableExtension.printStackTrace(throwable);

                                                            }
                                                        });
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                // Errors from the outer file stream end the single
                                                // pass in the same way: the flag is set and the
                                                // dialog is hidden.
                                                isInitFromAlbum = true;
                                                ThrowableExtension.printStackTrace(throwable);
                                                hideProgressDialog();
                                            }
                                        });

                            }

                        }
                    }
                });
    }

    /**
     * The dialog is built once and reused. Touches outside it and the back key do not cancel it,
     * so it stays until hideProgress or hideProgressDialog dismisses it.
     */
    public void showProgressDialog(int title) {
        // Later calls skip the whole block and only show the existing dialog again, so the scan
        // layout is inflated once per fragment instance.
        if (progressDialog == null) {
            progressDialog = new AppCompatDialog(getContext());
            // The Lottie view in the scan layout loads its image assets from the images folder of
            // the app's assets.
            LinearLayout linearLayout = (LinearLayout) View.inflate(getContext(), R.layout.scan, null);
            LottieAnimationView lottieAnimationView = (LottieAnimationView) linearLayout.findViewById(R.id
                    .animation_view);
            lottieAnimationView.setImageAssetsFolder("images");
            progressDialog.setContentView(linearLayout);
            // A transparent window background leaves only the animation layout visible.
            progressDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgress(String msg) {
        // Dismisses only when the dialog exists and is showing, so a call before any show, or a
        // second call, does nothing.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @OnClick(R.id.btn_use_picture)
    public void onButtonUsePictureClicked() {
        trackEvent("hd_click_confirmPreview");
        // A missing view or drawable means the picture is not ready yet. Each case is reported to
        // Bugly with the picture URI, and the click is dropped without showing the dialog.
        if (mImageView == null) {
            CrashReport.postCatchedException(BuglyException.create("onButtonUsePictureClicked mImageView = null : " + pictureUri));
            return;
        }
        if (mImageView.getDrawable() == null) {
            CrashReport.postCatchedException(BuglyException.create("onButtonUsePictureClicked mImageView.getDrawable() = null : " + pictureUri));
            ToastUtils.makeToast(context, "图片加载中，请稍候再试", 0).show();
            return;
        }

        // The dialog stays up through scaling and the rebuild request; onError below or either
        // callback in onFaceRebuild hides it.
        showProgressDialog(R.string.scanning);

        // Downscale the picture before starting the rebuild
        final File outputFile = new File(context.getFilesDir(), "beauty_picture.jpg");
        // Every map step runs on the main thread, because observeOn moves the work there before
        // the first map.
        Observable.just(outputFile)
                .compose(((BaseActivity) getActivity()).<File>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<File, Bitmap>() {
                    @Override
                    public Bitmap apply(File file) {
                        // Decodes with 1500 and then scales with 1000. The result then overwrites
                        // beauty_picture.jpg, so the file sent for rebuild is the reduced one.
                        return ImageUtils.decodeScaledBitmap(file.getPath(), 1500);
                    }
                })
                .map(new Function<Bitmap, Bitmap>() {
                    @Override
                    public Bitmap apply(Bitmap bitmap) {
                        return ImageUtils.scaleBitmap(bitmap, 1000);
                    }
                })
                .map(new Function<Bitmap, String>() {
                    @Override
                    public String apply(Bitmap bitmap) {
                        // Writes back to the same file it was read from, so a second tap rescales
                        // the already reduced file.
                        FileUtils.saveBitmapAsJpeg(bitmap, outputFile.getPath());
                        return outputFile.getPath();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any decode or save failure ends here, with the dialog hidden and no
                        // rebuild started.
                        ThrowableExtension.printStackTrace(e);
                        hideProgress("");
                    }

                    @Override
                    public void onNext(String picPath) {
                        onFaceRebuild("file://" + picPath);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Starts the rebuild for the given URI and sends the outcome to the success or failure screen.
     * Both the result callback and the error callback hide the progress dialog that the use button
     * showed.
     */
    private void onFaceRebuild(String picPath) {
        startFaceRebuild.setUrl(picPath)
                .setFaceId(MedelChecker.getInstance(context).getFaceVersion()==2?"v2":"")
                .execute(new Consumer<RebuildingResult>() {
                             @Override
                             public void accept(RebuildingResult result) throws Exception {
                                 hideProgress("");
                                 // A result that does not pass is treated as a failure with error
                                 // code 0 and no details.
                                 if (result.isPass()) {
                                     String rawUrl = result.getRawUrl();
                                     LayerImage layerImage = result.getLayerImage();

                                     // Only passing results are written to the history.
                                     saveRebuildHistory(getContext(), rawUrl, layerImage);

                                     AnalyticsUtil.trackPageView(new String[]{"facesuccess"});
                                     Intent intent = new Intent(mBaseActivity, FaceRebuildSuccessFragment.class);
                                     // The whole RebuildingResult goes to the success screen as an
                                     // extra.
                                     intent.putExtra("EXTRA.face_rebuild_result", result);
                                     startFragment(intent);
                                 } else {
                                     AnalyticsUtil.trackPageView(new String[]{"faceerror"});
                                     Intent intent = new Intent(mBaseActivity, FaceRebuildFailureFragment.class);
                                     intent.putExtra("EXTRA.error_code", 0);
                                     // Both failure paths forward this fragment's own from-album
                                     // flag and picture URI arguments to the failure screen.
                                     intent.putExtra("EXTRA.from_album", getArguments().getBoolean("EXTRA.from_album", false));
                                     intent.putExtra("EXTRA.picture_uri", getArguments().getString("EXTRA.picture_uri"));
                                     startFragment(intent);
                                 }
                             }
                         },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d(PicturePreviewFragment.class.getSimpleName(), "StartFaceRebuild", throwable);
                        hideProgress("");
                        Intent intent = new Intent(mBaseActivity, FaceRebuildFailureFragment.class);
                        // The error code stays 0 unless the error is a RebuildFailedException; in
                        // that case its code and details are passed on. Any other error reaches
                        // the failure screen with code 0 and no details extra.
                        int errorCode = 0;
                        if (throwable instanceof RebuildFailedException) {
                            RebuildFailedException rebuildFailedException = (RebuildFailedException) throwable;
                            errorCode = rebuildFailedException.getCode();
                            intent.putExtra("EXTRA.error_detail", (Serializable) rebuildFailedException.getDetails());
                        }
                        AnalyticsUtil.trackPageView(new String[]{"faceerror"});
                        intent.putExtra("EXTRA.error_code", errorCode);
                        intent.putExtra("EXTRA.from_album", getArguments().getBoolean("EXTRA.from_album", false));
                        intent.putExtra("EXTRA.picture_uri", getArguments().getString("EXTRA.picture_uri"));
                        startFragment(intent);
                    }
                }
        );
    }

    @OnClick(R.id.btn_close)
    void onCloseClicked() {
        // Closing only tracks the event and finishes; it does not touch the saved picture files.
        trackEvent("hd_click_rePhoto");
        finish();
    }

    @OnClick(R.id.btn_rotate)
    void onRotateClick() {
        // Album pictures cannot be rotated, even though the button is already hidden for them.
        if (!isFromAlbum) {
            // Each tap adds 90 degrees, reloads the picture and saves the new value: 0 becomes 90,
            // then 180. The value is stored as is, without wrapping at 360.
            rotate += 90;
            loadPicture();
            AppUtils.saveInt(getContext(), EXTRA_ROTATE, rotate);

        }
    }

    @OnClick(R.id.btn_beauty_face)
    void onBeautyFaceClick() {
        trackEvent("hd_click_beauty");
        // The popup and its callbacks are built on the first click only, and later clicks reuse
        // them.
        if (faceBeautyPickPopupWindow == null) {
            faceBeautyPickPopupWindow = new FaceBeautyPickPopupWindow(mBaseActivity);
            faceBeautyPickPopupWindow.setFaceBeautyPickInterface(new FaceBeautyPickPopupWindow.faceBeautyPickInterface() {
                @Override
                public void onCloseClick() {
                    // Discards an unconfirmed preview: it deletes ori_picture_for_beauty.jpg and
                    // shows beauty_picture.jpg again, which holds the last confirmed result.
                    showProgressDialog();
                    new File(context.getFilesDir(), "ori_picture_for_beauty.jpg").delete();
                    Observable.just(new File(context.getFilesDir(), "beauty_picture.jpg"))
                            .compose(((BaseActivity) getActivity()).<File>bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<File>() {
                                @Override
                                public void accept(File file) throws Exception {
                                    pictureBitmap = ImageUtils.decodeScaledBitmap(file.getPath(), 1200);
                                    mImageView.setImageBitmap(pictureBitmap);
                                    hideProgressDialog();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    hideProgressDialog();
                                    ThrowableExtension.printStackTrace(throwable);
                                    // On failure the dialog is hidden and the popup's cleanGate is
                                    // called.
                                    faceBeautyPickPopupWindow.cleanGate();
                                }
                            });
                }

                @Override
                public void onOkClick(final DownloadFaceModel.DownloadParams beautyFacePickStatus) {
                    // Confirms the preview. The chosen options are kept for the next opening, and
                    // ori_picture_for_beauty.jpg is moved over beauty_picture.jpg.
                    showProgressDialog();
                    PicturePreviewFragment.this.beautyFacePickStatus = DownloadFaceModel.DownloadParams.copyOf(beautyFacePickStatus);
                    Observable.just(new File(context.getFilesDir(), "ori_picture_for_beauty.jpg"))
                            .compose(((BaseActivity) getActivity()).<File>bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<File>() {
                                @Override
                                public void accept(File file) throws Exception {
                                    // If no preview was made since the last confirm or close, the
                                    // file is absent and beauty_picture.jpg stays as it was. The
                                    // view already shows the preview, so nothing is redrawn here.
                                    if (file.exists()) {
                                        FileUtils.copyFile(file.getPath(), new File(context.getFilesDir(), "beauty_picture.jpg").getPath());
                                        file.delete();
                                    }
                                    hideProgressDialog();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    hideProgressDialog();
                                    ThrowableExtension.printStackTrace(throwable);
                                    // As in onCloseClick, a failure hides the dialog and calls
                                    // cleanGate on the popup.
                                    faceBeautyPickPopupWindow.cleanGate();
                                }
                            });

                }

                @Override
                public void onSeekBarChanged(final DownloadFaceModel.DownloadParams beautyFacePickStatus) {
                    // Every slider change reprocesses the untouched ori_picture.jpg with the new
                    // options, so effects do not stack on an already processed picture. The result
                    // goes only to the preview file.
                    showProgressDialog();

                    Observable.just(new File(context.getFilesDir(), "ori_picture.jpg"))
                            .subscribeOn(Schedulers.io())
                            .compose(((BaseActivity) getActivity()).<File>bindToLifecycle())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<File>() {
                                @Override
                                public void accept(File file) throws Exception {
                                    putBeautyFaceImage.setOutputFile(file)
                                            .setOptions(beautyFacePickStatus)
                                            .getObservable()
                                            .compose(((BaseActivity) getActivity()).<ResponseBody>bindToLifecycle())
                                            .observeOn(Schedulers.io())
                                            .map(new Function<ResponseBody, Boolean>() {
                                                @Override
                                                public Boolean apply(ResponseBody responseBody) throws Exception {
                                                    File beautyTemp = new File(context.getFilesDir(), "ori_picture_for_beauty.jpg");
                                                    return FileUtils.writeResponseBody(responseBody, beautyTemp.getPath());
                                                }
                                            }).map(new Function<Boolean, File>() {
                                        @Override
                                        public File apply(Boolean ok) throws Exception {
                                            if (!ok)
                                                throw new TimeoutException("处理图片出错");
                                            return new File(context.getFilesDir(), "ori_picture_for_beauty.jpg");
                                        }
                                    }).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<File>() {
                                                @Override
                                                public void accept(File file) throws Exception {
                                                    Logger.errorDefault(file.getPath());
                                                    // The preview is shown at once, but
                                                    // beauty_picture.jpg stays unchanged until onOkClick
                                                    // copies the preview over it.
                                                    pictureBitmap = ImageUtils.decodeScaledBitmap(file.getPath(), 1200);
                                                    mImageView.setImageBitmap(pictureBitmap);
                                                    hideProgressDialog();
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    hideProgressDialog();
                                                    ThrowableExtension.printStackTrace(throwable);
                                                }
                                            });
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    ThrowableExtension.printStackTrace(throwable);
                                    hideProgressDialog();
                                }
                            });
                }
            });
        }
        // The popup opens with the last confirmed options, not with the latest slider position.
        faceBeautyPickPopupWindow.setBeautyFacePickStatus(beautyFacePickStatus).showAtBottom(mBaseActivity);
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_previewPhoto";
    }

    /**
     * Reads the stored list, appends the new entry stamped with the current time in milliseconds,
     * and writes the whole list back as JSON. No entries are removed here, so the stored string
     * grows with each successful rebuild.
     */
    private void saveRebuildHistory(Context context, String rawUrl, LayerImage layerImage) {
        // Load the saved rebuild history.
        Gson gson = new Gson();
        SharedPreferences sp = context.getSharedPreferences("rebuild_history", Context.MODE_PRIVATE);
        RebuildHistoryList historyList = getHistoryList(sp);

        // Append latest.
        RebuildHistory newHistory = new RebuildHistory(rawUrl, layerImage,
                System.currentTimeMillis());
        historyList.getHistoryList().add(newHistory);
        String historyListString = gson.toJson(historyList);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this sees the new list.
        sp.edit().putString("history_list", historyListString).apply();
    }

    private RebuildHistoryList getHistoryList(SharedPreferences sp) {
        // A missing key reads as the empty default, which gives a fresh empty list instead of
        // parsing.
        String historyListString = sp.getString("history_list", "");
        if (TextUtils.isEmpty(historyListString)) {
            return new RebuildHistoryList();
        } else {
            Gson gson = new Gson();
            return gson.fromJson(historyListString, RebuildHistoryList.class);
        }
    }

    public boolean needToShowPauseView() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // The image is hidden before the base class handles the back press.
        if (mImageView != null)
            mImageView.setVisibility(View.INVISIBLE);
        return super.onBackPressed();
    }
}
