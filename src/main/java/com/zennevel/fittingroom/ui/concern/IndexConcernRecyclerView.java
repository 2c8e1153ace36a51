/*
 * Renders a follow feed as one vertical list by flattening three source lists (recommended
 * accounts, followed-account news, and suggestions shown when nothing is followed) into typed
 * AdapterItem rows that an inner adapter turns into view holders. Callers inject collaborators
 * through initConfig, choose the layout with setHasConcern, then push pages through the data
 * setters. Each setter ends in updateData, which rebuilds every row and then either fully
 * refreshes the adapter or announces only the appended rows. updateConcernStatus later edits
 * follow flags and counts in place on the same model objects when a follow event arrives. Every
 * user action is handed to an OnIndexConcernClickManager.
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

import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.image.ImageUrlResolver;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.DateUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.domain.model.collocation.ShopWrapper;
import com.zennevel.fittingroom.domain.model.jarvis.IndexConcernData;
import com.zennevel.fittingroom.domain.model.jarvis.IndexConcernNews;
import com.zennevel.fittingroom.event.OnFollowChangeEvent;
import com.zennevel.fittingroom.event.listener.OnAuthorClickListener;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.ui.index.GridCollocationRecyclerView;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.ArticleHolder;
import com.zennevel.fittingroom.widget.CollocationArticleHolder;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;
import com.zennevel.fittingroom.widget.TitleHolder;

import java.util.ArrayList;
import java.util.List;

public class IndexConcernRecyclerView extends RecyclerView {

    /**
     * View type ids stored in AdapterItem.type, returned by getItemViewType and switched on in
     * onCreateViewHolder, so each value must be distinct. The NO_CONCERN row types are produced
     * only when hasConcern is false, and the CONCERN row types only when it is true.
     */
    private static final int TIP = 0;
    private static final int ARTICLE_ITEM_NO_CONCERN = 1;
    private static final int BRAND_ITEM_NO_CONCERN = 2;
    private static final int DIVIDER = 3;
    private static final int MORE = 4;
    private static final int TITLE = 5;
    private static final int BRAND_ITEM_CONCERN = 6;
    private static final int ARTICLE_ITEM_CONCERN = 7;
    private static final int CONCERN_RECOMMEND = 8;
    private static final int EMPTY = 9;
    private static final int COLLOCATION_ARTICLE_ITEM_CONCERN = 10;
    private static final int COLLOCATION_ARTICLE_ITEM_NO_CONCERN = 11;
    /**
     * The collaborators below stay null until initConfig runs. onBindViewHolder passes them into
     * holders and the click lambdas call the manager, so initConfig has to run before rows are
     * bound or clicked.
     */
    private GetCollocationDetail getCollocation;
    private LayeredImageInteractor synthesizeBitmap;
    private AccountUseCase2 getCurrentAccount;
    /**
     * Created in init and attached once; updateData notifies it directly.
     */
    InnerAdapter adapter;
    /**
     * Flattened rows that adapter positions index into; updateData clears and rebuilds it on every
     * call.
     */
    private List<AdapterItem> dataList = new ArrayList<>();
    /**
     * Suggestions used when hasConcern is false; pages accumulate here and are cleared only by a
     * pull.
     */
    private List<IndexConcernData> indexConcernDataList = new ArrayList<>();
    /**
     * News from followed accounts, used when hasConcern is true; it accumulates and clears the
     * same way as the suggestion list.
     */
    private List<IndexConcernNews> indexConcernNewsList = new ArrayList<>();
    /**
     * Recommended accounts; setRecToFollowDataList replaces the whole list each time, and the
     * recommend row appears only while it is non-empty.
     */
    private List<IndexConcernData> recToFollowDataList = new ArrayList<>();
    /**
     * Chooses the footer text during bind: load_more when true, no_more when false.
     */
    private boolean hasMore;
    /**
     * In the not-following layout, picks the first row: TIP when true, DIVIDER when false. Only
     * setIndexConcernDataList changes it.
     */
    private boolean hasTip;
    /**
     * Set when the adapter creates the CONCERN_RECOMMEND row and null before that;
     * updateConcernStatus refreshes the nested list only once this exists.
     */
    IndexConcernRecommendRecyclerView indexConcernRecommendRecyclerView;
    /**
     * Row count left by the previous updateData. The incremental notify path uses it to work out
     * which rows are new.
     */
    private int lastDataSize;
    /**
     * Chooses between the following and not-following layouts. updateData reads it but does not
     * run when it changes, so it must be set before the next data setter.
     */
    private boolean hasConcern;
    FollowUser postFollow;
    FollowUser2 postUnFollow;
    OnIndexConcernClickManager onIndexConcernClickManager;

    public IndexConcernRecyclerView(Context context) {
        super(context);
        init();
    }

    public IndexConcernRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Shared by both constructors: gives the view a vertical LinearLayoutManager and its single
     * InnerAdapter.
     */
    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    /**
     * Only stores references. getCurrentAccount, postFollow and postUnFollow are used only when
     * they are handed to the nested recommend view as it is created.
     */
    public void initConfig(GetCollocationDetail getCollocation, LayeredImageInteractor synthesizeBitmap, AccountUseCase2 getCurrentAccount, FollowUser postFollow,
                           FollowUser2 postUnFollow, OnIndexConcernClickManager manager) {
        this.getCollocation = getCollocation;
        this.synthesizeBitmap = synthesizeBitmap;
        this.getCurrentAccount = getCurrentAccount;
        this.postFollow = postFollow;
        this.postUnFollow = postUnFollow;
        this.onIndexConcernClickManager = manager;
    }

    /**
     * Does not rebuild rows; the new layout appears on the next updateData call.
     */
    public void setHasConcern(boolean hasConcern) {
        this.hasConcern = hasConcern;
    }

    /**
     * With isPull true, both the suggestion and news lists are emptied before the page is added,
     * so a pull replaces everything; with isPull false the page is appended. isPull is also passed
     * on to pick a full or incremental refresh.
     */
    public void setIndexConcernDataList(List<IndexConcernData> indexConcernDataList, boolean isPull, boolean hasMore, boolean hasTip) {
        if (isPull) {
            this.indexConcernDataList.clear();
            indexConcernNewsList.clear();
        }
        this.indexConcernDataList.addAll(indexConcernDataList);
        this.hasMore = hasMore;
        this.hasTip = hasTip;
        updateData(isPull);
    }

    /**
     * Always rebuilds with isPull true, which forces a full notifyDataSetChanged, because the
     * recommend row can appear or vanish at the top and shift every position.
     */
    public void setRecToFollowDataList(List<IndexConcernData> indexConcernDataList) {
        this.recToFollowDataList.clear();
        recToFollowDataList.addAll(indexConcernDataList);
        updateData(true);
    }


    /**
     * Mirrors setIndexConcernDataList for the following layout but leaves hasTip unchanged, since
     * the tip row exists only in the not-following layout.
     */
    public void setIndexConcernNewsList(List<IndexConcernNews> indexConcernNewsList, boolean isPull, boolean hasMore) {
        if (isPull) {
            indexConcernDataList.clear();
            this.indexConcernNewsList.clear();
        }
        this.indexConcernNewsList.addAll(indexConcernNewsList);
        this.hasMore = hasMore;
        updateData(isPull);
    }

    /**
     * Rebuilds dataList from the source lists for the current hasConcern mode, then notifies the
     * adapter. The notification is full on a pull or first fill, and an append otherwise.
     */
    private void updateData(boolean isPull) {
        dataList.clear();
        // Following layout: an optional recommend row, a title, then either one EMPTY row or one
        // row per news item followed by the MORE footer.
        if (hasConcern) {
        //1、推荐关注模块
            if (!recToFollowDataList.isEmpty()) {
                dataList.add(new AdapterItem(CONCERN_RECOMMEND));
            }
        //2、最新发布模块
            dataList.add(new AdapterItem(TITLE));
            if (indexConcernNewsList == null || indexConcernNewsList.size() <= 0) {
                dataList.add(new AdapterItem(EMPTY));
            } else {
                for (int i = 0; i < indexConcernNewsList.size(); i++) {
                    IndexConcernNews news = indexConcernNewsList.get(i);
                    // Author is tested first, then shop, and anything else is treated as a
                    // collocation article. A news item flagged as both author and shop therefore
                    // renders as an article.
                    int type = news.isAuthor() ? ARTICLE_ITEM_CONCERN :
                            news.isShop() ? BRAND_ITEM_CONCERN : COLLOCATION_ARTICLE_ITEM_CONCERN;
                    dataList.add(new AdapterItem(type, news));
                }
                // The footer is added only when there is news; with no news, the single EMPTY row
                // stands in for both the items and the footer.
                dataList.add(new AdapterItem(MORE));
            }
        } else {
        //3、未关注状态
            dataList.add(new AdapterItem(hasTip ? TIP : DIVIDER));
            for (int i = 0; i < indexConcernDataList.size(); i++) {
                IndexConcernData data = indexConcernDataList.get(i);
                if (data.isAuthor()) {
                    if (data.isCollocationArticle()) {
                        dataList.add(new AdapterItem(COLLOCATION_ARTICLE_ITEM_NO_CONCERN, data));
                        dataList.add(new AdapterItem(DIVIDER));
                    } else if (data.articles.size() >= 2) {
                        dataList.add(new AdapterItem(ARTICLE_ITEM_NO_CONCERN, data));
                        dataList.add(new AdapterItem(DIVIDER));
                    }
                } else {
                    dataList.add(new AdapterItem(BRAND_ITEM_NO_CONCERN, data));
                    dataList.add(new AdapterItem(DIVIDER));
                }
            }
            // In this layout the footer is always added, even when no suggestion was kept.
            dataList.add(new AdapterItem(MORE));
        }
        // The incremental path assumes the rebuilt list extends the old one. The previous last row
        // (the old footer position) is re-bound, and the new tail is reported as inserted.
        // Example: 10 old rows and 16 new rows call notifyItemChanged(9), then insert 6 rows
        // starting at position 10.
        if (isPull || lastDataSize <= 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemChanged(lastDataSize - 1);
            adapter.notifyItemRangeInserted(lastDataSize, dataList.size() - lastDataSize);
        }
        // Stored after notifying so the next append can compute its range from this size.
        lastDataSize = dataList.size();
    }

    /**
     * Applies a follow or unfollow event to every matching row. Follow type "2" matches authors by
     * user id, and "1" matches shops by their user id. A match sets the followed flag, moves the
     * related count by one, and re-binds just that row.
     */
    public void updateConcernStatus(OnFollowChangeEvent event) {
        for (int i = 0; i < dataList.size(); i++) {
            AdapterItem item = dataList.get(i);
            // Rows of the not-following layout carry IndexConcernData, whose own fans field holds
            // the displayed count.
            if (item.type == ARTICLE_ITEM_NO_CONCERN || item.type == BRAND_ITEM_NO_CONCERN || item.type == COLLOCATION_ARTICLE_ITEM_NO_CONCERN) {
                IndexConcernData concernData = (IndexConcernData) item.data;
                if (concernData.isAuthor()) {
                    if (concernData.author.getUserId() == event.getFollow().getFollowId()) {
                        if (event.getFollow().getFollowType()
                                .equals("2")) {
                            concernData.author.setIsFollowed(event.getFollow().isFollow());
                            if (event.getFollow().isFollow()) {
                                concernData.fans += 1;
                            } else {
                                concernData.fans -= 1;
                            }
                            adapter.notifyItemChanged(i);
                        }
                    }
                } else {
                    if (concernData.shop.getUser_id() == event.getFollow().getFollowId()) {
                        if (event.getFollow().getFollowType()
                                .equals("1")) {
                            concernData.shop.is_followed = event.getFollow().isFollow();
                            if (event.getFollow().isFollow()) {
                                concernData.fans += 1;
                            } else {
                                concernData.fans -= 1;
                            }
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            } else if (item.type == ARTICLE_ITEM_CONCERN || item.type == BRAND_ITEM_CONCERN || item.type == COLLOCATION_ARTICLE_ITEM_CONCERN) {
                IndexConcernNews news = (IndexConcernNews) item.data;
                // Ensures a row is re-bound only when the event actually changed its data.
                boolean needRefresh = false;
                if (news.isAuthor()) {
                    Customer author = news.data.article.getAuthor();
                    if (author.getUserId() == event.getFollow().getFollowId()) {
                        if (event.getFollow().getFollowType()
                                .equals("2")) {
                            author.setIsFollowed(event.getFollow().isFollow());
                            int count = author.getIsFollowedCount();
                            // Pre-increment or pre-decrement on the local copy, then written back.
                            // Example: 41 becomes 42 on follow and 40 on unfollow.
                            count = event.getFollow().isFollow() ? ++count : --count;
                            author.setIsFollowedCount(count);
                            needRefresh = true;
                        }
                    }
                } else if (news.isShop()) {
                    ShopWrapper shopWrapper = news.data.shop;
                    if (shopWrapper.getUser_id() == event.getFollow().getFollowId()) {
                        if (event.getFollow().getFollowType().equals("1")) {
                            shopWrapper.is_followed=event.getFollow().isFollow();
                            needRefresh = true;
                        }
                    }
                } else {
                    Customer author = news.data.collocation_article.getAuthor();
                    if (author.getUserId() == event.getFollow().getFollowId()) {
                        if (event.getFollow().getFollowType()
                                .equals("2")) {
                            author.setIsFollowed(event.getFollow().isFollow());
                            int count = author.getIsFollowedCount();
                            count = event.getFollow().isFollow() ? ++count : --count;
                            author.setIsFollowedCount(count);
                            needRefresh = true;
                        }
                    }
                }
                if (needRefresh) adapter.notifyItemChanged(i);
            }
        }
        // The recommend models are edited only while the nested view exists. Its adapter is then
        // fully refreshed, because any number of its cards may have changed.
        if (indexConcernRecommendRecyclerView != null) {
            for (int i = 0; i < recToFollowDataList.size(); i++) {
                IndexConcernData rec = recToFollowDataList.get(i);
                if (rec.isAuthor()) {
                    if (rec.author.getUserId() == event.getFollow().getFollowId()) {
                        if (event.getFollow().getFollowType().equals("2")) {
                            rec.author.setIsFollowed(event.getFollow().isFollow());
                            if (event.getFollow().isFollow()) {
                                rec.fans += 1;
                            } else {
                                rec.fans -= 1;
                            }
                        }

                    }
                } else {
                    if (rec.shop.getUser_id() == event.getFollow().getFollowId()) {
                        if (event.getFollow().getFollowType().equals("1")) {
                            rec.shop.is_followed = event.getFollow().isFollow();
                            if (event.getFollow().isFollow()) {
                                rec.fans += 1;
                            } else {
                                rec.fans -= 1;
                            }
                        }
                    }
                }
            }
            indexConcernRecommendRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Maps each view type to a holder and binds it from the AdapterItem at the same position in
     * dataList.
     */
    class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                // TIP and DIVIDER are static layouts wrapped in the generic model EmptyViewHolder
                // and receive no binding.
                case TIP:
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.list_index_concern_tip, parent, false);
                    holder = new EmptyViewHolder(view);
                    break;
                case ARTICLE_ITEM_NO_CONCERN:
                    View articleNoConcern = LayoutInflater.from(getContext()).inflate(R.layout.list_index_concern_article_no, parent, false);
                    holder = new IndexConcernHolderHelper.ArticleNoConcernHolder(articleNoConcern);
                    break;
                case COLLOCATION_ARTICLE_ITEM_NO_CONCERN:
                    View collocationArticle = LayoutInflater.from(getContext()).inflate(R.layout.list_collocation_article_no_concern, parent, false);
                    holder = new IndexConcernHolderHelper.CollocationArticleNoConcernHolder(collocationArticle);
                    break;
                case BRAND_ITEM_NO_CONCERN:
                    View brandNoConcern = LayoutInflater.from(getContext()).inflate(R.layout.list_index_concern_brand_no, parent, false);
                    holder = new IndexConcernHolderHelper.BrandNoConcernHolder(brandNoConcern);
                    break;
                case DIVIDER:
                    View divider = LayoutInflater.from(getContext()).inflate(R.layout.divider_view, parent, false);
                    holder = new EmptyViewHolder(divider);
                    break;
                case MORE:
                    // The footer view is built in code; its text is set in onBindViewHolder from
                    // hasMore.
                    LoadMoreView moreView = new LoadMoreView(getContext());
                    holder = new LoadMoreViewHolder(moreView);
                    break;
                case TITLE:
                    View titleView = LayoutInflater.from(getContext()).inflate(R.layout.index_title_view, parent, false);
                    holder = new TitleHolder(titleView);
                    break;
                case BRAND_ITEM_CONCERN:
                    View brandConcern = LayoutInflater.from(getContext()).inflate(R.layout.list_index_concern_brand, parent, false);
                    holder = new IndexConcernHolderHelper.BrandConcernHolder(brandConcern);
                    break;
                case COLLOCATION_ARTICLE_ITEM_CONCERN:
                    View collocationArticleConcern = LayoutInflater.from(getContext()).inflate(R.layout.list_collocation_article, parent, false);
                    holder = new CollocationArticleHolder(collocationArticleConcern);
                    break;
                case ARTICLE_ITEM_CONCERN:
                    View articleConcern = LayoutInflater.from(getContext()).inflate(R.layout.list_topic_item, parent, false);
                    holder = new ArticleHolder(articleConcern, true);
                    break;
                case CONCERN_RECOMMEND:
                    // Builds the nested recommend list and keeps it in the outer field so
                    // updateConcernStatus can reach it. If the row is created again, the field
                    // points at the newest instance.
                    indexConcernRecommendRecyclerView = new IndexConcernRecommendRecyclerView(getContext());
                    indexConcernRecommendRecyclerView.setBackgroundColor(getResources().getColor(R.color.common_background_color));
                    indexConcernRecommendRecyclerView.initConfig(getCurrentAccount, postFollow, postUnFollow,onIndexConcernClickManager);
                    // Uses RecyclerView.LayoutParams wrapping content in both directions as the
                    // nested list's item params.
                    indexConcernRecommendRecyclerView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                    holder = new EmptyViewHolder(indexConcernRecommendRecyclerView);
                    break;
                case EMPTY:
                    View empty = LayoutInflater.from(getContext()).inflate(R.layout.list_index_concern_empty, parent, false);
                    // This is IndexConcernHolderHelper's EmptyViewHolder, a different class from
                    // the model EmptyViewHolder used for TIP and DIVIDER. Only this one reaches
                    // the empty-state branch in onBindViewHolder.
                    holder = new IndexConcernHolderHelper.EmptyViewHolder(empty);
                    break;
            }
            return holder;
        }

        /**
         * Most rows are dispatched by holder class. MORE and CONCERN_RECOMMEND are told apart by
         * view type, because their holders are generic. Rows matched by no branch, such as TIP and
         * DIVIDER, are left as inflated.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof IndexConcernHolderHelper.ArticleNoConcernHolder) {
                IndexConcernHolderHelper.ArticleNoConcernHolder articleHolder = (IndexConcernHolderHelper.ArticleNoConcernHolder) holder;
                IndexConcernData data = (IndexConcernData) dataList.get(position).data;
                // Type "2" tags the button as an author follow, matching the test in
                // updateConcernStatus. The listener forwards only a follow (true); false is
                // ignored here.
                articleHolder.btnConcern.setFollowState("2", data.author.user_id, data.author.isIsFollowed());
                articleHolder.btnConcern.setOnFollowClickListener(follow -> {
                    if (follow) {
                        onIndexConcernClickManager.onAuthorFollowClick(data.author);
                    }
                });
                // The avatar is requested at 35dp converted to pixels, so the image loads at the
                // size it is shown.
                ImageLoader.loadFrescoSized(articleHolder.imageArticleAvatar, data.author.getAvatar(), AppUtils.dpToPx(getContext(), 35.0F));
                articleHolder.imageRz.setVisibility(data.author.isIsVip() ? VISIBLE : GONE);
                articleHolder.textAuthorDesc.setText(data.author.getVipDesc());
                articleHolder.textFansCount.setText(String.format(getContext().getString(R.string.fan_count), data.fans));
                articleHolder.textAuthorName.setText(data.author.getNickName());
                // updateData emits this row type only when articles has at least two entries, so
                // indices 0 and 1 exist.
                Article left = data.articles.get(0);
                Article right = data.articles.get(1);
                // The two article images sit side by side, so each is requested at half the
                // display width.
                ImageLoader.loadFrescoSized(articleHolder.imageArticleLeft, left.getImage(), AppUtils.getDisplayWidth(getContext()) / 2);
                ImageLoader.loadFrescoSized(articleHolder.imageArticleRight, right.getImage(), AppUtils.getDisplayWidth(getContext()) / 2);
                articleHolder.textArticleLeft.setText(left.getTitle());
                articleHolder.textArticleRight.setText(right.getTitle());
                articleHolder.layoutArticleLeft.setOnClickListener(v -> onIndexConcernClickManager.onArticleClick(left));
                articleHolder.layoutArticleRight.setOnClickListener(v -> onIndexConcernClickManager.onArticleClick(right));
                articleHolder.layoutAuthor.setOnClickListener(v -> onIndexConcernClickManager.onAuthorClick(data.author));
            } else if (holder instanceof IndexConcernHolderHelper.BrandNoConcernHolder) {
                IndexConcernHolderHelper.BrandNoConcernHolder brandNoConcernHolder = (IndexConcernHolderHelper.BrandNoConcernHolder) holder;
                IndexConcernData data = (IndexConcernData) dataList.get(position).data;
                // Type "1" tags the button as a shop follow, the value updateConcernStatus checks
                // for shops.
                brandNoConcernHolder.btnConcern.setFollowState("1", data.shop.getUser_id(), data.shop.isIs_followed());
                brandNoConcernHolder.btnConcern.setOnFollowClickListener(follow -> {
                    if(follow){
                        onIndexConcernClickManager.onShopFollowClick(data.shop.getShop_info());
                    }
                });
                ImageLoader.loadFrescoSized(brandNoConcernHolder.imageBrandAvatar, data.shop.getShop_info().getBig_pic_url(), AppUtils.dpToPx(getContext(), 35.0F));
                brandNoConcernHolder.textBrandName.setText(data.shop.getShop_info().getBrand_name());
                brandNoConcernHolder.recyclerView.setDataList(data.getCollocationIds());
                brandNoConcernHolder.textFansCount.setText(String.format(getContext().getString(R.string.fan_count), data.fans));
                // Grid clicks are forwarded to the manager. The more action carries the shop info,
                // while a cell click carries only its position within the grid.
                brandNoConcernHolder.recyclerView.config(getCollocation, synthesizeBitmap, new GridCollocationRecyclerView.OnGridCollocationClickManager() {
                    @Override
                    public void onMoreClick() {
                        onIndexConcernClickManager.onShopCollocationMoreClick(data.shop.getShop_info());
                    }

                    @Override
                    public void onCollocationClicked(int position) {
                        onIndexConcernClickManager.onShopCollocationClick(position);
                    }
                });
                brandNoConcernHolder.layoutBrand.setOnClickListener(v -> onIndexConcernClickManager.onShopClick(data.shop.getShop_info()));
            } else if (holder instanceof TitleHolder) {
                TitleHolder titleHolder = (TitleHolder) holder;
                // The title row always shows the latest-publication icon and text, with its more
                // link hidden and no click action.
                titleHolder.imageIndexTitle.setImageResource(R.drawable.ic_title_zxfb);
                titleHolder.textIndexTitle.setText(R.string.last_publication);
                titleHolder.layoutMore.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
            } else if (holder instanceof ArticleHolder) {
                IndexConcernNews data = (IndexConcernNews) dataList.get(position).data;
                Article article = data.data.article;
                ArticleHolder articleHolder = (ArticleHolder) holder;
                articleHolder.bindArticle(article, null);
                // The article's author view forwards author taps to the manager; the whole item
                // view opens the article.
                articleHolder.authorView.setOnAuthorClickListener(author -> onIndexConcernClickManager.onAuthorClick(author));
                articleHolder.authorView.setTextOnlineTime(article.getCreateTime());
                articleHolder.itemView.setOnClickListener((v -> onIndexConcernClickManager.onArticleClick(article)));
                articleHolder.configureCollocation(getCollocation, synthesizeBitmap, new GridCollocationRecyclerView.OnGridCollocationClickManager() {
                    @Override
                    public void onMoreClick() {
                        onIndexConcernClickManager.onArticleCollocationMoreClick(article);
                    }

                    @Override
                    public void onCollocationClicked(int position) {
                        onIndexConcernClickManager.onArticleCollocationClick(position);
                    }
                });
            } else if (holder instanceof IndexConcernHolderHelper.BrandConcernHolder) {
                IndexConcernHolderHelper.BrandConcernHolder brandHolder = (IndexConcernHolderHelper.BrandConcernHolder) holder;
                IndexConcernNews item = (IndexConcernNews) dataList.get(position).data;
                int new_collocation_num = item.data.new_collocation_num;
                ImageLoader.loadFrescoSized(brandHolder.imageBrandAvatar, item.data.shop.getShop_info().getBig_pic_url(), AppUtils.dpToPx(getContext(), 35.0F));
                brandHolder.textBrandTime.setText(DateUtils.isoToChineseDate(item.data.shop.getShop_info().getNew_collocation_time()));
                brandHolder.textBrandName.setText(item.data.shop.getShop_info().getBrand_name());
                brandHolder.textBrandNew.setText(String.format(getContext().getString(R.string.brand_new_format),
                        item.data.shop.getShop_info().getBrand_name(), new_collocation_num));
                brandHolder.gridRecyclerView.config(getCollocation, synthesizeBitmap, new GridCollocationRecyclerView.OnGridCollocationClickManager() {
                    @Override
                    public void onMoreClick() {
                        onIndexConcernClickManager.onShopCollocationMoreClick(item.data.shop.getShop_info());
                    }

                    @Override
                    public void onCollocationClicked(int position) {
                        onIndexConcernClickManager.onShopCollocationClick(position);
                    }
                });
                List list = item.data.getCollocationIds();
                // Above six new collocations, the grid gets the first five ids plus a more item
                // labelled with the full count. Example: 9 new gives 5 ids and a label built from
                // 9. At six or fewer, the full id list is shown with no more item.
                if (new_collocation_num > 6) {
                    list = list.subList(0, 5);
                    brandHolder.gridRecyclerView.setShowMoreItem(true, String.format(getContext().getString(R.string.view_all_new_format), new_collocation_num));
                } else {
                    brandHolder.gridRecyclerView.setShowMoreItem(false, "");
                }
                brandHolder.gridRecyclerView.setDataList(list);
                brandHolder.layoutBrand.setOnClickListener(v->{
                    onIndexConcernClickManager.onShopClick(item.data.shop.getShop_info());
                });
            } else if (holder instanceof IndexConcernHolderHelper.EmptyViewHolder) {
                IndexConcernHolderHelper.EmptyViewHolder emptyViewHolder = (IndexConcernHolderHelper.EmptyViewHolder) holder;
                // The empty-state button asks the manager for more recommendations.
                emptyViewHolder.btnConcern.setOnClickListener(v -> onIndexConcernClickManager.onRecommendMoreClick());
            } else if (getItemViewType(position) == MORE) {
                LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
                // Re-bound by the incremental path via notifyItemChanged, so this text follows the
                // latest hasMore.
                loadMoreViewHolder.loadMoreView.setText(hasMore ? R.string.load_more : R.string.no_more);
            } else if (getItemViewType(position) == CONCERN_RECOMMEND) {
                IndexConcernRecommendRecyclerView recommend = (IndexConcernRecommendRecyclerView) holder.itemView;
                // Each bind hands the current recommended list to the nested view. This is how a
                // full refresh after setRecToFollowDataList reaches it.
                recommend.updateData(recToFollowDataList);
            } else if (holder instanceof CollocationArticleHolder) {
                CollocationArticleHolder articleHolder = (CollocationArticleHolder) holder;
                IndexConcernNews indexConcernNews = (IndexConcernNews) dataList.get(position).data;
                CollocationArticle data = indexConcernNews.data.collocation_article;
                // The avatar URL is resolved for a 30dp width before loading.
                ImageLoader.loadFresco(articleHolder.imageArticleAvatar, ImageUrlResolver.toDpWidthUrl(getContext(), data.getAuthor().getAvatar(), 30));
                articleHolder.authorView.setAuthor(data.getAuthor());
                // The manager itself is passed as the author listener, which works because
                // OnIndexConcernClickManager extends OnAuthorClickListener.
                articleHolder.authorView.setOnAuthorClickListener(onIndexConcernClickManager);
                articleHolder.authorView.setTextOnlineTime(DateUtils.isoToChineseDate(data.online_time));
                // String concatenation turns the count into text, so setText does not treat a
                // number as a resource id.
                articleHolder.textReadCount.setText("" + data.article_viewer_num);
                articleHolder.collocationArticleView.configure(synthesizeBitmap,getCollocation);
                articleHolder.collocationArticleView.setOnCollocationArticleClickListener(set -> {
                    onIndexConcernClickManager.onCollocationArticleClick(data);
                });
            } else if (holder instanceof IndexConcernHolderHelper.CollocationArticleNoConcernHolder) {
                IndexConcernHolderHelper.CollocationArticleNoConcernHolder articleHolder = (IndexConcernHolderHelper.CollocationArticleNoConcernHolder) holder;
                IndexConcernData data = (IndexConcernData) dataList.get(position).data;
                ImageLoader.loadFresco(articleHolder.imageArticleAvatar, ImageUrlResolver.toDpWidthUrl(getContext(), data.getAuthor().getAvatar(), 30));
                articleHolder.textAuthorName.setText(data.getAuthor().getNickName());
                // This row reads the fan count from the author's followed count, not from the fans
                // field.
                articleHolder.textFansCount.setText(String.format(getContext().getString(R.string.fans_count_format), data.getAuthor().getIsFollowedCount()));
                articleHolder.imageRz.setVisibility(data.getAuthor().isIsVip() ? VISIBLE : GONE);
                articleHolder.textAuthorDesc.setText(data.getAuthor().getVipDesc());
                articleHolder.layoutAuthor.setOnClickListener(v ->{
                    onIndexConcernClickManager.onAuthorClick(data.getAuthor());
                });
                // Type "2" marks this as an author follow, consistent with the other author rows.
                // Only a follow (true) is forwarded.
                articleHolder.btnConcern.setFollowState("2", data.getAuthor().getUserId(), data.getAuthor().isIsFollowed());
                articleHolder.btnConcern.setOnFollowClickListener(follow -> {
                    if(follow){
                        onIndexConcernClickManager.onAuthorFollowClick(data.author);
                    }
                });
                articleHolder.recyclerView.initConfig(getCollocation,synthesizeBitmap,collocationArticle -> {

                });
                articleHolder.recyclerView.setDataList(data.collocation_articles);
            }
        }


        /**
         * One adapter row per AdapterItem, including headers, dividers and the footer.
         */
        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * The stored type selects both the holder created in onCreateViewHolder and the MORE and
         * CONCERN_RECOMMEND branches in onBindViewHolder.
         */
        @Override
        public int getItemViewType(int position) {
            return dataList.get(position).type;
        }
    }

    /**
     * Receives every tap from the list and its nested grids; extending OnAuthorClickListener
     * supplies onAuthorClick.
     */
    public interface OnIndexConcernClickManager extends OnAuthorClickListener{
        void onArticleClick(Article article);

        void onArticleCollocationMoreClick(Article article);

        /**
         * The position is the index of the tapped cell within the article's collocation grid.
         */
        void onArticleCollocationClick(int position);

        void onAuthorFollowClick(Customer author);

        void onRecommendMoreClick();

        /**
         * The position is the index of the tapped cell within a shop's collocation grid; no shop
         * is passed with it.
         */
        void onShopCollocationClick(int position);

        void onShopCollocationMoreClick(ShopInfo shop_info);

        void onShopFollowClick(ShopInfo shop_info);

        void onShopClick(ShopInfo shopInfo);

        void onCollocationArticleClick(CollocationArticle data);
    }

}
