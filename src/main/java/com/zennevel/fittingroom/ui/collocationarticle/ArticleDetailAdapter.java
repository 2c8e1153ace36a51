/*
 * Flattens an article, its related collocation ids and its replies into one list of typed rows for
 * a two-column grid. Each setter stores its input and then calls updateData. updateData rebuilds
 * the whole row list and redraws everything, so each change costs a full rebind. The comment title
 * row and the footer are always present, even with no article. Tap handling goes to the two
 * listeners, which are checked for null at tap time, so they can be set before or after data
 * arrives.
 */
package com.zennevel.fittingroom.ui.collocationarticle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.event.listener.OnCollocationViewClickListener;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The collocation article page as rows on a two-column grid: the article header, its related
 * collocations two to a row, the reply count and the reply hint, one row per reply and a load-more
 * footer. Only the collocations take one column; every other row spans both.
 */
public class ArticleDetailAdapter extends BaseRecyclerAdapter {
    /**
     * Column count of the grid. getSpanSize and getColumn both depend on it.
     */
    private static final int SPAN_COUNT = 2;
    /**
     * The row types are stored on each AdapterItem and returned by getItemViewType, and
     * onCreateViewHolder switches on them. Any other value would get a load-more footer.
     */
    private static final int HEADER = 1;
    private static final int COLLOCATION = 2;
    private static final int COMMENT_TITLE = 3;
    private static final int COMMENT = 4;
    private static final int FOOTER = 5;

    /**
     * Rebuilt from scratch by updateData. Positions passed in by the RecyclerView index into this
     * list.
     */
    private final List<AdapterItem> dataList = new ArrayList<>();
    /**
     * Every reply loaded so far, across pages, in display order.
     */
    private final List<Reply> replies = new ArrayList<>();
    private CollocationArticle article;
    /**
     * When empty or null, the reply count row shows only the number.
     */
    private String tip;
    private boolean hasMore;
    /**
     * The total reported with the last page, plus local additions. It can differ from the number
     * of replies held in the list.
     */
    private int replyCount;
    private OnCollocationViewClickListener collocationViewClickListener;
    private ArticleItemListener articleItemListener;

    @Inject
    public ArticleDetailAdapter() {
    }

    public void setOnCollocationViewClickListener(OnCollocationViewClickListener listener) {
        this.collocationViewClickListener = listener;
    }

    public void setArticleItemListener(ArticleItemListener articleItemListener) {
        this.articleItemListener = articleItemListener;
    }

    public void setArticle(CollocationArticle article) {
        this.article = article;
        updateData();
    }

    public void setTip(String tip) {
        this.tip = tip;
        updateData();
    }

    /**
     * When reload is true, the held replies are dropped before the new ones are added; otherwise
     * the new page is appended. A null results list adds nothing but still updates hasMore and the
     * count.
     */
    public void setReplies(List<Reply> results, boolean reload, boolean hasMore, int count) {
        if (reload) {
            replies.clear();
        }
        if (results != null) {
            replies.addAll(results);
        }
        this.hasMore = hasMore;
        this.replyCount = count;
        updateData();
    }

    /**
     * A new reply goes to the top of the list.
     */
    public void addReply(Reply reply) {
        // Index 0 places it directly under the comment title after the rebuild.
        replies.add(0, reply);
        // Keeps the shown total in step without waiting for the server's next page.
        replyCount++;
        updateData();
    }

    public boolean isGridItem(int position) {
        // Only collocation cells take a single column.
        return getItemViewType(position) == COLLOCATION;
    }

    public int getSpanSize(int position) {
        // Example: a collocation row gets 1 of the 2 columns; the header, comment title, replies
        // and footer get all 2.
        return isGridItem(position) ? 1 : SPAN_COUNT;
    }

    public int getSpanCount(int position) {
        return SPAN_COUNT;
    }

    /**
     * The column of a collocation cell: the collocations start on a new row after the header.
     */
    public int getColumn(int position) {
        // Walks back to the first collocation in this run; the header is never a collocation, so
        // the walk stops there.
        int first = position;
        while (first > 0 && getItemViewType(first - 1) == COLLOCATION) {
            first--;
        }
        // Example: header at 0 and collocations at 1 to 4. For position 3, first becomes 1, so (3
        // - 1) % 2 = 0. Positions 1 to 4 give columns 0, 1, 0, 1. The result means something only
        // for collocation positions.
        return (position - first) % SPAN_COUNT;
    }

