/*
 * Lists the brands the user follows in a pull-to-refresh RecyclerView that grows page by page,
 * with a layout shown when nothing is followed. onViewCreated sets up MyAdapter. doLoadData asks
 * the follow-list use case for query "1" at the page from getTempPage. doResult bumps the page,
 * stores whether more pages exist and fills the adapter, replacing its contents on a refresh. The
 * adapter's footer reflects canLoadMore, and tapping a brand row opens that brand's page.
 */
package com.zennevel.fittingroom.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.model.account.Follow;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.FollowListUseCase;
import com.zennevel.fittingroom.ui.PullToRefreshFragment;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.view.FollowButton;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MyFollowBrandFragment extends PullToRefreshFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    View layoutEmpty;

    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    EventBus mEventBus;
    @Inject
    FollowListUseCase getFollow;
    @Inject
    FollowUser postFollow;
    @Inject
    FollowUser2 postUnFollow;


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
        return R.layout.fragment_my_follow_brand;
    }

    @Override
    protected boolean isAddToStack() {
        return false;
    }

    @Override
    protected boolean needPage() {
        return true;
    }

    /**
     * Assigned in onViewCreated and used by doResult, so results must arrive only after the view
     * is created.
     */
    private MyAdapter myAdapter;

    @Override
    protected void doInject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        super.doInject(appComponent, fragmentComponent);
        fragmentComponent.inject(this);
    }

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.recycler_view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each created view gets its own empty adapter; rows return only when a load runs.
        myAdapter = new MyAdapter(context);
        recyclerView.setAdapter(myAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setBackgroundColor(getResources().getColor(android.R.color.white));
    }

    @Override
    protected void doLoadData(boolean pullToRefresh) {
        isRequesting = true;
        getFollow.setQuery("1")
                .setPage(getTempPage(pullToRefresh))
                .execute(result -> doResult(result, pullToRefresh), e -> notifyLoadError());
    }

    @Override
    protected RecyclerView getRefreshRecyclerView() {
        return recyclerView;
    }

    /**
     * Same flow as the author screen: page 1 with a non-empty next becomes page 2, canLoadMore
     * becomes true and the rows are appended. A refresh empties the adapter before appending.
     * result.results must not be null, because ArrayList.addAll rejects null.
     */
    private void doResult(PageResult<Follow> result, boolean refresh) {
        notifyLoadComplete();
        isRequesting = false;
        page++;
        canLoadMore = !TextUtils.isEmpty(result.next);
        if (refresh) {
            myAdapter.clearList();
        }
        // Zero results after a refresh leave getItemCount at 1, just the footer, which the check
        // below treats as empty.
        myAdapter.addFollowList(result.results);
        // An empty list reveals the empty layout while the footer row remains.
        layoutEmpty.setVisibility(myAdapter.getItemCount() <= 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Holds the follows plus one trailing footer row; 5 follows make 6 rows, with position 5 as
     * the footer.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int FOLLOW = 0;
        private static final int FOOTER = 1;
        private Context context;
        private List<Follow> followList;

        public MyAdapter(Context context) {
            this.context = context;
            followList = new ArrayList<>();
        }

        /**
         * Replaces the list instead of clearing it, then redraws everything.
         */
        public void clearList() {
            followList = new ArrayList<>();
            notifyDataSetChanged();
        }

        /**
         * Adds to the end so pages stack in load order; this. is needed because the parameter
         * shadows the field.
         */
        public void addFollowList(List<Follow> followList){
            this.followList.addAll(followList);
            notifyDataSetChanged();
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            // The footer is a LoadMoreView created in code from the fragment's context; follow
            // rows inflate item_follow_brand.
            if (viewType == FOOTER) {
                LoadMoreView loadMoreView = new LoadMoreView(getContext());
                viewHolder = new LoadMoreViewHolder(loadMoreView);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_follow_brand, parent, false);
                viewHolder = new ViewHolder(view);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == FOOTER) {
                LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
                // the footer only shows once more than one page is listed
                if (followList.size() > 10) {
                    // For example, 11 follows show the footer with load_more or no_more according
                    // to canLoadMore, while 10 hide it as GONE.
                    holder.itemView.setVisibility(View.VISIBLE);
                    loadMoreViewHolder.loadMoreView.setText(canLoadMore ? R.string.load_more : R.string.no_more);
                } else {
                    holder.itemView.setVisibility(View.GONE);
                }
            } else {
                // Every non-footer position is below followList.size(), so this get stays in
                // range.
                final Follow follow = followList.get(position);

                ViewHolder viewHolder = (ViewHolder) holder;
                ImageLoader.loadFrescoSized(viewHolder.imageAvatar, follow.getDetail().getAvatar(),150);
                viewHolder.textName.setText(follow.getDetail().getNick_name());
                viewHolder.buttonFollow.setFollow(follow);
                // Rebinding replaces the listener, so a reused row opens the brand it currently
                // shows.
                viewHolder.itemView.setOnClickListener(v -> {
                    PageNavigator.openBrand(mBaseActivity,follow.getFollowId(),false);
                });
            }
        }

        @Override
        public int getItemCount() {
            // Never below 1 while followList is set, since the footer is always counted.
            return followList == null ? 0 : followList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The last position, and only that one, is the footer.
            return position == getItemCount() - 1 ? FOOTER : FOLLOW;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.image_avatar)
            SimpleDraweeView imageAvatar;
            @BindView(R.id.text_name)
            TextView textName;
            @BindView(R.id.button_follow)
            FollowButton buttonFollow;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
