/*
 * Backs a RecyclerView of comments for either an article (reply type 0) or a collocation (type 1).
 * Callers feed replies through updateComments, addComment and removeReply, which edit replyList
 * and then rebuild the flat dataList of typed rows in update(). getItemViewType reads each row's
 * type, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it from the
 * shared article, commentCount, hasMore and replyList state. Header and comment clicks go to the
 * OnArticalCommentClickListenerManager, and for type 0 setArticle must run before rows are bound,
 * since the header binding reads the article.
 */
package com.zennevel.fittingroom.ui;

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
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CommentListAdapter extends BaseRecyclerAdapter {

    /**
     * Row view-type codes stored in AdapterItem.type; getItemViewType returns them unchanged, so
     * each value needs a case in onCreateViewHolder, with DIVIDER falling to the default spacer.
     */
    private static final int TOP = 1;
    private static final int TITLE = 2;
    private static final int COMMENT = 3;
    private static final int FOOT = 4;
    private static final int DIVIDER = 5;
    private static final int TOP_DIVIDER = 6;
    private Context context;
    /**
     * Flattened row list rebuilt from scratch by update(); its size is the item count and its
     * index is the adapter position.
     */
    private List<AdapterItem> dataList = new ArrayList<>();
    /**
     * Total shown in the title row, set by updateComments or bumped by addComment; it is
     * independent of how many replies are loaded.
     */
    private int commentCount;
    /**
     * Loaded replies in display order; paging appends to it and a new comment is prepended.
     */
    private List<Reply> replyList = new ArrayList<>();
    /**
     * Chooses the footer text between the load-more and no-more strings.
     */
    private boolean hasMore;
    // 0: article replies, 1: collocation replies
    private int reply_type;
    private Article article;
    private OnArticalCommentClickListenerManager onArticalCommentClickListenerManager;

    public CommentListAdapter(Context context) {
        this.context = context;
    }

    public void setOnArticalCommentClickListenerManager(OnArticalCommentClickListenerManager onArticalCommentClickListenerManager) {
        this.onArticalCommentClickListenerManager = onArticalCommentClickListenerManager;
    }

    public void setReplyType(int reply_type) {
        this.reply_type = reply_type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case TOP:
                view = LayoutInflater.from(context).inflate(R.layout.layout_artical_comment_top, parent, false);
                // The article is read when the click happens, so a later setArticle takes effect
                // without recreating the holder.
                view.setOnClickListener(v -> {
                    if (onArticalCommentClickListenerManager != null) {
                        onArticalCommentClickListenerManager.onTopClick(article);
                    }
                });
                holder = new CommentListHolderHelper.TopViewHolder(view);
                break;
            case TITLE:
                view = LayoutInflater.from(context).inflate(R.layout.layout_artical_comment_title, parent, false);
                holder = new CommentListHolderHelper.TitleViewHolder(view);
                break;
            case COMMENT:
                view = LayoutInflater.from(context).inflate(R.layout.list_comment, parent, false);
                holder = new CommentListHolderHelper.CommentViewHolder(view);
                break;
            case FOOT:
                LoadMoreView loadMoreView = new LoadMoreView(context);
                holder = new LoadMoreViewHolder(loadMoreView);
                break;
            case TOP_DIVIDER:
                // Type 1 lists start with a 10dp strip in the secondary colour instead of the
                // article header.
                view = new View(context);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(context, 10.0F)));
                view.setBackgroundColor(context.getResources().getColor(R.color.medel_secondary_color));
                holder = new EmptyViewHolder(view);
                break;
            // DIVIDER and any unknown type get a blank full-width spacer whose height is the d50
            // dimension.
            default:
                view = new View(context);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.d50)));
                holder = new EmptyViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding branches on the holder class rather than the view type; the spacer holders need
        // no binding.
        if (holder instanceof CommentListHolderHelper.TopViewHolder) {
            CommentListHolderHelper.TopViewHolder topViewHolder = ((CommentListHolderHelper.TopViewHolder) holder);
            // Requires article to be set; the banner URL is sized to the display width.
            ImageLoader.loadFresco(topViewHolder.imageBanner, ImageUrlResolver.toWidthUrl(article.getImage(), AppUtils.getDisplayWidth(context)));
            topViewHolder.txtCommentTitle.setText(article.getTitle());
        } else if (holder instanceof CommentListHolderHelper.TitleViewHolder) {
            CommentListHolderHelper.TitleViewHolder titleViewHolder = (CommentListHolderHelper.TitleViewHolder) holder;
            titleViewHolder.textReplyCount.setText(commentCount + "");
            // Zero or fewer comments shows the title row's empty-state layout.
            titleViewHolder.layoutEmpty.setVisibility(commentCount <= 0 ? View.VISIBLE : View.GONE);
        } else if (holder instanceof CommentListHolderHelper.CommentViewHolder) {
            CommentListHolderHelper.CommentViewHolder viewHolder = (CommentListHolderHelper.CommentViewHolder) holder;
            // The position indexes dataList directly, so only COMMENT rows, built with a Reply
            // payload, reach this cast.
            Reply reply = (Reply) dataList.get(position).data;
            ImageLoader.loadFresco(viewHolder.imageCommentAvatar, ImageUrlResolver.toDpWidthUrl(context, reply.from_customer.avatar, context.getResources().getDimensionPixelSize(R.dimen.d40)));
            viewHolder.textCommentName.setText(reply.from_customer.nick_name);
            viewHolder.textTime.setText(reply.humanize_create_time);

            holder.itemView.setOnClickListener(v -> onArticalCommentClickListenerManager.onCommentClick(reply));

            String reverse;
            // When the reply targets a named customer, the text becomes the reply prefix, then
            // "@name : ", then the content, with the mention in bold.
            if (reply.to_customer != null && !TextUtils.isEmpty(reply.to_customer.nick_name)) {
                reverse = "回复 @" + reply.to_customer.nick_name + " : " + reply.content;
                SpannableString spannable = new SpannableString(reverse);
                String tagstr = "@" + reply.to_customer.nick_name + ": ";
                // end counts the prefix plus "@", the name and two more characters; for the name
                // "Amy" it is 3 + 6 = 9, so the bold span covers indices 3 to 8, "@Amy :".
                int end = "回复 ".length() + tagstr.length();
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannable.setSpan(boldSpan, "回复 ".length(), end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                viewHolder.textComment.setText(spannable);
            } else {
                viewHolder.textComment.setText(reply.content);
            }
        } else if (holder instanceof LoadMoreViewHolder) {
            ((LoadMoreViewHolder) holder).loadMoreView.setText(hasMore ? R.string.load_more : R.string.no_more);
            // The footer is shown only once at least five replies are loaded; with fewer it is
            // hidden whatever hasMore says.
            if (replyList.size() != 0 && replyList.size() >= 5) {
                ((LoadMoreViewHolder) holder).loadMoreView.setVisibility(View.VISIBLE);
            } else {
                ((LoadMoreViewHolder) holder).loadMoreView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Relies on the codes placed by the add helpers called from update().
        return dataList.get(position).type;
    }

    /**
     * Rebuilds the rows so the header binding picks up the new article.
     */
    public void setArticle(Article article) {
        this.article = article;
        update();
    }

    /**
     * refresh true replaces the loaded replies and false appends the page after them; hasMore and
     * commentCount are overwritten either way before the rows are rebuilt.
     */
    public void updateComments(List<Reply> replies, boolean refresh, boolean hasMore, int commentCount) {
        if (refresh) {
            replyList.clear();
        }
        replyList.addAll(replies);
        this.hasMore = hasMore;
        this.commentCount = commentCount;
        update();
    }

    /**
     * Row order is top divider (type 1 only), header and title (type 0 only), one row per reply,
     * footer, then spacer. With type 0 and two replies that gives six rows, TOP, TITLE, COMMENT,
     * COMMENT, FOOT, DIVIDER, so the comments sit at positions 2 and 3; type 1 gives five rows
     * starting with TOP_DIVIDER. Every call ends in notifyDataSetChanged, redrawing the whole
     * list.
     */
    public void update() {

        dataList.clear();
        addTopDivider();
        addTop();
        addTitle();
        addComment();
        addBottom();
        notifyDataSetChanged();
    }

    private void addTopDivider() {
        if (reply_type == 1) {
            dataList.add(new AdapterItem(TOP_DIVIDER));
        }
    }

    /**
     * Puts a new reply at the top of the list and counts it in the title total.
     */
    public void addComment(Reply reply) {
        replyList.add(0, reply);
        commentCount++;
        update();
    }

    private void addTop() {
        if (reply_type == 0) {
            dataList.add(new AdapterItem(TOP));
        }
    }

    private void addTitle() {
        if (reply_type == 0) {
            dataList.add(new AdapterItem(TITLE));
        }
    }

    private void addComment() {
        for (Reply reply : replyList) {
            dataList.add(new AdapterItem(COMMENT, reply));
        }
    }

    private void addBottom() {
        dataList.add(new AdapterItem(FOOT));
        dataList.add(new AdapterItem(DIVIDER));
    }

    /**
     * Removes only the first reply whose id matches, then rebuilds; commentCount is left
     * unchanged, and an id with no match just rebuilds the same rows.
     */
    public void removeReply(String replyId) {
        for (Iterator<Reply> it = this.replyList.iterator(); it.hasNext(); ) {
            Reply item = it.next();
            if (item.id.equals(replyId)) {
                it.remove();
                break;
            }
        }
        update();
    }

    /**
     * Receives comment-row clicks with their Reply and header clicks with the adapter's article.
     */
    interface OnArticalCommentClickListenerManager {
        void onCommentClick(Reply reply);

        void onTopClick(Article article);
    }
}
