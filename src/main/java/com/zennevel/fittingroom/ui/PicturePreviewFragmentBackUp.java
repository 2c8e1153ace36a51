/*
 * Shows a picture and, when the user accepts it, runs a face rebuild on it while a scanning
 * overlay plays a looping sweep animation. The accept handler copies the shown bitmap and scales
 * it with ImageUtils.scaleBitmap at 1000. It writes the result as a JPEG on the io scheduler, then
 * returns to the main thread and starts the rebuild use case with a file URI. On a passing result
 * a history entry is appended in shared preferences and the success screen opens; any other
 * outcome opens the failure screen with an error code and two values copied from the fragment's
 * arguments. showScanning and hideScanning form a pair: hiding cancels the animator that the
 * posted startScanAnimation creates.
 */
package com.zennevel.fittingroom.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zennevel.fittingroom.R;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.data.util.FileUtils;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.exception.specific.RebuildFailedException;
import com.zennevel.fittingroom.domain.interactor.facerebuild.ApplyFaceRebuild;
import com.zennevel.fittingroom.domain.interactor.facerebuild.StartFaceRebuild;
import com.zennevel.fittingroom.domain.text.ImageUtils;
import com.zennevel.fittingroom.domain.model.common.LayerImage;
import com.zennevel.fittingroom.domain.model.facerebuild.RebuildHistory;
import com.zennevel.fittingroom.domain.model.facerebuild.RebuildHistoryList;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildFailureFragment;
import com.zennevel.fittingroom.ui.bodymeasure.FaceRebuildSuccessFragment;
import com.zennevel.fittingroom.util.Analytics;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

public class PicturePreviewFragmentBackUp extends PictureViewerFragment {

    public static final String EXTRA_FROM_ALBUM = "EXTRA.from_album";

    @BindView(R.id.scan_view) View scanView;
    @BindView(R.id.scan_image_view) ImageView scanImageView;
    @BindView(R.id.preview_view) View previewView;
    @BindView(R.id.scan_anim_view) View scanAnimView;
    @BindView(R.id.scan_anim_view_container) View scanAnimViewContainer;

    @Inject StartFaceRebuild faceRebuildUseCase;
    @Inject ApplyFaceRebuild applyFaceRebuild;

