/*
 * Shows a list of article banners in a RecyclerView, with a thin divider at position 0 and a
 * load-more footer after the last article, so articles occupy positions 1 through n. Pages of
 * articles arrive through updateArticleBannerList, which also decides whether the footer reads
 * load more or no more. A like or reply tap on a row first asks for the current account; an
 * anonymous account or an error leads to login. Otherwise reply opens the comments, while like
 * builds a toggled-state event for the listener manager, and updateLikeStatus applies such an
 * event to the matching article.
 */
package com.zennevel.fittingroom.ui.topic;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.applib.BaseRecyclerViewAdapter;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.util.ImageProcess;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.common.ImageSize;
import com.zennevel.fittingroom.ui.index.IndexBottomView;
import com.zennevel.fittingroom.ui.index.OnArticleLikeChangeEvent;
import com.zennevel.fittingroom.util.CommonUtils;
import com.zennevel.fittingroom.util.DisplayImage;
import com.zennevel.fittingroom.util.Navigator;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class HistoryTopicAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType: HEADER for position 0, FOOTER for the position after
     * the last article, NORMAL for every article row.
     */
    public static final int HEADER = 1;
    public static final int FOOTER = 2;
    public static final int NORMAL = 3;

    private List<ArticleBanner> articleBannerList;
    private Context context;
    private HistoryItemClickListenerManager historyItemClickListenerManager;
    /**
     * Chooses the footer text on its next bind; it changes only when a page is delivered.
     */
    private boolean hasMore;
    /**
     * Must be set through setGetCurrentAccount before any like or reply tap, because the click
     * listeners call it directly.
     */
    private GetCurrentAccount getCurrentAccount;

    public HistoryTopicAdapter(Context context) {
        articleBannerList = new ArrayList<>();
        this.context = context;
    }

    public void setHistoryItemClickListenerManager(HistoryItemClickListenerManager historyItemClickListenerManager) {
        this.historyItemClickListenerManager = historyItemClickListenerManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case HEADER:
                view = new View(context);
                // The header is a plain View, not an inflated layout: full width, d10 tall and
                // filled with the secondary color, serving only as a divider.
                view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.d10)));
                view.setBackgroundColor(context.getResources().getColor(R.color.medel_secondary_color));
                holder = new DividerHolder(view);
                break;
            case FOOTER:
                IndexBottomView indexBottomView = new IndexBottomView(context);
                holder = new LoadMoreViewHolder(indexBottomView);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.list_topic_history_item, parent, false);
                holder = new ItemHolder(view);
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // Subtract one because the header takes position 0; position 1 maps to list index 0.
            final ArticleBanner articleBanner = articleBannerList.get(position - 1);
            ItemHolder itemHolder = (ItemHolder) holder;
            DisplayImage.loadSquareThumbnail(context.getResources().getDimensionPixelSize(R.dimen.d30), itemHolder.imageArticleAvatar, articleBanner.getAuthorAvatar(), R.drawable.img_comment_head_default);
            itemHolder.textArticleName.setText(articleBanner.getAuthorName());
            itemHolder.textArticleDesc.setText(articleBanner.getTitleDesc());
            itemHolder.textArticleTime.setText(articleBanner.getCreateTime());
            ImageSize imageSize = articleBanner.getTitleImageForZhuanTiImageSize();
            // Multiplying by 1.0f forces float division, so a 750 by 500 image gives a ratio of
            // 1.5 instead of the integer 1.
            itemHolder.imageArticleLarge.setAspectRatio(1.0f * imageSize.width / imageSize.height);

            // The image URL gets a suffix from ImageProcess based on the screen width, so the
            // requested image is limited to the device width.
            itemHolder.imageArticleLarge.setImageURI(Uri.parse(articleBanner.getTitleImageForZhuanTi() + ImageProcess.getLimitWidth(CommonUtils.getScreenWidth(context))));
            itemHolder.textArticleLikeCount.setText(String.valueOf(articleBanner.getTotalLikes()));
            itemHolder.textArticleReplyCount.setText(String.valueOf(articleBanner.getTotalComments()));

            itemHolder.imageArticleLike.setImageResource(articleBanner.isLike() ? R.drawable.btn_zt_like_selected : R.drawable.btn_zt_like_normal);
            // Listeners are set again on every bind because holders are recycled, and each lambda
            // must capture the article for the current position.
            holder.itemView.setOnClickListener(v -> Navigator.toTopicDetail((BaseActivity) context, articleBanner));
            View.OnClickListener onLikeCountClickListener = v -> {
                getCurrentAccount.execute(account -> {
                    if (account instanceof AnonymousAccount) {
                        Navigator.toLoginCancelable((BaseActivity) context);
                    } else {
                        boolean isLike = articleBanner.isLike();
                        // The toggled count is computed only for the event, and the article is not
                        // modified here. For example, a liked article with 10 likes yields 9 and
                        // not liked, while an unliked one yields 11 and liked.
                        int likeCount = isLike ? articleBanner.getTotalLikes() - 1 : articleBanner.getTotalLikes() + 1;
                        isLike = !isLike;

                        OnArticleLikeChangeEvent event = new OnArticleLikeChangeEvent(articleBanner.getId(), likeCount, isLike);
                        // Without a manager the tap computes the event and drops it, so the like
                        // icon and count stay unchanged.
                        if (historyItemClickListenerManager != null)
                            historyItemClickListenerManager.onArticleLikeEvent(event);
                    }
                }, throwable -> {
                    // A failure to get the account is treated like an anonymous account and leads
                    // to login.
                    Navigator.toLoginCancelable((BaseActivity) context);
                });
            };
            itemHolder.imageArticleLike.setOnClickListener(onLikeCountClickListener);
            itemHolder.textArticleLikeCount.setOnClickListener(onLikeCountClickListener);
            // Replying needs a signed-in account, just as liking does; only the final action
            // differs.
            View.OnClickListener onReplyClickListener = v -> {
                getCurrentAccount.execute(account -> {
                    if (account instanceof AnonymousAccount) {
                        Navigator.toLoginCancelable((BaseActivity) context);
                    } else {
                        Navigator.toArticalCommentFragment((BaseActivity) context, articleBanner);
                    }
                }, throwable -> {
                    Navigator.toLoginCancelable((BaseActivity) context);
                });
            };
            itemHolder.imageArticleReply.setOnClickListener(onReplyClickListener);
            itemHolder.textArticleReplyCount.setOnClickListener(onReplyClickListener);
        } else if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            // The footer shows load more while the last delivered page reported more data,
            // otherwise no more.
            loadMoreViewHolder.view.setText(hasMore ? R.string.load_more : R.string.no_more);
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = articleBannerList.size();
        // a non-empty list also shows the header divider and the footer
        if (itemCount > 0) {
            itemCount += 2;
        }
        // For example, 5 articles give 7 positions: header at 0, articles at 1 to 5 and footer at
        // 6.
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at size plus one, which matches the two extra positions counted in
        // getItemCount; with 5 articles the footer is at position 6.
        return position == 0 ? HEADER : position == articleBannerList.size() + 1 ? FOOTER : NORMAL;
    }

    /**
     * With needClearAll true the given page replaces the list, as on a refresh; with false it is
     * appended, as when loading the next page. Either way the whole list is redrawn.
     */
    public void updateArticleBannerList(List<ArticleBanner> articleBannerList, boolean needClearAll, boolean hasMore) {
        if (needClearAll)
            this.articleBannerList.clear();
        this.articleBannerList.addAll(articleBannerList);
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    public void setGetCurrentAccount(GetCurrentAccount getCurrentAccount) {
        this.getCurrentAccount = getCurrentAccount;
    }

    /**
     * Updates only the first article whose id matches the event. The list is redrawn even when no
     * article matches.
     */
    public void updateLikeStatus(OnArticleLikeChangeEvent event) {
        for (int i = 0; i < articleBannerList.size(); i++) {
            ArticleBanner articleBanner = articleBannerList.get(i);
            if (articleBanner.getId() == event.getArticleId()) {
                articleBanner.setLike(event.isLike());
                articleBanner.setLikeCount(event.getLikeCount());
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the header divider, which has no data to bind.
     */
    static class DividerHolder extends RecyclerView.ViewHolder {

        DividerHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * ButterKnife fills the annotated fields in the constructor through the generated binding
     * class, so they are ready before onBindViewHolder uses them.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_article_avatar)
        RoundedImageView imageArticleAvatar;
        @BindView(R.id.text_article_name)
        TextView textArticleName;
        @BindView(R.id.text_article_time)
        TextView textArticleTime;
        @BindView(R.id.text_article_desc)
        TextView textArticleDesc;
        @BindView(R.id.image_article_large)
        SimpleDraweeView imageArticleLarge;
        @BindView(R.id.text_article_like_count)
        TextView textArticleLikeCount;
        @BindView(R.id.image_article_like)
        ImageView imageArticleLike;
        @BindView(R.id.text_article_reply_count)
        TextView textArticleReplyCount;
        @BindView(R.id.image_article_reply)
        ImageView imageArticleReply;


        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Receives the like event that a row builds. The adapter leaves the actual like change to this
     * receiver.
     */
    interface HistoryItemClickListenerManager {
        void onArticleLikeEvent(OnArticleLikeChangeEvent event);
    }
}
