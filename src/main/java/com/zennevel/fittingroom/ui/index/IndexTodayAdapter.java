/*
 * Builds a flat list of typed rows from separately set pieces of today data and shows each row as
 * either a full-width image or a padded text cell. Every data setter stores its piece and calls
 * refresh, which rebuilds the whole row list in a fixed order and notifies the RecyclerView. The
 * view type at each position is that row's type constant. Click handlers are attached at bind time
 * and call the listener passed to bindData with the row's data.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.interactor.account.GetAccountUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.CollocationOwnerUseCase;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.jarvis.Advertisement;
import com.zennevel.fittingroom.domain.usecase.account.GetFeedUseCase;
import com.zennevel.fittingroom.domain.usecase.content.ArticleUseCase;
import com.zennevel.fittingroom.event.OnFollowChangeEvent;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the today page, top to bottom: the advertisement, the topic banners with a "more"
 * row, the body recommendation entry for signed-in users, the collocation articles with a "more"
 * row, and the recommended collocations. Each row reports taps to the item listener.
 */
public class IndexTodayAdapter extends BaseRecyclerAdapter {
    /**
     * The row types double as RecyclerView view types; only TYPE_HEAD gets an image view, and
     * every other type shares the text cell.
     */
    private static final int TYPE_HEAD = 1;
    private static final int TYPE_BANNER = 2;
    private static final int TYPE_MORE_ARTICLE = 3;
    private static final int TYPE_BODY_RECOMMEND = 4;
    private static final int TYPE_COLLOCATION_ARTICLE = 5;
    private static final int TYPE_MORE_COLLOCATION_ARTICLE = 6;
    private static final int TYPE_COLLOCATION = 7;

    private final Context context;
    private OnItemActionListener listener;
    /**
     * These fields are the source data set through the setters below; rows is derived from them
     * and never edited directly.
     */
    private Advertisement headData;
    private List<ArticleBanner> bannerList = new ArrayList<>();
    private List<CollocationArticle> collocationArticleList = new ArrayList<>();
    private List<Integer> collocationIds = new ArrayList<>();
    private boolean loggedIn;
    /**
     * Replaced by a new list on every refresh rather than changed in place, so getItemCount and
     * onBindViewHolder read the same build.
     */
    private List<AdapterItem> rows = new ArrayList<>();

    /**
     * No rows exist until a setter runs refresh.
     */
    public IndexTodayAdapter(Context context) {
        this.context = context;
    }

    /**
     * The use cases are those the presenter holds; the rows here need only the listener.
     */
    public void bindData(GetAccountUseCase getAccount, ArticleListUseCase getAllArticlesUseCase,
                         com.zennevel.fittingroom.common.ImageLoader imageLoader, ArticleUseCase articleUseCase,
                         CollocationOwnerUseCase getCollcationOwner, GetFeedUseCase getFeedUseCase,
                         OnItemActionListener listener) {
        // Only the listener is stored; it is the object every row's click handler calls.
        this.listener = listener;
        notifyDataSetChanged();
    }

    public void setHeadData(Advertisement headData) {
        // A null advertisement leaves the head row out of the next refresh.
        this.headData = headData;
        refresh();
    }

    public void setBannerList(List<ArticleBanner> bannerList) {
        // Null becomes an empty list so that refresh can loop without checks. A non-null list is
        // kept as given, so later changes to it show only at the next refresh or rebind.
        this.bannerList = bannerList == null ? new ArrayList<>() : bannerList;
        refresh();
    }

    public void setCollocationArticleList(List<CollocationArticle> collocationArticleList) {
        this.collocationArticleList = collocationArticleList == null ? new ArrayList<>() : collocationArticleList;
        refresh();
    }

    public void setCollocationIds(List<Integer> collocationIds) {
        this.collocationIds = collocationIds == null ? new ArrayList<>() : collocationIds;
        refresh();
    }

    /**
     * The body recommendation entry shows only while signed in.
     */
    public void setLoading(boolean loggedIn) {
        // The flag decides whether the TYPE_BODY_RECOMMEND row is added.
        this.loggedIn = loggedIn;
        refresh();
    }

