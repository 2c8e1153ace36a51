/*
 * Backs the detail page of one collocation, shown in a two-column RecyclerView. Each data setter
 * rebuilds a flat list of typed rows. The create and bind callbacks send each row type to a view
 * binder, or build simple divider and footer views here. Row 0 is a header that shows the layered
 * outfit image and the SKU price tags, plus side-bar tab hosts for hairstyle, shoes, glasses and
 * make-up; each tab host is built on first open from cloned use cases and the presenter's user
 * body. Call release when the page goes, to cancel those use cases and any make-up run. Nested
 * interfaces declare the page's callbacks, and a bridge forwards them to a listener that uses
 * other method names.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.animation.AnimatorInflater;
import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.zennevel.base.image.ImageConfig;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.headimage.BackHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.LeftHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.RightHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.TopHeadImageObservable;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.MakeUpParams;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.collocation.CollocationDetail;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoe;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTag;
import com.zennevel.fittingroom.domain.model.collocation.OwnerInfo;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.event.listener.OnCollocationClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationTagClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationViewClickListener;
import com.zennevel.fittingroom.event.listener.OnSkuClickListener;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.interactor.HeadImageUseCase;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.ui.bodymeasure.widget.GlassCatesView;
import com.zennevel.fittingroom.ui.bodymeasure.widget.GlassItemsView;
import com.zennevel.fittingroom.ui.skudetail.viewbinder.CollocationDetailViewBinders;
import com.zennevel.fittingroom.util.FaceBitmapCache;
import com.zennevel.fittingroom.util.MakeUpUtils;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.HeadImagesView;
import com.zennevel.fittingroom.widget.ItemSpacingDecoration;
import com.zennevel.fittingroom.widget.ShoeCatesView;
import com.zennevel.fittingroom.widget.ShoeItemsView;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Owns the row list, the span bookkeeping and the header holder; every other field is an input set
 * from outside or a cloned use case.
 */
public class CollocationDetailAdapter extends BaseRecyclerAdapter {

    /**
     * View type codes, stored in each AdapterItem and returned by getItemViewType. They must stay
     * distinct, because onCreateViewHolder and onBindViewHolder switch on them, and any code with
     * no case in onCreateViewHolder falls through to the collocation card binder.
     */
    private static final int TYPE_HEADER = 1;
    public static final int TYPE_ITEM = 2;
    private static final int TYPE_FOOTER = 3;
    private static final int TYPE_RELATED_COLLOCATION_TITLE = 4;
    private static final int TYPE_DIVIDER_10 = 5;
    private static final int TYPE_DIVIDER_1 = 6;
    private static final int TYPE_ARTICLE_BOTTOM = 7;
    private static final int TYPE_ARTICLE_TOP = 8;
    private static final int TYPE_ARTICLE = 9;
    private static final int TYPE_RELATED_SKU_TOP = 14;
    private static final int TYPE_RELATED_SKU = 16;
    private static final int TYPE_COLLOCATION_INFO = 17;
    private static final int TYPE_COLLOCATION_IMAGE = 18;
    private static final int TYPE_DIVIDER_5 = 19;
    private static final int TYPE_DIVIDER_10_WHITE = 20;
    private static final int TYPE_OWNER = 21;
    private static final int TYPE_NO_RELATED_SKU = 22;
    private static final int TYPE_COLLOCAITON_ARTICLE_TOP = 23;
    private static final int TYPE_COLLOCAITON_ARTICLE = 24;
    /**
     * Columns per grid row. TYPE_ITEM is the only type that takes one column, so related
     * collocation cards sit two to a line; every other row fills both columns.
     */
    private static final int ONE_LINE_SPAN_COUNT = 2;

    /**
     * Page model that getItemCount, getItemViewType and getItemId all read. Each entry holds a
     * view type, an optional payload and the column the row starts in. updateData replaces it with
     * a fresh list before refilling it.
     */
    private List<AdapterItem> dataList = new ArrayList<>();
    Context context;
    /**
     * Running total of the columns taken by the rows added so far in the current rebuild.
     * updateData resets it to zero, and it is used only to work out each row's starting column.
     */
    private int spanCount;
    /**
     * Set only when the header row's holder is created, so getHeaderHolder() returns null until
     * the list first creates row 0.
     */
    private CollocationDetailHeaderHolder headerHolder;
    /**
     * Ids of related collocations; each id becomes one TYPE_ITEM row that carries the id as its
     * payload.
     */
    private Bundle<Integer> collocationSkuIds;
    /**
     * Supplies the user body read by every side bar and the shoe use cases, so it must be set
     * before any side bar opens.
     */
    private CollocationDetailPresenter mPresenter;
    /**
     * Null until setCollocation is called; until then the header row is created but not bound.
     */
    private Collocation collocation;
    private List<Article> articleList;
    private int articleCount;
    /**
     * Cloned use cases that feed the side-bar lists: hair style, hair colour, glasses categories,
     * same-glasses items and make-up.
     */
    private RightHeadImageObservable getHairStyles;
    private LeftHeadImageObservable getHairColors;
    private BackHeadImageObservable getGlass;
    private HeadImageUseCase getSameGlassCollocation;
    private TopHeadImageObservable getMakeUp;
    private CollocationDetailViewBinders collocationDetailViewBinders;
    /**
     * May stay null: every call this class makes on it is guarded by a null check.
     */
    private CollocationDetailListenerCollocation collocationDetailListener;
    private LayeredImageInteractor synthesizeBitmap;
    /**
     * Holds only the latest make-up run, because each updateMakeUp call overwrites it.
     */
    private Disposable makeUpDisposable;
    /**
     * Given to the presenter when a shoe tab's content is built, both to pick the collocation's
     * decor and to preselect its shoe.
     */
    private int mCollocationId;
    /**
     * True while a decor side bar is open. onFloatingBarHidden sets it, a tap on the cover view
     * clears it, and the header bind reads it to keep the DIY button hidden.
     */
    private boolean isSideBarShow;
    /**
     * Price and sales totals of the on-sale SKUs; zeroed and summed again on every rebuild.
     */
    private RelatedSkuInfo relatedSkuInfo;
    private List<CollocationArticle> collocationArticleList;
    private int collocationArticleCount;

    /**
     * Each injected use case passes through cloneInteractor, so the adapter works on its own
     * instances and records them for release. The layered-image use case first gets image options
     * with the body shadow shown and quality 1, and is cloned after that.
     */
    @Inject
    public CollocationDetailAdapter(RightHeadImageObservable getHairStyles,
                                    LeftHeadImageObservable getHairColors,
                                    BackHeadImageObservable getGlass,
                                    HeadImageUseCase getSameGlassCollocation,
                                    TopHeadImageObservable makeUpInteractor, Context context,
                                    LayeredImageInteractor synthesizeBitmap,
                                    CollocationDetailViewBinders collocationDetailViewBinders) {
        this.getHairStyles = cloneInteractor(getHairStyles);
        this.getHairColors = cloneInteractor(getHairColors);
        this.getGlass = cloneInteractor(getGlass);
        this.getSameGlassCollocation = cloneInteractor(getSameGlassCollocation);
        this.getMakeUp = cloneInteractor(makeUpInteractor);
        this.context = context;
        this.collocationDetailViewBinders = collocationDetailViewBinders;
        this.synthesizeBitmap = cloneInteractor(synthesizeBitmap.setMakeupOptions(
                new ImageConfig().setHideBodyShadow(false).setQuality(1)));
        relatedSkuInfo = new RelatedSkuInfo();
    }

