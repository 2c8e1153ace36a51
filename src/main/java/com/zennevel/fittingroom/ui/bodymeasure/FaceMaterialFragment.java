/*
 * Shows a three-column grid of face material images that are fetched as a JSON array, and turns a
 * tapped image into a face rebuild. The fetch runs once in onViewCreated and fills the inner
 * adapter. Each cell's click starts the polling rebuild task with that image's uri, and the
 * refresh task runs only once the polling task delivers a result. If the refresh completes, change
 * and completion events go out on the shared event bus and the activity finishes; if the first
 * step fails, the failure page opens with an error code. Both tasks are injected and are cancelled
 * in onDestroyView.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.update.MedelChecker;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.JsonArrayFetcher;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.exception.specific.RebuildFailedException;
import com.zennevel.fittingroom.domain.rebuild.task.PollFaceRebuild;
import com.zennevel.fittingroom.domain.rebuild.task.RefreshFaceTask;
import com.zennevel.fittingroom.domain.model.facerebuild.FaceMaterial;
import com.zennevel.fittingroom.domain.model.facerebuild.RebuildingResult;
import com.zennevel.fittingroom.event.OnFaceBuildSuccessEvent;
import com.zennevel.fittingroom.event.OnFaceChangeEvent;
import com.zennevel.fittingroom.event.OnFaceRebuildStatusCompleteEvent;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.PicturePreviewFragment;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.widget.AdapterableImageView;
import com.zennevel.fittingroom.widget.BaseRecyclerView;
import com.zennevel.fittingroom.widget.GridSpacingDecoration;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/**
 * Desc  相册脸假人 照片选择
 */
@Route(path = "/bodymeasure/facematerial/fragment")
public class FaceMaterialFragment extends AppBaseFragment {
    /**
     * Polling rebuild task; set up on each tap with a url and a face id, then started from the
     * adapter's click handler.
     */
    @Inject
    PollFaceRebuild startFaceRebuild;
    /**
     * Second task, run only after the first one hands back a RebuildingResult.
     */
    @Inject
    RefreshFaceTask applyFaceRebuild;
    @BindView(R.id.recycler_view)
    BaseRecyclerView mRecyclerView;
    /**
     * Supplies the JSON array that becomes the grid's list of materials.
     */
    @Inject
    JsonArrayFetcher otherService;

    @Override
    protected int getTitleResId() {
        return R.string.title_face_material;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_face_material;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter exists before any data arrives; getItemCount reports 0 until setData runs,
        // so the grid starts out empty.
        FaceMaterialAdapter adapter = new FaceMaterialAdapter(mBaseActivity);

        mRecyclerView.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mBaseActivity, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        int gap = getResources().getDimensionPixelOffset(R.dimen.gap_small);
        // Uses the same span count, 3, as the layout manager above; the two values must stay equal
        // or the spacing is worked out for a different number of columns.
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(3, gap).setIncludeBottom(false));

        // On success the array is converted by AppUtils.toFaceMaterials and replaces the adapter's
        // whole list; on error the throwable is only logged and the grid stays empty.
        otherService.fetchJsonArray().subscribe(jsonElement -> {
            adapter.setData(AppUtils.toFaceMaterials(jsonElement));
        }, throwable -> Log.d(FaceMaterialFragment.class.getSimpleName(), "fetchJsonArray", throwable));
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        // Only the second component is used for injection.
        appComponent2.inject(this);
    }

    @Override
    public void onDestroyView() {
        // Both tasks are cancelled before the view is torn down, because their callbacks show and
        // hide the progress dialog, post events and finish the activity.
        startFaceRebuild.cancel();
        applyFaceRebuild.cancel();
        super.onDestroyView();
    }

    /**
     * Adapter whose cells are plain image views built in code rather than from a layout; its list
     * is null until setData runs.
     */
    private class FaceMaterialAdapter extends RecyclerView.Adapter {
        private List<FaceMaterial> faceMaterials;
        private Context mContext;

        FaceMaterialAdapter(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * Keeps a reference to the given list rather than a copy, and notifyDataSetChanged redraws
         * every cell; passing null empties the grid through getItemCount.
         */
        public void setData(List<FaceMaterial> faceMaterials) {
            this.faceMaterials = faceMaterials;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new AdapterableImageView(mContext);
            // setOutlineProvider only exists from API 21, so older devices skip the bounds
            // outline.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imageView.setOutlineProvider(ViewOutlineProvider.BOUNDS);
            }
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // This listener is replaced in onBindViewHolder before a cell is shown.
            imageView.setOnClickListener(v -> {

            });
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates image views.
            ImageView itemView = (ImageView) holder.itemView;
            // Each tap shows the progress dialog, and every outcome hides it again: the refresh
            // task's error or completion handler, or the polling task's error handler.
            itemView.setOnClickListener(v -> {
                AnalyticsUtil.trackLegacy("material", "star");
                showProgressDialog();
                // The face id is "v2" when MedelChecker reports face version 2, and an empty
                // string for any other version.
                startFaceRebuild.setUrl(faceMaterials.get(position).uri)
                        .setFaceId(MedelChecker.getInstance(mContext).getFaceVersion() == 2 ? "v2" : "")
                        .execute(new Consumer<RebuildingResult>() {
                            @Override
                            public void accept(RebuildingResult state) throws Exception {
                                // The refresh task starts from inside the polling task's success
                                // callback, so the two tasks always run in that order; the
                                // RebuildingResult itself is not read.
                                applyFaceRebuild.execute(new Consumer() {
                                    @Override
                                    public void accept(Object o) throws Exception {

                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable e) throws Exception {
                                        e.printStackTrace();
                                        hideProgressDialog();
                                    }
                                }, new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        // The dialog is hidden and the change and completion
                                        // events are posted before finish() is called; the success
                                        // event is posted after it.
                                        hideProgressDialog();
                                        mEventBus.post(new OnFaceChangeEvent());
                                        mEventBus.post(new OnFaceRebuildStatusCompleteEvent(true));
                                        // Sets the flag named body_measure_face_rebuild_success
                                        // through AppUtils.
                                        AppUtils.setFlag(getContext(), "body_measure_face_rebuild_success");
                                        mBaseActivity.finish();
                                        mEventBus.post(new OnFaceBuildSuccessEvent());
                                    }
                                });
                            }
                        }, throwable -> {
                            Log.d(PicturePreviewFragment.class.getSimpleName(), "StartFaceRebuild", throwable);
                            hideProgressDialog();
                            // The code stays 0 for any throwable other than
                            // RebuildFailedException. For example, a plain network error passes 0
                            // to showFaceRebuildFailure, while a RebuildFailedException passes its
                            // own getCode().
                            int code = 0;
                            if (throwable instanceof RebuildFailedException) {
                                code = ((RebuildFailedException) throwable).getCode();
                            }
                            PageNavigator.showFaceRebuildFailure(mBaseActivity, mBaseFragment, code);
                        });
            });
            // The image is loaded again on every bind, after the click listener has been set.
            ImageLoader.load2(mContext, itemView, faceMaterials.get(position).uri);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items, so the grid can be laid out before the fetch
            // completes.
            return faceMaterials == null ? 0 : faceMaterials.size();
        }

    }

}
