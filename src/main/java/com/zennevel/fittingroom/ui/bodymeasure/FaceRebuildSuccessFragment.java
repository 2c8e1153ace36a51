/*
 * Shows the outcome of a face rebuild passed in as a RebuildingResult: a preview image composed by
 * the layered-image interactor, a read-only star rating, and hint text and button styling that
 * depend on the score. onCreate must read the result before onViewCreated runs, because
 * onViewCreated truncates the score and then styles the views and loads data, in that order.
 * Confirming runs the face refresh task. When it completes, the fragment posts face-change and
 * status events and returns to the face build page. Redo and the back key both return to the
 * picker or take-photo pages, and both background jobs are cancelled when the view is destroyed.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.rebuild.task.RefreshFaceTask;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.model.facerebuild.RebuildingResult;
import com.zennevel.fittingroom.event.OnFaceBuildSuccessEvent;
import com.zennevel.fittingroom.event.OnFaceChangeEvent;
import com.zennevel.fittingroom.event.OnFaceRebuildStatusCompleteEvent;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.PicturePickerFragment;
import com.zennevel.fittingroom.ui.takephoto.TakePhotoFragment;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.widget.FiveStarTipDialog;
import com.hedgehog.ratingbar.RatingBar;

import javax.inject.Inject;

public class FaceRebuildSuccessFragment extends AppBaseFragment {

    /**
     * Argument key under which callers must put a Serializable RebuildingResult; onCreate casts it
     * without checking.
     */
    public static final String EXTRA_FACE_REBUILD_RESULT = "EXTRA.face_rebuild_result";

    @BindView(R.id.text_tip)
    TextView mTextTip;
    @BindView(R.id.text_hint)
    TextView textHint;
    @BindView(R.id.btn_redo)
    Button btnRedo;


    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    RefreshFaceTask applyFaceRebuild;
    @Inject
    GetFlaggedUserBody getUserBody;

    /**
     * Built on the first tip tap and reused for every later tap.
     */
    private FiveStarTipDialog fiveStarTipDialog;

    /**
     * Read once in onCreate and treated as non-null by every later step.
     */
    private RebuildingResult mResult;
    private ImageView mImageView;
    private RatingBar mRatingBar;

    @Override
    protected int getTitleResId() {
        return R.string.title_face_rebuild;
    }

    /**
     * Creates the dialog lazily with the result's raw URL under the "rawUrl" argument, then shows
     * that same instance on each tap.
     */
    @OnClick(R.id.text_tip)
    void onShowTip() {
        if (fiveStarTipDialog == null) {
            fiveStarTipDialog = new FiveStarTipDialog();
            String rawUrl = mResult.getRawUrl();
            Bundle b = new Bundle();
            b.putString("rawUrl", rawUrl);
            fiveStarTipDialog.setArguments(b);
        }
        showDialog(fiveStarTipDialog, 10);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_face_rebuild_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing entry leaves mResult null, and onViewCreated then throws when it calls
        // getScore.
        mResult = (RebuildingResult) getArguments().getSerializable(EXTRA_FACE_REBUILD_RESULT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppUtils.setFlag(mBaseActivity, "face_rebuild_success");
        // Must be set before initViews, which reads it. The cast truncates, so 3.9 becomes 3 and
        // gets the low-score styling.
        score = (int) mResult.getScore();
        initViews();
        loadData();
    }

    /**
     * Whole-number score. Because of the truncation, any raw score below 4.0 counts as low here.
     */
    private int score;

    private void initViews() {
        mImageView = (ImageView) getView().findViewById(R.id.image);
        mRatingBar = (RatingBar) getView().findViewById(R.id.ratingbar);
        // Consuming every touch keeps the stars display-only.
        mRatingBar.setOnTouchListener((v, event) -> true);
        // The done button is looked up by hand rather than bound, so it gets its click listener
        // here.
        TextView textView = (TextView) getView().findViewById(R.id.btn_done);
        if (textView != null) {
            textView.setOnClickListener(v -> onButtonDoneClicked());
        }
        if (btnRedo != null)
            btnRedo .setOnClickListener(v -> onButtonRedoClicked());
        // The two thresholds overlap at 4: exactly 4 shows the tip link and also gets the
        // high-score hint; 3 or below shows the tip with the low-score layout; 5 or above hides
        // the tip but keeps its space, since INVISIBLE still takes up layout room.
        if (score <= 4) {
            mTextTip.setVisibility(View.VISIBLE);
        } else {
            mTextTip.setVisibility(View.INVISIBLE);
        }
        if (score >= 4) {
            textHint.setText("从未见过如此惊才绝艳的美人儿，\n快去选择脸型吧～");
        } else {
            textHint.setText("再调整一下就能更完美\n重现你的美貌啦～");
            btnRedo.setBackgroundResource(R.drawable.bg_circle_button);
            LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) btnRedo.getLayoutParams();
            layoutParam.weight = 3;
            btnRedo.setLayoutParams(layoutParam);
            btnRedo.setText("重拍张更好的");
            btnRedo.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            textView.setBackgroundResource(R.drawable.shape_round_secondary_color);
            LinearLayout.LayoutParams layoutParam1 = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParam1.weight = 2;
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.medel_text_first));
            textView.setLayoutParams(layoutParam1);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops both background jobs before the base class tears the view down.
        synthesizeBitmap.cancel();
        applyFaceRebuild.cancel();
        super.onDestroyView();
    }

    private void loadData() {
        if (mImageView != null) {
            // Fixed scale and offset strings are written into the interactor's makeup options
            // before the run, and caching is switched off for it.
            synthesizeBitmap.getMakeupOptions().setScale("0.35").setOffset("-3.1");
            synthesizeBitmap.setUseCache(false);
            synthesizeBitmap.setLayerImage(mResult.getLayerImage()).execute(bitmap -> {
                // Runs with the composed bitmap; the println only logs its height and width.
                mImageView.setImageBitmap(bitmap);
                System.out.println("FaceRebuildSuccessFragment.loadDataac!!" + bitmap.getHeight() + " " + bitmap.getWidth());
            });
        }
        // The star count comes from getStar rather than the truncated score, so it can be one
        // higher than score.
        mRatingBar.setStar(getStar());
    }

    public void onButtonRedoClicked() {
        // Passes both page classes to PageNavigator.navigateToFirstInStack, after tracking the
        // rephoto click.
        trackEvent("hd_click_faceRephoto");
        PageNavigator.navigateToFirstInStack(mBaseActivity, PicturePickerFragment.class, TakePhotoFragment.class);
    }

    public void onButtonDoneClicked() {
        trackEvent("hd_click_faceConfirm");
        sensorsV2.setProperty("isOwnFace", "1");
        // An IllegalStateException from showing the dialog is printed and swallowed, so the
        // refresh still starts without a progress dialog.
        try {
            showProgressDialog();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        // Emitted values are ignored; an error only hides the dialog and leaves the user on this
        // page. Completion sets the success flag, posts the face-change and status events before
        // navigating to the face build page, and posts the build-success event after navigating.
        applyFaceRebuild.execute(refreshUserFace -> {

        }, t -> {
            hideProgressDialog();
        }, () -> {
            hideProgressDialog();
            AppUtils.setFlag(getContext(), "body_measure_face_rebuild_success");
            mEventBus.post(new OnFaceChangeEvent());
            mEventBus.post(new OnFaceRebuildStatusCompleteEvent(true));
            PageNavigator.navigateToFirstInStack(mBaseActivity, FaceBuildFragment.class);
            mEventBus.post(new OnFaceBuildSuccessEvent());
        });
    }

    private int getStar() {
        // Adds 0.3 before truncating, so fractions of 0.7 and up round up: 3.7 gives 4.0 and so 4,
        // while 3.6 gives 3.9 and so 3.
        return (int) (this.mResult.getScore() + 0.3f);
    }


    @Override
    public boolean onBackPressed() {
        onButtonRedoClicked();
        return true;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        // Only appComponent2 is used here, and the base doInject is not called.
        appComponent2.inject(this);
    }


    @Override
    public Object[] getSensorsTimeEndJson() {
        // Alternating key and value; here a single pair, label = success.
        return new Object[]{"label", "success"};
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public boolean isRoundButtonBackEnabled() {
        return true;
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // Two-segment page path, tracked every time the view resumes.
        AnalyticsUtil.trackPageView(new String[]{"photoresult", "success"});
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_faceResult";
    }

}