    /**
     * Example: an article with 3 related ids and 2 replies gives 1 + 3 + 1 + 2 + 1 = 8 rows. With
     * no article there are no header or collocation rows.
     */
    private void updateData() {
        dataList.clear();
        if (article != null) {
            dataList.add(new AdapterItem(HEADER, article));
            // A null id list still gives a header row, just with no collocations under it.
            if (article.related_collocation_ids != null) {
                for (Integer id : article.related_collocation_ids) {
                    dataList.add(new AdapterItem(COLLOCATION, id));
                }
            }
        }
        // Added whether or not any replies exist, so the count and empty view are always shown.
        dataList.add(new AdapterItem(COMMENT_TITLE));
        for (Reply reply : replies) {
            dataList.add(new AdapterItem(COMMENT, reply));
        }
        dataList.add(new AdapterItem(FOOTER));
        // A full refresh with no item animations; positions are rebuilt every time.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Throws if position is outside the current row list.
        return dataList.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case HEADER:
                return new CollocationArticleDetailHolderHelper.HeaderHolder(
                        inflater.inflate(R.layout.header_collocation_article_detail, parent, false));
            case COLLOCATION:
                // A plain text cell with a fixed height, centered and filled with the background
                // color. Its text is set during binding.
                TextView cell = new TextView(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        parent.getResources().getDimensionPixelSize(R.dimen.d100)));
                cell.setGravity(Gravity.CENTER);
                cell.setBackgroundResource(R.color.common_background_color);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used.
                return new RecyclerView.ViewHolder(cell) {
                };
            case COMMENT_TITLE:
                return new CollocationArticleDetailHolderHelper.CommentTitleViewHolder(
                        inflater.inflate(R.layout.layout_artical_comment_title, parent, false));
            case COMMENT:
                return new CollocationArticleDetailHolderHelper.CommentViewHolder(
                        inflater.inflate(R.layout.list_comment, parent, false));
            default:
                // Covers FOOTER and any type not listed above.
                return new LoadMoreViewHolder(new LoadMoreView(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdapterItem item = dataList.get(position);
        Context context = holder.itemView.getContext();
        if (holder instanceof CollocationArticleDetailHolderHelper.HeaderHolder) {
            CollocationArticleDetailHolderHelper.HeaderHolder headerHolder = (CollocationArticleDetailHolderHelper.HeaderHolder) holder;
            CollocationArticle collocationArticle = (CollocationArticle) item.data;
            headerHolder.textArticleTitle.setText(collocationArticle.title);
            headerHolder.textArticleDesc.setText(collocationArticle.desc);
            if (collocationArticle.author != null) {
                headerHolder.authorView.setAuthor(collocationArticle.author);
            }
            // The click listener is set even when the author is null.
            headerHolder.authorView.setOnAuthorClickListener(customer -> {
                if (articleItemListener != null) {
                    articleItemListener.onCustomerClick(customer);
                }
            });
        } else if (holder instanceof CollocationArticleDetailHolderHelper.CommentTitleViewHolder) {
            CollocationArticleDetailHolderHelper.CommentTitleViewHolder titleHolder = (CollocationArticleDetailHolderHelper.CommentTitleViewHolder) holder;
            // Example: with replyCount 5 and tip "x" the text is "5  x", with two spaces. With no
            // tip it is "5".
            titleHolder.textReplyCount.setText(TextUtils.isEmpty(tip) ? String.valueOf(replyCount) : replyCount + "  " + tip);
            // The empty placeholder shows only when the total is zero or less.
            titleHolder.layoutEmpty.setVisibility(replyCount > 0 ? View.GONE : View.VISIBLE);
        } else if (holder instanceof CollocationArticleDetailHolderHelper.CommentViewHolder) {
            CollocationArticleDetailHolderHelper.CommentViewHolder commentHolder = (CollocationArticleDetailHolderHelper.CommentViewHolder) holder;
            Reply reply = (Reply) item.data;
            // The avatar, name and avatar click are set only when the reply has a sender.
            if (reply.from_customer != null) {
                ImageLoader.loadFresco(commentHolder.imageCommentAvatar, reply.from_customer.avatar);
                commentHolder.textCommentName.setText(reply.from_customer.nick_name);
                commentHolder.imageCommentAvatar.setOnClickListener(v -> {
                    if (articleItemListener != null) {
                        articleItemListener.onCustomerClick(reply.from_customer);
                    }
                });
            }
            commentHolder.textTime.setText(reply.humanize_create_time);
            // When the reply targets someone with a non-empty nick name, the content is prefixed
            // with a fixed label and "@nick : ". Otherwise only the content is shown.
            commentHolder.textComment.setText(reply.to_customer != null && !TextUtils.isEmpty(reply.to_customer.nick_name)
                    ? "回复 @" + reply.to_customer.nick_name + " : " + reply.content : reply.content);
            holder.itemView.setOnClickListener(v -> {
                if (articleItemListener != null) {
                    articleItemListener.onReplyClick(reply);
                }
            });
        } else if (holder instanceof LoadMoreViewHolder) {
            ((LoadMoreViewHolder) holder).loadMoreView.setText(hasMore ? R.string.load_more : R.string.no_more);
        } else {
            // Only collocation cells reach this branch, and their data is the Integer id added in
            // updateData.
            int collocationId = (Integer) item.data;
            ((TextView) holder.itemView).setText(context.getString(R.string.collocation_number_format, collocationId));
            holder.itemView.setOnClickListener(v -> {
                if (collocationViewClickListener != null) {
                    collocationViewClickListener.onCollocationClicked(collocationId);
                }
            });
        }
    }

    /**
     * The page's handlers for a tap on a reply and on a person.
     */
    public interface ArticleItemListener {
        void onReplyClick(Reply reply);

        void onCustomerClick(Customer customer);
    }
}
