/*
 * Shows why a face rebuild failed and lets the user try again. onViewCreated reads an error code
 * and an optional list of failure details from the arguments. With details it shows the first
 * one's image and text; without them it shows a default layout. The retry button and the back key
 * open either the picture picker or the photo screen, chosen by the "EXTRA.from_album" flag. The
 * intro link opens the guide and labels its analytics event with errorStr, the first detail's
 * error text.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.model.facerebuild.RebuildingResult;
import com.zennevel.fittingroom.ui.PicturePickerFragment;
import com.zennevel.fittingroom.ui.PictureViewerFragment;
import com.zennevel.fittingroom.ui.takephoto.TakePhotoFragment;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

public class FaceRebuildFailureFragment extends PictureViewerFragment {
    /**
     * Argument key for the int error code, which is read into reasonId.
     */
    public static final String EXTRA_ERROR_CODE = "EXTRA.error_code";
    /**
     * Argument key for a Serializable list of FailReasonDetail; when it is absent, the default
     * failure layout is shown.
     */
    public static final String EXTRA_ERROR_DETAIL = "EXTRA.error_detail";

    @BindView(R.id.detail_image)
    ImageView detailImage;
    @BindView(R.id.reason_text)
    TextView reasonText;
    @BindView(R.id.fail_details)
    View failImages;
    @BindView(R.id.btn_redo)
    TextView mBtnRedo;
    @BindView(R.id.layout_default_fail_details)
    View layoutDefaultFailDetails;
    private int reasonId;
    /**
     * Error text of the first detail, or "" when there are no details; sent as the label of the
     * intro click event.
     */
    private String errorStr;
    private List<RebuildingResult.FailReasonDetail> details;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_face_rebuild_failure;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getInt returns 0 when the key is missing.
        reasonId = getArguments().getInt(EXTRA_ERROR_CODE);
        details = (List<RebuildingResult.FailReasonDetail>) getArguments().getSerializable(EXTRA_ERROR_DETAIL);
        // Only a null list switches to the default layout; a non-null list must hold at least one
        // entry, because get(0) is read without a size check.
        if (details == null) {
            layoutDefaultFailDetails.setVisibility(View.VISIBLE);
            failImages.setVisibility(View.GONE);
        } else {
            layoutDefaultFailDetails.setVisibility(View.GONE);
            failImages.setVisibility(View.VISIBLE);
            RebuildingResult.FailReasonDetail detail = details.get(0);
            ImageLoader.load2(getContext(), detailImage, detail.wrong_img);
            reasonText.setText(detail.error);
        }

        // The same "EXTRA.from_album" flag picks the retry target in onButtonRedoClicked; it
        // defaults to false, which means retake photo.
        mBtnRedo.setText(getArguments().getBoolean("EXTRA.from_album", false) ? R.string.repick_photo : R.string.retake_photo);
        errorStr = "";
        if (details != null) {
            errorStr = details.get(0).error;
        }
    }

    @OnClick(R.id.btn_redo)
    @SuppressLint("WrongConstant")
    void onButtonRedoClicked() {
        trackEvent("hd_click_faceRephoto");

        // When mImageView is null, the tap only reports a caught exception to CrashReport and
        // opens no screen.
        if (mImageView == null) {
            CrashReport.postCatchedException(BuglyException.create("onButtonRedoClicked mImageView = null"));
        } else {
            // The inherited image view is hidden before the next screen starts.
            mImageView.setVisibility(View.INVISIBLE);
            if (getArguments().getBoolean("EXTRA.from_album", false)) {
                Intent intent = new Intent(mBaseActivity, PicturePickerFragment.class);
                intent.putExtra("show_hint", true);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startFragment(intent);
            } else {
                // Clears the showTakePhotoHint flag before reopening the camera screen; both retry
                // targets receive show_hint set to true.
                AppUtils.clearFlag(context, "showTakePhotoHint");
                Intent intent = new Intent(mBaseActivity, TakePhotoFragment.class);
                intent.putExtra("show_hint", true);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startFragment(intent);
            }
        }
    }

    @OnClick(R.id.text_intro)
    void onIntroClick() {
        AnalyticsUtil.trackLegacy("faceerror", "restudy", "label", errorStr);

        Intent intent = new Intent(getContext(), FaceRebuildGuideFragment.class);
        intent.putExtra("EXTRA.handle_action", false);
        // Started with request code 0; this class does not override onActivityResult.
        startFragmentForResult(intent, 0);
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed by returning true and acts exactly like pressing retry, so it never
        // simply leaves this page.
        onButtonRedoClicked();
        return true;
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // A page view is tracked each time the view resumes, not only on first display.
        AnalyticsUtil.trackPageView("photoresult", "fail");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_faceResult";
    }

    @Override
    public Object[] getSensorsTimeEndJson() {
        return new Object[]{"label","fail"};
    }
}
