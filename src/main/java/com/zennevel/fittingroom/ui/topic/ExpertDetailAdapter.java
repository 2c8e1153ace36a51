/*
 * Shows one expert article page in a RecyclerView. The page has a header, related SKU cards, a row
 * of the author's other articles, and a paged comment section. Each update method changes the
 * backing state (`article`, `historyArticle`, `replyList`, the counters) and then calls
 * `updateData`, which rebuilds the flat `dataList` of typed `AdapterItem` rows and refreshes the
 * whole list. `onCreateViewHolder` picks a holder from the row type, and `onBindViewHolder` fills
 * it by checking the holder's class. User actions are passed to an `ExpertDetailItemClickManager`,
 * so `initConfig` and `setExpertDetailItemClickManager` must both be called before SKU rows are
 * created.
 */
package com.zennevel.fittingroom.ui.topic;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.image.ImageUrlResolver;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuDetail;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.common.ImageSize;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.event.OnArticleLikeChangeEvent;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.ui.index.HorizontalArticleListRecyclerView;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.CollocationSkuItemView;
import com.zennevel.fittingroom.widget.CollocationSkuViewHolder;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Row types stored in `AdapterItem.type`; `getItemViewType` returns them unchanged, so
 * `onCreateViewHolder` switches on these values.
 */
public class ExpertDetailAdapter extends BaseRecyclerAdapter {
    private static final int HEADER = 1;
    private static final int SKU = 2;
    private static final int HISTORY_TITLE = 3;
    private static final int HISTORY = 4;
    private static final int COMMENT_TITLE = 5;
    private static final int COMMENT = 6;
    private static final int FOOTER = 7;
    private static final int FOOTER_DIVIDER = 8;
    private static final int NORMAL_DIVIDER = 9;
    private static final int ARTICLE = 10;

    private Context context;
    private List<AdapterItem> dataList = new ArrayList<>();
    /**
     * Maps the adapter position of each SKU row to its column (0 or 1). The column is the SKU's
     * index in `getRelatedSkus` modulo 2, and that index counts empty ids that were skipped.
     */
    private SparseIntArray dataPosition = new SparseIntArray();
    /**
     * Maps SKU row positions to 2; `getDataColumnCount` reports 1 for every position without an
     * entry.
     */
    private SparseIntArray dataColumnCount = new SparseIntArray();
    /**
     * Stays null until `updateTop` receives an article; until then only the comment section is
     * built.
     */
    private Article article;
    private List<Article> historyArticle = new ArrayList<>();
    private List<Reply> replyList = new ArrayList<>();
    private boolean hasMore;
    private int commentCount;
    /**
     * Display width read once at construction. The header image is sized from it, e.g. 1080 px
     * wide gives a height of (int)(1080 * 0.625) = 675.
     */
    public int screenWidth;
    ExpertDetailItemClickManager expertDetailItemClickManager;
    private GetCollocationSkuDetail getCollocationSku;

    private LayeredImageInteractor synthesizeBitmap;
    private AccountUseCase2 getCurrentAccount;
    FollowUser postFollow;
    FollowUser2 postUnFollow;
    /**
     * True only for rows built by `addSku`.
     */
    public boolean isCollocation(int position) {
        return getItemViewType(position) == SKU;
    }

    /**
     * Receives every user action from the rows. It also serves as the click listener of the
     * horizontal article list in the `ARTICLE` row.
     */
    interface ExpertDetailItemClickManager extends HorizontalArticleListRecyclerView.OnArticleClickListener {
        void onCollocationSkuClick(int id);

        void onAuthorFollowClick(Customer author);

        void onCommentClick(Reply item);

        void onArticleLikeEvent(OnArticleLikeChangeEvent onArticleLikeChangeEvent);

        void onArticleAuthorClick(Customer author);

        void onHistoryItemClick(Article article);
    }

    public void setExpertDetailItemClickManager(ExpertDetailItemClickManager expertDetailItemClickManager) {
        this.expertDetailItemClickManager = expertDetailItemClickManager;
    }

    public ExpertDetailAdapter(Context context) {
        this.context = context;
        screenWidth = AppUtils.getDisplayWidth(context);
    }

