/*
 * Builds the row list for a collocation article detail screen and renders each row by its view
 * type. updateData rebuilds dataList from scratch whenever the article or the replies change. The
 * rows are the article header, one box row per spu, a comment title, one row per reply, then a
 * load-more footer and a spacer. Reply state lives in replyList, commentCount and hasMore, which
 * the public update methods change before rebuilding. Box rows are created and bound by the
 * injected BoxViewBinder. Header author clicks and comment clicks go to an
 * ExpertDetailItemClickManager set from outside.
 */
package com.zennevel.fittingroom.ui.collocationarticle;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuDetail;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.collocation.NewSpus;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.event.listener.OnBoxViewPageChangeListener;
import com.zennevel.fittingroom.event.listener.OnCollocationClickListener;
import com.zennevel.fittingroom.event.listener.OnSkuClickListener;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.BoxViewBinder;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.BoxViewHolder;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class CollocationArticleDetailAdapter extends BaseRecyclerAdapter {
    /**
     * View type ids stored in AdapterItem.type and returned by getItemViewType. onCreateViewHolder
     * switches on them and builds any unknown value as a normal divider.
     */
    private static final int HEADER = 1;
    private static final int BOX = 2;
    private static final int COMMENT_TITLE = 5;
    private static final int COMMENT = 6;
    private static final int FOOTER = 7;
    private static final int FOOTER_DIVIDER = 8;
    private static final int NORMAL_DIVIDER = 9;
    /**
     * Flattened rows in display order, rebuilt by updateData. Each AdapterItem pairs a type with
     * the data its holder binds.
     */
    private List<AdapterItem> dataList = new ArrayList<>();
    /**
     * Replies kept across loaded pages. addComment(Reply) puts a newly sent reply at index 0.
     */
    private List<Reply> replyList = new ArrayList<>();

    /**
     * hasMore picks the footer text. commentCount is the total shown in the comment title; it
     * comes from callers, so it can differ from replyList.size().
     */
    private boolean hasMore;
    private int commentCount;
    private SpuSet collocationArticle;
    /**
     * Display width, read once in the constructor from the context passed to it.
     */
    public int screenWidth;
    @Inject
    GetCollocationSkuDetail getCollocationSku;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    Context context;
    @Inject
    FollowUser postFollow;
    @Inject
    FollowUser2 postUnFollow;
    @Inject
    BoxViewBinder boxViewBinder;
    /**
     * Not injected. setExpertDetailItemClickManager must be called before any header author or
     * comment row is clicked, because the click lambdas call this field at click time.
     */
    ExpertDetailItemClickManager expertDetailItemClickManager;

    @Inject
    public CollocationArticleDetailAdapter(Context context) {
        screenWidth = AppUtils.getDisplayWidth(context);
    }

    public void setExpertDetailItemClickManager(ExpertDetailItemClickManager expertDetailItemClickManager) {
        this.expertDetailItemClickManager = expertDetailItemClickManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case HEADER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_collocation_article_detail, parent, false);
                holder = new CollocationArticleDetailHolderHelper.HeaderHolder(view);
                break;
            case BOX:
                // Box holders come from the shared binder, so boxViewBinder must be injected
                // before the first box row is created.
                holder = boxViewBinder.onCreateViewHolder(parent);
                break;
            case COMMENT_TITLE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_artical_comment_title, parent, false);
                holder = new CollocationArticleDetailHolderHelper.CommentTitleViewHolder(view);
                break;
            case COMMENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_comment, parent, false);
                holder = new CollocationArticleDetailHolderHelper.CommentViewHolder(view);
                break;
            case FOOTER:
                // The footer view is built in code; onBindViewHolder sets its text from hasMore.
                LoadMoreView loadMoreView = new LoadMoreView(parent.getContext());
                holder = new LoadMoreViewHolder(loadMoreView);
                break;
            case FOOTER_DIVIDER:
                View emptyView = new View(parent.getContext());
                // Resources come from the injected context field, so
                // member injection must finish before rows are created.
                emptyView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.d50)));
                holder = new EmptyViewHolder(emptyView);
                break;
            case NORMAL_DIVIDER:
            default:
                View normalView = new View(parent.getContext());
                normalView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.d10)));
                normalView.setBackgroundResource(R.color.common_background_color);
                holder = new EmptyViewHolder(normalView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class picks the branch here, while item.type picked the holder in
        // onCreateViewHolder; both come from the same dataList entry.
        AdapterItem item = dataList.get(position);
        if (holder instanceof CollocationArticleDetailHolderHelper.HeaderHolder) {
            SpuSet collocationArticle = (SpuSet) item.data;
            CollocationArticleDetailHolderHelper.HeaderHolder headerHolder = (CollocationArticleDetailHolderHelper.HeaderHolder) holder;
            // Header data is the SpuSet added by addArticle. The follow button is hidden again on
            // every bind.
            headerHolder.authorView.setAuthor(collocationArticle.author.toCustomer());
            headerHolder.authorView.followButton.setVisibility(View.GONE);
            headerHolder.textArticleDesc.setText(collocationArticle.description);
            headerHolder.textArticleTitle.setText(collocationArticle.title);
            headerHolder.authorView.setOnAuthorClickListener((customer) -> expertDetailItemClickManager.onArticleAuthorClick(customer));
        } else if (holder instanceof CollocationArticleDetailHolderHelper.CommentTitleViewHolder) {
            CollocationArticleDetailHolderHelper.CommentTitleViewHolder holder1 = (CollocationArticleDetailHolderHelper.CommentTitleViewHolder) holder;
            holder1.textReplyCount.setText(commentCount + "");
            // The empty-state layout shows whenever commentCount is zero or less, whatever
            // replyList holds.
            holder1.layoutEmpty.setVisibility(commentCount > 0 ? View.GONE : View.VISIBLE);
        } else if (holder instanceof CollocationArticleDetailHolderHelper.CommentViewHolder) {
            CollocationArticleDetailHolderHelper.CommentViewHolder holder1 = (CollocationArticleDetailHolderHelper.CommentViewHolder) holder;
            final Reply data = (Reply) item.data;
            // The avatar URL is resolved for the d40 pixel size, so the image request matches the
            // view's size.
            ImageLoader.loadFresco(holder1.imageCommentAvatar, ImageUrlResolver.toDpWidthUrl(context, data.from_customer.avatar, context.getResources().getDimensionPixelSize(R.dimen.d40)));
            holder1.textCommentName.setText(data.from_customer.nick_name);
            holder1.textTime.setText(data.humanize_create_time);
            // The click captures this row's Reply, so the manager receives the reply that was
            // bound to the row.
            holder.itemView.setOnClickListener((v) -> expertDetailItemClickManager.onCommentClick(data));
            // The reply-to prefix is built only when to_customer exists and has a non-empty
            // nickname; otherwise the plain content is shown.
            if (data.to_customer != null && !TextUtils.isEmpty(data.to_customer.nick_name)) {
                String comment = "回复 @" + data.to_customer.nick_name + " : " + data.content;
                SpannableString ss = new SpannableString(comment);
                // bold from the "@" through the nickname and colon
                int end = ("@" + data.to_customer.nick_name + ": ").length() + 3;
                // The prefix "回复 @" has four characters, which puts "@" at index 3. For nickname
                // Amy, ("@Amy: ").length() is 6, so end is 9 and indexes 3 to 8 are bolded: "@Amy
                // :".
                ss.setSpan(new StyleSpan(Typeface.BOLD), 3, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder1.textComment.setText(ss);
            } else {
                holder1.textComment.setText(data.content);
            }
        } else if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            // Shows the load-more text while the last updateComment reported more pages, and the
            // no-more text otherwise.
            loadMoreViewHolder.loadMoreView.setText(hasMore ? R.string.load_more : R.string.no_more);
        } else if (holder instanceof BoxViewHolder) {
            // The binder is shared by all box rows, so its add-box params are reset from this
            // row's spu before every bind; otherwise they would carry the previous row's values.
            boxViewBinder.setConfirmAddBoxParams("source", "heji", "sourceid", ((NewSpus) item.data).spu.category_id);
            boxViewBinder.setAddBoxEventParams("pagetype", "thumbnail", "label", String.valueOf(((NewSpus) item.data).spu.id),
                    "source", "heji", "sourceid", String.valueOf(((NewSpus) item.data).spu.category_id));
            boxViewBinder.onBindViewHolder(holder, item.data);
        }
    }

    /**
     * These setters forward to the shared BoxViewBinder, so each listener applies to every box
     * row.
     */
    public void setOnSkuClickListener(OnSkuClickListener listener) {
        boxViewBinder.setOnSkuClickListener(listener);
    }

    public void setOnCollocationClickListener(OnCollocationClickListener listener) {
        boxViewBinder.setOnCollocationClickListener(listener);
    }

    public void setOnBoxViewPageChangeListener(OnBoxViewPageChangeListener listener) {
        boxViewBinder.setOnBoxViewPageChangeListener(listener);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).type;
    }

    private void addArticle() {
        // With no article there is no header row, so position 0 is then a box row or the comment
        // title.
        if (collocationArticle != null)
            dataList.add(new AdapterItem(HEADER, collocationArticle));
    }

    /**
     * Adds the comment title, the replies in replyList order, then the footer and the bottom
     * spacer. These three fixed rows are added even when there are no replies, so after updateData
     * the list has at least three rows.
     */
    private void addComment() {
        dataList.add(new AdapterItem(COMMENT_TITLE));
        for (Reply reply : replyList) {
            dataList.add(new AdapterItem(COMMENT, reply));
        }
        dataList.add(new AdapterItem(FOOTER));
        dataList.add(new AdapterItem(FOOTER_DIVIDER));
    }

    /**
     * Rebuilds everything in a fixed order: header, boxes, comments. It then calls
     * notifyDataSetChanged once, which rebinds every visible row.
     */
    private void updateData() {
        dataList.clear();
        addArticle();
        addBox();
        addComment();
        notifyDataSetChanged();
    }

    private void addBox() {
        // Adds nothing while collocationArticle or its spus is null. One BOX row is added per spu,
        // in list order.
        if (collocationArticle == null || collocationArticle.spus == null)
            return;
        for (NewSpus spus:collocationArticle.spus) {
            dataList.add(new AdapterItem(BOX, spus));
        }
    }

    /**
     * A null argument is ignored, leaving the previous article and rows in place.
     */
    public void updateTop(SpuSet collocationArticle) {
        if (collocationArticle != null) {
            this.collocationArticle = collocationArticle;
            updateData();
        }
    }

    /**
     * Appends one FOOTER row without clearing. updateData adds its footer through addComment.
     */
    public void updateBottom() {
        dataList.add(new AdapterItem(FOOTER));
    }

    /**
     * With isRefresh true, replyList is replaced by replies; with false, they are appended as the
     * next page. For example, with two replies loaded, a refresh with three leaves three and an
     * append with three gives five.
     */
    public void updateComment(List<Reply> replies, boolean isRefresh, boolean hasMore, int commentCount) {
        this.commentCount = commentCount;
        this.hasMore = hasMore;
        if (isRefresh)
            replyList.clear();
        replyList.addAll(replies);
        updateData();
    }

    /**
     * Prepends the reply and raises commentCount by one before rebuilding, so the new reply
     * appears first under the comment title.
     */
    public void addComment(Reply reply) {
        replyList.add(0, reply);
        commentCount++;
        updateData();
    }

    /**
     * Removes only the first reply whose id equals replyId. If no reply matches, the list is still
     * rebuilt unchanged.
     */
    public void removeReply(String replyId) {
        Iterator<Reply> it = replyList.iterator();
        while (it.hasNext()) {
            Reply reply = it.next();
            if (reply.id.equals(replyId)) {
                it.remove();
                break;
            }
        }
        updateData();
    }

    /**
     * Receives comment row clicks and header author clicks; it is supplied through
     * setExpertDetailItemClickManager.
     */
    interface ExpertDetailItemClickManager {
        void onCommentClick(Reply reply);

        void onArticleAuthorClick(Customer customer);
    }
}