    /**
     * Only the collocation-article binder receives the fragment manager.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        collocationDetailViewBinders.collocationArticleViewBinder
                .setFragmentManager(fragmentManager);
    }

    public void setCollocationId(int collocationId) {
        this.mCollocationId = collocationId;
    }

    /**
     * The listener is kept here for header and side-bar events and is also handed to the binder
     * set, so rows created later report to the same listener.
     */
    public void setCollocationDetailListener(CollocationDetailListenerCollocation listener) {
        this.collocationDetailListener = listener;
        collocationDetailViewBinders.setCollocationDetailListener(listener);

    }

    public CollocationDetailHeaderHolder getHeaderHolder() {
        return headerHolder;
    }

    /**
     * Keeps the article list and its count for the article section, then rebuilds every row; a
     * null or empty list drops that section.
     */
    public void setArticle(List<Article> articleList, int articleCount) {
        this.articleList = articleList;
        this.articleCount = articleCount;
        updateData();
    }

    /**
     * The count is kept apart from the list and passed with it to the section's title and body
     * binders; a null or empty list drops the section.
     */
    public void setCollocationArticle(List<CollocationArticle> collocationArticleList,
                                      int articleCount) {
        this.collocationArticleList = collocationArticleList;
        this.collocationArticleCount = articleCount;
        updateData();
    }

