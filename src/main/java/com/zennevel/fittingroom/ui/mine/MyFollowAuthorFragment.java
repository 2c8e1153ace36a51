/*
 * Lists the authors the user follows, page by page, in a pull-to-refresh RecyclerView with an
 * empty-state layout. onViewCreated builds MyAdapter and attaches it. doLoadData requests one page
 * from the follow-list use case with query "2". doResult then advances the page counter, stores in
 * canLoadMore whether a next page exists, clears the adapter on a refresh and appends the results.
 * MyAdapter reads canLoadMore when it binds its footer row, and tapping an author row opens that
 * user's home page.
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

public class MyFollowAuthorFragment extends PullToRefreshFragment{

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
        return R.layout.fragment_my_follow_author;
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
     * Created in onViewCreated and dereferenced by doResult, so a load must not complete before
     * the view exists.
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
    protected RecyclerView getRefreshRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter per created view means a recreated view starts empty until the next load
        // fills it.
        myAdapter = new MyAdapter(context);
        recyclerView.setAdapter(myAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setBackgroundColor(getResources().getColor(android.R.color.white));
    }
    @Override
    protected void doLoadData(boolean pullToRefresh) {
        isRequesting = true;
        getFollow.setQuery("2")
                .setPage(getTempPage(pullToRefresh))
                .execute(result -> doResult(result, pullToRefresh), e -> notifyLoadError());
    }

    /**
     * Handles a successful page. For example, with page at 3 and a result whose next is non-empty,
     * page becomes 4, canLoadMore turns true and the results are appended after the rows already
     * shown. On a refresh the old rows are cleared first, so the new page replaces them.
     * result.results must be non-null, because ArrayList.addAll throws on null.
     */
    private void doResult(PageResult<Follow> result, boolean refresh) {
        notifyLoadComplete();
        isRequesting = false;
        page++;
        // TextUtils.isEmpty treats both a null and an empty next link as the last page.
        canLoadMore = !TextUtils.isEmpty(result.next);
        if (refresh) {
            myAdapter.clearList();
        }
        myAdapter.addFollowList(result.results);
        // An empty list shows the empty layout, though the adapter still holds its footer row.
        layoutEmpty.setVisibility(myAdapter.followList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Rows 0 to n-1 hold the n follows and row n is always the footer; with 3 follows getItemCount
     * is 4 and position 3 binds the footer.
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
         * Swaps in a fresh list rather than clearing the old one, then redraws, leaving only the
         * footer row.
         */
        public void clearList() {
            followList = new ArrayList<>();
            notifyDataSetChanged();
        }

        /**
         * Appends in arrival order, so successive pages accumulate; the parameter shadows the
         * field, hence this.
         */
        public void addFollowList(List<Follow> followList){
            this.followList.addAll(followList);
            notifyDataSetChanged();
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            if (viewType == FOOTER) {
                LoadMoreView loadMoreView = new LoadMoreView(getContext());
                viewHolder = new LoadMoreViewHolder(loadMoreView);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_follow_author, parent, false);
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
                    // With 11 follows the footer shows, reading load_more or no_more from
                    // canLoadMore; with 10 or fewer it is GONE and takes no space.
                    holder.itemView.setVisibility(View.VISIBLE);
                    loadMoreViewHolder.loadMoreView.setText(canLoadMore ? R.string.load_more : R.string.no_more);
                } else {
                    holder.itemView.setVisibility(View.GONE);
                }
            } else {
                // The position is below followList.size() here, because the last position is the
                // footer.
                final Follow follow = followList.get(position);

                ViewHolder viewHolder = (ViewHolder) holder;
                ImageLoader.loadFrescoSized(viewHolder.imageAvatar, follow.getDetail().getAvatar(),150);
                viewHolder.textName.setText(follow.getDetail().getNick_name());
                viewHolder.textDesc.setText(follow.getDetail().getVip_desc());
                viewHolder.buttonFollow.setFollow(follow);
                // imageRz is visible only when the author's detail reports isIs_vip as true.
                viewHolder.imageRz.setVisibility(follow.getDetail().isIs_vip() ? View.VISIBLE : View.GONE);
                // Setting a new listener on each bind keeps a recycled row opening the follow it
                // now shows, not an earlier one.
                viewHolder.itemView.setOnClickListener(v -> {
                    PageNavigator.openUserHome(mBaseActivity,follow.getFollowId());
                });
            }
        }

        @Override
        public int getItemCount() {
            // Follows plus one footer, so an empty list still yields one row.
            return followList == null ? 0 : followList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == getItemCount() - 1 ? FOOTER : FOLLOW;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.image_avatar)
            SimpleDraweeView imageAvatar;
            @BindView(R.id.text_name)
            TextView textName;
            @BindView(R.id.button_follow)
            FollowButton buttonFollow;
            @BindView(R.id.text_desc)
            TextView textDesc;
            @BindView(R.id.image_rz)
            View imageRz;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