    /**
     * A follow made elsewhere changes the authors shown, so the rows are bound again.
     */
    public void onFollowChange(OnFollowChangeEvent event) {
        // The rows are not rebuilt here; the existing ones are bound again.
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the rows from the data held and binds them again.
     */
    public void refresh() {
        // Order example: a head, 2 banners, signed in, no collocation articles and 3 collocation
        // ids give 8 rows. These are head, banner, banner, more, body entry, then the 3
        // collocations; there is no article more row because that list is empty.
        rows = new ArrayList<>();
        if (headData != null) {
            rows.add(new AdapterItem(TYPE_HEAD, headData));
        }
        for (ArticleBanner banner : bannerList) {
            rows.add(new AdapterItem(TYPE_BANNER, banner));
        }
        // The more row follows the banners only when there is at least one banner.
        if (!bannerList.isEmpty()) {
            rows.add(new AdapterItem(TYPE_MORE_ARTICLE));
        }
        if (loggedIn) {
            rows.add(new AdapterItem(TYPE_BODY_RECOMMEND));
        }
        for (CollocationArticle article : collocationArticleList) {
            rows.add(new AdapterItem(TYPE_COLLOCATION_ARTICLE, article));
        }
        if (!collocationArticleList.isEmpty()) {
            rows.add(new AdapterItem(TYPE_MORE_COLLOCATION_ARTICLE));
        }
        for (Integer collocationId : collocationIds) {
            rows.add(new AdapterItem(TYPE_COLLOCATION, collocationId));
        }
        // A single full notify covers the rebuild, since rows may have changed at any position.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // viewType is the row type returned by getItemViewType.
        if (viewType == TYPE_HEAD) {
            view = new SimpleDraweeView(context);
            // The advertisement image has a fixed height of 160 dp and spans the full width.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(context, 160)));
        } else {
            TextView textView = new TextView(context);
            // Text cells get 15 dp of padding on every side.
            int padding = AppUtils.dpToPx(context, 15);
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextColor(context.getResources().getColor(R.color.medel_text_first));
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view = textView;
        }
        return new EmptyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes rows, the same list that getItemCount measures.
        AdapterItem item = rows.get(position);
        View view = holder.itemView;
        switch (item.type) {
            case TYPE_HEAD:
                // Each cast matches the data that refresh stored with that row type.
                Advertisement advertisement = (Advertisement) item.data;
                ImageLoader.loadFresco((SimpleDraweeView) view, advertisement.image);
                // Click handlers capture the row's data at bind time, so a later data change takes
                // effect only once the row is bound again.
                view.setOnClickListener(v -> listener.onAdvertisementClick(advertisement));
                break;
            case TYPE_BANNER:
                ArticleBanner banner = (ArticleBanner) item.data;
                ((TextView) view).setText(banner.title);
                view.setOnClickListener(v -> listener.onArticleClick(banner.article));
                break;
            case TYPE_MORE_ARTICLE:
                ((TextView) view).setText(R.string.topic_all);
                // Both more rows pass false to their listener method.
                view.setOnClickListener(v -> listener.onMoreArticleClick(false));
                break;
            case TYPE_BODY_RECOMMEND:
                ((TextView) view).setText(R.string.personal_recommend);
                view.setOnClickListener(v -> listener.onBodyRecommendClick());
                break;
            case TYPE_COLLOCATION_ARTICLE:
                CollocationArticle article = (CollocationArticle) item.data;
                ((TextView) view).setText(article.title);
                view.setOnClickListener(v -> listener.onCollocationArticleClick(article));
                break;
            case TYPE_MORE_COLLOCATION_ARTICLE:
                ((TextView) view).setText(R.string.more2);
                view.setOnClickListener(v -> listener.onMoreCollocationArticleClick(false));
                break;
            case TYPE_COLLOCATION:
                // The id is unboxed here, so a null entry in collocationIds throws at this line.
                int collocationId = (Integer) item.data;
                ((TextView) view).setText(String.format(context.getString(R.string.position_format), position + 1));
                view.setOnClickListener(v -> listener.onCollocationClick(collocationId));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder branches on this value, so head rows get the image view.
        return rows.get(position).type;
    }

    /**
     * The rows built here call seven of these methods: those for the advertisement, article, more
     * article, body recommendation, collocation article, more collocation articles and
     * collocation.
     */
    public interface OnItemActionListener {
        void onAuthorClick(Customer customer);

        void onMoreArticleClick(boolean top);

        void onMoreCollocationArticleClick(boolean top);

        void onArticleClick(Article article);

        void onAuthorFollowClick(Customer customer);

        void onArticleCollocationClick(int styleId);

        void onAdvertisementClick(Advertisement advertisement);

        void onCollocationArticleClick(CollocationArticle collocationArticle);

        void onCollocationArticleAuthorClick(Customer customer);

        void onLikeClick(int collocationId);

        void onDislikeClick(int collocationId);

        void onCollocationClick(int collocationId);

        void onDesignerClick(int designerId);

        void onBrandClick(int brandId);

        void onFollowClick(int userId, String name);

        void onNextClick(int index);

        void onBodyRecommendClick();
    }
}
