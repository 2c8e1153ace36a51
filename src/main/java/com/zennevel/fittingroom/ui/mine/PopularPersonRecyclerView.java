/*
 * Shows a person's profile page as one grid list: a header with the person's details, a spacer, a
 * filter row, then either their article feed ended by a load-more footer or a two-column grid of
 * collocations, with an empty-state row when the chosen list has nothing. Callers pass use cases,
 * a click manager and the author through config. setArticleList, setCollocationIds and
 * setArticleSelected then update the stored state and rebuild the flat dataList through
 * updateData. InnerAdapter reads dataList by position to choose and bind each row. The span lookup
 * and item decoration switch on the same row types, so collocation cells take half the width and
 * get even spacing.
 */
package com.zennevel.fittingroom.ui.mine;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.image.ImageUrlResolver;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.jarvis.DarenResult;
import com.zennevel.fittingroom.event.listener.OnCollocationClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationOwnerClickListener;
import com.zennevel.fittingroom.model.AdapterItem;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.ui.index.GridCollocationRecyclerView;
import com.zennevel.fittingroom.view.LoadMoreView;
import com.zennevel.fittingroom.widget.ArticleHolder;
import com.zennevel.fittingroom.widget.CollocationArticleHolder;
import com.zennevel.fittingroom.widget.CollocationItemView;
import com.zennevel.fittingroom.widget.CollocationViewHolder;
import com.zennevel.fittingroom.widget.LoadMoreViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PopularPersonRecyclerView extends RecyclerView {

    /**
     * Row types stored in AdapterItem.type; onCreateViewHolder, the span lookup and the item
     * decoration all switch on these values.
     */
    private static final int TOP = 1;
    private static final int DIVIDER = 2;
    private static final int TITLE = 3;
    private static final int ARTICLE = 4;
    private static final int FOOT = 5;
    private static final int EMPTY = 6;
    private static final int COLLOCATION_ARTICLE = 7;
    private static final int FILTER = 8;
    private static final int COLLOCATION = 9;

    /**
     * Assigned at the end of init, after the span lookup and decoration that read it; they only
     * run during layout, when it is already set.
     */
    InnerAdapter adapter;
    private GridLayoutManager layoutManager;

    /**
     * Flat row list rebuilt by updateData; adapter positions index straight into it.
     */
    private List<AdapterItem> dataList = new ArrayList<>();
    /**
     * Pages passed to setArticleList are appended with addAll and never cleared here, so each call
     * extends the feed.
     */
    private List<DarenResult> darenResultList = new ArrayList<>();
    /**
     * Replaced in full on each setCollocationIds call.
     */
    private List<Integer> collocationIds = new ArrayList<>();


    /**
     * updateData returns early while this is null, so no rows appear until config supplies an
     * author and a later setter rebuilds.
     */
    Customer author;

    /**
     * Stays null until the header row's view is created in onCreateViewHolder.
     */
    private View layoutTopBg;

    GetCollocationDetail getCollocation;
    LayeredImageInteractor synthesizeBitmap;
    ClearCollocationCache addFavoriteCollocation;
    SetItemsUseCase removeFavoriteCollocation;
    ActionCollectInteractor postActionCollect;
    FollowUser postFollow;
    FollowUser2 postUnFollow;
    OnPopularPersonClickManger onPopularPersonClickManger;
    AccountUseCase2 getCurrentAccount;
    /**
     * Chooses the footer text: load more when true, no more otherwise.
     */
    boolean hasMore;
    /**
     * Shown by TitleHolder through the topic count format.
     */
    private int newsCount;

    /**
     * Starts true, so the article feed is the first list shown.
     */
    private boolean isArticleSelected = true;

    /**
     * Position of the filter row, recorded when it is bound. It is 2 with the current layout (TOP
     * 0, DIVIDER 1, FILTER 2) and stays 0 until that row is bound.
     */
    private int filterPosition;

    public PopularPersonRecyclerView(Context context) {
        super(context);
        init();
    }

    public PopularPersonRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Two spans, so a collocation cell using one span fills half the width.
        layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Collocation cells take one span and share a line in pairs; every other row type
                // spans both columns and fills a line.
                switch (adapter.getItemViewType(i)) {
                    case COLLOCATION:
                        return 1;
                    default:
                        return 2;
                }
            }
        });
        // 10dp converted to pixels once and reused for every cell offset.
        final int horizontalSpace = AppUtils.dpToPx(getContext(), 10.0F);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int adapterPosition = parent.getChildAdapterPosition(view);
                switch (adapter.getItemViewType(adapterPosition)) {
                    case COLLOCATION:
                        // Spread the spacing evenly so every grid column keeps the same width
                        int columnIndex = dataPosition.get(adapterPosition, 0);
                        int columnCount = dataColumnCount.get(adapterPosition, 1);
                        // Example with columnCount 2 and spacing s: column 0 gets left s and right
                        // s/2, column 1 gets left s/2 and right s, so both outer edges are s and
                        // the gap between cells is s/2 + s/2 = s.
                        outRect.left = horizontalSpace - horizontalSpace * columnIndex / columnCount;
                        outRect.right = horizontalSpace * (columnIndex + 1) / columnCount;
                        if (adapterPosition < columnCount) {
                            outRect.top = horizontalSpace;
                        }
                        outRect.bottom = horizontalSpace;
                        break;
                    // Non-grid rows get no offsets and run edge to edge.
                    default:
                        outRect.left = 0;
                        outRect.right = 0;
                        outRect.top = 0;
                        outRect.bottom = 0;
                        break;
                }
            }
        });
        setLayoutManager(layoutManager);
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    /**
     * Adapter position mapped to grid column index (0 or 1) and to column count, filled by
     * addCollocation. The decoration falls back to column 0 of 1 for positions missing from the
     * map.
     */
    private SparseIntArray dataPosition = new SparseIntArray();
    private SparseIntArray dataColumnCount = new SparseIntArray();

    /**
     * Stores collaborators only and does not rebuild the list. It must run before rows are
     * created, because collocation and article rows read these fields when they are created or
     * bound.
     */
    public void config(GetCollocationDetail getCollocation, LayeredImageInteractor synthesizeBitmap,
                       ClearCollocationCache addFavoriteCollocation,
                       SetItemsUseCase removeFavoriteCollocation,
                       ActionCollectInteractor postActionCollect,
                       FollowUser postFollow, FollowUser2 postUnFollow,
                       OnPopularPersonClickManger onPopularPersonClickManger,
                       Customer author, AccountUseCase2 getCurrentAccount) {
        this.getCollocation = getCollocation;
        this.synthesizeBitmap = synthesizeBitmap;
        this.addFavoriteCollocation = addFavoriteCollocation;
        this.removeFavoriteCollocation = removeFavoriteCollocation;
        this.postActionCollect = postActionCollect;
        this.postFollow = postFollow;
        this.postUnFollow = postUnFollow;
        this.onPopularPersonClickManger = onPopularPersonClickManger;
        this.author = author;
        this.getCurrentAccount = getCurrentAccount;
    }

    /**
     * Appends one page of feed results, updates the footer flag and topic count, then rebuilds
     * every row.
     */
    public void setArticleList(List<DarenResult> darenResultList, boolean hasMore, int newsCount) {
        this.hasMore = hasMore;
        this.newsCount = newsCount;
        this.darenResultList.addAll(darenResultList);
        updateData();
    }

    /**
     * Rebuilds the list from scratch in a fixed order: header, divider, filter, then the selected
     * tab's rows or one empty row. Example: articles selected with three usable results gives TOP,
     * DIVIDER, FILTER, three article rows and FOOT, seven rows in all. notifyDataSetChanged is
     * used because every position may have moved.
     */
    private void updateData() {
        if (author == null) return;
        dataList.clear();
        addTop();
        addFilter();
        if (isArticleSelected) {
            if (darenResultList.isEmpty()) {
                addEmpty();
            } else {
                addArticleAndBtm();
            }
        } else {
            if (collocationIds.isEmpty()) {
                addEmpty();
            } else {
                addCollocation();
            }

        }
        adapter.notifyDataSetChanged();
    }

    private void addTop() {
        // The divider always follows the header, which keeps the filter row at position 2.
        dataList.add(new AdapterItem(TOP));
        dataList.add(new AdapterItem(DIVIDER));
    }

    private void addFilter() {
        dataList.add(new AdapterItem(FILTER));
    }

    private void addTitle() {
        dataList.add(new AdapterItem(TITLE));
    }

    private void addArticleAndBtm() {

        for (int i = 0; i < darenResultList.size(); i++) {
            DarenResult darenResult = darenResultList.get(i);
            // Only the author and author_col_art data types become rows; results with any other
            // type are skipped, so there can be fewer rows than results.
            if (darenResult.data_type.equals("author")) {
                dataList.add(new AdapterItem(ARTICLE, darenResult.data.article));
            } else if (darenResult.data_type.equals("author_col_art")) {
                dataList.add(new AdapterItem(COLLOCATION_ARTICLE, darenResult.data.collocation_article));
            }
        }
        // The footer is added after the articles whenever the feed is non-empty; hasMore only
        // changes its text.
        dataList.add(new AdapterItem(FOOT));
    }

    private void addEmpty() {
        dataList.add(new AdapterItem(EMPTY));
    }

    /**
     * Grid cells start at position 3, right after the full-width filter row, so each pair begins a
     * fresh line. Example: ids [a, b, c] land at positions 3, 4 and 5 with columns 0, 1 and 0.
     */
    private void addCollocation() {
        for (int i = 0; i < collocationIds.size(); i++) {
            int collocationId = collocationIds.get(i);
            dataList.add(new AdapterItem(COLLOCATION, Integer.valueOf(collocationId)));
            dataColumnCount.put(dataList.size() - 1, 2);
            // i % 2 alternates columns in list order; it must match where the grid places each
            // cell, or the decoration spacing lands on the wrong side.
            dataPosition.put(dataList.size() - 1, i % 2);
        }
    }

    public View getImageTopbg() {
        // Null until the header row has been created.
        return layoutTopBg;
    }

    public boolean isTop() {
        // True only while the header row at position 0 is fully visible. When no item is fully
        // visible the call returns -1 and this is false.
        return layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
    }

    /**
     * Rebinds every row without rebuilding dataList, so the header and other rows pick up the
     * author's current fields.
     */
    public void updateConcernStatus() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Binds rows from dataList; each row's holder class comes from its stored type.
     */
    class InnerAdapter extends BaseRecyclerAdapter {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder viewHolder;
            switch (viewType) {
                case COLLOCATION: {
                    CollocationItemView collocationItemView = new CollocationItemView(getContext());
                    collocationItemView.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    CollocationViewHolder collocationViewHolder = new CollocationViewHolder(collocationItemView);
                    collocationViewHolder.setShowAuthor(false);
                    // New interactors are made through copy() and cloneInteractor for every
                    // collocation holder created, while article rows below receive the shared
                    // fields directly.
                    collocationViewHolder.bindData(
                            cloneInteractor(getCollocation.copy()),
                            cloneInteractor(synthesizeBitmap.copy()),
                            cloneInteractor(addFavoriteCollocation.copy()),
                            cloneInteractor(removeFavoriteCollocation.copy()),
                            cloneInteractor(postActionCollect.copy()),
                            false);
                    // Author, shop and like clicks from a grid cell are forwarded to the click
                    // manager along with the collocation id.
                    collocationViewHolder.bindListeners(onPopularPersonClickManger, new OnCollocationOwnerClickListener() {
                        @Override
                        public void onAuthorClick(int collocationId) {
                            onPopularPersonClickManger.onCollocationAuthorClick(collocationId);
                        }

                        @Override
                        public void onShopClick(int collocationId) {
                            onPopularPersonClickManger.onCollocationShopClick(collocationId);
                        }
                    }, (collocationId, favorite) -> onPopularPersonClickManger.onCollocationLike(collocationId, favorite));
                    viewHolder = collocationViewHolder;
                    break;
                }
                case FILTER: {
                    viewHolder = new FilterHolder(LayoutInflater.from(getContext()).inflate(R.layout.list_personal_filter, parent, false));
                    break;
                }
                case TOP: {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.list_popular_person_top, parent, false);
                    // Keeps a reference to the header background for getImageTopbg; a recreated
                    // header replaces it.
                    layoutTopBg = view.findViewById(R.id.layout_top_bg);
                    viewHolder = new TopHolder(view);
                    break;
                }
                case DIVIDER: {
                    View view = new View(getContext());
                    // A 10dp-high plain view in the common background color separates the header
                    // from the filter row.
                    view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(getContext(), 10.0F)));
                    view.setBackgroundResource(R.color.common_background_color);
                    viewHolder = new EmptyViewHolder(view);
                    break;
                }
                case TITLE: {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.list_popular_person_title, parent, false);
                    viewHolder = new TitleHolder(view);
                    break;
                }
                case ARTICLE: {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.list_topic_item, parent, false);
                    // The author area is hidden on each article row because the header already
                    // shows the author.
                    viewHolder = new ArticleHolder(view, true);
                    ((ArticleHolder) viewHolder).authorView.setVisibility(GONE);
                    break;
                }
                case COLLOCATION_ARTICLE: {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.list_collocation_article, parent, false);
                    viewHolder = new CollocationArticleHolder(view);
                    ((CollocationArticleHolder) viewHolder).authorView.setVisibility(GONE);
                    break;
                }
                case EMPTY: {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.list_popular_person_empty, parent, false);
                    viewHolder = new EmptyViewHolder(view);
                    break;
                }
                // FOOT, and any type not listed above, gets the load-more view.
                default: {
                    LoadMoreView view = new LoadMoreView(getContext());
                    viewHolder = new LoadMoreViewHolder(view);
                    break;
                }
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final AdapterItem adapterItem = dataList.get(position);
            // Most rows are dispatched by holder class. EMPTY and COLLOCATION are checked by view
            // type, because the divider row also uses EmptyViewHolder and must not get the empty
            // text.
            if (holder instanceof TopHolder) {
                TopHolder topHolder = (TopHolder) holder;
                // Loads the avatar from a URL sized to a 50dp width.
                ImageLoader.loadFresco(topHolder.imageAvatar, ImageUrlResolver.toDpWidthUrl(getContext(), author.getAvatar(), AppUtils.dpToPx(getContext(), 50.0F)));
                topHolder.textDesc.setText(author.getTags());
                // The tag and VIP description lines are hidden when their text is empty, so no
                // blank lines are left.
                topHolder.textDesc.setVisibility(TextUtils.isEmpty(author.getTags()) ? GONE : VISIBLE);
                topHolder.textRz.setText(author.getVipDesc());
                topHolder.textRz.setVisibility(TextUtils.isEmpty(author.getVipDesc()) ? GONE : VISIBLE);
                topHolder.textName.setText(author.getNickName());
                topHolder.imageRz.setVisibility(author.isIsVip() ? VISIBLE : GONE);
                topHolder.textFansCount.setText(String.format(getContext().getString(R.string.fans_count_format), author.getIsFollowedCount()));
                int height = author.getHeight();
                int weight = author.getWeight();
                // Made visible first so that a rebind after both values were zero shows the line
                // again once data arrives.
                topHolder.textBody.setVisibility(VISIBLE);
                // Both non-zero uses the combined format; only one uses its own format; neither
                // hides the line. Example: height 170 and weight 0 gives height_format with 170.
                if (height != 0 && weight != 0) {
                    topHolder.textBody.setText(String.format(getContext().getString(R.string.person_body_format), author.getHeight(), author.getWeight()));
                } else if (height != 0) {
                    topHolder.textBody.setText(String.format(getContext().getString(R.string.height_format), height));
                } else if (weight != 0) {
                    topHolder.textBody.setText(String.format(getContext().getString(R.string.weight_format), weight));
                } else {
                    topHolder.textBody.setVisibility(GONE);
                }
            } else if (holder instanceof TitleHolder) {
                ((TitleHolder) holder).textCount.setText(String.format(getResources().getString(R.string.topic_num_format), newsCount));
            } else if (holder instanceof ArticleHolder) {
                // The cast holds because addArticleAndBtm stores an Article only in ARTICLE rows,
                // and only those rows get an ArticleHolder.
                final Article article = (Article) adapterItem.data;
                ArticleHolder articleHolder = (ArticleHolder) holder;
                articleHolder.bindArticle(article, null);
                // The embedded collocation grid's more button opens the same article as tapping
                // the row.
                articleHolder.configureCollocation(getCollocation, synthesizeBitmap, new GridCollocationRecyclerView.OnGridCollocationClickManager() {
                    @Override
                    public void onMoreClick() {
                        onPopularPersonClickManger.onArticleClick(article);
                    }

                    @Override
                    public void onCollocationClicked(int collocationId) {
                        onPopularPersonClickManger.onCollocationClicked(collocationId);
                    }
                });
                articleHolder.layoutArticle.setOnClickListener(view -> onPopularPersonClickManger.onArticleClick(article));
            } else if (holder instanceof LoadMoreViewHolder) {
                ((LoadMoreViewHolder) holder).loadMoreView.setText(hasMore ? R.string.load_more : R.string.no_more);
            } else if (holder instanceof CollocationArticleHolder) {
                CollocationArticleHolder collocationArticleHolder = (CollocationArticleHolder) holder;
                final CollocationArticle data = (CollocationArticle) adapterItem.data;
                // String concatenation turns the read count into text for setText.
                collocationArticleHolder.textReadCount.setText(data.article_viewer_num + "");
                collocationArticleHolder.collocationArticleView.setInteractors(synthesizeBitmap, getCollocation);
                collocationArticleHolder.collocationArticleView.setOnCollocationArticleClickListener(view -> {
                    onPopularPersonClickManger.onCollocationArticleClick(data);
                });
            } else if (holder instanceof FilterHolder) {
                // Recorded each time the filter row binds, so getFilterPosition reflects the
                // latest bind.
                filterPosition = position;
                FilterHolder filterHolder = (FilterHolder) holder;
            } else if (getItemViewType(position) == EMPTY) {
                TextView textEmpty = (TextView) holder.itemView.findViewById(R.id.text_empty);
                // The empty message depends on which tab is selected at bind time.
                textEmpty.setText(getContext().getResources().getString(isArticleSelected ? R.string.popular_person_empty : R.string.popular_person_collocation_empty));
            } else if (getItemViewType(position) == COLLOCATION) {
                CollocationViewHolder collocationViewHolder = (CollocationViewHolder) holder;
                CollocationItemView collocationItemView = (CollocationItemView) holder.itemView;
                // The id was stored as a boxed Integer, so toString followed by parseInt recovers
                // the int.
                int collocationId = Integer.parseInt(adapterItem.data.toString());
                collocationItemView.setCollocationId(collocationId);
                // The recycled cell's previous image and load are cleared before loading the new
                // id, so an old collocation is not shown in its place.
                collocationItemView.clearImageBackground();
                collocationItemView.resetImage();
                collocationViewHolder.cancelImageLoad();
                collocationViewHolder.loadCollocation(collocationId);
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The row type comes straight from the stored AdapterItem, so it always agrees with
            // dataList after each rebuild.
            return dataList.get(position).type;
        }
    }

    /**
     * Header row views, bound by ButterKnife from the ids below when the holder is created.
     */
    class TopHolder extends ViewHolder {

        @BindView(R.id.image_avatar)
        SimpleDraweeView imageAvatar;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_desc)
        TextView textDesc;
        @BindView(R.id.text_body)
        TextView textBody;
        @BindView(R.id.text_fans_count)
        TextView textFansCount;
        @BindView(R.id.image_rz)
        View imageRz;
        @BindView(R.id.text_rz)
        TextView textRz;

        public TopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the topic count text; no code in this class adds TITLE rows.
     */
    class TitleHolder extends ViewHolder {
        @BindView(R.id.text_count)
        TextView textCount;

        public TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public boolean isArticleSelected() {
        return isArticleSelected;
    }

    /**
     * Switches tabs and rebuilds. Neither list is cleared, so switching back shows the data
     * already held.
     */
    public void setArticleSelected(boolean articleSelected) {
        isArticleSelected = articleSelected;
        updateData();
    }

    /**
     * Filter row holder with no bound fields; it is kept only so the bind step can record the
     * row's position.
     */
    class FilterHolder extends ViewHolder {
        public FilterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Copies the ids into the view's own list, so later changes to the caller's list do not affect
     * the grid until the next call.
     */
    public void setCollocationIds(List<Integer> collocationIds) {
        this.collocationIds.clear();
        this.collocationIds.addAll(collocationIds);
        updateData();
    }

    public int getFilterPosition() {
        return filterPosition;
    }

    /**
     * Receives clicks forwarded from article, collocation-article and grid rows. It is also passed
     * to collocation holders as their OnCollocationClickListener.
     */
    public interface OnPopularPersonClickManger extends OnCollocationClickListener {
        void onArticleClick(Article article);

        void onCollocationArticleClick(CollocationArticle collocationArticle);

        void onAuthorFollowClick(Customer customer);

        void onBtnArticleClick();

        void onBtnPrivateClick();

        void onCollocationAuthorClick(int collocationId);

        void onCollocationLike(int collocationId, boolean favorite);

        void onCollocationShopClick(int collocationId);
    }
}
