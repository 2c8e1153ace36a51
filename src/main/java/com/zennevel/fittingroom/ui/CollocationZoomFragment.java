/*
 * Full-screen zoomable view of one collocation image: it loads the collocation by id, then
 * composes its layered image into a bitmap and shows it in a PhotoView. Loading, error and image
 * views are switched so exactly one is visible at a time. Tapping the photo or the content
 * container closes the activity, and tapping the error view runs the load again.
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.zennevel.base.image.ImageConfig;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationImage;

import javax.inject.Inject;

public class CollocationZoomFragment extends AppBaseFragment {

    @Inject
    GetCollocationImage getCollocationImage;

    @Inject
    LayeredImageInteractor synthesizeBitmap;

    @BindView(R.id.image)
    PhotoView mImageview;
    @BindView(R.id.error_view)
    View mErrorView;
    @BindView(R.id.loading_indicator)
    View mLoadingView;

    /**
     * Read from the arguments in onCreate and handed to getCollocationImage in onViewCreated.
     */
    private int mCollocationId;

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_collocation_zoom;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one CollocationZoomActivity puts into the intent.
        mCollocationId = getArguments().getInt(CollocationZoomActivity.EXTRA_COLLOCAITON_ID);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Image options are set before loadData so the composed bitmap uses them.
        synthesizeBitmap.setMakeupOptions(new ImageConfig().setHideBodyShadow(true).setQuality(3));
        getCollocationImage.setCollocationId(mCollocationId);
        mImageview.setOnPhotoTapListener((view1, v, v1) -> mBaseActivity.finish());
        loadData();
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        // Injection goes only through appComponent2, and super.doInject is not called here.
        appComponent2.inject(this);
    }

    @OnClick(R.id.content_container)
    public void onContentClicked() {
        mBaseActivity.finish();
    }

    /**
     * Each call resets to the loading state first, so a retry from the error view starts from a
     * clean display.
     */
    private void loadData() {
        mLoadingView.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);
        mImageview.setVisibility(View.GONE);
        // Two requests in sequence: the layered image is composed only after the collocation
        // arrives, and its background colour is applied before the bitmap is ready.
        getCollocationImage.execute(collocation -> {
            mImageview.setBackgroundColor(collocation.backgroundColor);
            synthesizeBitmap.loadLayerImage(collocation.image).execute(b -> {
                mImageview.setImageBitmap(b);
                mLoadingView.setVisibility(View.GONE);
                mImageview.setVisibility(View.VISIBLE);
            }, e -> {
                mErrorView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
                mImageview.setVisibility(View.GONE);
            });
        }, e -> {
            mErrorView.setVisibility(View.VISIBLE);
            mLoadingView.setVisibility(View.GONE);
            mImageview.setVisibility(View.GONE);
        });
    }

    @Override
    public void onDestroyView() {
        // Both requests are cancelled, since either one may still be running when the view goes
        // away.
        getCollocationImage.cancel();
        synthesizeBitmap.cancel();
        super.onDestroyView();
    }

    @OnClick(R.id.error_view)
    public void onButtonReloadClicked() {
        loadData();
    }
}
