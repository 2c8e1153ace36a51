/*
 * Shows a two-column feed of clothing items that the user can filter and sort, below a header with
 * a search entry, a banner, promo tiles, three rows of label chips and a sort bar. Creating the
 * view or pulling to refresh calls refresh. It resets selection and scroll, then requests the
 * banner and promo items, the label metadata and the first page of items, and loadMore appends
 * further pages of 12. Label chips, the filter popup and the sort buttons each change label_ids or
 * order_by and then reload the first page. The summed scroll distance in totalDy drives pinned
 * copies of the sort bar and selected-label row, a back-to-top button and the host's search bar,
 * while EventBus events keep chip selections and collection state in step with other screens.
 */
package com.zennevel.fittingroom.ui.chooseclothes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.util.DensityUtil2;
import com.zennevel.base.util.StringUtils;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.base.ui.BaseFragment;
import com.zennevel.baselibrary.sensors.SensorsFacade;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.adapter.ChooseClothes2Adapter;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.event.CollectionChangedEvent;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetHomePageItems;
import com.zennevel.fittingroom.domain.usecase3.SearchMetaQuery;
import com.zennevel.fittingroom.domain.usecase3.SelectSpusQuery;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocations;
import com.zennevel.fittingroom.domain.feed.HotSearchWordUseCase;
import com.zennevel.fittingroom.domain.model.chooseclothes.GetSelectSPUsResponse;
import com.zennevel.fittingroom.domain.model.chooseclothes.SearchMetaResponse;
import com.zennevel.fittingroom.domain.model.home.GetHomePageItemsResponse;
import com.zennevel.fittingroom.ui.ChooseClothesSortTagPopupWindow;
import com.zennevel.fittingroom.ui.NavigatorControllerActivity;
import com.zennevel.fittingroom.ui.home.SearchActivity;
import com.zennevel.fittingroom.ui.welcome.choosestyle.ChooseStyleEv;
import com.zennevel.fittingroom.util.PluralTextFormatter;
import com.zennevel.fittingroom.view.HorizontalScrollViewWithScrollListener;
import com.zennevel.fittingroom.view.CheckableTextView;
import com.ms.banner.Banner;
import com.ms.banner.Transformer;
import com.ms.banner.holder.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseClothesFragment extends BaseFragment {
    /**
     * Back-to-top button, shown only while totalDy is above 200 and hidden by every path that
     * scrolls back to position 0.
     */
    @BindView(R.id.rl_right_bottom_top)
    RelativeLayout rl_right_bottom_top;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.root)
    View root;

    /**
     * Pinned copy of the header's selected-labels row. Its horizontal scroll is mirrored with
     * hsv_select_labels through onScrollListener, so both rows show the same chips at the same
     * offset.
     */
    @BindView(R.id.hsv_select_labels_for_top)
    HorizontalScrollViewWithScrollListener hsv_select_labels_for_top;

    /**
     * Holds the pinned twin of each selected chip. Chips are inserted and removed at the same
     * index as in ll_select_labels, so the two rows must stay index-aligned.
     */
    @BindView(R.id.ll_select_labels_for_top)
    LinearLayout ll_select_labels_for_top;

    /**
     * Pinned copy of the header's sort row. It is made visible by onScrolled once the header's
     * sort row scrolls out of view, and is hidden whenever a sort change or reset scrolls back to
     * the top.
     */
    @BindView(R.id.ll_sort_for_top)
    LinearLayout ll_sort_for_top;

    /**
     * Its refresh listener calls refresh. loadMore disables it while a page is in flight.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The three *_include text views are the pinned sort buttons. updateSortBar styles each one in
     * step with its header twin (tv_hot, tv_price, tv_zonghe), so both bars always show the same
     * active order.
     */
    @BindView(R.id.tv_hot_include)
    TextView tv_hot_include;

    @BindView(R.id.tv_price_include)
    TextView tv_price_include;

    @BindView(R.id.tv_zonghe_include)
    TextView tv_zonghe_include;

    @BindView(R.id.rl_select_label_for_top)
    RelativeLayout rl_select_label_for_top;//筛选那个bar 主要用来做效果

    /**
     * Third selected-label badge, kept in step with counter1 and counter2 by setCounter.
     */
    @BindView(R.id.counter3)
    TextView counter3;

    private Context mContext;
    /**
     * Built in init around the shared list and the injected use cases, with header as its header
     * view. Adapter position 0 is therefore the header, and item positions are offset by one.
     */
    private ChooseClothes2Adapter mAdapter;
    /**
     * Created on the first tap of the new/discount sort button and reused afterwards. Its
     * getCurrent value is reapplied when that button is tapped while another order is active.
     */
    private ChooseClothesSortTagPopupWindow discountsSortTagPopupWindow;

    /**
     * These views live inside header, not in the fragment layout, and are looked up in initHeader.
     */
    LinearLayout ll_market;
    HorizontalScrollViewWithScrollListener hsv_select_labels;
    Banner banner;

    @Inject
    AddCollectionUseCase postCollection;
    @Inject
    GetHomePageItems getHomePageItems;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    HotSearchWordUseCase getHotSearchWord;
    @Inject
    SearchMetaQuery getSearchMeta;
    @Inject
    SelectSpusQuery getSelectSPUs;
    @Inject
    GetCollocations getByCollocationIdsV3;
    @Inject
    GetCollocationDetail getCollocation;
    private static final int SEARCH_HEIGHT = 60;//搜索框的高度
    /**
     * The sum is 910. onScrolled compares it directly with totalDy, which is in pixels.
     */
    private static final int FILTER_HEIGHT = 245 + 240 + 100 + 100 + 100 + 100 + 25;//筛选区域的高度
    /**
     * Keeps the header's selected-labels scroller and its pinned twin at the same horizontal
     * offset. Each one's scroll moves the other to the same (l, t).
     */
    HorizontalScrollViewWithScrollListener.ScrollChangeListener onScrollListener = new HorizontalScrollViewWithScrollListener.ScrollChangeListener() {
        @Override
        public void onScrollChanged(HorizontalScrollViewWithScrollListener view, int l, int t, int oldl, int oldt) {
            //滑动监听，方便其他的联动
            if (hsv_select_labels == view) {
                // View.scrollTo reports onScrollChanged only when the position actually changes,
                // so the echo from the other view stops after one round.
                hsv_select_labels_for_top.scrollTo(l, t);
            } else if (hsv_select_labels_for_top == view) {
                hsv_select_labels.scrollTo(l, t);
            }
        }
    };
    LinearLayout ll_first_label;
    LinearLayout ll_second_label;
    LinearLayout ll_third_label;

    TextView counter1;
    TextView counter2;
    View filter2;

    private LinearLayout header;
    private TextView tv_filter_all;//全部筛选

    private RelativeLayout rl_search;

    LinearLayout ll_sort;
    TextView tv_zonghe;
    TextView tv_hot;
    TextView tv_price;

    /**
     * Gate for stopping the refresh spinner. refresh clears all three, and the spinner stops only
     * once all of them are true.
     */
    boolean firstLoad = false;
    boolean secondLoad = false;
    boolean thirdLoad = false;

    int totalTimes = 0; //总共多少页
    int currentTimes = 0;   //当前页面

    private HorizontalScrollView hsv_first;
    private HorizontalScrollView hsv_second;
    private HorizontalScrollView hsv_third;
    LinearLayout ll_select_labels;
    LinearLayout ll_select_title;
    private HomeScrollCallback homeScrollCallback;
    /**
     * Count of items loaded for the current filter and order. initGetSelectSPUs resets it to 0 and
     * adds each page's size, and loadMore passes it as the page argument. For example, after a
     * first page of 12 items the next request sends 12.
     */
    private int offset;

    /**
     * Built lazily in onFilterAllClick from labelGroups and label_ids. refresh sets it back to
     * null when new metadata arrives, so the next filter tap rebuilds it.
     */
    ChooseClothSelectPopupWindow popupWindow = null;//筛选界面的弹出框

    /**
     * Written by onCheckedChangeListener, keyed by label id, holding each chip's checked state as
     * it was before the toggle.
     */
    SparseArray<Boolean> stat = new SparseArray<>();

    /**
     * Selected labels in selection order. It drives the category query, the counters and the
     * tracking strings, and the same list is passed to the filter popup.
     */
    private List<SearchMetaResponse.LabelGroupsBean.LabelsBean> label_ids = new ArrayList<>();
    private String sort_type = "default";
    /**
     * The adapter is constructed over this list, and later pages go through setNewData and
     * addData.
     */
    private List<GetSelectSPUsResponse.DataBeanX> list = new ArrayList<>();
    /**
     * Label groups from the latest metadata response. refresh clears and refills it, and the popup
     * is constructed with this list.
     */
    private List<SearchMetaResponse.LabelGroupsBean> labelGroups = new ArrayList<>();

    private boolean isScrollForTop = false;//是否已经滚动超过筛选界面的那个bar了

    /**
     * Running sum of every dy passed to onScrolled, in pixels. The code sets it back to 0 wherever
     * it scrolls to position 0, because it is not recalculated from the layout.
     */
    private int totalDy = 0;
    /**
     * Time the previous page finished loading. loadMore uses it to report the seconds between page
     * loads.
     */
    private long lastTime;

    /**
     * The host receives showSearch calls from onScrolled. While it is null those calls are
     * skipped.
     */
    public void setHomeScrollCallback(HomeScrollCallback homeScrollCallback) {
        this.homeScrollCallback = homeScrollCallback;
    }

    /**
     * Every badge shows label_ids.size() and is hidden at zero. For example, two selected labels
     * give "2" on all three badges.
     */
    private void setCounter() {
        int count = label_ids.size();
        counter1.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        counter2.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        counter3.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        counter1.setText(String.valueOf(count));
        counter2.setText(String.valueOf(count));
        counter3.setText(String.valueOf(count));
    }

    /**
     * Receives the row index chosen in the sort popup.
     */
    public interface PopupCallback {
        void select(int position);
    }

    /**
     * Sort key passed to setStyle on the item query. The code sets "default", "discount",
     * "hotness", "price" or "-price".
     */
    private String order_by = "default";

    /**
     * Row 0 selects "default" and row 1 selects "discount". Any other row leaves order_by
     * unchanged but still reloads.
     */
    PopupCallback callback = new PopupCallback() {
        @Override
        public void select(int position) {
            if (position == 0) {
                trackEvent("hd_click_rank", "rankType", "新品");
                order_by = "default";
            } else if (position == 1) {
                trackEvent("hd_click_rank", "rankType", "优惠从高到低");
                order_by = "discount";
            }
            // The paging and scroll bookkeeping is reset before reloading, so the pinned bars stay
            // hidden and the next loadMore continues from the fresh first page.
            offset = 0;
            mRecyclerView.scrollToPosition(0);
            totalDy = 0;
            updateSortBar(0);
            ll_sort_for_top.setVisibility(View.GONE);
            initGetSelectSPUs(false);
        }
    };

    /**
     * Lets the host read how far the feed has been scrolled, in pixels, since the last reset.
     */
    public int getTotalDy() {
        return totalDy;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both the app component and the user component inject into this fragment. The @Inject use
        // cases must be set before onCreateView, which starts requests with them.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        // EventBus throws if an object is registered twice, so registration is skipped when this
        // instance is already subscribed.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity, captured here and used for all later inflation, dp conversion and
        // image loading.
        mContext = getActivity();
        View view = inflater.inflate(R.layout.fragment_choose_clothes, container, false);
        ButterKnife.bind(this, view);
        // The header's scroller gets the same listener in initHeader, which makes the mirroring
        // two-way.
        hsv_select_labels_for_top.setOnScrollListener(onScrollListener);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                Log.e("TAGG",""+ recyclerView.getLayoutManager().getChildCount());

                try {
                    // Exposure is reported only when scrolling comes to rest, not on every frame.
                    if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Selected label names are joined with a trailing comma that is trimmed
                        // when sent. For example, two labels give "A,B," and "A,B" is sent. With
                        // no labels, an empty string is sent.
                        StringBuilder sb = new StringBuilder();
                        for(SearchMetaResponse.LabelGroupsBean.LabelsBean bean : label_ids) {
                            sb.append(bean.getName()).append(",");
                        }
                        // The loop covers the currently attached children, so the reported
                        // position is the index on screen, not the adapter position. Any exception
                        // raised during the pass is caught, which ends the pass.
                        for(int i=0; i<recyclerView.getLayoutManager().getChildCount(); i++) {
                            GetSelectSPUsResponse.DataBeanX beanX = (GetSelectSPUsResponse.DataBeanX) recyclerView.getChildAt(i).getTag();
                            if("spu_set".equals(beanX.getType())){
                                // Item sets are reported with their own id, and card_type is 1
                                // when show_type is 7, otherwise 2.
                                SensorsFacade.track("find_cardShow", new Object[]{
                                        "event_page" , "resultByTag",
                                        "card_id" , beanX.getData().getId(),
                                        "card_name" , beanX.getData().getTitle(),
                                        "card_type" , beanX.getData().getShow_type()==7?1:2,
                                        "tag_word" , sb.length()>0?sb.subSequence(0, sb.length() - 1):"",
                                        "position" , i,
                                        "item_ctx",beanX.getData().getItem_ctx()});
                            }else if("spu".equals(beanX.getType())){
                                // Single items are reported with the collocation id as card_id and
                                // their own id as commodity_id, with card_type 0.
                                SensorsFacade.track("find_cardShow", new Object[]{
                                        "event_page" , "resultByTag",
                                        "card_id" , beanX.getData().getCollocation_id(),
                                        "commodity_id" , beanX.getData().getId(),
                                        "card_name" , beanX.getData().getTitle(),
                                        "card_type" , 0,
                                        "tag_word" , sb.length()>0?sb.subSequence(0, sb.length() - 1):"",
                                        "position" , i,
                                        "item_ctx",beanX.getData().getItem_ctx()});
                            }
                        }
                    }
                }catch (Exception e){ }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when the content moves up. Summing it gives the current scroll
                // distance from the top since the last reset.
                totalDy += dy;
                // With no labels selected there is no pinned label bar, so only the sort-bar
                // threshold applies.
                if (label_ids.isEmpty()) {
                    if (header.getChildAt(11).getTop() < totalDy) {//没有筛选但是超过了排序那一行 排序为可见
                        ll_sort_for_top.setVisibility(View.VISIBLE);
                    } else {
                        ll_sort_for_top.setVisibility(View.GONE);
                    }
                } else {
                    // Crossing the top of header child 3 sets isScrollForTop, which lets a newly
                    // created type-3 chip reveal the pinned label bar. Scrolling back above it
                    // hides that bar.
                    if (header.getChildAt(3).getTop() < totalDy) {//已经超过筛选界面那个bar了
                        isScrollForTop = true;
                    } else {
                        rl_select_label_for_top.setVisibility(View.GONE);
                        isScrollForTop = false;
                    }
                    // The sort-bar threshold is moved up by the pinned label bar's height, so the
                    // pinned sort bar appears that many pixels earlier than when no labels are
                    // selected.
                    if (header.getChildAt(11).getTop() - rl_select_label_for_top.getHeight() < totalDy) {
                        ll_sort_for_top.setVisibility(View.VISIBLE);
                    } else {
                        ll_sort_for_top.setVisibility(View.GONE);
                    }
                }
                // For example, totalDy 250 shows the back-to-top button, and 150 hides it.
                if (totalDy > 200) {
                    rl_right_bottom_top.setVisibility(View.VISIBLE);
                } else {
                    rl_right_bottom_top.setVisibility(View.GONE);
                }

                Log.i("ysz", "offset = " + totalDy);
                if (homeScrollCallback != null) {

                    // This is called on every scroll event, passing true once totalDy is past
                    // SEARCH_HEIGHT (60 px).
                    homeScrollCallback.showSearch(totalDy > SEARCH_HEIGHT ? true : false);

                }
                // filter2 sits in the header, and it becomes visible once totalDy passes 910.
                filter2.setVisibility(totalDy > FILTER_HEIGHT ? View.VISIBLE : View.GONE);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // The spinner is shown before the first load. refresh's callbacks turn it off.
        swipeRefreshLayout.setRefreshing(true);
        // The order matters: initHeader inflates the views that refresh clears and counts, and
        // init then attaches that header to the newly built adapter.
        initHeader();
        refresh();
        init();

        return view;
    }

    private void initHeader() {
        // Inflated without a parent, because init hands it to the adapter as its header view.
        header = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.header_choose_clothes, null);
        rl_search = header.findViewById(R.id.rl_search);
        rl_search.setOnClickListener(v -> {
            SearchActivity.start(getActivity(), null, null, 0);
        });
        // Fills the search box hint from the hot-word request for type "spu".
        getHotSearchWord.setType("spu").execute(hotSearchWord -> {
            TextView tv_search_hot_word = header.findViewById(R.id.tv_search_hot_word);
            tv_search_hot_word.setText(hotSearchWord.getDefault_search_keyword());
        });
        banner = header.findViewById(R.id.banner);
        ll_market = header.findViewById(R.id.ll_market);
        hsv_select_labels = header.findViewById(R.id.hsv_select_labels);
        // Same listener as the pinned scroller, so scrolling either row moves the other.
        hsv_select_labels.setOnScrollListener(onScrollListener);
        ll_select_labels = header.findViewById(R.id.ll_select_labels);
        ll_select_title = header.findViewById(R.id.ll_select_title);
        tv_filter_all = header.findViewById(R.id.tv_filter_all);
        // Both tv_filter_all and filter2 open the same filter popup as the @OnClick handler.
        tv_filter_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFilterAllClick();
            }
        });
        hsv_first = header.findViewById(R.id.hsv_first);
        ll_first_label = header.findViewById(R.id.ll_first_label);
        hsv_second = header.findViewById(R.id.hsv_second);
        ll_second_label = header.findViewById(R.id.ll_second_label);
        hsv_third = header.findViewById(R.id.hsv_third);
        ll_third_label = header.findViewById(R.id.ll_third_label);
        ll_sort = header.findViewById(R.id.ll_sort);

        tv_zonghe = header.findViewById(R.id.tv_zonghe);
        tv_hot = header.findViewById(R.id.tv_hot);
        tv_price = header.findViewById(R.id.tv_price);
        // The header sort buttons share their handlers with the pinned *_include buttons, so both
        // bars behave the same.
        tv_zonghe.setOnClickListener(v -> tvZHClick());
        tv_hot.setOnClickListener(v -> tvHotClick());
        tv_price.setOnClickListener(v -> tvPriceClick());

        // Two of the three badges that setCounter updates. The third, counter3, is bound from the
        // fragment layout.
        counter1 = header.findViewById(R.id.counter_1);
        counter2 = header.findViewById(R.id.counter2);
        filter2 = header.findViewById(R.id.filter2);
        filter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFilterAllClick();
            }
        });
    }

    /**
     * Pinned sort button, forwarding to the header button's handler.
     */
    @OnClick(R.id.tv_zonghe_include)
    void tvZHInclude() {
        tvZHClick();
    }

    /**
     * Either reapplies the popup's last choice or opens the popup, depending on whether a
     * new/discount order is already active.
     */
    private void tvZHClick() {
        // When hot or price order is active and the popup already exists, the tap switches
        // straight back to the popup's last choice without showing it. For example, with order_by
        // "hotness" and getCurrent 1, the order becomes "discount" and the list reloads.
        if (discountsSortTagPopupWindow != null && !order_by.equals("default") && !order_by.equals("discount")) {
            int current = discountsSortTagPopupWindow.getCurrent();
            if (current == 0) {
                order_by = "default";
                trackEvent("hd_click_rank", "rankType", "新品");
            } else if (current == 1) {
                order_by = "discount";
                trackEvent("hd_click_rank", "rankType", "优惠从高到低");
            }
            offset = 0;
            mRecyclerView.scrollToPosition(0);
            totalDy = 0;
            updateSortBar(0);
            ll_sort_for_top.setVisibility(View.GONE);
            initGetSelectSPUs(false);
        } else {
            // The popup is created once with callback, and show(0) or show(1) preselects the row
            // matching the current order.
            if (discountsSortTagPopupWindow == null) {
                discountsSortTagPopupWindow = new ChooseClothesSortTagPopupWindow(getActivity(), callback);
            }
            if (order_by.equals("default")) {
                discountsSortTagPopupWindow.show(0);
            } else {
                discountsSortTagPopupWindow.show(1);
            }

            // The popup drops down beneath whichever sort bar is on screen: the header when the
            // pinned bar is hidden, otherwise the pinned bar.
            if (ll_sort_for_top.getVisibility() == View.GONE) {
                discountsSortTagPopupWindow.showAsDropDown(header);
            } else {
                discountsSortTagPopupWindow.showAsDropDown(ll_sort_for_top);
            }
        }
    }

    @OnClick(R.id.tv_hot_include)
    void tvHotInclude() {
        tvHotClick();
    }

    /**
     * Hot order has no direction, so a repeated tap reloads the same "hotness" order from the top.
     */
    private void tvHotClick() {
        trackEvent("hd_click_rank", "rankType", "热度");
        order_by = "hotness";
        offset = 0;
        mRecyclerView.scrollToPosition(0);
        totalDy = 0;
        updateSortBar(1);
        ll_sort_for_top.setVisibility(View.GONE);
        initGetSelectSPUs(false);
    }

    @OnClick(R.id.tv_price_include)
    void tvPriceInclude() {
        tvPriceClick();
    }

    /**
     * Tapping repeatedly alternates the order: any other order becomes "price", then "-price",
     * then "price" again.
     */
    private void tvPriceClick() {
        trackEvent("hd_click_rank", "rankType", "价格");
        if (order_by.equals("price")) {
            order_by = "-price";
        } else {
            order_by = "price";
        }
        offset = 0;
        mRecyclerView.scrollToPosition(0);
        totalDy = 0;
        updateSortBar(2);
        ll_sort_for_top.setVisibility(View.GONE);
        initGetSelectSPUs(false);
    }

    /**
     * The index picks the active button: 0 for new/discount, 1 for hot, 2 for price. Each branch
     * restyles all three buttons in both the header bar and the pinned bar, giving the active one
     * a black background with white text and the others white with black text. Any other index
     * changes nothing.
     */
    private void updateSortBar(int index) {
        if (index == 0) {
            // The first button's label follows order_by, showing the discount text only for
            // "discount" and otherwise the new-items text.
            if(order_by.equals("discount")) {
                tv_zonghe.setText("优惠");
                tv_zonghe_include.setText("优惠");
            } else {
                tv_zonghe.setText("新品");
                tv_zonghe_include.setText("新品");
            }
            tv_zonghe.setBackground(getResources().getDrawable(R.drawable.choose_clothes_sort_zonghe_pop_item_black_bg));
            tv_zonghe_include.setBackground(getResources().getDrawable(R.drawable.choose_clothes_sort_zonghe_pop_item_black_bg));
            tv_zonghe.setTextColor(getResources().getColor(R.color.white));
            tv_zonghe_include.setTextColor(getResources().getColor(R.color.white));
            Drawable drawable1 = getResources().getDrawable(R.mipmap.choose_clothes_down_white);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tv_zonghe.setCompoundDrawables(null, null, drawable1, null);
            tv_zonghe.setCompoundDrawables(null, null, drawable1, null);
            tv_zonghe_include.setCompoundDrawables(null, null, drawable1, null);
            tv_zonghe_include.setCompoundDrawables(null, null, drawable1, null);

            tv_hot.setBackground(getResources().getDrawable(R.drawable.choose_clothes_sort_zonghe_pop_item_white_bg));
            tv_hot_include.setBackground(getResources().getDrawable(R.drawable.choose_clothes_sort_zonghe_pop_item_white_bg));
            tv_hot.setTextColor(getResources().getColor(R.color.black));
            tv_hot_include.setTextColor(getResources().getColor(R.color.black));

            tv_price.setBackground(getResources().getDrawable(R.drawable.choose_clothes_sort_zonghe_pop_item_white_bg));
            tv_price_include.setBackground(getResources().getDrawable(R.drawable.choose_clothes_sort_zonghe_pop_item_white_bg));
            Drawable drawable2 = getResources().getDrawable(R.mipmap.choose_clothes_jiage);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            tv_price.setCompoundDrawables(null, null, drawable2, null);
            tv_price_include.setCompoundDrawables(null, null, drawable2, null);
            tv_price.setTextColor(getResources().getColor(R.color.black));
            tv_price_include.setTextColor(getResources().getColor(R.color.black));
        } else if (index == 1) {
            tv_zonghe.setBackground(getResources().getDrawable(R.drawable.choose_clothes_sort_zonghe_pop_item_white_bg));
            tv_zonghe_include.setBackground(getResources().getDrawable(R.drawable.choose_clothes_sort_zonghe_pop_item_white_bg));
            tv_zonghe.setTextColor(getResources().getColor(R.color.black));
            tv_zonghe_include.setTextColor(getResources().getColor(R.color.black));
            Drawable drawable1 = getResources().getDrawable(R.mipmap.choose_clothes_down_black);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tv_zonghe.setCompoundDrawables(null, null, drawable1, null);
            tv_zonghe.setCompoundDrawables(null, null, drawable1, null);
            tv_zonghe_include.setCompoundDrawables(null, null, drawable1, null);
            tv_zonghe_include.setCompoundDrawables(null, null, drawable1, null);

            tv_hot.setBackground(getResources().getDrawable(R.drawable.choose_clothes_sort_zonghe_pop_item_black_bg));
            tv_hot_include.setBackground(getResources().getDrawable(R.drawable.choose_clothes_sort_zonghe_pop_item_black_bg));
            tv_hot.setTextColor(getResources().getColor(R.color.white));
            tv_hot_include.setTextColor(getResources().getColor(R.color.white));

            tv_price.setBackground(getResources().getDrawable(R.drawable.choose_clothes_sort_zonghe_pop_item_white_bg));
            tv_price_include.setBackground(getResources().getDrawable(R.drawable.choose_clothes_sort_zonghe_pop_item_white_bg));
            Drawable drawable2 = getResources().getDrawable(R.mipmap.choose_clothes_jiage);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            tv_price.setCompoundDrawables(null, null, drawable2, null);
            tv_price_include.setCompoundDrawables(null, null, drawable2, null);
            tv_price.setTextColor(getResources().getColor(R.color.black));
            tv_price_include.setTextColor(getResources().getColor(R.color.black));
        } else if (index == 2) {
            tv_zonghe.setBackground(getResources().getDrawable(R.drawable.choose_clothes_sort_zonghe_pop_item_white_bg));
            tv_zonghe_include.setBackground(getResources().getDrawable(R.drawable.choose_clothes_sort_zonghe_pop_item_white_bg));
            tv_zonghe.setTextColor(getResources().getColor(R.color.black));
            tv_zonghe_include.setTextColor(getResources().getColor(R.color.black));
            Drawable drawable1 = getResources().getDrawable(R.mipmap.choose_clothes_down_black);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tv_zonghe.setCompoundDrawables(null, null, drawable1, null);
            tv_zonghe.setCompoundDrawables(null, null, drawable1, null);
            tv_zonghe_include.setCompoundDrawables(null, null, drawable1, null);
            tv_zonghe_include.setCompoundDrawables(null, null, drawable1, null);

            tv_hot.setBackground(getResources().getDrawable(R.drawable.choose_clothes_sort_zonghe_pop_item_white_bg));
            tv_hot_include.setBackground(getResources().getDrawable(R.drawable.choose_clothes_sort_zonghe_pop_item_white_bg));
            tv_hot.setTextColor(getResources().getColor(R.color.black));
            tv_hot_include.setTextColor(getResources().getColor(R.color.black));

            tv_price.setBackground(getResources().getDrawable(R.drawable.choose_clothes_sort_zonghe_pop_item_black_bg));
            tv_price_include.setBackground(getResources().getDrawable(R.drawable.choose_clothes_sort_zonghe_pop_item_black_bg));
            // The price icon shows direction: one drawable for "-price" and another for "price".
            if (order_by.equals("-price")) {
                Drawable drawable2 = getResources().getDrawable(R.mipmap.choose_clothes_price_max_2);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tv_price.setCompoundDrawables(null, null, drawable2, null);
                tv_price_include.setCompoundDrawables(null, null, drawable2, null);
            } else {
                Drawable drawable2 = getResources().getDrawable(R.mipmap.choose_clothes_price_min_2);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tv_price.setCompoundDrawables(null, null, drawable2, null);
                tv_price_include.setCompoundDrawables(null, null, drawable2, null);
            }
            tv_price.setTextColor(getResources().getColor(R.color.white));
            tv_price_include.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Resets scroll, selection and paging state, then starts the three loads that rebuild the
     * header and the first page.
     */
    private void refresh() {
        totalDy = 0;
        mRecyclerView.scrollToPosition(0);

        // The selection is cleared directly rather than through onCheckedChangeListener, so no
        // cancel events are posted. The group chips themselves are rebuilt by initLabelView when
        // the metadata arrives.
        label_ids.clear();
        ll_select_labels.removeAllViews();
        ll_select_labels_for_top.removeAllViews();
        ll_select_labels.setVisibility(View.GONE);
        ll_select_title.setVisibility(View.VISIBLE);

        ll_sort_for_top.setVisibility(View.GONE);
        rl_select_label_for_top.setVisibility(View.GONE);
        isScrollForTop = false;

        rl_right_bottom_top.setVisibility(View.GONE);

        firstLoad = false;
        secondLoad = false;
        thirdLoad = false;

        // Set at once, so only the home-items and metadata callbacks decide when the spinner
        // stops. The item page request does not gate it.
        secondLoad = true;
        getHomePageItems.execute(getHomePageItemsResponse -> {
            initViewPagerView(getHomePageItemsResponse.get_$1BeanList());
            initMarketView(getHomePageItemsResponse.get_$2BeanList());
            firstLoad = true;
            // Whichever of the two callbacks finishes last stops the spinner.
            if (firstLoad && secondLoad && thirdLoad) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        getSearchMeta.execute(searchMetaResponse -> {
            labelGroups.clear();
            // The old popup was built from the previous labelGroups. Its EventBus-registered rows
            // are released and it is dropped, so the next filter tap builds one from the new
            // groups.
            releaseFilterRows(popupWindow == null ? null : popupWindow.getContentView());
            popupWindow = null;
            labelGroups.addAll(searchMetaResponse.getLabel_groups());
            initLabelView(searchMetaResponse);
            thirdLoad = true;
            if (firstLoad && secondLoad && thirdLoad) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        initGetSelectSPUs(false);

        // count is zeroed alongside the emptied label_ids, and the badges are hidden.
        count = 0;
        setCounter();
    }

    private void init() {
        mAdapter = new ChooseClothes2Adapter(getActivity(), list, synthesizeBitmap, getCollocation, this, getByCollocationIdsV3);
        // Handles the collect icon on an item: it toggles the collocation's collected state and
        // refreshes that item from the response.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_collected) {
                GetSelectSPUsResponse.DataBeanX dataBeanX = (GetSelectSPUsResponse.DataBeanX) adapter.getData().get(position);
                // The favourite event is tracked only when collecting, that is when is_collected
                // is 0, not when removing.
                if (dataBeanX.getData().getIs_collected() == 0) {
                    trackEvent("hd_click_favoriteColl", "commodityID", dataBeanX.getData().getId(), "commodityName", dataBeanX.getData().getTitle(), "collocationID", dataBeanX.getData().getCollocation_id(), "source", "findByTag", "strategy", dataBeanX.getData().getItem_ctx());
                }
                // The requested state is the opposite of the current one: is_collected 1 sends
                // false, and anything else sends true.
                postCollection.setCollectionId(dataBeanX.getData().getCollocation_id())
                        .setCollectionType(AddCollectionUseCase.TYPE_COLLOCATION).setFavourite(dataBeanX.getData().getIs_collected() == 1 ? false : true)
                        .setShouldPost(false).execute(addCollectionResponse -> {
                            // The response's is_valid becomes the new is_collected value.
                            dataBeanX.getData().setIs_collected(addCollectionResponse.getIs_valid());
                            // The +1 skips the header at adapter position 0.
                            mAdapter.notifyItemChanged(position + 1, dataBeanX);
                        }, e -> Log.e("TAGG",e.toString()));
            }
        });
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRecyclerView);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        // Keeps up to 24 off-screen item views cached before they are recycled.
        mRecyclerView.setItemViewCacheSize(24);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Layout position 0 is the header, which gets no spacing. Every item gets 15 dp
                // above and 10 dp below, with no side insets.
                if (parent.getChildLayoutPosition(view) != 0) {// 如果不是第一个，则设置分隔的距离
                    outRect.left = DensityUtil2.dp2px(mContext, 0);
                    outRect.right = DensityUtil2.dp2px(mContext, 0);
                    outRect.top = DensityUtil2.dp2px(mContext, 15);
                    outRect.bottom = DensityUtil2.dp2px(mContext, 10);
                }
            }
        });

        // The header must be set before setAdapter, because the item decoration and the +1 in the
        // collect handler assume it occupies position 0.
        mAdapter.setHeaderView(header);
        // Keeps the header and footer visible together with the empty view, so the filters remain
        // reachable when no items match.
        mAdapter.setHeaderFooterEmpty(true, true);
        // Uses a custom load-more layout. The three ids name the loading, failed and finished
        // states inside it.
        mAdapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.choose_clothes_load_view;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.load_more_loading_view;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.load_more_load_fail_view;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.load_more_load_end_view;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        PluralTextFormatter.apply(mRecyclerView, 2000);
        initGetSelectSPUs(false);
    }

    /**
     * Requests page 0 for the current labels and order, and replaces the list. isSwichTag also
     * scrolls back to the top and hides the pinned bars once the data arrives.
     */
    private void initGetSelectSPUs(boolean isSwichTag) {
        StringBuilder sb = new StringBuilder();
        for (SearchMetaResponse.LabelGroupsBean.LabelsBean labelsBean : label_ids) {
            sb.append(labelsBean.getId()).append(",");
        }
        // Label ids are joined with a trailing comma that is then cut off. For example, ids 4 and
        // 9 give "4,9," and send "4,9"; one id 7 gives "7"; no labels give "".
        SelectSpusQuery selectSpusQuery = getSelectSPUs.setCategory(sb.substring(0, sb.length() > 1 ? sb.length() - 1 : 0)).setStyle(order_by).setPageSize(12);
        offset = 0;
        selectSpusQuery.setPage(0).execute(getSelectSPUsResponse -> {
            // The page count is total/12 + 1 in integer arithmetic. For example, total 30 gives 3
            // pages, and total 0 gives 1, so loading ends at once.
            totalTimes = (getSelectSPUsResponse.getTotal() / 12 + 1);
            currentTimes = 1;
            offset += getSelectSPUsResponse.getData().size();
            mAdapter.setNewData(getSelectSPUsResponse.getData());
            // Baseline for the interval that loadMore reports.
            lastTime = System.currentTimeMillis();
            if (currentTimes >= totalTimes) {
                mAdapter.loadMoreEnd();
            }
            // Tag changes reset scroll state only after the new data is in, so the list does not
            // jump back while the old items are still shown.
            if (isSwichTag && mRecyclerView != null) {
                mRecyclerView.scrollToPosition(0);
                rl_right_bottom_top.setVisibility(View.GONE);
                ll_sort_for_top.setVisibility(View.GONE);
                rl_select_label_for_top.setVisibility(View.GONE);
                isScrollForTop = false;
                totalDy = 0;
            }

            // The empty view is installed only once. getEmptyViewCount is 0 until it is set.
            if (mAdapter.getEmptyViewCount() < 1) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.view_choose_clothes_empty, null);
                mAdapter.setEmptyView(view);
            }
        }, e -> {
            ToastUtils.showShort("加载失败");
        });
    }

    /**
     * Pull-to-refresh is disabled while a page loads so that a refresh cannot replace the data in
     * the middle of an append. It is turned back on when the request succeeds or fails.
     */
    private void loadMore() {
        swipeRefreshLayout.setEnabled(false);
        StringBuilder sb = new StringBuilder();
        for (SearchMetaResponse.LabelGroupsBean.LabelsBean labelsBean : label_ids) {
            sb.append(labelsBean.getId()).append(",");
        }
        // This uses the same category and order as the first page, with the loaded item count as
        // the page argument.
        getSelectSPUs.setCategory(sb.substring(0, sb.length() > 1 ? sb.length() - 1 : 0)).setStyle(order_by).setPageSize(12).setPage(offset)
                .execute(getSelectSPUsResponse -> {
                    // currentTimes counts pages. Reaching totalTimes ends loading. For example,
                    // with 3 pages, the third load calls loadMoreEnd.
                    currentTimes++;
                    if (currentTimes >= totalTimes) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    mAdapter.addData(getSelectSPUsResponse.getData());
                    offset += getSelectSPUsResponse.getData().size();
                    swipeRefreshLayout.setEnabled(true);
                    long newTime = System.currentTimeMillis();
                    // depth is the number of items loaded so far, and interval is the whole
                    // seconds since the previous load. For example, 4500 ms is reported as 4.
                    trackEvent("hd_click_loadMore", "source" , "findByTag" , "depth" , offset , "interval" , (newTime - lastTime)/1000);
                    lastTime = newTime;
                }, e -> {
                    mAdapter.loadMoreFail();
                    swipeRefreshLayout.setEnabled(true);
                    ToastUtils.showShort("加载失败");
                });
    }

    /**
     * Each banner page is rendered by a new CustomViewHolder. The banner does not auto-play and
     * uses the scale transition.
     */
    private void initViewPagerView(GetHomePageItemsResponse._1BeanList _1BeanList) {
        this.banner.setAutoPlay(false).setPages(_1BeanList.get_$1List(), () -> {
            return new CustomViewHolder();
        }).setBannerAnimation(Transformer.Scale).start();
    }

    /**
     * Rebuilds the promo row from the second home list. Its layout depends on how many tiles there
     * are, and any entries beyond the fourth are not shown.
     */
    private void initMarketView(GetHomePageItemsResponse._2BeanList _2BeanList) {
        List<GetHomePageItemsResponse._2Bean> _$2List = _2BeanList.get_$2List();
        ll_market.removeAllViews();
        // With no tiles the row is hidden and its children stay cleared.
        if (_$2List.size() == 0) {
            ll_market.setVisibility(View.GONE);
        } else if (_$2List.size() == 1) {
            // A single tile fills the row: 50 dp tall with 22 dp side margins, loaded with a
            // placeholder.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil2.dp2px(mContext, 50));
            layoutParams.setMargins(DensityUtil2.dp2px(mContext, 22), 0, DensityUtil2.dp2px(mContext, 22), 0);
            ll_market.setLayoutParams(layoutParams);
            ImageView iv0 = new ImageView(mContext);
            iv0.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ImageLoader.loadWithPlaceholder(mContext, iv0, _$2List.get(0).getCover_image_url(), R.drawable.place_holder_image_width_105dp_white, R.drawable.place_holder_image_width_105dp_white);
            iv0.setOnClickListener(view -> {
                marketClick(_$2List.get(0).getHaoda_url(), _$2List.get(0).getId(), _$2List.get(0).getTitle());
            });
            ll_market.addView(iv0);
            ll_market.setVisibility(View.VISIBLE);
        } else if (_$2List.size() == 2) {
            // Two tiles are each 160 dp wide with a 15 dp spacer between them, in a 65 dp row with
            // 20 dp margins: 160 + 15 + 160 + 40 = 375 dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil2.dp2px(mContext, 65));
            layoutParams.setMargins(DensityUtil2.dp2px(mContext, 20), 0, DensityUtil2.dp2px(mContext, 20), 0);
            ll_market.setLayoutParams(layoutParams);
            ImageView iv0 = new ImageView(mContext);
            iv0.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil2.dp2px(mContext, 160),
                    DensityUtil2.dp2px(mContext, 65)));
            ImageLoader.load2(mContext, iv0, _$2List.get(0).getCover_image_url());

            iv0.setOnClickListener(view -> {
                marketClick(_$2List.get(0).getHaoda_url(), _$2List.get(0).getId(), _$2List.get(0).getTitle());
            });

            RelativeLayout rl_empty = new RelativeLayout(mContext);
            rl_empty.setLayoutParams(new RelativeLayout.LayoutParams(DensityUtil2.dp2px(mContext, 15),
                    DensityUtil2.dp2px(mContext, 65)));

            ImageView iv1 = new ImageView(mContext);
            iv1.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil2.dp2px(mContext, 160),
                    DensityUtil2.dp2px(mContext, 65)));
            ImageLoader.load2(mContext, iv1, _$2List.get(1).getCover_image_url());
            iv1.setOnClickListener(view -> {
                marketClick(_$2List.get(1).getHaoda_url(), _$2List.get(1).getId(), _$2List.get(1).getTitle());
            });
            ll_market.addView(iv0);
            ll_market.addView(rl_empty);
            ll_market.addView(iv1);
            ll_market.setVisibility(View.VISIBLE);
        } else if (_$2List.size() == 3) {
            // Three tiles are each 108 dp wide with two 10 dp spacers and 15 dp margins: 3×108 +
            // 2×10 + 30 = 374 dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil2.dp2px(mContext, 65));
            layoutParams.setMargins(DensityUtil2.dp2px(mContext, 15), 0, DensityUtil2.dp2px(mContext, 15), 0);
            ll_market.setLayoutParams(layoutParams);
            ImageView iv0 = new ImageView(mContext);
            iv0.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil2.dp2px(mContext, 108),
                    DensityUtil2.dp2px(mContext, 65)));
            ImageLoader.load2(mContext, iv0, _$2List.get(0).getCover_image_url());
            iv0.setOnClickListener(view -> {
                marketClick(_$2List.get(0).getHaoda_url(), _$2List.get(0).getId(), _$2List.get(0).getTitle());
            });

            RelativeLayout rl_empty = new RelativeLayout(mContext);
            rl_empty.setLayoutParams(new RelativeLayout.LayoutParams(DensityUtil2.dp2px(mContext, 10),
                    DensityUtil2.dp2px(mContext, 65)));

            ImageView iv1 = new ImageView(mContext);
            iv1.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil2.dp2px(mContext, 108),
                    DensityUtil2.dp2px(mContext, 65)));
            ImageLoader.load2(mContext, iv1, _$2List.get(1).getCover_image_url());
            iv1.setOnClickListener(view -> {
                marketClick(_$2List.get(1).getHaoda_url(), _$2List.get(1).getId(), _$2List.get(1).getTitle());
            });

            RelativeLayout rl_empty2 = new RelativeLayout(mContext);
            rl_empty2.setLayoutParams(new RelativeLayout.LayoutParams(DensityUtil2.dp2px(mContext, 10),
                    DensityUtil2.dp2px(mContext, 65)));

            ImageView iv2 = new ImageView(mContext);
            iv2.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil2.dp2px(mContext, 108),
                    DensityUtil2.dp2px(mContext, 65)));
            ImageLoader.load2(mContext, iv2, _$2List.get(2).getCover_image_url());
            iv2.setOnClickListener(view -> {
                marketClick(_$2List.get(2).getHaoda_url(), _$2List.get(2).getId(), _$2List.get(2).getTitle());
            });

            ll_market.addView(iv0);
            ll_market.addView(rl_empty);
            ll_market.addView(iv1);
            ll_market.addView(rl_empty2);
            ll_market.addView(iv2);
            ll_market.setVisibility(View.VISIBLE);
        } else if (_$2List.size() >= 4) {
            // Four or more entries show only the first four, each 79 dp wide with three 10 dp
            // spacers and 15 dp margins: 4×79 + 3×10 + 30 = 376 dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil2.dp2px(mContext, 65));
            layoutParams.setMargins(DensityUtil2.dp2px(mContext, 15), 0, DensityUtil2.dp2px(mContext, 15), 0);
            ll_market.setLayoutParams(layoutParams);
            ImageView iv0 = new ImageView(mContext);
            iv0.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil2.dp2px(mContext, 79),
                    DensityUtil2.dp2px(mContext, 65)));
            ImageLoader.load2(mContext, iv0, _$2List.get(0).getCover_image_url());
            iv0.setOnClickListener(view -> {
                marketClick(_$2List.get(0).getHaoda_url(), _$2List.get(0).getId(), _$2List.get(0).getTitle());
            });

            RelativeLayout rl_empty = new RelativeLayout(mContext);
            rl_empty.setLayoutParams(new RelativeLayout.LayoutParams(DensityUtil2.dp2px(mContext, 10),
                    DensityUtil2.dp2px(mContext, 65)));

            ImageView iv1 = new ImageView(mContext);
            iv1.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil2.dp2px(mContext, 79),
                    DensityUtil2.dp2px(mContext, 65)));
            ImageLoader.load2(mContext, iv1, _$2List.get(1).getCover_image_url());
            iv1.setOnClickListener(view -> {
                marketClick(_$2List.get(1).getHaoda_url(), _$2List.get(1).getId(), _$2List.get(1).getTitle());
            });

            RelativeLayout rl_empty2 = new RelativeLayout(mContext);
            rl_empty2.setLayoutParams(new RelativeLayout.LayoutParams(DensityUtil2.dp2px(mContext, 10),
                    DensityUtil2.dp2px(mContext, 65)));

            ImageView iv2 = new ImageView(mContext);
            iv2.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil2.dp2px(mContext, 79),
                    DensityUtil2.dp2px(mContext, 65)));
            ImageLoader.load2(mContext, iv2, _$2List.get(2).getCover_image_url());
            iv2.setOnClickListener(view -> {
                marketClick(_$2List.get(2).getHaoda_url(), _$2List.get(2).getId(), _$2List.get(2).getTitle());
            });

            RelativeLayout rl_empty3 = new RelativeLayout(mContext);
            rl_empty3.setLayoutParams(new RelativeLayout.LayoutParams(DensityUtil2.dp2px(mContext, 10),
                    DensityUtil2.dp2px(mContext, 65)));

            ImageView iv3 = new ImageView(mContext);
            iv3.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil2.dp2px(mContext, 79),
                    DensityUtil2.dp2px(mContext, 65)));
            ImageLoader.load2(mContext, iv3, _$2List.get(3).getCover_image_url());
            iv3.setOnClickListener(view -> {
                marketClick(_$2List.get(3).getHaoda_url(), _$2List.get(3).getId(), _$2List.get(3).getTitle());
            });

            ll_market.addView(iv0);
            ll_market.addView(rl_empty);
            ll_market.addView(iv1);
            ll_market.addView(rl_empty2);
            ll_market.addView(iv2);
            ll_market.addView(rl_empty3);
            ll_market.addView(iv3);
            ll_market.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tracks the tapped tile, then opens NavigatorControllerActivity with the tile's URL in the
     * "uri" extra.
     */
    private void marketClick(String url, int id, String title) {
        trackEvent("hd_click_popular" , "popularID" , id , "popularTitle" , title);
        Intent intent = new Intent(mContext, NavigatorControllerActivity.class);
        intent.putExtra("uri", url);
        mContext.startActivity(intent);
    }

    /**
     * Reports the current filter each time a chip is tapped. The selected ids and names are joined
     * by commas.
     */
    private void track() {
        if(label_ids!=null && label_ids.size()>0) {
            StringBuilder sb = new StringBuilder();
            StringBuilder sb2 = new StringBuilder();
            for(SearchMetaResponse.LabelGroupsBean.LabelsBean bean : label_ids) {
                sb.append(bean.getId()).append(",");
                sb2.append(bean.getName()).append(",");
            }
            // The substring drops the trailing comma. For example, ids 3 and 8 are sent as "3,8".
            trackEvent("hd_click_findByTag" ,
                    "tagID" , sb.toString().substring(0, sb.length()-1) ,
                    "tagWord" , sb2.toString().substring(0, sb2.length()-1) );
        } else {
            // With nothing selected, an empty tag ID is sent with the default-recommendation tag
            // word.
            trackEvent("hd_click_findByTag" , "tagID" , "" , "tagWord" , "默认推荐");
        }
    }

    /**
     * Rebuilds the three chip rows from label groups 0, 1 and 2, one row per group in that order.
     * The response must contain at least three groups.
     */
    private void initLabelView(SearchMetaResponse searchMetaResponse) {
        ll_first_label.removeAllViews();
        List<SearchMetaResponse.LabelGroupsBean.LabelsBean> list = searchMetaResponse.getLabel_groups().get(0).getLabels();
        for (int i = 0; i < list.size(); i++) {
            CheckableTextView checkableTextView = new CheckableTextView(mContext);
            // Every group chip carries its label, checked=false and type 1.
            // onCheckedChangeListener reads all three tags.
            checkableTextView.setTag(R.id.choose_clothes_label_tag, list.get(i));
            checkableTextView.setTag(R.id.choose_clothes_checked_tag, false);
            checkableTextView.setTag(R.id.choose_clothes_type_tag, 1);
            checkableTextView.setPadding(DensityUtil2.dp2px(mContext, 15), 0, DensityUtil2.dp2px(mContext, 10), 0);
            checkableTextView.setText(list.get(i).getName());
            checkableTextView.setTextColor(getResources().getColor(R.color.color_666666));
            checkableTextView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            checkableTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil2.dp2px(mContext, 13));
            // A tap goes through the shared listener, which toggles the chip and reloads, and then
            // reports the new filter.
            checkableTextView.setOnClickListener(view -> {
                onCheckedChangeListener.onCheckedChanged((TextView) view);
                track();
            });
            // Also registered as the chip's own checked-change listener, so both paths reach the
            // same handler.
            checkableTextView.setOnCheckedChangeListener(onCheckedChangeListener);
            ll_first_label.addView(checkableTextView);
        }

        ll_second_label.removeAllViews();
        List<SearchMetaResponse.LabelGroupsBean.LabelsBean> list2 = searchMetaResponse.getLabel_groups().get(1).getLabels();
        for (int i = 0; i < list2.size(); i++) {
            CheckableTextView checkableTextView = new CheckableTextView(mContext);
            checkableTextView.setTag(R.id.choose_clothes_label_tag, list2.get(i));
            checkableTextView.setTag(R.id.choose_clothes_checked_tag, false);
            checkableTextView.setTag(R.id.choose_clothes_type_tag, 1);
            checkableTextView.setPadding(DensityUtil2.dp2px(mContext, 15), 0, DensityUtil2.dp2px(mContext, 10), 0);
            checkableTextView.setText(list2.get(i).getName());
            checkableTextView.setTextColor(getResources().getColor(R.color.color_666666));
            checkableTextView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            checkableTextView.getPaint().setFakeBoldText(false);
            checkableTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil2.dp2px(mContext, 13));
            checkableTextView.setOnClickListener(view -> {
                onCheckedChangeListener.onCheckedChanged((TextView) view);
                track();
            });
            checkableTextView.setOnCheckedChangeListener(onCheckedChangeListener);
            ll_second_label.addView(checkableTextView);
        }

        ll_third_label.removeAllViews();
        List<SearchMetaResponse.LabelGroupsBean.LabelsBean> list3 = searchMetaResponse.getLabel_groups().get(2).getLabels();
        for (int i = 0; i < list3.size(); i++) {
            CheckableTextView checkableTextView = new CheckableTextView(mContext);
            checkableTextView.setTag(R.id.choose_clothes_label_tag, list3.get(i));
            checkableTextView.setTag(R.id.choose_clothes_checked_tag, false);
            checkableTextView.setTag(R.id.choose_clothes_type_tag, 1);
            checkableTextView.setPadding(DensityUtil2.dp2px(mContext, 15), 0, DensityUtil2.dp2px(mContext, 10), 0);
            checkableTextView.setText(list3.get(i).getName());
            checkableTextView.setTextColor(getResources().getColor(R.color.color_666666));
            checkableTextView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            checkableTextView.getPaint().setFakeBoldText(false);
            checkableTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil2.dp2px(mContext, 13));
            checkableTextView.setOnClickListener(view -> {
                onCheckedChangeListener.onCheckedChanged((TextView) view);
                track();
            });
            checkableTextView.setOnCheckedChangeListener(onCheckedChangeListener);
            ll_third_label.addView(checkableTextView);
        }
    }

    /**
     * The pinned bars and totalDy are reset by hand because scrollToPosition(0) does not undo the
     * running sum.
     */
    @OnClick(R.id.rl_right_bottom_top)
    void onScrollToTopClick() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
            rl_right_bottom_top.setVisibility(View.GONE);
            ll_sort_for_top.setVisibility(View.GONE);
            rl_select_label_for_top.setVisibility(View.GONE);
            totalDy = 0;
        }
    }

    /**
     * Also reached from tv_filter_all and filter2 in the header.
     */
    @OnClick({2131363727, 2131362327})
    void onFilterAllClick() {
        trackEvent("hd_click_moreTag");
        if (popupWindow == null) {
            // Created on the first tap and reused. It is constructed with the live labelGroups and
            // label_ids lists.
            popupWindow = new ChooseClothSelectPopupWindow(mContext, labelGroups, label_ids, new ChooseClothSelectPopupWindow.CallBack() {
                @Override
                public void onConfirmClick(List<SearchMetaResponse.LabelGroupsBean.LabelsBean> selectLabels) {
                    // While this flag is set, the chip toggles below post no select or cancel
                    // events.
                    isNotCheckChanged = true;
                    // The existing selection is cleared first, then rebuilt from the popup's list
                    // by replaying toggles.
                    clearSelectLabels();
                    count = selectLabels.size() / 2 - 1;
                    setCounter();
                    // For each confirmed label, the first matching chip in group rows 1, 2 and 3
                    // is toggled on. A label with no matching chip gets a standalone type-3 chip
                    // instead.
                    for (SearchMetaResponse.LabelGroupsBean.LabelsBean selectLabel : selectLabels) {
                        //遍历选中的label，找到界面上对应的tag，模拟用户点击来更新界面
                        boolean hasChecked = false;
                        for (int i = 0; i < ll_first_label.getChildCount(); i++) {
                            TextView checkableTextView = ((TextView) ll_first_label.getChildAt(i));
                            SearchMetaResponse.LabelGroupsBean.LabelsBean labelsBean = ((SearchMetaResponse.LabelGroupsBean.LabelsBean) checkableTextView.getTag(R.id.choose_clothes_label_tag));
                            if (selectLabel.getId() == labelsBean.getId()) {
                                // The stored state is forced to false so that the toggle in
                                // onCheckedChanged always ends in the selected state. Each toggle
                                // also reloads the list.
                                checkableTextView.setTag(R.id.choose_clothes_checked_tag, false);
                                onCheckedChangeListener.onCheckedChanged(((CheckableTextView) ll_first_label.getChildAt(i)));
                                hasChecked = true;
                                break;
                            }
                        }
                        if (hasChecked) {
                            continue;
                        }
                        for (int i = 0; i < ll_second_label.getChildCount(); i++) {
                            TextView checkableTextView = ((TextView) ll_second_label.getChildAt(i));
                            SearchMetaResponse.LabelGroupsBean.LabelsBean labelsBean = ((SearchMetaResponse.LabelGroupsBean.LabelsBean) checkableTextView.getTag(R.id.choose_clothes_label_tag));
                            if (selectLabel.getId() == labelsBean.getId()) {
                                checkableTextView.setTag(R.id.choose_clothes_checked_tag, false);
                                onCheckedChangeListener.onCheckedChanged(((CheckableTextView) ll_second_label.getChildAt(i)));
                                hasChecked = true;
                            }
                        }
                        if (hasChecked) {
                            continue;
                        }
                        for (int i = 0; i < ll_third_label.getChildCount(); i++) {
                            TextView checkableTextView = ((TextView) ll_third_label.getChildAt(i));
                            SearchMetaResponse.LabelGroupsBean.LabelsBean labelsBean = ((SearchMetaResponse.LabelGroupsBean.LabelsBean) checkableTextView.getTag(R.id.choose_clothes_label_tag));
                            if (selectLabel.getId() == labelsBean.getId()) {
                                checkableTextView.setTag(R.id.choose_clothes_checked_tag, false);
                                onCheckedChangeListener.onCheckedChanged(((CheckableTextView) ll_third_label.getChildAt(i)));
                                hasChecked = true;
                            }
                        }
                        if (hasChecked) {
                            continue;
                        }
                        //三组label中都没有对应的tag时，直接生成已选中的tag
                        CheckableTextView[] tagViews = new CheckableTextView[2];
                        // Two views are needed, one for the header row and one for the pinned row,
                        // since a view can have only one parent. Type 3 marks a chip with no
                        // source chip in the groups.
                        for (int i = 0; i < tagViews.length; i++) {
                            CheckableTextView textView = new CheckableTextView(mContext);
                            textView.setTag(R.id.choose_clothes_label_tag, selectLabel);
                            textView.setTag(R.id.choose_clothes_checked_tag, true);
                            textView.setTag(R.id.choose_clothes_type_tag, 3);
                            textView.setTag(R.id.choose_clothes_view_tag, null);
                            textView.setText(selectLabel.getName() + " x");
                            textView.setTextColor(getResources().getColor(R.color.white));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil2.dp2px(mContext, 12));
                            textView.setBackgroundColor(getResources().getColor(R.color.black));
                            textView.setPadding(DensityUtil2.dp2px(mContext, 7), DensityUtil2.dp2px(mContext, 4), DensityUtil2.dp2px(mContext, 7), DensityUtil2.dp2px(mContext, 4));
                            textView.setOnClickListener(view -> {
                                onCheckedChangeListener.onCheckedChanged((TextView) view);
                                track();
                            });
                            textView.setOnCheckedChangeListener(onCheckedChangeListener);
                            tagViews[i] = textView;
                        }
                        // Both chips are inserted at index 0, so the header row and the pinned row
                        // stay index-aligned for removal.
                        ll_select_labels.addView(tagViews[0], 0);
                        ll_select_labels_for_top.addView(tagViews[1], 0);
                        ll_select_labels.setVisibility(View.VISIBLE);
                        ll_select_title.setVisibility(View.GONE);
                        if (isScrollForTop) {
                            rl_select_label_for_top.setVisibility(View.VISIBLE);
                        }
                        // Standalone labels are added here directly. Matched labels were already
                        // added by the toggle.
                        label_ids.add(selectLabel);
                    }
                    // Posting events resumes for taps made by the user.
                    isNotCheckChanged = false;
                }
            }, this);
            // The badges are recomputed from label_ids whenever the popup closes.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setCounter();
                }
            });
        }
        // The popup is given the current selection size each time it opens.
        popupWindow.show(getActivity(), label_ids.size());
    }

    /**
     * Empties the selection and the selected-chip rows, then turns every group chip off.
     */
    private void clearSelectLabels() {
        label_ids.clear();
        ll_select_labels.removeAllViews();
        ll_select_labels_for_top.removeAllViews();
        // Each chip's stored state is forced to true so that the toggle turns it off. With the
        // rows already emptied, the removal search finds nothing. Each toggle still reloads the
        // list.
        for (int i = 0; i < ll_first_label.getChildCount(); i++) {
            ((TextView) ll_first_label.getChildAt(i)).setTag(R.id.choose_clothes_checked_tag, true);
            onCheckedChangeListener.onCheckedChanged((TextView) (ll_first_label.getChildAt(i)));
        }
        for (int i = 0; i < ll_second_label.getChildCount(); i++) {
            ((TextView) ll_second_label.getChildAt(i)).setTag(R.id.choose_clothes_checked_tag, true);
            onCheckedChangeListener.onCheckedChanged((TextView) (ll_second_label.getChildAt(i)));
        }
        for (int i = 0; i < ll_third_label.getChildCount(); i++) {
            ((TextView) ll_third_label.getChildAt(i)).setTag(R.id.choose_clothes_checked_tag, true);
            onCheckedChangeListener.onCheckedChanged((TextView) (ll_third_label.getChildAt(i)));
        }
    }

    /**
     * Set by the popup confirm handler while it replays toggles, so the replay posts no EventBus
     * events.
     */
    private boolean isNotCheckChanged = false;
    /**
     * Adjusted by every toggle and set to 0 by refresh. setCounter displays label_ids.size(), not
     * this value.
     */
    private int count = 0;

    /**
     * Central toggle handler for all chips. It reads the chip's tags, updates label_ids, both
     * selected rows and the chip styles, posts select or cancel events, then reloads the first
     * page and the badges.
     */
    CheckableTextView.OnCheckedChangeListener onCheckedChangeListener = new CheckableTextView.OnCheckedChangeListener() {
        /**
         * type为1: 三组label中的tag；2: 选中label后生成的已选tag；3: 筛选弹窗确认后直接生成的已选tag
         */
        @Override
        public void onCheckedChanged(TextView checkableTextView) {
            // Every chip created in this class sets the type, label and checked tags, so these
            // casts rely on the chip having been built here.
            int type = (int) checkableTextView.getTag(R.id.choose_clothes_type_tag);
            SearchMetaResponse.LabelGroupsBean.LabelsBean labelsBean = ((SearchMetaResponse.LabelGroupsBean.LabelsBean) checkableTextView.getTag(R.id.choose_clothes_label_tag));
            boolean isChecked = (boolean) checkableTextView.getTag(R.id.choose_clothes_checked_tag);
            stat.put(labelsBean.getId(), isChecked);
            // Type 1 is a chip in the group rows. It toggles between unselected grey text and
            // selected bold black text.
            if (type == 1) {
                // The stored state is flipped before the work below, so the chip's tag already
                // shows the new state.
                checkableTextView.setTag(R.id.choose_clothes_checked_tag, !isChecked);
                if (isChecked) {
                    count -= 1;
                    checkableTextView.setTextColor(getResources().getColor(R.color.color_666666));
                    checkableTextView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    // The same index is removed from both rows, which relies on them being
                    // index-aligned.
                    for (int i = 0; i < ll_select_labels.getChildCount(); i++) {
                        SearchMetaResponse.LabelGroupsBean.LabelsBean tag = ((SearchMetaResponse.LabelGroupsBean.LabelsBean) ll_select_labels.getChildAt(i).getTag(R.id.choose_clothes_label_tag));
                        if (tag.getId() == labelsBean.getId()) {
                            ll_select_labels.removeViewAt(i);
                            ll_select_labels_for_top.removeViewAt(i);
                            break;
                        }
                    }
                    // With no selections left, the rows go back to the title and the pinned label
                    // bar is hidden.
                    if (ll_select_labels.getChildCount() == 0) {
                        ll_select_labels.setVisibility(View.GONE);
                        ll_select_title.setVisibility(View.VISIBLE);
                        rl_select_label_for_top.setVisibility(View.GONE);
                    }
                    // Other subscribers are told about the removal unless the popup replay is
                    // running.
                    if (!isNotCheckChanged) {
                        CancelChooseEvent cancelChooseEvent = new CancelChooseEvent();
                        EventBus.getDefault().post(cancelChooseEvent.cancelOne(labelsBean.getId()));
                    }
                    label_ids.remove(labelsBean);
                } else {
                    // Selecting a chip creates a pair of type-2 chips, one for the header row and
                    // one for the pinned row.
                    count += 1;
                    setCounter();
                    checkableTextView.setTextColor(getResources().getColor(R.color.black));
                    checkableTextView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    CheckableTextView[] tagViews = new CheckableTextView[2];
                    for (int i = 0; i < tagViews.length; i++) {
                        CheckableTextView textView = new CheckableTextView(mContext);
                        textView.setTag(R.id.choose_clothes_label_tag, labelsBean);
                        textView.setTag(R.id.choose_clothes_checked_tag, true);
                        textView.setTag(R.id.choose_clothes_type_tag, 2);
                        // Links each type-2 chip back to its source chip, so tapping it can
                        // restyle the source.
                        textView.setTag(R.id.choose_clothes_view_tag, checkableTextView);
                        textView.setText(labelsBean.getName() + " x");
                        textView.setTextColor(getResources().getColor(R.color.white));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil2.dp2px(mContext, 12));
                        textView.setBackgroundColor(getResources().getColor(R.color.black));
                        textView.setPadding(DensityUtil2.dp2px(mContext, 7), DensityUtil2.dp2px(mContext, 4), DensityUtil2.dp2px(mContext, 7), DensityUtil2.dp2px(mContext, 4));
                        textView.setOnClickListener(view -> {
                            onCheckedChangeListener.onCheckedChanged((TextView) view);
                            track();
                        });
                        textView.setOnCheckedChangeListener(onCheckedChangeListener);
                        tagViews[i] = textView;
                    }
                    // Both chips are inserted at index 0, so the newest selection appears first in
                    // both rows and the rows stay aligned.
                    ll_select_labels.addView(tagViews[0], 0);
                    ll_select_labels_for_top.addView(tagViews[1], 0);
                    ll_select_labels.setVisibility(View.VISIBLE);
                    ll_select_title.setVisibility(View.GONE);
                    if (isScrollForTop) {
                    }

                    // Other subscribers are told about the selection unless the popup replay is
                    // running.
                    if (!isNotCheckChanged) {
                        CancelChooseEvent cancelChooseEvent = new CancelChooseEvent();
                        EventBus.getDefault().post(cancelChooseEvent.selectOne(labelsBean.getId()));
                    }
                    label_ids.add(labelsBean);
                }
            } else if (type == 2) {
                // Type 2 is a chip in the selected row. Tapping it turns off its source chip in
                // the groups and removes the pair.
                if (isChecked) {
                    count -= 1;
                    // The source chip is reset by hand: grey normal text and checked=false.
                    TextView textView = (TextView) checkableTextView.getTag(R.id.choose_clothes_view_tag);
                    textView.setTextColor(getResources().getColor(R.color.color_666666));
                    textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    textView.setTag(R.id.choose_clothes_checked_tag, false);
                    for (int i = 0; i < ll_select_labels.getChildCount(); i++) {
                        SearchMetaResponse.LabelGroupsBean.LabelsBean tag = ((SearchMetaResponse.LabelGroupsBean.LabelsBean) ll_select_labels.getChildAt(i).getTag(R.id.choose_clothes_label_tag));
                        if (tag.getId() == labelsBean.getId()) {
                            ll_select_labels.removeViewAt(i);
                            ll_select_labels_for_top.removeViewAt(i);
                            // The pinned row's count after removal equals the header row's, since
                            // both lost the same index.
                            if (ll_select_labels_for_top.getChildCount() == 0) {
                                ll_select_labels.setVisibility(View.GONE);
                                ll_select_title.setVisibility(View.VISIBLE);
                                rl_select_label_for_top.setVisibility(View.GONE);
                            }
                            if (!isNotCheckChanged) {
                                CancelChooseEvent cancelChooseEvent = new CancelChooseEvent();
                                EventBus.getDefault().post(cancelChooseEvent.cancelOne(labelsBean.getId()));
                            }
                            label_ids.remove(labelsBean);
                            break;
                        }
                    }
                }
            } else if (type == 3) {
                // Type 3 is a standalone selected chip from the popup. It has no source chip, so
                // only the pair and the label are removed.
                if (isChecked) {
                    count -= 1;
                    for (int i = 0; i < ll_select_labels.getChildCount(); i++) {
                        SearchMetaResponse.LabelGroupsBean.LabelsBean tag = ((SearchMetaResponse.LabelGroupsBean.LabelsBean) ll_select_labels.getChildAt(i).getTag(R.id.choose_clothes_label_tag));
                        if (tag.getId() == labelsBean.getId()) {
                            ll_select_labels.removeViewAt(i);
                            ll_select_labels_for_top.removeViewAt(i);
                            if (ll_select_labels_for_top.getChildCount() == 0) {
                                ll_select_labels.setVisibility(View.GONE);
                                ll_select_title.setVisibility(View.VISIBLE);
                                rl_select_label_for_top.setVisibility(View.GONE);
                            }
                            if (!isNotCheckChanged) {
                                CancelChooseEvent cancelChooseEvent = new CancelChooseEvent();
                                EventBus.getDefault().post(cancelChooseEvent.cancelOne(labelsBean.getId()));
                            }
                            label_ids.remove(labelsBean);
                            break;
                        }
                    }
                }

            }
            // Every toggle, including each replayed one, reloads page 0 with the new filters and
            // resets scroll state.
            initGetSelectSPUs(true);
            setCounter();
        }
    };

    /**
     * Name of the page-view event this fragment reports through BaseFragment.
     */
    @Override
    public String getSensorPv() {
        return "hd_pv_findByTag";
    }

    /**
     * Always true. What the flag changes is decided in BaseFragment.
     */
    @Override
    public boolean isSensorOnHidden() {
        return true;
    }

    @Override
    public void onDestroy() {
        // The registration check mirrors onCreate, so a fragment that was never registered does
        // not throw.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        // The popup's rows may still be subscribed, so they are released together with the
        // fragment.
        releaseFilterRows(popupWindow == null ? null : popupWindow.getContentView());
        super.onDestroy();
    }

    /**
     * The label rows of the filter popup stay registered on the EventBus while the popup is
     * dismissed, so that chip taps here reach them. They are unregistered once the popup is dropped.
     */
    private void releaseFilterRows(View view) {
        // Walks the view tree depth-first and unregisters each ChooseClothItemView it finds. A
        // null view matches neither branch and does nothing.
        if (view instanceof ChooseClothItemView) {
            EventBus.getDefault().unregister(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                releaseFilterRows(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Updates the collected flag of every single item whose collocation id matches the event.
     * notifyDataSetChanged runs once per match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CollectionChangedEvent event) {
        for (GetSelectSPUsResponse.DataBeanX dataBeanX : mAdapter.getData()) {
            if ("spu".equals(dataBeanX.getType()) && dataBeanX.getData().getCollocation_id() == event.getCollocationId()) {
                dataBeanX.getData().setIs_collected(event.isCollected() ? 1 : 0);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reloads the first page with the current labels and order, and resets scroll state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseStyleEv Ev) {
        initGetSelectSPUs(true);
    }

    /**
     * Builds and binds one banner page. Each holder keeps the ImageView of the page it created.
     */
    class CustomViewHolder implements BannerViewHolder<GetHomePageItemsResponse._1Bean> {

        private ImageView imageView;

        @Override
        public View createView(Context context) {
            // Inflates with mContext, the fragment's activity, rather than the context argument.
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_pager_item_choose_clothes, null);
            imageView = view.findViewById(R.id.iv_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, GetHomePageItemsResponse._1Bean cmsBanner) {
            // A tap is always tracked, but opens NavigatorControllerActivity only when the item's
            // URL is non-empty.
            imageView.setOnClickListener(view -> {
                trackEvent("hd_click_carousel" , "carouselID" , String.valueOf(cmsBanner.getId()) ,
                        "carouselTitle" , cmsBanner.getTitle());
                if (!StringUtils.isEmpty(cmsBanner.getHaoda_url())) {
                    Intent intent = new Intent(context, NavigatorControllerActivity.class);
                    intent.putExtra("uri", cmsBanner.getHaoda_url());
                    context.startActivity(intent);
                }
            });
            // Shows the same placeholder while loading and on error.
            ImageLoader.loadWithPlaceholder(mContext, imageView, cmsBanner.getCover_image_url(),
                    R.drawable.place_holder_image_width_310dp, R.drawable.place_holder_image_width_310dp);
        }
    }
}
