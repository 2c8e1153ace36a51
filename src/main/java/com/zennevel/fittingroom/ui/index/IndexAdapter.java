/*
 * Feeds a RecyclerView home page from one flat list of typed Item rows: a header, an optional
 * superstar collocation grid, optional topic and brand article sections, a SKU grid, and a footer.
 * Each public setter copies its input into its own backing list and calls updateData, which
 * rebuilds dataList from scratch in that fixed order and refreshes the whole view.
 * onCreateViewHolder picks a holder by row type and onBindViewHolder fills it by holder class,
 * reading Item.data. initConfig must run before any collocation row is created, because those
 * holders clone the use cases it stores. Like and comment events edit the ArticleBanner objects
 * that the rows share, then trigger a rebind.
 */
package com.zennevel.fittingroom.ui.index;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.applib.BaseRecyclerViewAdapter;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.util.ImageProcess;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSku;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.common.ImageSize;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;
import com.zennevel.fittingroom.util.CommonUtils;
import com.zennevel.fittingroom.util.DisplayImage;
import com.zennevel.fittingroom.util.Navigator;
import com.zennevel.fittingroom.util.Sensors;
import com.zennevel.fittingroom.widget.CollocationSkuItemView;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

/**
 * getSpanSize returns 6, 3 or 2, which implies a 6-span grid: full-width rows, two-per-row SKU
 * cells and three-per-row superstar cells.
 */
