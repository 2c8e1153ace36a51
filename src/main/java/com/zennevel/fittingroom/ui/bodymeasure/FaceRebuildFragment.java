/*
 * Entry screen for face rebuild with two buttons. Begin opens the photo screen directly, and guide
 * opens the guide screen for a result. A RESULT_OK coming back from the guide also opens the photo
 * screen, so both paths end at TakePhotoFragment.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.interactor.LatestLocalFaceInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.takephoto.TakePhotoFragment;

import javax.inject.Inject;

public class FaceRebuildFragment extends AppBaseFragment {
    @BindView(R.id.btn_guide)
    Button btnGuide;
    @Inject
    LatestLocalFaceInteractor requestLatestLocalFaceMaterial;

    @Override
    protected int getTitleResId() {
        return R.string.title_face_rebuild;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_face_rebuild;
    }

    @OnClick(R.id.btn_guide)
    public void onButtonGuideClicked() {
        AnalyticsUtil.trackLegacy("face", "course");

        Intent intent = new Intent(getContext(), FaceRebuildGuideFragment.class);
        // Passes handle_action as false to the guide, the same way the failure page does.
        intent.putExtra("EXTRA.handle_action", false);
        startFragmentForResult(intent, 0);
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    @OnClick(R.id.btn_begin)
    public void onButtonBeginClicked() {
        AnalyticsUtil.trackLegacy("face", "start");

        startTakingPhoto();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int padding = getResources().getDimensionPixelOffset(R.dimen.gap_normal);
        // The same gap_normal padding, in pixels, is applied to all four sides.
        btnGuide.setPadding(padding, padding, padding, padding);
    }

    private void startTakingPhoto() {
        Intent intent = new Intent(getContext(), TakePhotoFragment.class);
        startFragment(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            startTakingPhoto();
        }
    }
}