    /**
     * Linear scan for the first related-collocation title row. It returns -1 when
     * collocationSkuIds was null or empty, since the title is added only in that section. Example:
     * with no collocation and two related ids the rows are header, title, card, card, divider,
     * footer, so the result is 1.
     */
    public int getRelatedCollocationPosition() {
        int position = -1;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).type == TYPE_RELATED_COLLOCATION_TITLE) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Returns the type stored when the list was built, so it stays in step with dataList; a
     * position past getItemCount throws.
     */
    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).type;
    }

    /**
     * Each data setter rebuilds the whole list and signals a full change, so callers can set the
     * pieces in any order.
     */
    public void setCollocation(Collocation collocation) {
        this.collocation = collocation;
        updateData();
    }

    /**
     * A null bundle, or one with no items, drops the related-collocation title and cards.
     */
    public void setCollocationSkuIds(Bundle<Integer> collocationSkuIds) {
        this.collocationSkuIds = collocationSkuIds;
        updateData();
    }

    /**
     * Needs setPresenter first. When the presenter has no user body, the case goes to the crash
     * reporter and the hair use cases keep their old decor. Otherwise both hair use cases get the
     * same BodyDecor.
     */
    public void updateBodyDecor() {
        if (mPresenter.getUserBody() == null) {
            CrashReport.postCatchedException(
                    BuglyException.create("mPresenter.getUserBody() == null"));
        } else {
            getHairColors.setBodyDecor(mPresenter.getUserBody().getBodyDecor());
            getHairStyles.setBodyDecor(mPresenter.getUserBody().getBodyDecor());
        }
    }

    /**
     * Must be set before updateBodyDecor or any side bar is used; loadMore does nothing without
     * it.
     */
    public void setPresenter(CollocationDetailPresenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Rebuilds the rows in page order: header; owner (when owner_info is set) and info; a divider
     * before each picture; the SKU block; collocation articles; articles; related cards; footer.
     * With no collocation, only the header, the two article sections, the related cards and the
     * footer remain. The span total and the SKU sums start again at zero, because addData and the
     * loop add into them.
     */
    private void updateData() {
        spanCount = 0;
        relatedSkuInfo.relatedSkuPrice = 0;
        relatedSkuInfo.relatedSkuOriPrice = 0;
        relatedSkuInfo.relatedSkuSales = 0;
        dataList = new ArrayList<>();
        addData(TYPE_HEADER);
        if (collocation != null) {
            if (collocation.owner_info != null) {
                addData(TYPE_OWNER);
            }
            addData(TYPE_COLLOCATION_INFO);
        }
        // Each picture gets a 5dp divider row before it, which separates the images from the info
        // row and from each other.
        if (collocation != null && collocation.detail != null &&
                collocation.detail.pic_list_with_size.size() > 0) {
            for (CollocationDetail.PicListWithSizeBean picListBean :
                    collocation.detail.pic_list_with_size) {
                addData(TYPE_DIVIDER_5);
                addData(TYPE_COLLOCATION_IMAGE, picListBean);
            }
        }
        // The SKU block appears whenever the SKU bundle exists, even when it has no items. If it
        // has no items or none is on sale, a single no-related-SKU row takes the place of the
        // list.
        if (collocation != null && collocation.collocationSkus != null) {
            addData(TYPE_DIVIDER_10);
            addData(TYPE_RELATED_SKU_TOP);
            addData(TYPE_DIVIDER_1);
            boolean hasUpSaleSku = false;
            if (collocation.collocationSkus.getItems() != null &&
                    collocation.collocationSkus.getItems().size() > 0) {
                for (CollocationSku sku : collocation.collocationSkus.getItems()) {
                    // Only on-sale SKUs get a row and count toward the totals.
                    if (sku.onsale) {
                        addData(TYPE_RELATED_SKU, sku);
                        // Each running sum is cast to int after every addition, so fractional
                        // prices lose their fraction at each step: discount prices 19.9 and 10.5
                        // give 19 after the first SKU and 29 after the second, not 30.
                        relatedSkuInfo.relatedSkuPrice = (int) (relatedSkuInfo.relatedSkuPrice +
                                sku.sku.discountPrice);
                        relatedSkuInfo.relatedSkuOriPrice = (int) (relatedSkuInfo.relatedSkuOriPrice +
                                sku.sku.price);
                        relatedSkuInfo.relatedSkuSales =
                                relatedSkuInfo.relatedSkuSales + sku.sku.salesVolume;
                        hasUpSaleSku = true;
                    }
                }
            }
            if (!hasUpSaleSku) {
                addData(TYPE_NO_RELATED_SKU);
            }
            addData(TYPE_DIVIDER_10);

        }

        // The collocation-article and article sections each become three rows: a title, one row
        // that holds the whole list, and a 10dp divider.
        if (collocationArticleList != null && collocationArticleList.size() > 0) {
            addData(TYPE_COLLOCAITON_ARTICLE_TOP);
            addData(TYPE_COLLOCAITON_ARTICLE, collocationArticleList);
            addData(TYPE_DIVIDER_10);
        }
        if (articleList != null && articleList.size() > 0) {
            addData(TYPE_ARTICLE_TOP);
            addData(TYPE_ARTICLE, articleList);
            addData(TYPE_DIVIDER_10);
        }

        // All rows before this one span two columns, so the total is even here. With three ids the
        // cards start at columns 0, 1 and 0, and the white divider after them starts at column 1.
        if (collocationSkuIds != null && collocationSkuIds.getItems().size() > 0) {
            addData(TYPE_RELATED_COLLOCATION_TITLE);
            for (Integer collocationId : collocationSkuIds.getItems()) {
                addData(TYPE_ITEM, collocationId);
            }
            addData(TYPE_DIVIDER_10_WHITE);
        }
        // The footer is always the last row; a full data-set change is signalled because the whole
        // list was replaced.
        addData(TYPE_FOOTER);
        notifyDataSetChanged();
    }

    private void addData(int viewType) {
        addData(viewType, null);
    }

    /**
     * A row's column is the running span total modulo 2, taken before the row's own span is added.
     * Example: after the header (span 2) the total is 2, so the next card gets column 0 and raises
     * the total to 3; the card after it gets column 1.
     */
    private void addData(int viewType, Object data) {
        dataList.add(new AdapterItem(viewType, data, spanCount % ONE_LINE_SPAN_COUNT));
        spanCount += getSpanSize(viewType);
    }

    /**
     * Most types come from their binder, while dividers and the footer view are built here. A type
     * with no case, which includes TYPE_ITEM, falls to the collocation card binder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_OWNER:
                holder = collocationDetailViewBinders.collocationOwnerViewBinder.
                        onCreateViewHolder(parent);
                break;
            case TYPE_NO_RELATED_SKU:
                holder = collocationDetailViewBinders.noRelatedSkuViewBinder
                        .onCreateViewHolder(parent);
                break;
            case TYPE_COLLOCAITON_ARTICLE_TOP:
                holder = collocationDetailViewBinders.collocationArticleTopViewBinder.
                        onCreateViewHolder(parent);
                break;
            case TYPE_COLLOCAITON_ARTICLE:
                holder = collocationDetailViewBinders.collocationArticleViewBinder.
                        onCreateViewHolder(parent);
                break;
            // Uses the same 10dp divider layout as TYPE_DIVIDER_10, recoloured white, and ends the
            // related-card grid.
            case TYPE_DIVIDER_10_WHITE: {
                View divider = LayoutInflater.from(context)
                        .inflate(R.layout.view_divider_10, parent, false);
                divider.setBackgroundColor(context.getResources().getColor(android.R.color.white));
                holder = new EmptyViewHolder(divider);
            }
            break;
            case TYPE_COLLOCATION_INFO:
                holder = collocationDetailViewBinders.collocationInfoViewBinder.onCreateViewHolder(parent);
                break;
            case TYPE_COLLOCATION_IMAGE:
                holder = collocationDetailViewBinders.collocationImageViewBinder.onCreateViewHolder(parent);
                break;
            case TYPE_RELATED_SKU_TOP:
                holder = collocationDetailViewBinders.relatedSkuTopViewBinder.onCreateViewHolder(parent);
                break;
            case TYPE_RELATED_SKU:
                holder = collocationDetailViewBinders.boxViewBinder.onCreateViewHolder(parent);
                break;
            // Creating the header also stores it in headerHolder and prepares its tab hosts; see
            // getHeaderHolder(ViewGroup).
            case TYPE_HEADER:
                holder = getHeaderHolder(parent);
                break;
            // LoadMoreView is built in code, not inflated against the parent.
            case TYPE_FOOTER: {
                LoadMoreView view = new LoadMoreView(context);
                holder = new EmptyViewHolder(view);
            }
            break;
            case TYPE_RELATED_COLLOCATION_TITLE:
                holder = collocationDetailViewBinders.similarCollocationTopViewBinder
                        .onCreateViewHolder(parent);
                break;
            case TYPE_DIVIDER_10: {
                View divider = LayoutInflater.from(context)
                        .inflate(R.layout.view_divider_10, parent, false);
                holder = new EmptyViewHolder(divider);
            }
            break;
            case TYPE_DIVIDER_5: {
                holder = getDivider5Holder();
            }
            break;
            case TYPE_DIVIDER_1: {
                View divider = LayoutInflater.from(context)
                        .inflate(R.layout.view_divider_1, parent, false);
                holder = new EmptyViewHolder(divider);
            }
            break;
            case TYPE_ARTICLE_BOTTOM:
                holder = collocationDetailViewBinders.articleBottomViewBinder
                        .onCreateViewHolder(parent);
                break;
            case TYPE_ARTICLE_TOP:
                holder = collocationDetailViewBinders.articleTopViewBinder
                        .onCreateViewHolder(parent);
                break;
            case TYPE_ARTICLE:
                holder = collocationDetailViewBinders.articleViewBinder.onCreateViewHolder(parent);
                break;
            default:
                holder = collocationDetailViewBinders.collocationViewBinder.onCreateViewHolder(parent);
                break;
        }
        return holder;
    }

    /**
     * Types with no case here, such as the dividers, section titles and the no-related-SKU row,
     * show only what they get when created. The header is bound only once a collocation is set,
     * because its bind reads the collocation's image, colour and SKUs.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_OWNER:
                collocationDetailViewBinders.collocationOwnerViewBinder
                        .onBindViewHolder(holder, collocation);
                break;
            case TYPE_COLLOCAITON_ARTICLE_TOP:
                collocationDetailViewBinders.collocationArticleTopViewBinder
                        .onBindViewHolder(holder, collocationArticleCount);
                break;
            case TYPE_COLLOCAITON_ARTICLE:
                collocationDetailViewBinders.collocationArticleViewBinder
                        .onBindViewHolder(holder, collocationArticleList, collocationArticleCount);
                break;
            case TYPE_HEADER:
                if (collocation != null) {
                    onHeaderBindViewHolder(holder);
                }
                break;
            case TYPE_COLLOCATION_INFO:
                collocationDetailViewBinders.collocationInfoViewBinder
                        .onBindViewHolder(holder, collocation);
                break;
            case TYPE_COLLOCATION_IMAGE:
                // Picture and SKU rows pass the payload stored by addData; the article sections
                // pass the adapter's current lists and counts instead.
                collocationDetailViewBinders.collocationImageViewBinder
                        .onBindViewHolder(holder, dataList.get(position).data);
                break;
            case TYPE_ITEM:
                // For card rows getItemId returns the collocation id stored as the row's payload.
                int collocationId = (int) getItemId(position);
                collocationDetailViewBinders.collocationViewBinder
                        .onBindViewHolder(holder, collocationId);
                break;
            case TYPE_FOOTER:
                // Each bind makes the footer visible again.
                holder.itemView.setVisibility(View.VISIBLE);
                break;
            case TYPE_ARTICLE_TOP:
                collocationDetailViewBinders.articleTopViewBinder
                        .onBindViewHolder(holder, articleCount);
                break;
            case TYPE_ARTICLE:
                collocationDetailViewBinders.articleViewBinder
                        .onBindViewHolder(holder, articleList, articleCount);
                break;
            case TYPE_RELATED_SKU:
                collocationDetailViewBinders.boxViewBinder.onBindViewHolder(holder, dataList.get(position).data);
                break;
        }
    }

    /**
     * Lets the binders let go of their resources once the list detaches this adapter.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        collocationDetailViewBinders.onDetachedFromRecyclerView();
    }

    /**
     * Inflates the header, records it in headerHolder and prepares it once. Children of the
     * floating bar animate with scale_up_out when hidden and scale_down_in when shown, and the
     * listener is asked to redraw the body decor.
     */
    private RecyclerView.ViewHolder getHeaderHolder(ViewGroup parent) {
        View itemView =
                LayoutInflater.from(context).inflate(R.layout.view_collocation_header, parent, false);
        headerHolder = new CollocationDetailHeaderHolder(itemView);
        LayoutTransition transition = new LayoutTransition();
        transition.setAnimator(LayoutTransition.DISAPPEARING,
                AnimatorInflater.loadAnimator(context, R.anim.scale_up_out));
        transition.setAnimator(LayoutTransition.APPEARING,
                AnimatorInflater.loadAnimator(context, R.anim.scale_down_in));
        headerHolder.mFloatingBar.setLayoutTransition(transition);
        if (collocationDetailListener != null) {
            collocationDetailListener.onUpdateBodyDecor();
        }
        // The overview area takes the display width and is 1.46666667 times as tall, cast down: a
        // 1080-pixel display gives 1080 by 1584.
        ViewGroup.LayoutParams layoutParams = headerHolder.mGrpOverview.getLayoutParams();
        layoutParams.width = AppUtils.getDisplayWidth(context);
        layoutParams.height = (int) (layoutParams.width * 1.46666667);
        headerHolder.mGrpOverview.setLayoutParams(layoutParams);
        // TabHost.setup() must run before any addTab, and the side-bar handlers call addTab later,
        // on first open.
        headerHolder.mTabHostHairstyle.setup();
        headerHolder.mTabHostShoe.setup();
        headerHolder.mTabHostMakeup.setup();
        headerHolder.mTabHostGlass.setup();
        // Each tab host pivots at the bar width plus the content width, and the bar pivots at its
        // own width, so scaling these views keeps that x coordinate fixed.
        int barWidth = context.getResources().getDimensionPixelOffset(R.dimen.w_floating_bar);
        int contentWidth = context.getResources().getDimensionPixelOffset(R.dimen.w_vertical_tab_content);
        headerHolder.mTabHostHairstyle.setPivotX(barWidth + contentWidth);
        headerHolder.mTabHostShoe.setPivotX(barWidth + contentWidth);
        headerHolder.mTabHostMakeup.setPivotX(barWidth + contentWidth);
        headerHolder.mTabHostGlass.setPivotX(contentWidth + barWidth);
        headerHolder.mFloatingBar.setPivotX(barWidth);
        return headerHolder;
    }

    /**
     * Called only after a collocation is set. Cropping and the collocation's background colour go
     * into the shared image options before the layered image load starts. The bitmap arrives later
     * in the callback and fills the view with CENTER_CROP.
     */
    private void onHeaderBindViewHolder(RecyclerView.ViewHolder holder) {
        CollocationDetailHeaderHolder headerHolder = (CollocationDetailHeaderHolder) holder;
        synthesizeBitmap.getMakeupOptions().setCropEnabled(true);
        synthesizeBitmap.getMakeupOptions().setHideBodyShadow(false)
                .setBackground(collocation.backgroundColor);
        synthesizeBitmap.loadLayerImage(collocation.image)
                .execute(bitmap -> {
                    headerHolder.clothImages.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    headerHolder.clothImages.setImageBitmap(bitmap);
                });

        // The colour is set at once, so the area shows the collocation's background until the
        // layered bitmap arrives.
        headerHolder.clothImages.setBackgroundColor(collocation.backgroundColor);
        headerHolder.imageZoom.setOnClickListener(view -> {
            if (collocationDetailListener != null) {
                collocationDetailListener.onButtonZoomOutClick();
            }
        });
        // Every bind replaces the four side-bar button listeners, so rebinding does not stack
        // handlers.
        headerHolder.btnSetHairstyle.setOnClickListener(v -> onButtonSetHairstyleClicked(headerHolder));
        headerHolder.btnSetShoes.setOnClickListener(v -> onButtonSetShoesClicked(headerHolder));
        headerHolder.btnSetGlass.setOnClickListener(v -> onButtonSetGlassClicked(headerHolder));
        headerHolder.btnSetMakeup.setOnClickListener(v -> onButtonSetMakeupClicked(headerHolder));
        // DIY shows only while no side bar is open and the collocation supports it.
        headerHolder.btnDiy.setVisibility(isSideBarShow || !collocation.support_diy ? View.GONE : View.VISIBLE);
        headerHolder.btnDiy.setOnClickListener(v -> {
            if (collocationDetailListener != null) {
                collocationDetailListener.onDiyClick();
            }
        });
        updateSkuTagList(headerHolder);
    }

    /**
     * A null SKU bundle or SKU list leaves every tag hidden. All five tags are hidden first, so a
     * rebind with fewer SKUs leaves no stale tag. Wear category 0 fills up to three top slots, and
     * any other value fills up to two bottom slots; further SKUs are skipped. The last slot of
     * each column is drawn with its point on the left.
     */
    private void updateSkuTagList(CollocationDetailHeaderHolder holder) {
        List<CollocationSku> skuItems = collocation.collocationSkus != null
                ? collocation.collocationSkus.getItems() : null;
        if (skuItems == null) {
            skuItems = new ArrayList<>();
        }
        holder.layoutCollocationSkuTagTop1.setVisibility(View.GONE);
        holder.layoutCollocationSkuTagTop2.setVisibility(View.GONE);
        holder.layoutCollocationSkuTagTop3.setVisibility(View.GONE);
        holder.layoutCollocationSkuTagBottom1.setVisibility(View.GONE);
        holder.layoutCollocationSkuTagBottom2.setVisibility(View.GONE);
        int topIndex = 0;
        int bottomIndex = 0;
        for (CollocationSku sku : skuItems) {
            if (sku.wear_category == 0) {
                switch (topIndex) {
                    case 0:
                        setSkuTag(holder.layoutCollocationSkuTagTop1, sku, false);
                        break;
                    case 1:
                        setSkuTag(holder.layoutCollocationSkuTagTop2, sku, false);
                        break;
                    case 2:
                        setSkuTag(holder.layoutCollocationSkuTagTop3, sku, true);
                        break;
                    default:
                        break;
                }
                topIndex++;
            } else {
                switch (bottomIndex) {
                    case 0:
                        setSkuTag(holder.layoutCollocationSkuTagBottom1, sku, false);
                        break;
                    case 1:
                        setSkuTag(holder.layoutCollocationSkuTagBottom2, sku, true);
                        break;
                    default:
                        break;
                }
                bottomIndex++;
            }
        }
        // tag positions are laid out against a 375-wide design
        int screenWidth = AppUtils.getDisplayWidth(context);
        // Each design x is scaled by the screen width, multiplying before the integer division: on
        // a 1080-pixel screen Top1 lands at 1080*45/375 = 129 and Top3 at 1080*241/375 = 694.
        holder.layoutCollocationSkuTagTop1.setX(screenWidth * 45 / 375);
        holder.layoutCollocationSkuTagTop2.setX(screenWidth * 30 / 375);
        holder.layoutCollocationSkuTagTop3.setX(screenWidth * 241 / 375);
        holder.layoutCollocationSkuTagBottom1.setX(screenWidth * 40 / 375);
        holder.layoutCollocationSkuTagBottom2.setX(screenWidth * 245 / 375);
    }

    /**
     * Shows the tag and points it to the chosen side. It writes the shop name, then the lower of
     * price and promotion price, cast to int and preceded by the category name when there is one.
     * A tap reports the SKU id. Example: price 299, promotion 199 and category Coat give "Coat, "
     * followed by the formatted 199. The SKU's shop must not be null.
     */
    @SuppressLint("SetTextI18n")
    private void setSkuTag(View layoutSkuTag, CollocationSku skuItem, boolean isLeft) {
        layoutSkuTag.setVisibility(View.VISIBLE);
        TextView skuTagName = layoutSkuTag.findViewById(R.id.text_sku_tag_name);
        TextView skuTagInfo = layoutSkuTag.findViewById(R.id.text_sku_tag_info);
        View viewPointLeft = layoutSkuTag.findViewById(R.id.view_point_left);
        View viewPointRight = layoutSkuTag.findViewById(R.id.view_point_right);
        if (isLeft) {
            viewPointLeft.setVisibility(View.VISIBLE);
            viewPointRight.setVisibility(View.GONE);
        } else {
            viewPointLeft.setVisibility(View.GONE);
            viewPointRight.setVisibility(View.VISIBLE);
        }
        skuTagName.setText(skuItem.shop.getName());
        if (skuItem.category == null) {
            skuTagInfo.setText(AppUtils.formatPriceSpan((int) Math.min(skuItem.price, skuItem.promotion_price)));
        } else {
            skuTagInfo.setText(skuItem.category.getName() + ", " + AppUtils.formatPriceSpan((int) Math.min(skuItem.price, skuItem.promotion_price)));
        }
        layoutSkuTag.setOnClickListener(v -> {
            if (collocationDetailListener != null) {
                collocationDetailListener.onCollocationSkuTagClick(skuItem.id);
            }
        });
    }

    /**
     * Opens the hair side bar. It hides the glass and make-up tab hosts directly rather than
     * through hideAllTab, and hides the zoom button.
     */
    private void onButtonSetHairstyleClicked(CollocationDetailHeaderHolder holder) {
        trackEvent("hairtab");
        onFloatingBarHidden(holder);
        holder.mTabHostGlass.setVisibility(View.GONE);
        holder.mTabHostMakeup.setVisibility(View.GONE);
        holder.imageZoom.setVisibility(View.GONE);
        holder.mTabHostHairstyle.setVisibility(View.VISIBLE);
        // The tab host is built only on first open, when it has no current view; later opens reuse
        // the tabs and their loaded lists. The tab-changed listener is set before addTab because
        // adding the first tab makes that tab current, which fires the listener and loads the
        // tab's list.
        if (holder.mTabHostHairstyle.getCurrentView() == null) {
            holder.mTabHostHairstyle.setOnTabChangedListener(
                    tabId -> ((HeadImagesView) holder.mTabHostHairstyle.getCurrentView()).load());
            // One factory serves both tabs and picks the hair style or hair colour setup by the
            // tab's tag.
            TabHost.TabContentFactory tabContentFactory = tag -> {
                HeadImagesView recyclerView = new HeadImagesView(context) {
                    @Override
                    protected RecyclerView.ItemDecoration getItemDecoration() {
                        return new ItemSpacingDecoration();
                    }
                };
                recyclerView.setPadding(AppUtils.dpToPx(context, 6), recyclerView.getPaddingTop(),
                        recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
                if (tag.equals("hairstyle")) {
                    setHairStyleView(recyclerView);
                } else {
                    setHairColorView(recyclerView);
                }
                recyclerView.setOrientation(LinearLayoutManager.VERTICAL);
                return recyclerView;
            };
            holder.mTabHostHairstyle.addTab(
                    holder.mTabHostHairstyle.newTabSpec("hairstyle").setIndicator(obtainIndicator(R.string.hairstyle,
                            R.drawable.ic_menu_hairstyle)).setContent(tabContentFactory));
            holder.mTabHostHairstyle.addTab(holder.mTabHostHairstyle.newTabSpec("hair_color").
                    setIndicator(obtainIndicator(R.string.hair_color, R.drawable.ic_menu_hair_color)).
                    setContent(tabContentFactory));
        }
    }

    /**
     * The collocation's own hair value, when present, wins over the user's stored style as the
     * preselected item. A pick is saved through the presenter. Needs the presenter's user body.
     */
    private void setHairStyleView(HeadImagesView recyclerView) {
        recyclerView.setInteractor(getHairStyles);
        int value = mPresenter.getUserBody().getBodyDecor().getHairStyle();
        if (collocation.getHairValue() != null) {
            value = collocation.getHairValue();
        }
        recyclerView.setDefaultItem(new HeadImage(HeadImage.Type.HAIR_STYLE, null, null, value));
        recyclerView.setOnItemClickListener(
                f -> mPresenter.onSaveHairStyle(f.getValue()));
    }

    /**
     * Same pattern as setHairStyleView, for hair colour: the collocation's value wins over the
     * user's stored colour.
     */
    private void setHairColorView(HeadImagesView recyclerView) {
        recyclerView.setInteractor(getHairColors);
        int value = mPresenter.getUserBody().getBodyDecor().getHairColor();
        if (collocation.getHaircolorValue() != null) {
            value = collocation.getHaircolorValue();
        }
        recyclerView.setDefaultItem(new HeadImage(HeadImage.Type.HAIR_COLOR, null, null, value));
        recyclerView.setOnItemClickListener(f -> mPresenter.onSaveHairColor(f.getValue()));
    }

    /**
     * Inflated with no parent, so the root's layout params from the XML are not applied; the tab
     * widget sizes the view.
     */
    private View obtainIndicator(int tabName, int tabImage) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_detail_tab_indicator, null);
        ImageView image = view.findViewById(R.id.image_indicator);
        TextView tab = (TextView) view.findViewById(R.id.text_indicator);
        image.setImageResource(tabImage);
        tab.setText(tabName);
        return view;
    }

    /**
     * Opens the make-up side bar after hideAllTab and marks the make-up icon selected. On first
     * open it adds a single tab with an empty tag and hides the tab strip, so the host shows one
     * list. No tab-changed listener is set here, so the list is loaded explicitly after addTab.
     */
    private void onButtonSetMakeupClicked(CollocationDetailHeaderHolder holder) {
        trackEvent("makeuptab");
        hideAllTab(holder);
        onFloatingBarHidden(holder);
        holder.imageZoom.setVisibility(View.GONE);
        holder.imageMakeup.setImageResource(R.drawable.ic_createbody_makeup_selected);
        holder.mTabHostMakeup.setVisibility(View.VISIBLE);
        if (holder.mTabHostMakeup.getCurrentView() == null) {
            TabHost.TabContentFactory tabContentFactory = tag -> {
                HeadImagesView makeup = new HeadImagesView(context) {
                    @Override
                    protected RecyclerView.ItemDecoration getItemDecoration() {
                        return new ItemSpacingDecoration();
                    }
                };
                makeup.setPadding(AppUtils.dpToPx(context, 6), makeup.getPaddingTop(),
                        makeup.getPaddingRight(), makeup.getPaddingBottom());
                // Preselects the user's current make-up; picking an item applies it through
                // updateMakeUp.
                makeup.setInteractor(getMakeUp);
                makeup.setDefaultItem(new HeadImage(HeadImage.Type.MAKEUP, null, null,
                        mPresenter.getUserBody().getBodyDecor().getMakeUp()));
                makeup.setOnItemClickListener(
                        f -> updateMakeUp(f.getValue(), f.getDefaultParams()));
                makeup.setOrientation(LinearLayoutManager.VERTICAL);
                return makeup;
            };
            holder.mTabHostMakeup.addTab(
                    holder.mTabHostMakeup.newTabSpec("").setIndicator(obtainIndicator(R.string.hairstyle,
                            R.drawable.ic_menu_hairstyle)).setContent(tabContentFactory));
            holder.mTabHostMakeup.findViewById(android.R.id.tabs).setVisibility(View.GONE);
            ((HeadImagesView) holder.mTabHostMakeup.getCurrentView()).load();
        }
    }

    /**
     * The chosen value and parameters go into the user's BodyDecor first, because the background
     * steps read the parameters back from it. On the io scheduler the original face comes from
     * FaceBitmapCache, gets the make-up and is cached as the make-up face. Back on the main thread
     * the listener redraws the decor. The seed value of just("") is never used, and errors are
     * only printed.
     */
    private void updateMakeUp(int value, MakeUpParams params) {
        BodyDecor decor = mPresenter.getUserBody().getBodyDecor().setMakeUp(value).setMakeUpParams(params);
        mPresenter.getUserBody().setBodyDecor(decor);
        makeUpDisposable = Observable.just("")
                .observeOn(Schedulers.io())
                .map(s -> FaceBitmapCache.getInstance(context).getOriFace())
                .map(originFace -> MakeUpUtils
                        .applyThemeMakeUp(originFace, mPresenter.getUserBody().getBodyDecor().getMakeUpParams()))
                .map(makeUpFace -> FaceBitmapCache.getInstance(context).setMakeupFace(makeUpFace))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    Logger.debug("onSaveMakeUpSuccess end");
                    if (collocationDetailListener != null) {
                        collocationDetailListener.onUpdateBodyDecor();
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Opens the shoe side bar without calling hideAllTab. On first open it adds five tabs that
     * share one factory: one with an empty tag and one per shoe category string. The listener is
     * set first, so adding the first tab both builds its content and runs onTabShoeChange, which
     * loads it.
     */
    private void onButtonSetShoesClicked(CollocationDetailHeaderHolder holder) {
        trackEvent("shoestab");
        onFloatingBarHidden(holder);
        holder.imageZoom.setVisibility(View.GONE);
        holder.mTabHostShoe.setVisibility(View.VISIBLE);
        if (holder.mTabHostShoe.getCurrentView() == null) {
            holder.mTabHostShoe.setOnTabChangedListener(
                    tag -> onTabShoeChange(holder, tag));
            // Each tab gets its own shoes_list layout, with a category list and a hidden item list
            // that the back button and entry taps switch between.
            TabHost.TabContentFactory tabContentFactory = tag -> {
                View listView = LayoutInflater.from(context).inflate(R.layout.shoes_list, null);
                ShoeCatesView catesList = getShoesCatesView(listView);
                View back = listView.findViewById(R.id.btn_back);
                back.setOnClickListener(v -> {
                    listView.findViewById(R.id.grp_shoes_list).setVisibility(View.INVISIBLE);
                    catesList.setVisibility(View.VISIBLE);
                });
                // When the collocation names a shoe, that shoe is preselected by id through a
                // placeholder CollocationShoe.
                if (collocation.getShoeId() != null) {
                    catesList.setDefaultItem(new CollocationShoe(collocation.getShoeId(), "", null, "", "", ""));
                }
                // Checking a category entry saves its shoe id at once; tapping an entry opens the
                // item list for that shoe.
                catesList.setOnCheckListener(
                        f -> mPresenter.onSaveShoeId(f.id));
                catesList.setOnItemClickListener(
                        f -> {
                            catesList.setVisibility(View.INVISIBLE);
                            listView.findViewById(R.id.grp_shoes_list).setVisibility(View.VISIBLE);
                            ShoeItemsView shoesList = getShoesItemsView(listView);
                            shoesList.clear();
                            // Picking a shoe in the item list first cancels the presenter's
                            // pending collocation decor post, then saves the shoe id.
                            shoesList.setOnItemClickListener(
                                    shoeItem -> {
                                        mPresenter.cancelPostCollocationBodyDecor();
                                        mPresenter.onSaveShoeId(((CollocationShoe) shoeItem).id);
                                    });
                            shoesList.setOrientation(LinearLayoutManager.VERTICAL);
                            // The same-SPU use case gets the tapped shoe before it becomes the
                            // list's source. Without a collocation shoe, the preselection waits
                            // for the load to end and then takes the use case's default shoe.
                            mPresenter.getSameSpuCollocationShoe().setCollocationShoe((CollocationShoe) f);
                            shoesList.setInteractor(mPresenter.getSameSpuCollocationShoe());
                            if (collocation.getShoeId() != null) {
                                shoesList.setDefaultItem(new CollocationShoe(collocation.getShoeId(), "", null, "", "", ""));
                            } else {
                                shoesList.setPostLoadAction(() -> shoesList
                                        .setDefaultItem(mPresenter.getSameSpuCollocationShoe().getDefaultShoe()));
                            }
                            shoesList.load();
                        });
                catesList.setOrientation(LinearLayoutManager.VERTICAL);
                catesList.setInteractor(mPresenter.getCollocationShoeByCategory());
                // The category list preselects the presenter's selected shoe only after its own
                // load completes.
                catesList
                        .setPostLoadAction(
                                () -> catesList.setDefaultItem(mPresenter.getCollocationShoeByCategory().getSelectedShoe()));
                // These calls give the category use case this collocation and the tab's category
                // before onTabShoeChange loads the list.
                mPresenter.setPickCollocationDecor(mCollocationId);
                mPresenter.getCollocationShoeByCategory().setCategoryName(tag);
                mPresenter.getCollocationShoeByCategory().selectShoeId(mCollocationId);
                return listView;
            };
            holder.mTabHostShoe.addTab(holder.mTabHostShoe.newTabSpec("").
                    setIndicator(obtainIndicator(R.string.shoe_all,
                            R.drawable.ic_menu_shoe_all)).
                    setContent(tabContentFactory));
            holder.mTabHostShoe.addTab(holder.mTabHostShoe.newTabSpec(
                    context.getString(R.string.shoe_danxie)).
                    setIndicator(
                            obtainIndicator(R.string.shoe_danxie,
                                    R.drawable.ic_menu_shoe_danxie)).setContent(tabContentFactory));
            holder.mTabHostShoe.addTab(holder.mTabHostShoe.newTabSpec(
                    context.getString(R.string.shoe_liangxie)).
                    setIndicator(obtainIndicator(R.string.shoe_liangxie,
                            R.drawable.ic_menu_shoe_liangxie)).
                    setContent(tabContentFactory));
            holder.mTabHostShoe.addTab(
                    holder.mTabHostShoe.newTabSpec(context.getString(R.string.shoe_xiuxianxie)).
                            setIndicator(
                                    obtainIndicator(R.string.shoe_xiuxianxie,
                                            R.drawable.ic_menu_shoe_xiuxianxie)).
                            setContent(tabContentFactory));
            holder.mTabHostShoe.addTab(
                    holder.mTabHostShoe.newTabSpec(context.getString(R.string.shoe_xuezi)).
                            setIndicator(obtainIndicator(R.string.shoe_xuezi,
                                    R.drawable.ic_menu_shoe_xuezi)).
                            setContent(tabContentFactory));
        }
    }

    /**
     * Opens the glasses side bar after hideAllTab and marks the glasses icon selected. It follows
     * the make-up pattern: a single tab with its strip hidden, built on first open and loaded
     * explicitly. Its layout reuses the grp_shoes_list id for the item group.
     */
    private void onButtonSetGlassClicked(CollocationDetailHeaderHolder holder) {
        trackEvent("glassestab");
        hideAllTab(holder);
        onFloatingBarHidden(holder);
        holder.imageGlass.setImageResource(R.drawable.ic_createbody_glasses_selected);
        holder.mTabHostGlass.setVisibility(View.VISIBLE);
        holder.imageZoom.setVisibility(View.GONE);
        if (holder.mTabHostGlass.getCurrentView() == null) {
            TabHost.TabContentFactory tabContentFactory = tag -> {
                View listView = LayoutInflater.from(context).inflate(R.layout.glass_list, null);
                GlassCatesView catesList = listView.findViewById(R.id.cates_list);
                View back = listView.findViewById(R.id.btn_back);
                back.setOnClickListener(v -> {
                    listView.findViewById(R.id.grp_shoes_list).setVisibility(View.INVISIBLE);
                    catesList.setVisibility(View.VISIBLE);
                });
                catesList.setOnCheckListener(
                        f -> {
                        });
                catesList.setOnItemClickListener(
                        f -> {
                            catesList.setVisibility(View.INVISIBLE);
                            listView.findViewById(R.id.grp_shoes_list).setVisibility(View.VISIBLE);
                            GlassItemsView glassesList = listView.findViewById(R.id.glass_list);
                            glassesList.setOnItemClickListener(
                                    glassesItemResponse -> {
                                    });
                            glassesList.setOrientation(LinearLayoutManager.VERTICAL);
                            // The same-glasses use case gets the tapped category item before it
                            // becomes the list source. Both lists preselect the user's current
                            // glasses once loaded.
                            glassesList.setInteractor(getSameGlassCollocation.setHeadImage(f));
                            glassesList.setPostLoadAction(
                                    () -> glassesList.setDefaultItem(
                                            new HeadImage(HeadImage.Type.GLASS,
                                                    mPresenter.getUserBody().getBodyDecor().getGlass())));
                            glassesList.load();
                        });
                catesList.setOrientation(LinearLayoutManager.VERTICAL);
                catesList.setInteractor(getGlass);
                catesList.setPostLoadAction(
                        () -> catesList.setDefaultItem(new HeadImage(HeadImage.Type.GLASS,
                                mPresenter.getUserBody().getBodyDecor().getGlass())));
                return listView;
            };
            holder.mTabHostGlass.addTab(
                    holder.mTabHostGlass.newTabSpec("").setIndicator(obtainIndicator(R.string.hairstyle,
                            R.drawable.ic_menu_hairstyle)).setContent(tabContentFactory));
            holder.mTabHostGlass.findViewById(android.R.id.tabs).setVisibility(View.GONE);
            ((GlassCatesView) holder.mTabHostGlass.getCurrentView().findViewById(R.id.cates_list))
                    .load();
        }
    }

    /**
     * Runs on every tab switch, including when the first tab is added. It sets the presenter's
     * shoe category to the tab's tag, reloads that tab's category list and hides its item list, so
     * every tab opens on its categories.
     */
    private void onTabShoeChange(CollocationDetailHeaderHolder holder, String tag) {
        mPresenter.setShoeCategory(tag);
        getShoesCatesView(holder.mTabHostShoe.getCurrentView()).load();
        holder.mTabHostShoe.getCurrentView().findViewById(R.id.grp_shoes_list).
                setVisibility(View.INVISIBLE);
    }

    /**
     * Enters side-bar mode: the share button is hidden through the listener, the flag is set, the
     * floating bar is hidden with its right margin set to 90dp, the swipe view slides by the h118
     * dimension, and DIY is hidden. The cover becomes clickable. Its listener is replaced on each
     * call and undoes all of this, closes every tab host and shows zoom again; DIY comes back only
     * when the collocation supports it.
     */
    private void onFloatingBarHidden(CollocationDetailHeaderHolder holder) {
        if (collocationDetailListener != null) {
            collocationDetailListener.onHideShareButton();
        }
        isSideBarShow = true;
        holder.mFloatingBar.setVisibility(View.GONE);
        changeFloatingBarMarginRight(holder, AppUtils.dpToPx(context, 90));
        holder.mViewCover.setClickable(true);
        holder.mSwipeView.slideTo(context.getResources().getDimensionPixelOffset(R.dimen.h118), 0);
        holder.mViewCover.setOnClickListener(v -> {
            isSideBarShow = false;
            if (collocationDetailListener != null) {
                collocationDetailListener.onShowShareButton();
            }
            holder.mFloatingBar.setVisibility(View.VISIBLE);
            changeFloatingBarMarginRight(holder, 0);
            holder.mViewCover.setClickable(false);
            hideAllTab(holder);
            holder.imageZoom.setVisibility(View.VISIBLE);
            holder.mSwipeView.reset();
            if (collocation.support_diy) {
                holder.btnDiy.setVisibility(View.VISIBLE);
            }
        });
        holder.btnDiy.setVisibility(View.GONE);
    }

    /**
     * Hides all four tab hosts and resets the two icons that the make-up and glass handlers mark
     * as selected.
     */
    private void hideAllTab(CollocationDetailHeaderHolder holder) {
        holder.mTabHostHairstyle.setVisibility(View.GONE);
        holder.mTabHostShoe.setVisibility(View.GONE);
        holder.mTabHostGlass.setVisibility(View.GONE);
        holder.mTabHostMakeup.setVisibility(View.GONE);
        holder.imageGlass.setImageResource(R.drawable.ic_createbody_glasses_normal);
        holder.imageMakeup.setImageResource(R.drawable.ic_createbody_makeup_normal);
    }

    /**
     * The floating bar's params must be RelativeLayout params, or the cast throws; setting them
     * back applies the new margin.
     */
    private void changeFloatingBarMarginRight(CollocationDetailHeaderHolder holder,
                                              int marginRight) {
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) holder.mFloatingBar.getLayoutParams();
        params.rightMargin = marginRight;
        holder.mFloatingBar.setLayoutParams(params);
    }

    /**
     * Both lookups run on a shoe tab's content view, which holds the category list and the item
     * list.
     */
    private ShoeCatesView getShoesCatesView(View view) {
        return view.findViewById(R.id.cates_list);
    }

    private ShoeItemsView getShoesItemsView(View view) {
        return view.findViewById(R.id.shoes_list);
    }

    /**
     * The divider is full width (MATCH_PARENT), 5dp tall and white.
     */
    private RecyclerView.ViewHolder getDivider5Holder() {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(context, 5)));
        view.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        return new EmptyViewHolder(view);
    }

    /**
     * Every event goes under the collocationdetail category, with the given label.
     */
    private void trackEvent(String label, Object... values) {
        AnalyticsUtil.trackLegacy("collocationdetail", label, values);
    }

    /**
     * Disposes a running make-up job so its main-thread callback does not fire after the page is
     * gone; does nothing when no job ran or the job already ended.
     */
    public void onDestroy() {
        if (makeUpDisposable != null && !makeUpDisposable.isDisposed()) {
            makeUpDisposable.dispose();
        }
    }

    /**
     * Java runs this field initializer before the constructor body, so the constructor's
     * cloneInteractor calls can add to the list even though it is declared below them.
     */
    private final List<BaseUseCase> interactors = new ArrayList<>();

    /**
     * Also records the cloned use case here, so that release can cancel it before the list goes.
     */
    @Override
    public <T extends BaseUseCase> T cloneInteractor(T interactor) {
        T clone = super.cloneInteractor(interactor);
        interactors.add(clone);
        return clone;
    }

    /**
     * Cancels the adapter's use cases and its make-up run, when the page goes away.
     */
    public void release() {
        for (BaseUseCase interactor : interactors) {
            if (interactor != null) {
                interactor.cancel();
            }
        }
        onDestroy();
    }

    /**
     * Loads the page's content again.
     */
    public void loadMore() {
        // Does nothing until setPresenter has been called.
        if (mPresenter != null) {
            mPresenter.loadDataDelay();
        }
    }

    /**
     * The share button gives way while a decor side bar is open.
     */
    public boolean shouldHideShareButton() {
        return isSideBarShow;
    }

    public boolean isSideBarShow() {
        return isSideBarShow;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Example: a card takes 1 of the 2 columns, so two cards share a line; every other type
     * returns 2 and fills its line.
     */
    public int getSpanSize(int type) {
        return type == TYPE_ITEM ? 1 : ONE_LINE_SPAN_COUNT;
    }

    /**
     * For card rows the id is the collocation id kept as the payload and unboxed from Integer;
     * every other row uses the base adapter's id.
     */
    @Override
    public long getItemId(int position) {
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                return (int) dataList.get(position).data;
            default:
                return super.getItemId(position);
        }
    }

    /**
     * The column, 0 or 1, that this row starts in, as worked out by addData.
     */
    public int getItemSpanPosition(int position) {
        return dataList.get(position).spanPosition;
    }

    /**
     * The detail page's full callback set. It declares the header, side-bar, article and author
     * events here and inherits the collocation, tag, view and SKU click events.
     */
    public interface CollocationDetailListenerCollocation extends OnCollocationClickListener,
            OnCollocationTagClickListener, OnCollocationViewClickListener, OnSkuClickListener {
        void onArticleClick(Article article);

        void onHideShareButton();

        void onShowShareButton();

        void onArticleItemMoreClick();

        void onArticleTitleMoreClick();

        void onArticleBottomMoreClick();

        void onFindRelatedCollocationClick();

        void onDiyClick();

        void onCollocationArticleMoreClick();

        void onCollocationArticleTitleMoreClick();

        void onCollocationArticleClick(int articleId);

        void onButtonZoomOutClick();

        void onUpdateBodyDecor();

        void onCollocationSkuTagClick(int collocationSkuId);

        void onAuthorClick(OwnerInfo ownerInfo);
    }

    /**
     * The callbacks of a screen that takes the detail page's clicks under its own names.
     */
    public interface CollocationClickListener extends OnCollocationViewClickListener,
            OnCollocationTagClickListener, OnSkuClickListener {
        void onLoadMore();

        void onRefresh();

        void onOwnerClick(OwnerInfo ownerInfo);

        void scrollToPendingItem();

        void onMedelItemClick(int medelId);

        void onZijidaClick();

        void onHejiClick(int collocationId);

        void onMoreHejiBottomClick();

        void onZoomIn();

        void onMoreTopicBottomClick();

        void onMoreTopicTopClick();

        void onMoreTopicFooterClick();

        void onMoreHejiTopClick();

        void onTopicClick(Article article);

        void onShareHide();

        void onShareShow();
    }

    /**
     * Hands the detail page's clicks to a CollocationClickListener under its names.
     */
    public static class CollocationClickBridge implements CollocationDetailListenerCollocation {
        /**
         * Every call is forwarded to this listener.
         */
        private final CollocationClickListener listener;

        public CollocationClickBridge(CollocationClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onArticleClick(Article article) {
            listener.onTopicClick(article);
        }

        @Override
        public void onHideShareButton() {
            listener.onShareHide();
        }

        @Override
        public void onShowShareButton() {
            listener.onShareShow();
        }

        /**
         * The names do not match one to one: the article item-more click goes to the footer
         * handler, and the bottom and title clicks go to their matching topic handlers.
         */
        @Override
        public void onArticleItemMoreClick() {
            listener.onMoreTopicFooterClick();
        }

        @Override
        public void onArticleTitleMoreClick() {
            listener.onMoreTopicTopClick();
        }

        @Override
        public void onArticleBottomMoreClick() {
            listener.onMoreTopicBottomClick();
        }

        @Override
        public void onFindRelatedCollocationClick() {
            // Finding related collocations maps to scrolling to the pending item.
            listener.scrollToPendingItem();
        }

        @Override
        public void onDiyClick() {
            listener.onZijidaClick();
        }

        @Override
        public void onCollocationArticleMoreClick() {
            listener.onMoreHejiBottomClick();
        }

        @Override
        public void onCollocationArticleTitleMoreClick() {
            listener.onMoreHejiTopClick();
        }

        @Override
        public void onCollocationArticleClick(int articleId) {
            listener.onHejiClick(articleId);
        }

        @Override
        public void onButtonZoomOutClick() {
            listener.onZoomIn();
        }

        /**
         * This call is not forwarded.
         */
        @Override
        public void onUpdateBodyDecor() {
        }

        /**
         * The collocation SKU id is passed on as the skuId argument of onSkuClick.
         */
        @Override
        public void onCollocationSkuTagClick(int collocationSkuId) {
            listener.onSkuClick(collocationSkuId);
        }

        @Override
        public void onAuthorClick(OwnerInfo ownerInfo) {
            listener.onOwnerClick(ownerInfo);
        }

        /**
         * The inherited click events pass through under their own names.
         */
        @Override
        public void onCollocationClicked(int collocationId) {
            listener.onCollocationClicked(collocationId);
        }

        @Override
        public void onTagClick(CollocationTag tag) {
            listener.onTagClick(tag);
        }

        @Override
        public void onCollocationAuthorClick(int designerId) {
            listener.onCollocationAuthorClick(designerId);
        }

        @Override
        public void onCollocationShopClick(int shopId) {
            listener.onCollocationShopClick(shopId);
        }

        @Override
        public void onCollocationLikeClickListener(int collocationId, boolean isLiked) {
            listener.onCollocationLikeClickListener(collocationId, isLiked);
        }

        @Override
        public void onCollocationTagClicked(CollocationTag collocationTag) {
            listener.onCollocationTagClicked(collocationTag);
        }

        @Override
        public void onSkuClick(int skuId) {
            listener.onSkuClick(skuId);
        }
    }
}