public class IndexAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_TITLE = 3;

    public static final int TYPE_COLLOCATION_2 = 4;
    public static final int TYPE_COLLOCATION_3 = 5;

    public static final int TYPE_ARTICLE_MORE = 6;
    public static final int TYPE_ARTICLE_TOP = 7;
    public static final int TYPE_ARTICLE_BOTTOM = 8;

    public static final int TYPE_DIVIDER = 9;


    /**
     * These title codes are stored in Item.data of TYPE_TITLE rows, not in Item.type, so their
     * overlap with the row-type values does no harm.
     */
    public static final int TITLE_SUPERSTAR = 1;
    public static final int TITLE_ZHUANTI = 2;
    public static final int TITLE_PINPAI = 3;
    public static final int TITLE_SKU_LIST = 4;

    /**
     * Stored as Item.articleType on article rows and as Item.data on TYPE_ARTICLE_MORE rows. It is
     * handed back to the click listener so it knows which section was tapped.
     */
    public static final int TYPE_ARTICLE_ZHUANTI = 1;
    public static final int TYPE_ARTICLE_PINPAI = 2;

    /**
     * Holds every row in display order. Adapter positions index straight into it, and updateData
     * rebuilds it completely on each setter call.
     */
    private List<Item> dataList = new ArrayList<>();

    private GetCollocationSku getCollocationSku;
    private SynthesizeBitmap synthesizeBitmap;

    private List<ArticleBanner> zhuanTiArticleList = new ArrayList<>();
    private List<ArticleBanner> pinPaiArticleList = new ArrayList<>();
    private List<Integer> indexSkuIds = new ArrayList<>();
    private List<CollocationSku> superStarCollocationSkus = new ArrayList<>();

    private IndexItemClickListenerManager indexItemClickListenerManager;
    private GetCurrentAccount getCurrentAccount;

    /**
     * Keyed by adapter position, this gives a grid cell's column index, from 0 to the column count
     * minus 1. Entries are written only for collocation rows, and updateData does not clear them.
     */
    private SparseIntArray dataPosition = new SparseIntArray();
    /**
     * Keyed by adapter position, this gives 3 for superstar cells and 2 for SKU cells. Positions
     * with no entry read as 1 through getDataColumnCount.
     */
    private SparseIntArray dataColumnCount = new SparseIntArray();
    private Context context;
    /**
     * Created once in the constructor and returned for every TYPE_HEADER request. This works
     * because updateData adds exactly one header row.
     */
    private IndexViewHolderHelper.HeadViewHolder headViewHolder;

    public IndexAdapter(Context context) {
        this.context = context;
        ExpertHeaderView expertHeaderView = new ExpertHeaderView(context);
        headViewHolder = new IndexViewHolderHelper.HeadViewHolder(expertHeaderView);
    }

    public boolean isCollocation(int position) {
        return getItemViewType(position) == TYPE_COLLOCATION_2 || getItemViewType(position) == TYPE_COLLOCATION_3;
    }

    public void setIndexItemClickListenerManager(IndexItemClickListenerManager indexItemClickListenerManager) {
        this.indexItemClickListenerManager = indexItemClickListenerManager;
        if (headViewHolder != null) {
            headViewHolder.headerView.setHeadViewClickListenerManager(indexItemClickListenerManager);
        }
    }

    /**
     * Looks up the column index stored by addSuperStar or addSkuList. Unknown positions fall back
     * to 0.
     */
    public int getDataPosition(int position) {
        return dataPosition.get(position, 0);
    }

    public int getDataColumnCount(int position) {
        return dataColumnCount.get(position, 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row type maps to its own holder class, and onBindViewHolder later dispatches on
        // that class. The default branch covers both collocation types.
        switch (viewType) {
            case TYPE_HEADER:
                return headViewHolder;
            case TYPE_FOOTER:
                IndexBottomView footBottomView = new IndexBottomView(context);
                return new IndexViewHolderHelper.FootViewHolder(footBottomView);
            case TYPE_TITLE:
                View view = LayoutInflater.from(context).inflate(R.layout.index_title_view, parent, false);
                return new IndexViewHolderHelper.TitleHolder(view);
            case TYPE_ARTICLE_TOP:
                View articleTopView = LayoutInflater.from(context).inflate(R.layout.article_author_view, parent, false);
                return new IndexViewHolderHelper.ArticleTopHolder(articleTopView);
            case TYPE_ARTICLE_BOTTOM:
                View bottomView = LayoutInflater.from(context).inflate(R.layout.article_bottom_view, parent, false);
                return new IndexViewHolderHelper.ArticleBottomHolder(bottomView);
            case TYPE_ARTICLE_MORE:
                View articleMoreView = LayoutInflater.from(context).inflate(R.layout.article_more_view, parent, false);
                return new IndexViewHolderHelper.ArticleMoreHolder(articleMoreView);
            case TYPE_DIVIDER:
                View dividerView = LayoutInflater.from(context).inflate(R.layout.divider_view, parent, false);
                return new IndexViewHolderHelper.DividerHolder(dividerView);
            default:
                CollocationSkuItemView skuItemView = new CollocationSkuItemView(context);
                IndexViewHolderHelper.CollocationSkuHolder collocationSkuHolder = new IndexViewHolderHelper.CollocationSkuHolder(skuItemView);
                // Each holder gets its own clones, so cancelling or re-executing for one cell does
                // not touch another. If initConfig has not run yet, these fields are null and the
                // clone call throws.
                collocationSkuHolder.getCollocationSku = this.getCollocationSku.clone();
                collocationSkuHolder.synthesizeBitmap = this.synthesizeBitmap.clone();
                // Only two-column SKU cells show a brand. Bind reads this flag to call enableBrand
                // or disableBrand.
                collocationSkuHolder.hasBrand = viewType == TYPE_COLLOCATION_2;
                collocationSkuHolder.initCollocationView(collocationSkuId -> {
                    if (indexItemClickListenerManager != null) {
                        // The boolean tells the listener whether the tapped cell came from the
                        // three-column superstar section.
                        indexItemClickListenerManager.onCollocationSkuClick(collocationSkuId, viewType == TYPE_COLLOCATION_3);
                    }
                });
                return collocationSkuHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bind goes by holder class rather than view type. Header, footer and divider holders
        // match no branch, so they get no per-position binding.
        Item item = dataList.get(position);
        if (holder instanceof IndexViewHolderHelper.TitleHolder) {
            IndexViewHolderHelper.TitleHolder titleHolder = (IndexViewHolderHelper.TitleHolder) holder;
            // For title rows, Item.data is a boxed Integer title code. A code outside the four
            // cases leaves the recycled view showing whatever it showed last.
            int title = (int) item.data;
            switch (title) {
                case TITLE_ZHUANTI:
                    titleHolder.imageIndexTitle.setImageResource(R.drawable.ic_title_jxzt);
                    titleHolder.textIndexTitle.setText(R.string.index_zhuanti);
                    break;
                case TITLE_PINPAI:
                    titleHolder.imageIndexTitle.setImageResource(R.drawable.ic_title_tjmp);
                    titleHolder.textIndexTitle.setText(R.string.index_pinpai);
                    break;
                case TITLE_SKU_LIST:
                    titleHolder.imageIndexTitle.setImageResource(R.drawable.ic_title_jxdp);
                    titleHolder.textIndexTitle.setText(R.string.index_sku_list);
                    break;
                case TITLE_SUPERSTAR:
                    titleHolder.imageIndexTitle.setImageResource(R.drawable.ic_title_mxdp);
                    titleHolder.textIndexTitle.setText(R.string.superstar_sku);
                    break;
            }
        } else if (holder instanceof IndexViewHolderHelper.CollocationSkuHolder) {
            IndexViewHolderHelper.CollocationSkuHolder holderCollocation = (IndexViewHolderHelper.CollocationSkuHolder) holder;
            // For both collocation types, Item.data is the collocation SKU id as an Integer, set
            // in addSuperStar or addSkuList.
            int collocationSkuId = (int) item.data;

            CollocationSkuItemView collocationSkuItemView = (CollocationSkuItemView) holder.itemView;

            // A recycled holder may still be working on its previous id, so it is cancelled before
            // the new id is fetched.
            holderCollocation.synthesizeBitmap.cancel();
            holderCollocation.getCollocationSku.setCollocationSkuId(collocationSkuId);
            holderCollocation.getCollocationSku.execute(holderCollocation.onNext, holderCollocation.onError);
            holderCollocation.synthesizeBitmap.setConfig(holderCollocation.synthesizeBitmap.getConfig()); //恢复默认属性
            // The tag records which id the recycled view now stands for.
            collocationSkuItemView.setTag(collocationSkuId); //绑定

            // Resets the view to a blank state, with -1 prices and a null title. Data from the
            // previous id is not shown while the new fetch runs.
            collocationSkuItemView.resetCollocationBgColor();
            collocationSkuItemView.showCollocationImagePlaceholder();
            collocationSkuItemView.setOriginalPrice(-1);
            collocationSkuItemView.setSkuPrice(-1);
            collocationSkuItemView.setSkuTitle(null);
            if (holderCollocation.hasBrand) {
                collocationSkuItemView.enableBrand();
            } else {
                collocationSkuItemView.disableBrand();
            }
        } else if (holder instanceof IndexViewHolderHelper.ArticleTopHolder) {
            // Article rows carry the same ArticleBanner object that sits in zhuanTiArticleList or
            // pinPaiArticleList. Edits from updateLike and updateCount therefore appear on the
            // next bind.
            ArticleBanner articleBanner = (ArticleBanner) item.data;
            IndexViewHolderHelper.ArticleTopHolder articleTopHolder = (IndexViewHolderHelper.ArticleTopHolder) holder;
            DisplayImage.loadSquareThumbnail(context.getResources().getDimensionPixelSize(R.dimen.d30),
                    articleTopHolder.imageArticleAvatar, articleBanner.getAuthorAvatar(), R.drawable.img_comment_head_default);
            String uri = articleBanner.getTitleImageForZhuanTi();
            ImageSize imageSize = articleBanner.getTitleImageForZhuanTiImageSize();
            articleTopHolder.imageArticleLarge.setImageURI(Uri.parse(uri + ImageProcess.getLimitWidth(CommonUtils.getScreenWidth(context))));
            if (imageSize == null) {
                imageSize = new ImageSize(0, 0);
            }
            // The ratio is width divided by height. A 750x500 image gives 1.5. A missing size or a
            // zero height gives 0.
            articleTopHolder.imageArticleLarge.setAspectRatio(imageSize.height == 0 ? 0 : imageSize.width * 1.0f / imageSize.height);
            articleTopHolder.textArticleName.setText(articleBanner.getAuthorName());
            articleTopHolder.textArticleDesc.setText(articleBanner.getTitleDesc());
            articleTopHolder.textArticleTime.setText(articleBanner.getCreateTime());
            // Listeners are set on every bind, so a recycled view always reports the article it
            // currently shows.
            holder.itemView.setOnClickListener(v -> {
                if (indexItemClickListenerManager != null) {
                    indexItemClickListenerManager.onArticleClick(articleBanner, item.articleType);
                }
            });
        } else if (holder instanceof IndexViewHolderHelper.ArticleBottomHolder) {
            ArticleBanner articleBanner = (ArticleBanner) item.data;
            IndexViewHolderHelper.ArticleBottomHolder articleBottomHolder = (IndexViewHolderHelper.ArticleBottomHolder) holder;

            articleBottomHolder.textArticleLikeCount.setText(String.valueOf(articleBanner.getTotalLikes()));
            articleBottomHolder.textArticleReplyCount.setText(String.valueOf(articleBanner.getTotalComments()));
            articleBottomHolder.imageArticleLike.setImageResource(articleBanner.isLike() ? R.drawable.btn_zt_like_selected : R.drawable.btn_zt_like_normal);

            // Shared by the like icon and the like count. Anonymous users and lookup errors both
            // go to login, and context must be an Activity for the cast to work.
            View.OnClickListener likeClickListener = v -> {
                Sensors.trackEvent("firstpage", "like", "label", articleBanner.getId());
                getCurrentAccount.execute(account -> {
                    if (account instanceof AnonymousAccount) {
                        Navigator.toLoginCancelable((Activity) context);
                        return;
                    }
                    boolean isLike = articleBanner.isLike();
                    //假装API调用成功
                    int newLikeCount = isLike ? articleBanner.getTotalLikes() - 1 : articleBanner.getTotalLikes() + 1;
                    // The current adapter position is carried along, so updateLikeStatus can
                    // refresh just this row when the event allows it.
                    OnArticleLikeChangeEvent event = new OnArticleLikeChangeEvent(articleBanner.getId(), newLikeCount, !isLike, holder.getAdapterPosition());
                    //刷新详情状态
                    if (indexItemClickListenerManager != null) {
                        indexItemClickListenerManager.onArticleLikeEvent(event);
                    }
                }, throwable -> {
                    Navigator.toLoginCancelable((Activity) context);
                });
            };
            articleBottomHolder.imageArticleLike.setOnClickListener(likeClickListener);
            articleBottomHolder.textArticleLikeCount.setOnClickListener(likeClickListener);

            // Shared by the reply icon and the reply count. Logged-in users open the comment
            // screen, which needs context to be a BaseActivity.
            View.OnClickListener replyClickListener = v -> {
                Sensors.trackEvent("firstpage", "comments", "label", articleBanner.getId());
                getCurrentAccount.execute(account -> {
                    if (account instanceof AnonymousAccount) {
                        Navigator.toLoginCancelable((Activity) context);
                        return;
                    }
                    Navigator.toArticalCommentFragment((BaseActivity) context, articleBanner);
                }, throwable -> {
                    Navigator.toLoginCancelable((Activity) context);
                });
            };
            articleBottomHolder.imageArticleReply.setOnClickListener(replyClickListener);
            articleBottomHolder.textArticleReplyCount.setOnClickListener(replyClickListener);
            holder.itemView.setOnClickListener(v -> {
                if (indexItemClickListenerManager != null) {
                    indexItemClickListenerManager.onArticleClick(articleBanner, item.articleType);
                }
            });
        } else if (holder instanceof IndexViewHolderHelper.ArticleMoreHolder) {
            IndexViewHolderHelper.ArticleMoreHolder articleMoreHolder = (IndexViewHolderHelper.ArticleMoreHolder) holder;
            // For "more" rows, Item.data holds TYPE_ARTICLE_ZHUANTI or TYPE_ARTICLE_PINPAI. The
            // same value goes to onArticalMoreClick.
            int moreType = (int) item.data;
            if (moreType == TYPE_ARTICLE_PINPAI) {
                articleMoreHolder.textMore.setText(R.string.pinpai_more);
            } else if (moreType == TYPE_ARTICLE_ZHUANTI) {
                articleMoreHolder.textMore.setText(R.string.zhuanti_more);
            }
            holder.itemView.setOnClickListener(v -> {
                if (indexItemClickListenerManager != null) {
                    indexItemClickListenerManager.onArticalMoreClick(moreType);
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
        return dataList.get(position).type;
    }

    /**
     * Passes the event to the header view only. The list rows are updated separately through
     * updateLikeStatus.
     */
    public void updateHeadLikeStatus(OnArticleLikeChangeEvent event) {
        if (headViewHolder != null) {
            headViewHolder.headerView.updateLikeStatus(event);
        }
    }

    /**
     * Both article lists are searched, because a banner object in either one may be bound to a
     * visible row. It refreshes a single row when the event has a usable position, and refreshes
     * everything otherwise.
     */
    public void updateLikeStatus(OnArticleLikeChangeEvent event) {
        updateLike(zhuanTiArticleList, event);
        updateLike(pinPaiArticleList, event);
        if (event.canUpdateIndexPosition()) {
            notifyItemChanged(event.getHolderAdapterPosition());
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Comment count changes always lead to a full refresh, since no position is carried.
     */
    public void updateCommentCount(OnCommentCountChangeEvent event) {
        updateCount(zhuanTiArticleList, event);
        updateCount(pinPaiArticleList, event);
        notifyDataSetChanged();
    }

    /**
     * 修改列表点赞状态
     *
     * @param articleBannerList
     * @param event
     */
    private void updateLike(List<ArticleBanner> articleBannerList, OnArticleLikeChangeEvent event) {
        // Only the first banner with a matching id in the list is changed, because the loop stops
        // there. Lists with no match are left as they are.
        for (int i = 0; i < articleBannerList.size(); i++) {
            ArticleBanner articleBanner = articleBannerList.get(i);
            if (articleBanner.getId() == event.getArticleId()) {
                articleBanner.setLike(event.isLike());
                articleBanner.setLikeCount(event.getLikeCount());
                break;
            }
        }
    }

    /**
     * 修改列表评论
     *
     * @param articleBannerList
     * @param event
     */
    private void updateCount(List<ArticleBanner> articleBannerList, OnCommentCountChangeEvent event) {
        // Adds the event's delta to the comment total of the first matching banner. A negative
        // delta lowers it.
        for (int i = 0; i < articleBannerList.size(); i++) {
            ArticleBanner articleBanner = articleBannerList.get(i);
            if (articleBanner.getId() == event.getArticleId()) {
                articleBanner.addTotalCommentsCount(event.getAddCommentCount());
                break;
            }
        }
    }

    /**
     * Each span size is the 6-span width divided by the columns per row: SKU cells take 3 (2 per
     * row), superstar cells take 2 (3 per row), and all other rows take all 6.
     */
    int getSpanSize(int position) {
        Item item = dataList.get(position);
        switch (item.type) {
            case TYPE_COLLOCATION_2:
                return 3;
            case TYPE_COLLOCATION_3:
                return 2;
            default:
                return 6;
        }
    }

    /**
     * Must be called before collocation rows are created, because onCreateViewHolder clones the
     * first two arguments. The account use case is also passed to the header and is used by the
     * like and reply listeners.
     */
    public void initConfig(GetCollocationSku getCollocationSku, SynthesizeBitmap synthesizeBitmap, GetCurrentAccount getCurrentAccount) {
        this.getCollocationSku = getCollocationSku;
        this.synthesizeBitmap = synthesizeBitmap;
        this.getCurrentAccount = getCurrentAccount;
        if (headViewHolder != null) {
            headViewHolder.headerView.setGetCurrentAccount(getCurrentAccount);
        }
    }

    /**
     * Any exception from the header's scroller is reported to the crash service and swallowed, so
     * it never reaches the caller.
     */
    public void startAutoScroll() {
        if (headViewHolder != null) {
            try {
                headViewHolder.headerView.startAutoScroll();
            } catch (Exception e) {
                CrashReport.postCatchedException(BuglyException.createWithCause("expertHeaderView.startAutoScroll", e));
            }
        }
    }

    public void stopAutoScroll() {
        if (headViewHolder != null) {
            try {
                headViewHolder.headerView.stopAutoScroll();
            } catch (Exception e) {
                CrashReport.postCatchedException(BuglyException.createWithCause("expertHeaderView.stopAutoScroll", e));
            }
        }
    }

    /**
     * The header view keeps its own banner data. Rebuilding the list afterward refreshes every
     * row, including the header position.
     */
    public void setHeadData(List<ArticleBanner> articleBannerList) {
        if (headViewHolder != null) {
            headViewHolder.headerView.setData(articleBannerList);
            updateData();
        }
    }

    /**
     * Each setter copies the caller's list into the adapter's own list and rebuilds everything.
     * Later changes to the caller's list have no effect until a setter is called again.
     */
    public void setSuperStarCollocationSkus(List<CollocationSku> superStarCollocationSkus) {
        this.superStarCollocationSkus.clear();
        this.superStarCollocationSkus.addAll(superStarCollocationSkus);
        updateData();
    }

    public void setZhuanTiArticleList(List<ArticleBanner> zhuanTiArticleList) {
        this.zhuanTiArticleList.clear();
        this.zhuanTiArticleList.addAll(zhuanTiArticleList);
        updateData();
    }

    public void setPinPaiArticleList(List<ArticleBanner> pinPaiArticleList) {
        this.pinPaiArticleList.clear();
        this.pinPaiArticleList.addAll(pinPaiArticleList);
        updateData();
    }

    public void setIndexSkuIds(List<Integer> indexSkuIds) {
        this.indexSkuIds.clear();
        this.indexSkuIds.addAll(indexSkuIds);
        updateData();
    }

    /**
     * The sections always come in this order. With every input empty, the result is 5 rows:
     * header, SKU title, divider, divider, footer.
     */
    private void updateData() {
        dataList.clear();
        dataList.add(new Item(TYPE_HEADER, null));
        addSuperStar();
        addZhuanTiArticle();
        addPinPaiArticle();
        addSkuList();
        addFooterView();
        notifyDataSetChanged();
    }

    /**
     * Positions are recorded right after each add, so the key is that cell's adapter position.
     * With a header at 0 and the title at 1, the first cell is at 2 with column 0, and the fourth
     * cell is at 5 with column 1.
     */
    private void addSuperStar() {
        int superStarSize = superStarCollocationSkus.size();
        if (superStarSize > 0) {
            dataList.add(new Item(TYPE_TITLE, TITLE_SUPERSTAR));
            int column = 3;
            for (int i = 0; i < superStarCollocationSkus.size(); i++) {
                // Only the SKU id is kept here. The holder fetches the full collocation on bind.
                Item item = new Item(TYPE_COLLOCATION_3, superStarCollocationSkus.get(i).id);
                dataList.add(item);
                dataColumnCount.put(dataList.size() - 1, column);
                dataPosition.put(dataList.size() - 1, i % column);
            }
            dataList.add(new Item(TYPE_DIVIDER, null));
        }
    }

    /**
     * Each article produces two rows, a top and a bottom, that share one ArticleBanner. The rows
     * are followed by a "more" row and a divider.
     */
    private void addZhuanTiArticle() {
        if (zhuanTiArticleList.size() > 0) {
            dataList.add(new Item(TYPE_TITLE, TITLE_ZHUANTI));
            for (int i = 0; i < zhuanTiArticleList.size(); i++) {
                ArticleBanner articleBanner = zhuanTiArticleList.get(i);
                dataList.add(new Item(TYPE_ARTICLE_TOP, articleBanner, TYPE_ARTICLE_ZHUANTI));
                dataList.add(new Item(TYPE_ARTICLE_BOTTOM, articleBanner, TYPE_ARTICLE_ZHUANTI));
            }
            dataList.add(new Item(TYPE_ARTICLE_MORE, TYPE_ARTICLE_ZHUANTI));
            dataList.add(new Item(TYPE_DIVIDER, null));
        }
    }

    private void addPinPaiArticle() {
        if (pinPaiArticleList.size() > 0) {
            dataList.add(new Item(TYPE_TITLE, TITLE_PINPAI));
            for (int i = 0; i < pinPaiArticleList.size(); i++) {
                ArticleBanner articleBanner = pinPaiArticleList.get(i);
                dataList.add(new Item(TYPE_ARTICLE_TOP, articleBanner, TYPE_ARTICLE_PINPAI));
                dataList.add(new Item(TYPE_ARTICLE_BOTTOM, articleBanner, TYPE_ARTICLE_PINPAI));
            }
            dataList.add(new Item(TYPE_ARTICLE_MORE, TYPE_ARTICLE_PINPAI));
            dataList.add(new Item(TYPE_DIVIDER, null));
        }
    }

    /**
     * The SKU title row is added even when indexSkuIds is empty. Column indexes alternate 0, 1, 0,
     * 1 across the cells.
     */
    private void addSkuList() {
        dataList.add(new Item(TYPE_TITLE, TITLE_SKU_LIST));
        int column = 2;
        for (int i = 0; i < indexSkuIds.size(); i++) {
            dataList.add(new Item(TYPE_COLLOCATION_2, indexSkuIds.get(i)));
            dataColumnCount.put(dataList.size() - 1, column);
            dataPosition.put(dataList.size() - 1, i % column);
        }
    }

    /**
     * Closes the list with a divider and the footer, so even empty input ends the same way.
     */
    private void addFooterView() {
        dataList.add(new Item(TYPE_DIVIDER, null));
        dataList.add(new Item(TYPE_FOOTER, null));
    }

    /**
     * type picks the holder. data holds an Integer id or code, an ArticleBanner, or null.
     * articleType is 0 unless the three-argument constructor sets it.
     */
    class Item {
        public int type;
        Object data;
        int articleType;

        Item(int type, Object data) {
            this.type = type;
            this.data = data;
        }

        public Item(int type, Object data, int articleType) {
            this.type = type;
            this.data = data;
            this.articleType = articleType;
        }
    }

    /**
     * Adds the article and collocation callbacks to the header's callbacks. One implementation
     * serves both the header view and the list rows.
     */
    interface IndexItemClickListenerManager extends ExpertHeaderView.HeadViewClickListenerManager {
        /**
         * 收藏
         *
         * @param onArticleLikeChangeEvent
         */
        void onArticleLikeEvent(OnArticleLikeChangeEvent onArticleLikeChangeEvent);

        /**
         * 文章点击
         *
         * @param articleBanner
         * @param articleType
         */
        void onArticleClick(ArticleBanner articleBanner, int articleType);

        /**
         * 文章更多点击
         *
         * @param articleType
         */
        void onArticalMoreClick(int articleType);


        /**
         * 套装点击
         *
         * @param collocationSkuId
         * @param iSuperStar
         */
        void onCollocationSkuClick(int collocationSkuId, boolean iSuperStar);
    }
}
