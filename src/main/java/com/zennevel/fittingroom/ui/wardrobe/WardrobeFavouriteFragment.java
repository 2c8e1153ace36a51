/*
 * Shows the user's favourite collocations in a recycler with an empty-state view, and deletes a
 * selected subset of them. Each time the tab is shown, loadFavourites asks a use case for the
 * favourite ids, switches between the recycler and the empty view, and reports the count on the
 * default EventBus. onShow also reports how many items are selected. deleteSelected runs a delete
 * use case; when it completes, it tells subscribers that those collocations are no longer
 * favourites, updates the list and posts the remaining count. Views are filled by ButterKnife and
 * use cases by the injector.
 */
package com.zennevel.fittingroom.ui.wardrobe;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.zennevel.fittingroom.R;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.CollocationFavouriteChangedEvent;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.usecase3.GetFavoriteDetail;
import com.zennevel.fittingroom.domain.interactor.collocation.FavouriteIdsUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.CollocationOwnerUseCase;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.collocation.FavorIds;
import com.zennevel.fittingroom.event.OnWardrobeDeleteSuccessEvent;
import com.zennevel.fittingroom.event.OnWardrobeFavouriteLoadCompleteEvent;
import com.zennevel.fittingroom.event.OnWardrobeSelectedEvent;
import com.zennevel.fittingroom.ui.BaseFragment2;
import com.zennevel.fittingroom.util.Analytics;
import com.zennevel.fittingroom.util.Navigator;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class WardrobeFavouriteFragment extends BaseFragment2 implements WardrobeTabView {
    @BindView(R.id.recycler_view)
    WardrobeFavouriteRecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    View emptyView;

    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    FavouriteIdsUseCase favouriteIdsUseCase;
    @Inject
    CollocationOwnerUseCase deleteFavouriteUseCase;
    @Inject
    GetFavoriteDetail collocationCacheUseCase;
    /**
     * The process-wide default bus, the same one onShow posts to directly, so every event from
     * this fragment reaches the same subscribers.
     */
    EventBus eventBus = EventBus.getDefault();

    public WardrobeFavouriteFragment() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wardrobe_favourite;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        super.inject(appComponent, fragmentComponent);
        // Fills the @Inject use cases, which onViewCreated, loadFavourites and deleteSelected all
        // dereference.
        fragmentComponent.inject(this);
    }

    @Override
    public void onShow() {
        super.onShow();
        // Passing refresh as true skips the refreshor branch, which is why null is allowed here.
        loadFavourites(true, null);
        // Skips the selection count when the recycler has not been bound yet.
        if (recyclerView != null) {
            //更新删除按钮状态
            EventBus.getDefault().post(new OnWardrobeSelectedEvent(recyclerView.getSelectedIds().size()));
        }
    }

    protected boolean isTitleVisible() {
        return false;
    }

    protected int getHeaderHeight() {
        return -1;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The recycler gets the layered image interactor and the favourite detail use case for its
        // items. Text changes are ignored, and a tap logs an analytics event and opens that
        // collocation by id.
        recyclerView.config(synthesizeBitmap, collocationCacheUseCase, new WardrobeFavouriteListener() {
            @Override
            public void onTextChanged(String text) {
            }

            @Override
            public void onCollocationClicked(int collocationId) {
                Analytics.onEvent("likelist_collocation");
                Navigator.openCollocation(activity, collocationId);
            }
        });
    }

    @Override
    public void enterEditMode() {
        recyclerView.setEditMode(true);
    }

    @Override
    public void exitEditMode() {
        recyclerView.setEditMode(false);
    }

    @Override
    public void deleteSelected() {
        // Copied into a new list so the completion callback works on the ids that were sent for
        // deletion, whatever happens to the recycler's selection in the meantime.
        final List<FavorIds> selectedIds = new ArrayList<>(recyclerView.getSelectedIds());
        List<Integer> ids = new ArrayList();
        for (int i = 0; i < selectedIds.size(); i++) {
            ids.add(selectedIds.get(i).getId());
        }

        // Per-item results are ignored; the error or completion callback does all the work, and
        // each one dismisses the loading indicator.
        deleteFavouriteUseCase.withIds(ids).execute(l -> {

        }, e -> {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.makeToast(getContext(), "删除失败", Toast.LENGTH_LONG).show();
        }, () -> {

            dismissLoading();
            for (int i = 0; i < selectedIds.size(); i++) {
                //取消搭配中我喜欢
                Collocation collocation = new Collocation(selectedIds.get(i).getCollocationId(), null);
                // Each stub collocation carries only the id, with favourite cleared and a like
                // count of -1. Subscribers of CollocationFavouriteChangedEvent receive one per
                // deleted item.
                collocation.isFavorite = false;
                collocation.is_liked_count = -1;
                eventBus.post(new CollocationFavouriteChangedEvent(collocation));
            }
            // A true result from delete is taken to mean the list is now empty, so the empty view
            // replaces the recycler.
            if (recyclerView.delete()) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            // Posted after the list update, so the count is the size that remains after deletion.
            eventBus.post(new OnWardrobeDeleteSuccessEvent(recyclerView.getFavouriteSize()));
        });
    }

    /**
     * When refresh is false, refreshor must be non-null. It is marked selected when at least 10
     * ids come back and unselected otherwise, so 12 ids select it and 9 clear it.
     */
    public void loadFavourites(boolean refresh, View refreshor) {
        try {
            favouriteIdsUseCase.execute(favorIds -> {
                int collect_count = 0;
                // A null result and an empty result both lead to the empty view and a count of 0.
                if (favorIds != null && favorIds.size() > 0) {
                    collect_count = favorIds.size();
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setFavouriteIds(favorIds);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                //回传总数
                eventBus.post(new OnWardrobeFavouriteLoadCompleteEvent(collect_count));
                if (!refresh) {
                    if (favorIds != null && favorIds.size() >= 10) {
                        refreshor.setSelected(true);
                    } else {
                        refreshor.setSelected(false);
                    }
                }
            });
        } catch (Exception e) {
            eventBus.post(new OnWardrobeFavouriteLoadCompleteEvent(0));
            CrashReport.postCatchedException(BuglyException.createWithCause("WardrobeFavouriteFragment loaddata", e));
        }
    }
}
