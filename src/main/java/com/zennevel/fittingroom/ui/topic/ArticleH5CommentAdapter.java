/*
 * Shows a list of comment replies followed by one footer row that says whether more can be loaded.
 * Callers feed data through updateData, addReply and removeReply, and each one rebuilds the whole
 * list with notifyDataSetChanged. The footer exists only when there is at least one reply, and it
 * always takes the last position, so every earlier position indexes straight into replyList.
 * Clicking a comment row passes its Reply to the listener registered through the setter.
 */
package com.zennevel.fittingroom.ui.topic;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.image.ImageUrlResolver;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ArticleH5CommentAdapter extends BaseRecyclerAdapter {

    private static final int COMMENT = 1;
    private static final int FOOT = 2;
    /**
     * Receives comment row clicks; it is read in each comment bind, so set it before rows can be
     * clicked.
     */
    OnArticalH5CommentClickListenerManager onArticalH5CommentClickListenerManager;

    private Context context;
    private List<Reply> replyList = new ArrayList<>();
    /**
     * Chooses the footer text, set by the latest updateData call.
     */
    private boolean hasMore;

    public ArticleH5CommentAdapter(Context context) {
        this.context = context;
    }

    public void setOnArticalH5CommentClickListenerManager(OnArticalH5CommentClickListenerManager onArticalH5CommentClickListenerManager) {
        this.onArticalH5CommentClickListenerManager = onArticalH5CommentClickListenerManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than FOOT gets the comment layout.
        switch (viewType) {
            case FOOT:
                LoadMoreView loadMoreView = new LoadMoreView(context);
                holder = new LoadMoreViewHolder(loadMoreView);
                break;
            default:
                View view = LayoutInflater.from(context).inflate(R.layout.list_comment, parent, false);
                holder = new ArticleH5CommentHolderHelper.CommentViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ArticleH5CommentHolderHelper.CommentViewHolder) {
            ArticleH5CommentHolderHelper.CommentViewHolder commentViewHolder = (ArticleH5CommentHolderHelper.CommentViewHolder) holder;
            // Safe to index directly because only the last position is the footer, so a comment
            // position is always below replyList.size().
            Reply reply = replyList.get(position);
            ImageLoader.loadFresco(commentViewHolder.imageCommentAvatar, ImageUrlResolver.toDpWidthUrl(context, reply.from_customer.avatar, 40));
            commentViewHolder.textCommentName.setText(reply.from_customer.nick_name);
            commentViewHolder.textTime.setText(reply.create_time);
            // The listener is replaced on every bind, so a recycled row reports the reply it
            // currently shows.
            holder.itemView.setOnClickListener(view -> onArticalH5CommentClickListenerManager.onCommentClick(reply));
            // A reply aimed at a named customer gets the prefix and the bold "@name" span;
            // otherwise the plain content is shown.
            if (reply.to_customer != null && !TextUtils.isEmpty(reply.to_customer.nick_name)) {
                SpannableString spannableString = new SpannableString("回复 @" + reply.to_customer.nick_name + " : " + reply.content);
                String toCustomer = "@" + reply.to_customer.nick_name + ": ";
                // Example: nick "Amy" gives "回复 @Amy : hi" and toCustomer "@Amy: " (length 6), so
                // end is 9. The bold span covers indexes 3 to 8, which is "@Amy :".
                int end = toCustomer.length() + 3;
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 3, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                commentViewHolder.textComment.setText(spannableString);
            } else {
                commentViewHolder.textComment.setText(reply.content);
            }
        } else if (holder instanceof LoadMoreViewHolder) {
            ((LoadMoreViewHolder) holder).textView.setText(hasMore ? R.string.load_more : R.string.no_more);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The footer is chosen by position rather than by data, so it stays last as items are
        // added or removed.
        if (position == getItemCount() - 1) {
            return FOOT;
        }
        return COMMENT;
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the footer; three replies give four items, with
        // position 3 as the footer.
        return replyList.size() == 0 ? 0 : replyList.size() + 1;
    }

    public void updateData(List<Reply> replyList, boolean hasMore) {
        // Appends to the existing replies rather than replacing them, which fits paging where each
        // page is added after the last.
        this.replyList.addAll(replyList);
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    public void addReply(Reply reply) {
        // New replies go to the top, ahead of all loaded pages.
        replyList.add(0, reply);
        notifyDataSetChanged();
    }

    /**
     * Removes at most the first reply whose id matches, and refreshes the list even when none
     * matched.
     */
    public void removeReply(String id) {
        Iterator iterator = replyList.iterator();
        while (iterator.hasNext()){
            Reply reply = (Reply) iterator.next();
            if (reply.id.equals(id)){
                iterator.remove();
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Callback for a tap on a comment row, given the Reply bound to that row.
     */
    interface OnArticalH5CommentClickListenerManager {
        void onCommentClick(Reply reply);
    }
}
