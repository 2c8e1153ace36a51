/*
 * Shows the device's local face pictures in a four-column grid once read-storage permission is
 * granted, and closes the page with a toast if it is refused. Tapping a picture runs face
 * detection on its file path: with no face found it opens the rebuild-failure page, otherwise it
 * opens the preview screen with the picture. The adapter's list and mMediaPaths are filled from
 * the same loaded list, so an item's adapter position also indexes its path.
 */
package com.zennevel.fittingroom.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.interactor.FaceDetectInteractor;
import com.zennevel.fittingroom.interactor.LocalFaceListInteractor;
import com.zennevel.fittingroom.model.LocalFaceMaterial;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.widget.BaseRecyclerView;
import com.zennevel.fittingroom.widget.GridSpacingDecoration;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 图片选择器
 */
public class PicturePickerFragment extends AppBaseFragment {
    /**
     * Injected before use; runs face detection on a single image path set just before execute.
     */
    @Inject
    FaceDetectInteractor detectFace;
    @BindView(R.id.recycler_view)
    BaseRecyclerView mRecyclerView;

    /**
     * Injected loader of the local face pictures shown in the grid.
     */
    @Inject
    LocalFaceListInteractor requestLocalFaceMaterial;

    /**
     * Shared by every grid cell; the cell's tag, set in onBindViewHolder, is its position in
     * mMediaPaths.
     */
    private View.OnClickListener mOnItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the adapter position boxed as Integer, so the cast matches what
            // onBindViewHolder stores.
            int position = (Integer) view.getTag();
            final String faceImagePath = mMediaPaths.get(position);
            // strip the "file://" scheme to get a plain file path
            String imagePath = faceImagePath.substring(faceImagePath.indexOf("file://") + "file://".length());
            // Detection reports back through a callback; the original URI-style path, not the
            // stripped one, is what gets passed to the next screen.
            detectFace.setFaceImagePath(imagePath).execute(result -> {
                if (!result.isFaceExist) {
                    AnalyticsUtil.trackPageView("faceerror");
                    // Sends the picture and a from-album flag of true to the failure page, and
                    // returns so the preview is not opened as well.
                    PageNavigator.showFaceRebuildFailureFromPicture(mBaseActivity, mBaseFragment, 9, faceImagePath, true);
                    return;
                }
                // The preview receives the full URI under EXTRA.picture_uri and EXTRA.from_album
                // set to true.
                Intent intent = new Intent(mBaseActivity, PicturePreviewFragment.class);
                intent.putExtra("EXTRA.picture_uri", faceImagePath);
                intent.putExtra("EXTRA.from_album", true);
                startFragment(intent);
            });

        }
    };
    private MaterialAdapter mAdapter;
    /**
     * Raw picture paths in adapter order; filled together with the adapter's data in doSomething.
     */
    private ArrayList<String> mMediaPaths;


    @Override
    protected int getTitleResId() {
        return R.string.title_picture_picker;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_picture_picker;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new MaterialAdapter(mBaseActivity);
        mRecyclerView.setAdapter(mAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mBaseActivity, 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Must equal the four columns of the layout manager above, or the spacing decoration would
        // pad cells as if the grid had a different column count.
        int spanCount = 4;
        int spacing = getResources().getDimensionPixelOffset(R.dimen.gap_small);

        mRecyclerView.addItemDecoration(new GridSpacingDecoration(
                spanCount, spacing));

        // The grid is created empty; pictures are loaded only after the permission result arrives.
        new RxPermissions(mBaseActivity)
                .request("android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                    if (granted) {
                        doSomething();
                    } else {
                        doFailSomething();
                    }
                });
    }

    /**
     * Loads local face pictures and hands the same list to both mMediaPaths and the adapter,
     * keeping their indexes aligned; a load error is only printed.
     */
    public void doSomething() {
        requestLocalFaceMaterial.execute(faceMaterials -> {
            mMediaPaths = getMediaPaths(faceMaterials);
            mAdapter.setData(faceMaterials);
        }, Throwable::printStackTrace);
    }

    /**
     * Without storage permission the page has nothing to show, so it shows a toast asking for
     * album permission and closes itself.
     */
    public void doFailSomething() {
        ToastUtils.makeToast(getActivity(), "请授予查看相册的权限", Toast.LENGTH_SHORT).show();

        finish();
    }

    /**
     * Copies each material's raw path in list order; an empty input gives an empty list.
     */
    private ArrayList<String> getMediaPaths(List<LocalFaceMaterial> raw) {
        ArrayList<String> columnData = new ArrayList<>();
        for (LocalFaceMaterial localFaceMaterial : raw) {
            columnData.add(localFaceMaterial.raw);
        }
        return columnData;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent.inject(this);
    }

    private class MaterialAdapter extends RecyclerView.Adapter {

        private List<LocalFaceMaterial> mMaterials;
        private Context mContext;

        MaterialAdapter(Context context) {
            mContext = context;
        }

        /**
         * Replaces the whole list and redraws every cell; no partial change notifications are
         * sent.
         */
        public void setData(List<LocalFaceMaterial> materials) {
            mMaterials = materials;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SimpleDraweeView simpleDraweeView = new SimpleDraweeView(mContext);
            // Fresco's aspect ratio is width over height, so a 150 px wide cell is 250 px tall,
            // close to the 250 by 420 resize used when loading.
            simpleDraweeView.setAspectRatio(0.6f);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                simpleDraweeView.setOutlineProvider(ViewOutlineProvider.BOUNDS);
            }
            // Outline from bounds on Lollipop and up lets the elevation cast a rectangular shadow.
            ViewCompat.setElevation(simpleDraweeView, mContext.getResources().getDimensionPixelSize(R.dimen.gap_micro));
            // Every cell shares the fragment's listener; which picture was tapped comes only from
            // the tag.
            simpleDraweeView.setOnClickListener(mOnItemClickListener);
            simpleDraweeView.setBackgroundResource(android.R.color.transparent);
            simpleDraweeView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(simpleDraweeView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SimpleDraweeView view = (SimpleDraweeView) holder.itemView;
            // Decodes at about 250 by 420 pixels instead of full size, which keeps memory low for
            // a grid of many photos.
            ImageLoader.loadFrescoResized(view, mMaterials.get(position).raw, 250, 420);
            // Rewritten on each bind because recycled cells move to new positions.
            view.setTag(position);
        }

        @Override
        public int getItemCount() {
            // Zero until setData runs, so the grid stays empty before permission is granted and
            // loading finishes.
            return mMaterials == null ? 0 : mMaterials.size();
        }

    }


}