    /**
     * Returns 0 for positions without an entry, so non-SKU rows read as the first column.
     */
    public int getDataPosition(int position) {
        return dataPosition.get(position, 0);
    }

    public int getDataColumnCount(int position) {
        return dataColumnCount.get(position, 1);
    }

    /**
     * Must run before any SKU row is created, because `onCreateViewHolder` calls
     * `getCollocationSku.copy()`. The account use case is needed as soon as a history like button
     * is tapped.
     */
    public void initConfig(GetCollocationSkuDetail getCollocationSku,
                           LayeredImageInteractor synthesizeBitmap,
                           AccountUseCase2 getCurrentAccount,
                           FollowUser postFollow,
                           FollowUser2 postUnFollow) {
        this.getCollocationSku = getCollocationSku;
        this.synthesizeBitmap = synthesizeBitmap;
        this.getCurrentAccount = getCurrentAccount;
        this.postFollow = postFollow;
        this.postUnFollow = postUnFollow;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        View layoutView;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case HEADER:
                layoutView = LayoutInflater.from(context).inflate(R.layout.header_expert_detail_view, parent, false);
                holder = new ExpertDetailHolderHelper.HeaderHolder(layoutView);
                break;
            case SKU:
                CollocationSkuItemView skuItemView = new CollocationSkuItemView(context);
                CollocationSkuViewHolder viewHolder = new CollocationSkuViewHolder(skuItemView);
                // Each SKU holder gets its own copy of the use case, so it can set its own sku id
                // and run its own request without affecting other holders.
                viewHolder.skuRepository = getCollocationSku.copy();
                // The method reference is bound to the manager at creation time. A null manager
                // throws `NullPointerException` here, and a manager set later does not reach
                // holders that already exist.
                viewHolder.bindListener(expertDetailItemClickManager::onCollocationSkuClick);
                holder = viewHolder;
                break;
            case HISTORY_TITLE:
                TextView textTitle = (TextView) LayoutInflater.from(context).inflate(R.layout.item_expert_detail_title, parent, false);
                textTitle.setText(R.string.wangqi);
                holder = new EmptyViewHolder(textTitle);
                break;
            case ARTICLE:
                layoutView = LayoutInflater.from(context).inflate(R.layout.list_article_item, parent, false);
                holder = new ExpertDetailHolderHelper.ArticleItemHolder(layoutView);
                break;
            case HISTORY:
                layoutView = LayoutInflater.from(context).inflate(R.layout.list_expert_history, parent, false);
                holder = new ExpertDetailHolderHelper.HistoryHolder(layoutView);
                break;
            case COMMENT_TITLE:
                layoutView = LayoutInflater.from(context).inflate(R.layout.layout_artical_comment_title, parent, false);
                holder = new ExpertDetailHolderHelper.CommentTitleViewHolder(layoutView);
                break;
            case COMMENT:
                layoutView = LayoutInflater.from(context).inflate(R.layout.list_comment, parent, false);
                holder = new ExpertDetailHolderHelper.CommentViewHolder(layoutView);
                break;
            case FOOTER:
                LoadMoreView loadMoreView = new LoadMoreView(context);
                holder = new LoadMoreViewHolder(loadMoreView);
                break;
            // Transparent spacer of height `d50` placed after the load-more footer.
            case FOOTER_DIVIDER:
                view = new View(context);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.d50)));
                holder = new EmptyViewHolder(view);
                break;
            default:
                view = new View(context);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.d10)));
                view.setBackgroundResource(R.color.common_background_color);
                holder = new EmptyViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdapterItem item = dataList.get(position);
        if (holder instanceof ExpertDetailHolderHelper.HeaderHolder) {
            Article data = (Article) item.data;
            ExpertDetailHolderHelper.HeaderHolder headerHolder = (ExpertDetailHolderHelper.HeaderHolder) holder;
            ImageLoader.loadFrescoSized(headerHolder.imageAvatar, data.getAuthorAvatar(), context.getResources().getDimensionPixelSize(R.dimen.d30));
            // Header background is fixed at 16:10 of the screen width.
            ImageLoader.loadOverrideSize(screenWidth, (int) (screenWidth * 0.625f), headerHolder.imageBg, data.getImage(), R.drawable.gary_ab);
            headerHolder.btnConcern.bindFollowState("2", data.getAuthorId(), data.getAuthor().isIsFollowed());
            headerHolder.textName.setText(data.getAuthorName());
            headerHolder.textAuthorDesc.setText(data.getAuthor().getVipDesc());
            headerHolder.imageRz.setVisibility(data.getAuthor().isIsVip()?View.VISIBLE:View.GONE);
            // The article description is rendered as HTML, so markup in it becomes styled text.
            headerHolder.textArticleDesc.setText(Html.fromHtml(data.getDesc()));
            headerHolder.layoutAuthor.setOnClickListener(v -> {
                expertDetailItemClickManager.onArticleAuthorClick(data.getAuthor());
            });
        } else if (holder instanceof CollocationSkuViewHolder) {
            CollocationSkuViewHolder skuHolder = (CollocationSkuViewHolder) holder;
            CollocationSkuItemView skuView = (CollocationSkuItemView) holder.itemView;
            String id = (String) item.data;
            // The id must be numeric; `Integer.parseInt` throws `NumberFormatException` otherwise.
            // Empty ids never reach this point because `addSku` skips them.
            skuHolder.skuRepository.setSkuId(Integer.parseInt(id));
            skuView.setTag(Integer.parseInt(id));
            // Clears the image, prices and title left over from the previous SKU so a recycled
            // card shows blanks until the new request fills it.
            skuView.clearImageBackground();
            skuView.clearImage();
            skuView.setOriginalPrice(-1.0f);
            skuView.setSkuPrice(-1.0f);
            skuView.setSkuTitle(null);
            skuView.showBrand();
            // Starts the fetch for the new id. Results arrive through the holder's own consumers.
            skuHolder.skuRepository.execute(skuHolder.skuConsumer, skuHolder.errorConsumer);
        } else if (holder instanceof ExpertDetailHolderHelper.HistoryHolder) {
            ExpertDetailHolderHelper.HistoryHolder historyHolder = (ExpertDetailHolderHelper.HistoryHolder) holder;
            Article data = (Article) item.data;
            ImageSize imageSize = data.getImageSize();
            // Sets the aspect ratio only when a size is known, e.g. 750×1000 gives 0.75. Without a
            // size, a recycled view keeps the previous article's ratio.
            if (imageSize != null) {
                historyHolder.imageBg.setAspectRatio((imageSize.width * 1.0f) / imageSize.height);
            }
            ImageLoader.loadFresco(historyHolder.imageBg, ImageUrlResolver.toWidthUrl(data.getImage(), AppUtils.getDisplayWidth(context)));
            historyHolder.textName.setText(data.getAuthorName());
            ImageLoader.loadOverride(
                    context.getResources().getDimensionPixelSize(R.dimen.d20),
                    historyHolder.imageAvatar,
                    data.getAuthorAvatar(), R.drawable.img_comment_head_default);
            historyHolder.textLikeCount.setText(String.valueOf(data.getTotalLikes()));
            historyHolder.imageLike.setImageResource(data.isLike() ?
                    R.drawable.btn_home_banner_like_selected : R.drawable.btn_home_banner_like_normal);
            // Checks the current account on every tap. Anonymous users and failed lookups both get
            // the cancelable login page.
            historyHolder.layoutLike.setOnClickListener(v -> {
                getCurrentAccount.execute(account -> {
                    if (account instanceof AnonymousAccount) {
                        // The double cast requires the adapter's `Context` to be a `BaseActivity`;
                        // any other context throws `ClassCastException` here.
                        PageNavigator.openCancelableLogin((Activity) (BaseActivity) context);
                    } else {
                        boolean isLike = data.isLike();
                        // Computes the toggled state without changing `data`. For example, liked
                        // with 10 likes gives 9 and not-liked; not-liked with 10 gives 11 and
                        // liked. The manager receives the event, and `updateLikeStatus` is what
                        // applies it.
                        int likeCount = isLike ? data.getTotalLikes() - 1 : data.getTotalLikes() + 1;
                        isLike = !isLike;
                        // Analytics are sent only when the toggle turns a like off, since `isLike`
                        // has already been flipped.
                        if (!isLike) {
                            AnalyticsUtil.trackLegacy("topic", "like", "label1", String.valueOf(data.getId()), "label2", data.getTitle());
                        }
                        OnArticleLikeChangeEvent onArticleLikeChangeEvent = new OnArticleLikeChangeEvent(data.getId(), likeCount, isLike);
                        expertDetailItemClickManager.onArticleLikeEvent(onArticleLikeChangeEvent);
                    }
                }, e -> {
                    PageNavigator.openCancelableLogin((Activity) (BaseActivity) context);
                });
            });
            holder.itemView.setOnClickListener(v -> {
                expertDetailItemClickManager.onHistoryItemClick(data);
            });
        } else if (holder instanceof ExpertDetailHolderHelper.CommentTitleViewHolder) {
            ExpertDetailHolderHelper.CommentTitleViewHolder commentTitleViewHolder = (ExpertDetailHolderHelper.CommentTitleViewHolder) holder;
            // Shows the server total from `updateComment` plus local additions, not the size of
            // `replyList`. The empty placeholder appears whenever that count is 0 or less.
            commentTitleViewHolder.textReplyCount.setText("" + commentCount);
            commentTitleViewHolder.layoutEmpty.setVisibility(commentCount > 0 ? View.GONE : View.VISIBLE);
        } else if (holder instanceof ExpertDetailHolderHelper.CommentViewHolder) {
            ExpertDetailHolderHelper.CommentViewHolder commentHolder = (ExpertDetailHolderHelper.CommentViewHolder) holder;
            Reply data = (Reply) item.data;
            ImageLoader.loadFresco(commentHolder.imageCommentAvatar,
                    ImageUrlResolver.toDpWidthUrl(context, data.from_customer.avatar, context.getResources().getDimensionPixelSize(R.dimen.d40)));
            commentHolder.textCommentName.setText(data.from_customer.nick_name);
            commentHolder.textTime.setText(data.create_time);
            holder.itemView.setOnClickListener(v -> {
                expertDetailItemClickManager.onCommentClick(data);
            });
            // Replies with a named recipient get a reply prefix. Without a recipient or a nick
            // name, only the content is shown.
            if (data.to_customer != null && !TextUtils.isEmpty(data.to_customer.nick_name)) {
                SpannableString ss = new SpannableString("回复 " + "@" + data.to_customer.nick_name + " : " + data.content);
                // bold the "@name" part after the reply prefix
                ss.setSpan(new StyleSpan(Typeface.BOLD), 3, ("@" + data.to_customer.nick_name + ": ").length() + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                commentHolder.textComment.setText(ss);
            } else {
                commentHolder.textComment.setText(data.content);
            }
        } else if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            // `hasMore` comes from the last `updateComment` call.
            loadMoreViewHolder.loadMoreView.setText(hasMore ? R.string.load_more : R.string.no_more);
        } else if (holder instanceof ExpertDetailHolderHelper.ArticleItemHolder) {
            ExpertDetailHolderHelper.ArticleItemHolder articleItemHolder = (ExpertDetailHolderHelper.ArticleItemHolder) holder;
            // This row carries no item data; it binds from the `article` field and the shared
            // `historyArticle` list.
            ImageLoader.loadFrescoSized(articleItemHolder.imageAvatar, article.getAuthorAvatar(), context.getResources().getDimensionPixelSize(R.dimen.d30));
            articleItemHolder.textName.setText(article.getAuthorName());
            articleItemHolder.textAuthorDesc.setText(article.getAuthor().getVipDesc());
            articleItemHolder.imageRz.setVisibility(article.getAuthor().isIsVip() ? View.VISIBLE : View.GONE);
            articleItemHolder.btnConcern.bindFollowState("2", article.getAuthorId(), article.getAuthor().isIsFollowed());

            articleItemHolder.recyclerView.setArticleList(historyArticle);
            articleItemHolder.recyclerView.setOnArticleClickListener(expertDetailItemClickManager);

            // Only a follow action is forwarded to the manager; an unfollow is not reported.
            articleItemHolder.btnConcern.setOnFollowClickListener(isFollow -> {
                if (isFollow) {
                    expertDetailItemClickManager.onAuthorFollowClick(article.getAuthor());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        AdapterItem item = dataList.get(position);
        return item.type;
    }

    // SKU items take one of the two grid columns, everything else spans the full row
    int getSpanSize(int position) {
        int itemViewType = dataList.get(position).type;
        switch (itemViewType) {
            case SKU:
                return 1;
            default:
                return 2;
        }
    }

    /**
     * Adds nothing while `article` is null, so the header is omitted until `updateTop` runs.
     */
    private void addArticle() {
        if (article != null) {
            dataList.add(new AdapterItem(HEADER, article));
        }
    }

    /**
     * `getRelatedSkus` must return a non-null list. Each non-empty id becomes one half-width row,
     * and its column data is recorded under the row's position in `dataList`.
     */
    private void addSku() {
        if (article != null) {
            List<String> skus = article.getRelatedSkus();
            for (int i = 0; i < skus.size(); i++) {
                if (TextUtils.isEmpty(skus.get(i))) {
                    continue;
                }
                dataList.add(new AdapterItem(SKU, skus.get(i)));
                dataColumnCount.put(dataList.size() - 1, 2);
                dataPosition.put(dataList.size() - 1, i % 2);
            }
        }
    }

    /**
     * Adds one full-width row that hosts the horizontal list of other articles. That row reads
     * `historyArticle` directly, so an empty list still produces the row.
     */
    private void addHistory() {
        if (article != null) {
            dataList.add(new AdapterItem(ARTICLE));
        }
    }

    /**
     * The comment section is appended even when `article` is null. With no replies it still has
     * four rows: divider, title, footer and spacer.
     */
    private void addComment() {
        dataList.add(new AdapterItem(NORMAL_DIVIDER));
        dataList.add(new AdapterItem(COMMENT_TITLE));
        for (Reply reply : replyList) {
            dataList.add(new AdapterItem(COMMENT, reply));
        }
        dataList.add(new AdapterItem(FOOTER));
        dataList.add(new AdapterItem(FOOTER_DIVIDER));
    }

    /**
     * The call order fixes the row layout. For example, an article with 3 SKUs and 2 replies gives
     * 11 rows: header 0, SKUs 1–3, article row 4, divider 5, title 6, comments 7–8, footer 9,
     * spacer 10.
     */
    private void updateData() {
        dataList.clear();
        addArticle();
        addSku();
        addHistory();
        addComment();
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored and the previous article stays in place.
     */
    public void updateTop(Article data) {
        if (data != null) {
            this.article = data;
            updateData();
        }
    }

    /**
     * Calls made before `updateTop` has set an article are dropped without storing the list.
     * `data` must be non-null.
     */
    public void updateHistory(List<Article> data) {
        if (this.article != null) {
            historyArticle.clear();
            historyArticle.addAll(data);
            updateData();
        }
    }

    /**
     * With `isRefresh` the list is replaced; otherwise `data` is appended as the next page. The
     * count and `hasMore` are overwritten in both cases.
     */
    public void updateComment(List<Reply> data, boolean isRefresh, boolean hasMore, int totalReplys) {
        this.commentCount = totalReplys;
        this.hasMore = hasMore;
        if (isRefresh) {
            replyList.clear();
        }
        replyList.addAll(data);
        updateData();
    }

    /**
     * Puts a newly posted reply at the top and raises the shown count by one, without a server
     * reload.
     */
    public void addComment(Reply reply) {
        replyList.add(0, reply);
        commentCount++;
        updateData();
    }

    /**
     * Updates the first history article whose id matches the event. The whole list is refreshed
     * even when no article matches.
     */
    public void updateLikeStatus(OnArticleLikeChangeEvent event) {
        for (int i = 0; i < historyArticle.size(); i++) {
            Article item = historyArticle.get(i);
            if (event.getArticleId() == item.getId()) {
                item.setLike(event.isLike());
                item.setLikeCount(event.getLikeCount());
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Removes only the first reply with this id. `commentCount` is left as it is, so the title
     * keeps the earlier total.
     */
    public void removeReply(String replyId) {
        Iterator<Reply> iterator = replyList.iterator();
        while (iterator.hasNext()) {
            Reply next = iterator.next();
            if (next.id.equals(replyId)) {
                iterator.remove();
                break;
            }
        }
        updateData();
    }
}
