/*
 * Lists past face rebuilds stored as JSON in the "rebuild_history" preferences. Each row shows the
 * before image and an after image composited from layers. Tapping a row sends its before URL to
 * PollFaceRebuild; a passing result then runs RefreshFaceTask, whose completion posts face events
 * and returns to FaceBuildFragment, while a failing result or an error opens
 * FaceRebuildFailureFragment with an error code. Deleting goes through a confirmation popup, then
 * rewrites the stored list from the adapter's list. The injected LayeredImageInteractor acts as a
 * template that each row holder copies.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.update.MedelChecker;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.exception.specific.RebuildFailedException;
import com.zennevel.fittingroom.domain.model.facerebuild.RebuildHistory;
import com.zennevel.fittingroom.domain.model.facerebuild.RebuildHistoryList;
import com.zennevel.fittingroom.domain.rebuild.task.PollFaceRebuild;
import com.zennevel.fittingroom.domain.rebuild.task.RefreshFaceTask;
import com.zennevel.fittingroom.event.OnFaceBuildSuccessEvent;
import com.zennevel.fittingroom.event.OnFaceChangeEvent;
import com.zennevel.fittingroom.event.OnFaceRebuildStatusCompleteEvent;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.bodymeasure.widget.DeleteConfirmPopupWindow;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.widget.BaseRecyclerView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class FaceRebuildHistoryFragment extends AppBaseFragment {
    @BindView(R.id.recycler_view)
    BaseRecyclerView mRecyclerView;

    /**
     * Template for rendering after images: every holder uses its own copy() of it, and this
     * instance is cancelled in onDestroyView.
     */
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    PollFaceRebuild startFaceRebuild;
    @Inject
    RefreshFaceTask applyFaceRebuild;
    @BindView(R.id.layout_empty)
    View layoutEmpty;
    private HistoryAdapter mAdapter;
    private DeleteConfirmPopupWindow popupWindow;

    @Override
    protected int getTitleResId() {
        return R.string.title_history;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_face_rebuild_history;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new HistoryAdapter(mBaseActivity);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Reads the stored list once when the view is built; the adapter then works on this list.
        RebuildHistoryList history = getLocalHistoryList();
        mAdapter.setData(history.getHistoryList());
        AnalyticsUtil.trackPageView("history");
        // layoutEmpty is switched on only here, from the list as first loaded.
        if (history.getHistoryList().size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the stored list, or a new empty RebuildHistoryList when the key is missing or holds
     * an empty string; Gson throws if the stored text is not valid JSON for that type.
     */
    private RebuildHistoryList getLocalHistoryList() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("rebuild_history", Context.MODE_PRIVATE);
        // A pending flag asks for the stored history to be wiped once
        if (AppUtils.getFlag(context, "clearHistoryFace")) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.apply();
            AppUtils.clearFlag(context, "clearHistoryFace");
        }
        String history = sharedPreferences.getString("history_list", "");
        return TextUtils.isEmpty(history) ? new RebuildHistoryList() : new Gson().fromJson(history, RebuildHistoryList.class);
    }

    /**
     * Logs the delete, then removes the row; removeData also saves the shortened list.
     */
    private void deleteHistory(int position) {
        AnalyticsUtil.onLegacyEvent("history", "delete");
        mAdapter.removeData(position);
    }

    /**
     * Shows a progress dialog, which the fail, error and completion callbacks below hide again. A
     * passing check leads into RefreshFaceTask, and every other outcome leads to the failure page.
     */
    private void rebuildFace(String faceUrl) {
        showProgressDialog();
        // The face id is "v2" when MedelChecker reports face version 2, otherwise an empty id.
        startFaceRebuild.setUrl(faceUrl)
                .setFaceId(MedelChecker.getInstance(context).getFaceVersion() == 2 ? "v2" : "")
                .execute(result -> {
                    if (result.isPass()) {
                        // The success consumer is empty: the UI work for this branch happens in
                        // the completion callback.
                        applyFaceRebuild.execute(success -> {

                        }, error -> {
                            hideProgressDialog();
                            // The code comes from RebuildFailedException and is 0 for any other
                            // error; this path passes only the error code to the failure page.
                            int errorCode = error instanceof RebuildFailedException ? ((RebuildFailedException) error).getCode() : 0;
                            AnalyticsUtil.trackPageView("faceerror");
                            Intent intent = new Intent(mBaseActivity, FaceRebuildFailureFragment.class);
                            intent.putExtra("EXTRA.error_code", errorCode);
                            startFragment(intent);
                        }, () -> {
                            hideProgressDialog();
                            // Order after a completed apply: set the success flag, post the
                            // face-change and status-complete(true) events, return to the first
                            // FaceBuildFragment in the stack, then post the build-success event.
                            AppUtils.setFlag(getContext(),
                                    "body_measure_face_rebuild_success");
                            mEventBus.post(new OnFaceChangeEvent());
                            mEventBus.post(new OnFaceRebuildStatusCompleteEvent(true));
                            PageNavigator.navigateToFirstInStack(mBaseActivity, FaceBuildFragment.class);
                            mEventBus.post(new OnFaceBuildSuccessEvent());
                        });
                    } else {
                        // The check did not pass, so the error code is 0; this path and the error
                        // path read getArguments(), so the fragment needs arguments to reach them.
                        hideProgressDialog();
                        AnalyticsUtil.trackPageView("faceerror");
                        Intent intent = new Intent(mBaseActivity, FaceRebuildFailureFragment.class);
                        intent.putExtra("EXTRA.error_code", 0);
                        intent.putExtra("EXTRA.from_album", getArguments().getBoolean("EXTRA.from_album", false));
                        intent.putExtra("EXTRA.picture_uri", getArguments().getString("EXTRA.picture_uri"));
                        startFragment(intent);
                    }
                }, e -> {
                    hideProgressDialog();
                    // Same error-code rule as the inner error path, but this one also forwards the
                    // album flag and picture URI from the arguments.
                    int errorCode = e instanceof RebuildFailedException ? ((RebuildFailedException) e).getCode() : 0;
                    AnalyticsUtil.trackPageView("faceerror");
                    Intent intent = new Intent(mBaseActivity, FaceRebuildFailureFragment.class);
                    intent.putExtra("EXTRA.error_code", errorCode);
                    intent.putExtra("EXTRA.from_album", getArguments().getBoolean("EXTRA.from_album", false));
                    intent.putExtra("EXTRA.picture_uri", getArguments().getString("EXTRA.picture_uri"));
                    startFragment(intent);
                });
    }

    /**
     * Creates the popup once and reuses it; the click listener is replaced on each call, so a
     * confirm deletes the position from the latest call.
     */
    private void showUpdateDialog(int position) {
        if (popupWindow == null) {
            popupWindow = new DeleteConfirmPopupWindow(context, "这么美好的容颜确定要删除么？");
        }
        popupWindow.setClickListener(v -> {
            deleteHistory(position);
        });
        // Shown centred over the activity's content view.
        popupWindow.showAtLocation((View) mBaseActivity.getWindow().getDecorView().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    @Override
    public void onDestroyView() {
        // Cancels the template interactor and the apply task when the view goes away.
        synthesizeBitmap.cancel();
        applyFaceRebuild.cancel();
        super.onDestroyView();
    }

    /**
     * Holds the list passed to setData; removeData changes that list in place and saves it.
     */
    class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryHolder> {
        private List<RebuildHistory> mHistories;
        private Context mContext;

        HistoryAdapter(Context context) {
            mContext = context;
        }

        public void setData(List<RebuildHistory> histories) {
            mHistories = histories;
            notifyDataSetChanged();
        }

        /**
         * Removing index 1 from 5 rows notifies that removal, then a change for 3 rows starting at
         * 1, so later rows bind again with their new positions. The remaining list is then wrapped
         * in a RebuildHistoryList and written as JSON to "history_list"; apply() saves it in the
         * background.
         */
        public void removeData(int position) {
            mHistories.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount() - position);
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("rebuild_history", Context.MODE_PRIVATE);
            RebuildHistoryList historyList = new RebuildHistoryList(mHistories);
            String history = new Gson().toJson(historyList);
            sharedPreferences.edit().putString("history_list", history).apply();
        }

        @Override
        public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_rebuild_history, null);
            HistoryHolder holder = new HistoryHolder(view);
            // Each holder renders with its own copy so rows can be cancelled independently
            holder.synthesizeBitmap = FaceRebuildHistoryFragment.this.synthesizeBitmap.copy();
            return holder;
        }

        @Override
        public void onBindViewHolder(HistoryHolder holder, int position) {
            // Holders are recycled, so the before image and the after render are both loaded again
            // on every bind.
            RebuildHistory history = mHistories.get(position);
            ImageLoader.load2(mContext, holder.imageBefore, history.getBeforeUrl());
            // Stops any render still running for the row this holder showed before, so its bitmap
            // does not land in the new row.
            holder.synthesizeBitmap.cancel();
            holder.synthesizeBitmap.getMakeupOptions().setScale("0.1").setOffset("-3.5");
            holder.synthesizeBitmap.setUseCache(false);
            // Only a success consumer is given; the bitmap goes into this holder's after image.
            holder.synthesizeBitmap
                    .setLayerImage(history.getAfterLayerImage())
                    .execute(new Consumer<Bitmap>() {
                        @Override
                        public void accept(@NonNull Bitmap bitmap) {
                            holder.imageAfter.setImageBitmap(bitmap);
                        }
                    });
            // The click uses the history captured at this bind, so it rebuilds from that row's
            // before URL.
            holder.view.setOnClickListener(v -> {
                AnalyticsUtil.onLegacyEvent("history", "select");
                rebuildFace(history.getBeforeUrl());
            });
            holder.imageDelete.setOnClickListener(v -> {
                // Reads the position at click time rather than the bound one, because deletions
                // shift rows; it is -1 (NO_POSITION) if the holder is no longer in the adapter.
                showUpdateDialog(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            // Before setData runs the list is null, and the count is 0.
            return mHistories == null ? 0 : mHistories.size();
        }

        class HistoryHolder extends RecyclerView.ViewHolder {
            ImageView imageDelete;
            View view;
            ImageView imageBefore;
            LayeredImageInteractor synthesizeBitmap;
            ImageView imageAfter;

            HistoryHolder(View itemView) {
                super(itemView);
                view = itemView;
                imageBefore = (ImageView) itemView.findViewById(R.id.image_before);
                imageAfter = (ImageView) itemView.findViewById(R.id.image_after);
                imageDelete = (ImageView) itemView.findViewById(R.id.image_delete);
            }
        }
    }
}
