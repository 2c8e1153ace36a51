/*
 * Builds a flat row list for an article's comment screen and binds each row by its view type. Each
 * call to update() rebuilds dataList from shared state (articleBanner, replyList, hasMore,
 * commentCount) in a fixed order: one header, one title row with the total count, one row per
 * reply, a load-more footer and a blank divider, then refreshes the whole list. updateComments()
 * feeds pages of replies and addComment() prepends a locally created one, and both end in
 * update(). Taps on the header or on a comment row go to the registered listener.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.applib.BaseRecyclerViewAdapter;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.util.ImageProcess;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.util.CommonUtils;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ArticalCommentAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder> {

    /**
     * View type codes stored in each Item and returned by getItemViewType(); onCreateViewHolder
     * treats any code other than the first four as the divider.
     */
    private static final int TOP = 1;
    private static final int TITLE = 2;
    private static final int COMMENT = 3;
    private static final int FOOT = 4;
    private static final int DIVIDER = 5;
    private Context context;
    /**
     * Rows in display order, rebuilt by update(); only COMMENT rows carry data (a Reply), the
     * other rows hold null.
     */
    private List<Item> dataList = new ArrayList<>();
    private ArticleBanner articleBanner;
    /**
     * Replies gathered across loaded pages, with locally added replies at the front; this is the
     * source for the COMMENT rows.
     */
    private List<Reply> replyList = new ArrayList<>();
    private boolean hasMore;
    /**
     * Total shown in the title row; it is replaced by the server count on each page and raised by
     * one per local addComment().
     */
    private int commentCount;

    /**
     * Only stores the banner and refreshes; it adds no rows, so the header row exists only after
     * update() has run. The header binding reads this banner, so it must be set before rows are
     * bound.
     */
    public void setArticleBanner(ArticleBanner articleBanner) {
        this.articleBanner = articleBanner;
        notifyDataSetChanged();
    }

    OnArticalCommentClickListenerManager onArticalCommentClickListenerManager;

    public void setOnArticalCommentClickListenerManager(OnArticalCommentClickListenerManager onArticalCommentClickListenerManager) {
        this.onArticalCommentClickListenerManager = onArticalCommentClickListenerManager;
    }

    public ArticalCommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case TOP:
                View topView = LayoutInflater.from(context).inflate(R.layout.layout_artical_comment_top, parent, false);
                // The listener field is read at tap time, so a listener registered after this row
                // was created still receives the tap.
                topView.setOnClickListener(view -> {
                    if (onArticalCommentClickListenerManager != null) {
                        onArticalCommentClickListenerManager.onTopClick();
                    }
                });
                holder = new ArticalCommentHolderHelper.TopViewHolder(topView);
                break;
            case TITLE:
                View titleView = LayoutInflater.from(context).inflate(R.layout.layout_artical_comment_title, parent, false);
                holder = new ArticalCommentHolderHelper.TitleViewHolder(titleView);
                break;
            case COMMENT:
                View commentView = LayoutInflater.from(context).inflate(R.layout.list_comment, parent, false);
                holder = new ArticalCommentHolderHelper.CommentViewHolder(commentView);
                break;
            case FOOT:
                IndexBottomView bottomView = new IndexBottomView(context);
                holder = new LoadMoreViewHolder(bottomView);
                break;
            // DIVIDER and any unknown type get a plain empty View, full width and as tall as the
            // d50 dimension.
            default:
                View view = new View(context);
                view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        context.getResources().getDimensionPixelSize(R.dimen.d50)));
                holder = new ArticalCommentHolderHelper.DividerHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ArticalCommentHolderHelper.TopViewHolder) {
            ArticalCommentHolderHelper.TopViewHolder topViewHolder = (ArticalCommentHolderHelper.TopViewHolder) holder;
            // The banner URL gets the suffix ImageProcess builds from the screen width.
            topViewHolder.imageBanner.setImageURI(Uri.parse(articleBanner.getTitleImage() + ImageProcess.getLimitWidth(CommonUtils.getScreenWidth(context))));
            topViewHolder.txtCommentTitle.setText(articleBanner.getTitle());
        } else if (holder instanceof ArticalCommentHolderHelper.TitleViewHolder) {
            ArticalCommentHolderHelper.TitleViewHolder titleViewHolder = (ArticalCommentHolderHelper.TitleViewHolder) holder;
            titleViewHolder.textReplyCount.setText("" + commentCount);
            // The empty-state layout shows only when the total count is zero or below.
            titleViewHolder.layoutEmpty.setVisibility(commentCount > 0 ? View.GONE : View.VISIBLE);
        } else if (holder instanceof ArticalCommentHolderHelper.CommentViewHolder) {
            ArticalCommentHolderHelper.CommentViewHolder commentViewHolder = (ArticalCommentHolderHelper.CommentViewHolder) holder;
            // Adapter positions index dataList directly, so the reply at replyList index i sits at
            // position i + 2, after the header and title rows.
            Reply reply = (Reply) dataList.get(position).data;
            commentViewHolder.imageCommentAvatar.setImageURI(Uri.parse(reply.from_customer.avatar + ImageProcess.getLimitDpWidth(context, context.getResources().getDimensionPixelSize(R.dimen.d40))));
            commentViewHolder.textCommentName.setText(reply.from_customer.nick_name);
            commentViewHolder.textTime.setText(reply.create_time);
            // The click listener is set again on every bind so a recycled row reports the Reply it
            // now shows.
            holder.itemView.setOnClickListener(view -> onArticalCommentClickListenerManager.onCommentClick(reply));
            // A null or empty target nick name shows the content alone, with no reply prefix.
            if (TextUtils.isEmpty(reply.to_customer.nick_name)) {
                commentViewHolder.textComment.setText(reply.content);
            } else {
                SpannableString spannableString = new SpannableString("回复 @" + reply.to_customer.nick_name + " : " + reply.content);
                // Index 3 is the "@" after the three-character prefix. For the nick name "Ann" the
                // end is 3 + 6 = 9, so the bold span covers "@Ann :".
                int receiverNameStart = 3;
                int receiverNameEnd = receiverNameStart + ("@" + reply.to_customer.nick_name + ": ").length();
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(bss, receiverNameStart, receiverNameEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                commentViewHolder.textComment.setText(spannableString);
            }
        } else if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            // The label follows hasMore from the last updateComments() call.
            loadMoreViewHolder.view.setText(hasMore ? R.string.load_more : R.string.no_more);
            // The footer is hidden while fewer than five replies are loaded, whatever hasMore
            // says; for example, 4 replies hide it and 12 show it.
            if (replyList.size() == 0 || replyList.size() < 5) {
                loadMoreViewHolder.view.setVisibility(View.GONE);
            } else {
                loadMoreViewHolder.view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).type;
    }

    /**
     * With needCleanAll true the new page replaces the loaded replies, otherwise it is appended.
     * The count argument replaces commentCount rather than adding to it.
     */
    public void updateComments(List<Reply> replyList, boolean needCleanAll, boolean hasMore, int count) {
        if (needCleanAll) {
            this.replyList.clear();
        }
        this.replyList.addAll(replyList);
        this.hasMore = hasMore;
        this.commentCount = count;
        update();
    }

    /**
     * Always produces replies + 4 rows, so an empty replyList still yields header, title, footer
     * and divider.
     */
    public void update() {
        dataList.clear();
        addTop();
        addTitle();
        addComment();
        addBottom();
        notifyDataSetChanged();
    }

    /**
     * Inserting at index 0 places the reply directly under the title row.
     */
    public void addComment(Reply reply) {
        replyList.add(0, reply);
        commentCount++;
        update();
    }

    private void addTop() {
        dataList.add(new Item(TOP, null));
    }

    private void addTitle() {
        dataList.add(new Item(TITLE, null));
    }

    private void addComment() {
        for (Reply reply : replyList) {
            dataList.add(new Item(COMMENT, reply));
        }
    }

    private void addBottom() {
        dataList.add(new Item(FOOT, null));
        dataList.add(new Item(DIVIDER, null));
    }


    private class Item {
        Object data;
        int type;

        Item(int type, Object data) {
            this.type = type;
            this.data = data;
        }
    }

    /**
     * Callbacks for header taps and comment-row taps; the comment callback receives the tapped
     * Reply.
     */
    interface OnArticalCommentClickListenerManager {
        void onCommentClick(Reply reply);

        void onTopClick();
    }
}