    private ObjectAnimator scanAnimator;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_picture_preview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Gives the sweep container the same padding as the scanned image, so the sweep covers the
        // image's content area rather than its padding.
        scanAnimViewContainer.setPadding(
                scanImageView.getPaddingLeft(),
                scanImageView.getPaddingTop(),
                scanImageView.getPaddingRight(),
                scanImageView.getPaddingBottom()
        );
    }

    private void startScanAnimation() {
        // Moves the view from one full height above its resting place down to 0, then starts
        // again. It repeats forever with a 1500 ms cycle until cancelled.
        scanAnimator = ObjectAnimator
                .ofFloat(scanAnimView, "y", -scanAnimView.getHeight(), 0);
        scanAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scanAnimator.setDuration(1500);
        scanAnimator.start();
    }

    private void stopScanAnimation() {
        scanAnimator.cancel();
        // The cancelled animation leaves the view wherever it stopped, so it is reset to its
        // resting place and its background is cleared.
        scanAnimView.setY(0);
        scanAnimView.setBackgroundResource(0);
    }

    public void showScanning() {
        // The overlay shows the same drawable as the preview, so the picture stays on screen while
        // the preview is hidden.
        scanImageView.setImageDrawable(mImageView.getDrawable());
        scanView.setVisibility(View.VISIBLE);
        previewView.setVisibility(View.GONE);
        // Posted so that the start runs after the now visible view is laid out; getHeight() would
        // be 0 before layout and the animation would run from 0 to 0.
        scanAnimView.post(() -> startScanAnimation());
    }

    public void hideScanning() {
        scanView.setVisibility(View.GONE);
        previewView.setVisibility(View.VISIBLE);

        stopScanAnimation();
    }

    protected boolean isCroppable() {
        return false;
    }

    @OnClick(R.id.btn_use_picture)
    public void onButtonUsePictureClicked() {
        // Logged before the checks, so taps that are then aborted are still counted.
        Analytics.logEvent("face", "done");

        // A missing view or drawable is reported to Bugly as a caught exception and the tap is
        // ignored; no scanning starts.
        if (mImageView == null) {
            CrashReport.postCatchedException(BuglyException.create("onButtonUsePictureClicked mImageView = null"));
            return;
        }

        if (mImageView.getDrawable() == null) {
            CrashReport.postCatchedException(BuglyException.create("onButtonUsePictureClicked mImageView.getDrawable() = null"));
            return;
        }

        showScanning();
        // The first map runs on the calling thread and the scaling and file write run on io. The
        // chain is bound to the activity's lifecycle, and an error at any step reaches onError,
        // which removes the overlay.
        Observable.just((BitmapDrawable) mImageView.getDrawable()).compose(((BaseActivity) getActivity()).bindToLifecycle())
                .map(bitmapDrawable -> bitmapDrawable.getBitmap()).observeOn(Schedulers.io())
                .map(bitmap -> ImageUtils.scaleBitmap(bitmap, 1000))
                .map(bitmap -> {
                    // Uses a fixed name in the app's files directory, so each accepted picture
                    // overwrites the previous one.
                    File file = new File(context.getFilesDir(), "picture.jpg");
                    FileUtils.saveBitmapAsJpeg(bitmap, file.getPath());
                    return file.getPath();
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                onPathReady(s);
            }

            public void onPathReady(String path) {
                startFaceRebuild("file://" + path);
            }

            @Override public void onError(Throwable e) {
                hideScanning();
            }

            @Override public void onComplete() {
            }
        });

    }

    private void startFaceRebuild(String path) {
        // Both callbacks hide scanning first. A result that does not pass sends error code 0; a
        // thrown error sends its own code only if it is a RebuildFailedException.
        faceRebuildUseCase.setImage(path).execute((faceRebuildResult)-> {
            hideScanning();
            if (faceRebuildResult.isPass()) {

                String rawUrl = faceRebuildResult.getRawUrl();
                LayerImage layerImage = faceRebuildResult.getLayerImage();
                // Stores the entry before leaving this screen; the success screen gets the whole
                // result as an extra.
                saveRebuildHistory(getContext(), rawUrl, layerImage);

                Analytics.logEvents("facesuccess");
                Intent intent = new Intent(mBaseActivity, FaceRebuildSuccessFragment.class);
                intent.putExtra("EXTRA.face_rebuild_result", faceRebuildResult);
                startFragment(intent);
            } else {
                Analytics.logEvents("faceerror");
                Intent intent = new Intent(mBaseActivity,FaceRebuildFailureFragment.class);
                intent.putExtra("EXTRA.error_code", 0);
                // The album flag defaults to false and the picture URI is null when the arguments
                // don't hold them.
                intent.putExtra(EXTRA_FROM_ALBUM, getArguments().getBoolean(EXTRA_FROM_ALBUM, false));
                intent.putExtra("EXTRA.picture_uri", getArguments().getString("EXTRA.picture_uri"));
                startFragment(intent);
            }
        }, (e)-> {
            Log.d(PicturePreviewFragmentBackUp.class.getSimpleName(), "StartFaceRebuild" , e);
            hideScanning();
            int errorCode = 0;
            if (e instanceof  RebuildFailedException) {
                errorCode = ((RebuildFailedException) e).getCode();
            }
            Analytics.logEvents("faceerror");
            Intent intent = new Intent(mBaseActivity,FaceRebuildFailureFragment.class);
            intent.putExtra("EXTRA.error_code", errorCode);
            intent.putExtra(EXTRA_FROM_ALBUM, getArguments().getBoolean(EXTRA_FROM_ALBUM, false));
            intent.putExtra("EXTRA.picture_uri", getArguments().getString("EXTRA.picture_uri"));
            startFragment(intent);
        });
    }

    @OnClick(R.id.btn_close)
    void onCloseClicked() {
        Analytics.logEvent("face", "cancelconfirm");
        finish();
    }

    private void saveRebuildHistory(Context context, String rawUrl, LayerImage layerImage) {
        // Reads the whole list, appends one entry and writes the whole list back as JSON under
        // "history_list". apply() writes the change to disk in the background.
        Gson gson = new Gson();
        SharedPreferences preferences = context.getSharedPreferences("rebuild_history", Context.MODE_PRIVATE);
        RebuildHistoryList historyList = loadRebuildHistory(preferences);
        // The new entry receives the list size before the add, so the first saved entry gets 0 and
        // the third gets 2.
        RebuildHistory history = new RebuildHistory(rawUrl, layerImage, historyList.getHistoryList().size());
        historyList.getHistoryList().add(history);
        String filenames = gson.toJson(historyList);
        preferences.edit().putString("history_list", filenames).apply();
    }

    private RebuildHistoryList loadRebuildHistory(SharedPreferences preferences) {
        // A missing key and a stored empty string both give an empty list.
        String historyStr = preferences.getString("history_list", "");
        if (TextUtils.isEmpty(historyStr)) {
            return new RebuildHistoryList();
        }

        return new Gson().fromJson(historyStr, RebuildHistoryList.class);
    }


    @Override
    public boolean onBackPressed() {
        // Hides the picture before the base class handles back, whether or not that call consumes
        // the press.
        if (mImageView != null) {
            mImageView.setVisibility(View.INVISIBLE);
        }
        return super.onBackPressed();

    }

    @Override protected void doInject(AppComponent appComponent,
            FragmentComponent fragmentComponent) {
        // Fills the two @Inject use cases; both must be set before the accept button is tapped.
        fragmentComponent.inject(this);
    }
}
