/*
 * Horizontal strip of recommended authors and shops, followed by a "more" card and a spacer. Each
 * row shows an avatar, name, description, fan count and follow button. Construction sets up the
 * layout manager and InnerAdapter, initConfig stores the click manager and follow use cases, and
 * updateData replaces the list and refreshes the adapter. Taps on a row, on its follow button or
 * on the more card are reported to the shared IndexConcernRecyclerView.OnIndexConcernClickManager
 * rather than handled here.
 */
package com.zennevel.fittingroom.ui.concern;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.model.jarvis.IndexConcernData;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.view.FollowButton;
import com.zennevel.fittingroom.widget.HorizontalRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IndexConcernRecommendRecyclerView extends HorizontalRecyclerView {
    /**
     * The view owns this list: updateData copies into it, and InnerAdapter reads rows from it by
     * position.
     */
    List<IndexConcernData> dataList = new ArrayList<>();
    /**
     * Click lambdas call this without a null check, so it must be set through initConfig before
     * the first tap.
     */
    IndexConcernRecyclerView.OnIndexConcernClickManager onIndexConcernClickManager;
    FollowUser2 postUnFollow;
    FollowUser postFollow;
    private AccountUseCase2 getCurrentAccount;
    InnerAdapter adapter;

    public IndexConcernRecommendRecyclerView(Context context) {
        super(context);
        init();
    }

    public IndexConcernRecommendRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    /**
     * Only stores references. The lambdas read onIndexConcernClickManager when a tap happens, so
     * this can be called after updateData as long as it runs before any tap.
     */
    public void initConfig(AccountUseCase2 getCurrentAccount, FollowUser postFollow, FollowUser2 postUnFollow, IndexConcernRecyclerView.OnIndexConcernClickManager onIndexConcernClickManager) {
        this.getCurrentAccount = getCurrentAccount;
        this.postFollow = postFollow;
        this.postUnFollow = postUnFollow;
        this.onIndexConcernClickManager = onIndexConcernClickManager;
    }

    /**
     * Runs from both constructors, so the adapter exists before updateData is called.
     */
    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    /**
     * Clearing first makes repeated calls replace the rows rather than append them. The caller's
     * list is copied, so later changes to it do not reach the adapter, and a null argument makes
     * addAll throw.
     */
    public void updateData(List<IndexConcernData> indexConcernDataList) {
        dataList.clear();
        dataList.addAll(indexConcernDataList);
        adapter.notifyDataSetChanged();
    }

    class InnerAdapter extends BaseRecyclerAdapter {
        /**
         * The row's position, not its data, decides which of these view types it gets.
         */
        private static final int DIVIDER = 0;
        private static final int NORMAL = 1;
        private static final int MORE = 2;

        // The last item is a spacer, the one before it opens the full list.
        @Override
        public int getItemViewType(int position) {
            // With three data items the count is 5: positions 0–2 are NORMAL, 3 is MORE and 4 is
            // DIVIDER. With an empty list only MORE at 0 and DIVIDER at 1 remain.
            if (position == getItemCount() - 1) {
                return DIVIDER;
            } else if (position == getItemCount() - 2) {
                return MORE;
            } else {
                return NORMAL;
            }
        }

        @Override
        public int getItemCount() {
            // The two extra slots are the more card and the spacer, so the count is never below 2.
            return dataList.size() + 2;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            View view;
            if (viewType == NORMAL) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.list_index_topic_popular, parent, false);
                viewHolder = new PersonHolder(view);
            } else if (viewType == DIVIDER) {
                view = new View(getContext());
                // 10dp wide and MATCH_PARENT in height.
                view.setLayoutParams(new RecyclerView.LayoutParams(AppUtils.dpToPx(getContext(), 10.0F), RecyclerView.LayoutParams.MATCH_PARENT));
                view.setBackgroundColor(getResources().getColor(R.color.common_background_color));
                viewHolder = new EmptyViewHolder(view);
            } else {
                view = LayoutInflater.from(getContext()).inflate(R.layout.list_index_topic_popular_more, parent, false);
                // The more card carries no per-position data, so its listener is set once, when
                // the view is created.
                view.setOnClickListener(v -> onIndexConcernClickManager.onRecommendMoreClick());
                viewHolder = new EmptyViewHolder(view);
            }

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only NORMAL rows get a PersonHolder, and their positions run from 0 to
            // dataList.size() - 1, so dataList.get(position) stays in range. MORE and DIVIDER rows
            // need no binding.
            if (holder instanceof PersonHolder) {
                PersonHolder personHolder = (PersonHolder) holder;
                IndexConcernData data = dataList.get(position);
                // Author rows read data.author and show the image_rz view only for VIP authors;
                // shop rows read data.shop and its shop info.
                if (data.isAuthor()) {
                    // The avatar is requested at 45dp converted to pixels for the current screen
                    // density.
                    ImageLoader.loadFrescoSized(personHolder.imageAvatar, data.author.getAvatar(), AppUtils.dpToPx(getContext(), 45.0F));
                    personHolder.textName.setText(data.author.getNickName());
                    personHolder.textDesc.setText(data.author.getVipDesc());
                    personHolder.imageRz.setVisibility(data.author.isIsVip() ? View.VISIBLE : View.GONE);
                    personHolder.textFansCount.setText(String.format(getContext().getString(R.string.fan_count), data.fans));
                    // Author rows pass "2" with the author's user_id, while shop rows below pass
                    // "1" with the shop's user id; both also pass the current followed flag.
                    personHolder.btnConcern.setFollowInfo("2", data.author.user_id, data.author.isIsFollowed());
                    // Reports only when followState is true, so an unfollow raises no callback.
                    personHolder.btnConcern.setOnFollowClickListener(followState -> {
                        if (followState) {
                            onIndexConcernClickManager.onAuthorFollowClick(data.author);
                        }
                    });
                    // Listeners are reset on every bind, so a recycled holder's handlers always
                    // point at the item it now shows.
                    personHolder.itemView.setOnClickListener(view -> onIndexConcernClickManager.onAuthorClick(data.author));
                } else {
                    // Brand rows hide the badge explicitly because a recycled holder may still
                    // show it from an earlier author row.
                    personHolder.imageRz.setVisibility(View.GONE);
                    personHolder.textDesc.setText(R.string.brand);
                    personHolder.textName.setText(data.shop.getShop_info().getBrand_name());
                    ImageLoader.loadFrescoSized(personHolder.imageAvatar, data.shop.getShop_info().getBig_pic_url(), AppUtils.dpToPx(getContext(), 45.0F));
                    personHolder.textFansCount.setText(String.format(getContext().getString(R.string.fan_count), data.fans));
                    personHolder.btnConcern.setFollowInfo("1", data.shop.getUser_id(), data.shop.is_followed);
                    personHolder.btnConcern.setOnFollowClickListener(followState -> {
                        if (followState) {
                            onIndexConcernClickManager.onShopFollowClick(data.shop.getShop_info());
                        }
                    });
                    personHolder.itemView.setOnClickListener(view -> onIndexConcernClickManager.onShopClick(data.shop.getShop_info()));
                }
            }
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor through
     * IndexConcernRecommendRecyclerView$PersonHolder_ViewBinding. Each bound id must exist in
     * list_index_topic_popular, or binding throws.
     */
    class PersonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_avatar)
        SimpleDraweeView imageAvatar;
        @BindView(R.id.text_fans_count)
        TextView textFansCount;
        @BindView(R.id.image_rz)
        ImageView imageRz;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_desc)
        TextView textDesc;
        @BindView(R.id.btn_concern)
        FollowButton btnConcern;

        PersonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
