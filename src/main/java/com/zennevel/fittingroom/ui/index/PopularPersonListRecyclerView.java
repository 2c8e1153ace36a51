/*
 * Vertical list of popular people followed by one load-more footer. The owner sends each page
 * through updateAuthorList, which stores the customers, records whether more exist and redraws the
 * whole list. InnerAdapter maps positions to customers, with the last position always the footer,
 * and forwards row clicks to the listener set through setOnAuthorClickListener. That listener must
 * be set before a row is tapped.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.image.ImageUrlResolver;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PopularPersonListRecyclerView extends RecyclerView {


    InnerAdapter adapter;
    private List<Customer> authorList = new ArrayList<>();
    OnAuthorClickListener onAuthorClickListener;

    /**
     * Chooses the footer text; updateAuthorList sets it on every update.
     */
    private boolean hasMore;

    public PopularPersonListRecyclerView(Context context) {
        super(context);
        init();
    }

    public PopularPersonListRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    public void setOnAuthorClickListener(OnAuthorClickListener onAuthorClickListener) {
        this.onAuthorClickListener = onAuthorClickListener;
    }

    /**
     * The row count is always one more than the customer count, so an empty list still shows the
     * footer alone.
     */
    private class InnerAdapter extends BaseRecyclerAdapter {

        private static final int NORMAL = 0;
        private static final int FOOT = 1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            if (viewType == NORMAL) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.list_popular_person_item, parent, false);
                holder = new ItemHolder(view);
            } else {
                LoadMoreView loadMoreView = new LoadMoreView(getContext());
                holder = new LoadMoreViewHolder(loadMoreView);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The footer is always last, so every other position is a valid index into authorList.
            int type = getItemViewType(position);
            if (type == NORMAL) {
                ItemHolder itemHolder = (ItemHolder) holder;
                Customer author = authorList.get(position);
                // Requests the avatar at a 50 dp width.
                ImageLoader.loadFresco(itemHolder.imageAvatar, ImageUrlResolver.toDpWidthUrl(getContext(), author.getAvatar(), 50));
                itemHolder.textName.setText(author.getNickName());
                // The counts are turned into strings and substituted into the like and topic
                // format resources.
                itemHolder.textLikeCount.setText(String.format(getResources().getString(R.string.like_format), author.getFavoriteCount() + ""));
                itemHolder.textTopicCount.setText(String.format(getResources().getString(R.string.topic_format), author.getArticleCount() + ""));
                itemHolder.textDesc.setText(author.getTags());
                itemHolder.itemView.setOnClickListener(view -> onAuthorClickListener.onAuthorClick(author));
            } else {
                LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
                loadMoreViewHolder.loadMoreView.setText(hasMore ? R.string.load_more : R.string.no_more);
            }
        }

        @Override
        public int getItemCount() {
            return authorList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == getItemCount() - 1) {
                return FOOT;
            } else {
                return NORMAL;
            }
        }
    }

    /**
     * When clean is set, the current customers are replaced (a refresh); otherwise the page is
     * appended. Both paths redraw the whole list instead of only the inserted range.
     */
    public void updateAuthorList(List<Customer> customerList, boolean clean, boolean hasMore) {
        this.hasMore = hasMore;
        if (clean) {
            authorList.clear();
        }
        authorList.addAll(customerList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Non-static inner class tied to the enclosing list; ButterKnife fills the annotated fields in
     * the constructor.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_avatar)
        SimpleDraweeView imageAvatar;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_topic_count)
        TextView textTopicCount;
        @BindView(R.id.text_like_count)
        TextView textLikeCount;
        @BindView(R.id.text_desc)
        TextView textDesc;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnAuthorClickListener {
        void onAuthorClick(Customer customer);
    }
}
