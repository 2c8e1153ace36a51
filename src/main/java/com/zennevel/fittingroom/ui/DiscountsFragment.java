/*
 * Shows one category's discounted items as a paged, sortable, filterable list topped by a banner
 * and a sort bar. Every load goes through SmartRefreshLayout: onRefresh zeroes offset and calls
 * refresh, onLoadMore calls loadMore, and both send the same query built from category_id,
 * label_ids, offset, order_by and price_range. The sort buttons and the filter popup only change
 * those fields, reset offset and the scroll tracking, then trigger a refresh. The banner and
 * sort-bar headers are built after the first successful load. The sort bar exists twice, as the
 * list's second header and as the floating view_sort_tag, and updateSortBar restyles both copies
 * together.
 */
package com.zennevel.fittingroom.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.RoundedCornersTransformation;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.util.DensityUtil2;
import com.zennevel.base.util.StringUtils;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.base.ui.BaseFragment;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.adapter.DiscountsAdapter;
import com.zennevel.fittingroom.domain.usecase3.DiscountsItemQuery;
import com.zennevel.fittingroom.domain.model.collocation.GetDiscountsCategoryResponse;
import com.zennevel.fittingroom.domain.model.collocation.GetDiscountsItemResponse;
import com.zennevel.fittingroom.ui.discount.DiscountNagivatorSelectPopupWindow;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiscountsFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the category id and onCreateView reads it back.
     */
    public static final String CATEGORY_ID = "DiscountsFragment.CATEGORY_ID";

    /**
     * Left at 0 when the fragment has no arguments; sent with every item query and handed to the
     * filter popup when it is created.
     */
    int category_id;
    @Inject
    DiscountsItemQuery getDiscountsItems;
    /**
     * Both values are replaced only by the filter popup's showResult. label_ids is the
     * comma-separated selection, and an empty string means no filter is active.
     */
    String price_range = ",";
    String label_ids = "";
    LinearLayoutManager linearLayoutManager;
    private List<GetDiscountsItemResponse.ItemsBean> list = new ArrayList<>();
    private DiscountsAdapter mAdapter;
    private SmartRefreshLayout refreshLayout;
    private TextView tv_discounts_select_count, tv_discounts_select_count_include;
    private RecyclerView recyclerView;
    private ImageView iv_discounts_bg;
    private View root;
    private TextView tv_zonghe, tv_hot, tv_price, tv_zonghe_include, tv_hot_include, tv_price_include;
    private ImageView iv_all, iv_all_include;
    private RelativeLayout view_sort_tag;
    /**
     * Vertical scroll summed from onScrolled deltas. It is not read from the layout manager, so
     * every path that jumps the list back to the top must also set it to 0.
     */
    private int totalDy = 0;
    private DiscountsSortTagPopupWindow discountsSortTagPopupWindow;
    DiscountNagivatorSelectPopupWindow discountNagivatorSelectPopupWindow;
    /**
     * The progress methods cast the host activity to ActivityBase, so this fragment only works
     * inside such an activity.
     */
    DiscountNagivatorSelectPopupWindow.Callback dnsCallback = new DiscountNagivatorSelectPopupWindow.Callback() {
        @Override
        public void showProgressDialog() {
            ((ActivityBase) getActivity()).showProgressDialog();
        }

        @Override
        public void hideProgressDialog() {
            ((ActivityBase) getActivity()).hideProgressDialog();
        }

        @Override
        public void showResult(String selectedFilters, String price_range, int count) {
            // The new filter values are stored before the refresh starts, because the refresh
            // reads these fields when it builds its query.
            DiscountsFragment.this.price_range = price_range;
            DiscountsFragment.this.label_ids = selectedFilters;
            // Jumping to position 0 also requires totalDy to return to 0, or the floating sort bar
            // and the banner fade would be computed from the old scroll distance. autoRefresh then
            // runs onRefresh, which reloads from offset 0.
            offset = 0;
            recyclerView.scrollToPosition(0);
            totalDy = 0;
            refreshLayout.autoRefresh(0);

            // The badge shows how many filters are selected. For example "3,7,9" splits into 3
            // parts and the badge reads 3. "".split(",") yields one empty element, so the isEmpty
            // check is what hides the badge when nothing is selected. A string such as ",," splits
            // into zero parts and is caught by the length test.
            String[] selectArr = selectedFilters.split(",");
            if (StringUtils.isEmpty(selectedFilters) || selectArr.length <= 0) {
                tv_discounts_select_count.setVisibility(View.GONE);
                tv_discounts_select_count_include.setVisibility(View.GONE);
            } else {
                tv_discounts_select_count.setVisibility(View.VISIBLE);
                tv_discounts_select_count_include.setVisibility(View.VISIBLE);
                tv_discounts_select_count.setText(String.valueOf(selectArr.length));
                tv_discounts_select_count_include.setText(String.valueOf(selectArr.length));
            }
        }
    };
    /**
     * Number of items in the most recent response, shared by all three load paths. A value of 0
     * marks the end of paging.
     */
    int itemSize;
    /**
     * Paging start sent with each query. It is set to 0 whenever the query changes and is advanced
     * by the size of each successful response.
     */
    int offset;
    // DiscountsSortTagPopupWindow回调
    interface PopupCallback{
        void select(int current);
    }
    /**
     * Receives 0 or 1 from DiscountsSortTagPopupWindow. Any other value leaves order_by as it was,
     * but the list is still reset and reloaded.
     */
    PopupCallback callback = new PopupCallback() {
        @Override
        public void select(int current) {
            if (current == 0) {
                trackEvent("hd_click_rank", "rankType", "综合");
                order_by = "default";
            } else if (current == 1) {
                trackEvent("hd_click_rank", "rankType", "优惠从高到低");
                order_by = "-coupon_value";
            }
            // The same reset sequence as showResult: it pages from zero, returns the scroll to the
            // top, clears the scroll accumulator, and then refreshes.
            offset = 0;
            recyclerView.scrollToPosition(0);
            totalDy = 0;
            updateSortBar(0);
            refreshLayout.autoRefresh(0);
        }
    };
    /**
     * Holds one of "default", "-coupon_value", "-hot", "price" or "-price". The sort handlers both
     * read it and set it, and it is sent with every query.
     */
    private String order_by = "default";
    /**
     * Remains true until the first load succeeds. While it is true, refresh goes through initData,
     * which is the only place the headers get built.
     */
    private boolean isFirst = true;

    /**
     * The category id travels in the arguments Bundle rather than a constructor, so the framework
     * can restore it when it recreates the fragment.
     */
    public static DiscountsFragment newInstance(int category_id) {
        Bundle arguments = new Bundle();
        arguments.putInt(CATEGORY_ID, category_id);
        DiscountsFragment fragment = new DiscountsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so getDiscountsItems is already filled when
        // lifecycle work starts.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (null != arguments) {
            category_id = arguments.getInt(CATEGORY_ID);
        }
        root = inflater.inflate(R.layout.fragment_discounts, container, false);
        initView();
        return root;
    }

    private void initView() {
        iv_discounts_bg = root.findViewById(R.id.iv_discounts_bg);
        view_sort_tag = root.findViewById(R.id.view_sort_tag);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        // Requests the first load. The refresh listener registered below turns it into refresh(),
        // which, while isFirst is true, calls initData.
        refreshLayout.autoRefresh();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Deltas are ignored during a refresh, since the list is being replaced and its
                // scroll position is reset.
                if (!refreshLayout.isRefreshing()) {
                    totalDy = totalDy + dy;
                    // Shows the floating sort bar once the summed scroll passes the top of the
                    // second attached child view.
                    if (recyclerView.getChildAt(1).getTop() < totalDy) {
                        view_sort_tag.setVisibility(View.VISIBLE);
                    } else {
                        view_sort_tag.setVisibility(View.GONE);
                    }

                    //滑动到一定距离，渐变
                    if ((totalDy) > recyclerView.getChildAt(1).getTop()) {
                        // Past that same point the banner image fades with distance. For example,
                        // at totalDy = 200 the alpha is 1 - 200/800 = 0.75, and at 400 it is 0.5.
                        iv_discounts_bg.setAlpha(1 - totalDy / 800f);
                    } else {
                        iv_discounts_bg.setAlpha(1f);
                    }
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) { //下拉刷新
                // A pull-to-refresh always restarts paging, whatever offset earlier pages reached.
                offset = 0;
                refresh();
                Log.e("TAGG", "onRefresh");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
                Log.e("TAGG", "onLoadMore");
            }
        });

        linearLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {

                // Layout positions 0 and 1 are the banner and sort-bar headers, which sit flush
                // with no gap. Every item after them gets a 10dp top gap.
                if (0 == parent.getChildLayoutPosition(view) || 1 == parent.getChildLayoutPosition(view)) {
                    outRect.top = DensityUtil2.dp2px(getActivity(), 0f);
                } else {
                    outRect.top = DensityUtil2.dp2px(getActivity(), 10f);
                }
            }
        });

        mAdapter = new DiscountsAdapter(getActivity(), list);
        recyclerView.setAdapter(mAdapter);

        // 子项点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tracking sits in its own try/catch so that a failure there, such as missing coupon
            // info, never stops the navigation below.
            try {
                trackEvent("hd_click_commodity", "commodityID", list.get(position).getId(), "commodityName", list.get(position).getTitle(), "position", position, "source", "coupon", "couponNumber", list.get(position).getCoupon_info().getCoupon_value());
                getSensors().setProperties(new Object[]{"reftype", "coupon"});
            } catch (Exception e) {
            }

            // Opens the item detail screen with the item's id and the fixed value 2.
            SpudetailActivity.start(getActivity(), list.get(position).getId(), 2);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {

            }
        });

    }

    /**
     * Runs only from initData's success path, and the sort-bar TextViews are assigned here.
     * updateSortBar and the showResult badge update therefore depend on this having run.
     */
    private void initHeader() {
        // 添加头布局 banner jump
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_discounts, null);
        Banner banner = headView.findViewById(R.id.banner);
        // Banner pages come from the billboards held in DiscountsActivity's static category
        // response, so that response must already be set when the first load succeeds. Each page
        // gets a new CustomViewHolder.
        banner.setAutoPlay(true)
                .setPages(DiscountsActivity.getDiscountsCategoryResponse.getBillboards(),
                        CustomViewHolder::new)
                .start();

        // The header index fixes the order: the banner is header 0 and the sort bar, added below,
        // is header 1. The item decoration assumes this order.
        mAdapter.setHeaderView(headView, 0);
        // Keeps the banner and sort bar visible above the empty view when a query returns no
        // items.
        mAdapter.setHeaderAndEmpty(true);
        // 添加sortbar
        View sortBarView = LayoutInflater.from(getActivity()).inflate(R.layout.view_discounts_sort_tag, null);
        tv_zonghe = sortBarView.findViewById(R.id.tv_zonghe);
        tv_hot = sortBarView.findViewById(R.id.tv_hot);
        tv_price = sortBarView.findViewById(R.id.tv_price);
        iv_all = sortBarView.findViewById(R.id.iv_all);
        tv_discounts_select_count = sortBarView.findViewById(R.id.tv_discounts_select_count);

        tv_zonghe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When hot or price sorting is active and the popup has been used before, a tap
                // re-applies the popup's last choice without opening it. Example: the user picked
                // coupon ordering in the popup and then tapped hot; tapping here switches straight
                // back to "-coupon_value".
                if (discountsSortTagPopupWindow != null && (!order_by.equals("default") && !order_by.equals("-coupon_value"))) {
                    int current = discountsSortTagPopupWindow.getCurrent();
                    if (current == 0) {
                        order_by = "default";
                        trackEvent("hd_click_rank", "rankType", "综合");
                    } else if (current == 1) {
                        order_by = "-coupon_value";
                        trackEvent("hd_click_rank", "rankType", "优惠从高到低");
                    }
                    offset = 0;
                    updateSortBar(0);
                    refreshLayout.autoRefresh(0);
                } else {
                    // The popup is created on first use and reused afterwards, so getCurrent keeps
                    // the last choice.
                    if (discountsSortTagPopupWindow == null) {
                        discountsSortTagPopupWindow = new DiscountsSortTagPopupWindow(getActivity(), callback);
                    }

                    // The popup is opened with the current ordering preselected: 0 for "default",
                    // 1 otherwise, which here can only be "-coupon_value".
                    if (order_by.equals("default")) {
                        discountsSortTagPopupWindow.show(0);
                        discountsSortTagPopupWindow.showAsDropDown(sortBarView);
                    } else {
                        discountsSortTagPopupWindow.show(1);
                        discountsSortTagPopupWindow.showAsDropDown(sortBarView);
                    }
                }
            }
        });

        tv_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackEvent("hd_click_rank", "rankType", "热度");
                order_by = "-hot";
                offset = 0;
                updateSortBar(1);
                refreshLayout.autoRefresh(0);
            }
        });

        tv_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackEvent("hd_click_rank", "rankType", "价格");
                // Each tap flips the direction: the first tap gives "price", the next "-price",
                // then "price" again. Switching from another ordering always starts at "price".
                if (order_by.equals("price")) {
                    order_by = "-price";
                } else {
                    order_by = "price";
                }
                offset = 0;
                updateSortBar(2);
                refreshLayout.autoRefresh(0);
            }
        });

        iv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackEvent("hd_click_moreTag");

                // Created once with the host as ActivityBase and reused, whether it is opened from
                // the header copy or the floating copy.
                if (discountNagivatorSelectPopupWindow == null) {
                    discountNagivatorSelectPopupWindow = new DiscountNagivatorSelectPopupWindow(getContext(), (ActivityBase) getActivity(), dnsCallback, category_id);
                }
                discountNagivatorSelectPopupWindow.show(getActivity());
            }
        });
        // The sort bar becomes header 1, directly below the banner.
        mAdapter.setHeaderView(sortBarView, 1);

        // 添加SortBar
        tv_zonghe_include = view_sort_tag.findViewById(R.id.tv_zonghe);
        // These are the same controls inside the floating view_sort_tag. They share order_by, the
        // popups and the handlers' logic with the header copy.
        tv_hot_include = view_sort_tag.findViewById(R.id.tv_hot);
        tv_price_include = view_sort_tag.findViewById(R.id.tv_price);
        iv_all_include = view_sort_tag.findViewById(R.id.iv_all);
        tv_discounts_select_count_include = view_sort_tag.findViewById(R.id.tv_discounts_select_count);

        tv_zonghe_include.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same rule as the header copy: when hot or price is active and the popup
                // exists, the popup's last choice is re-applied without opening it.
                if (discountsSortTagPopupWindow != null && (!order_by.equals("default") && !order_by.equals("-coupon_value"))) {

                    int current = discountsSortTagPopupWindow.getCurrent();
                    if (current == 0) {
                        order_by = "default";
                        trackEvent("hd_click_rank", "rankType", "综合");
                    } else if (current == 1) {
                        order_by = "-coupon_value";
                        trackEvent("hd_click_rank", "rankType", "优惠从高到低");
                    }
                    offset = 0;
                    updateSortBar(0);
                    refreshLayout.autoRefresh(0);
                } else {
                    if (discountsSortTagPopupWindow == null) {
                        discountsSortTagPopupWindow = new DiscountsSortTagPopupWindow(getActivity(), callback);
                    }
                    // Every branch anchors the popup below the floating bar. Unlike the header
                    // copy, this path does not call show(index) first.
                    if (order_by.equals("-coupon_value")) {
                        discountsSortTagPopupWindow.showAsDropDown(view_sort_tag);
                    } else if (order_by.equals("default")) {
                        discountsSortTagPopupWindow.showAsDropDown(view_sort_tag);

                    } else {
                        discountsSortTagPopupWindow.showAsDropDown(view_sort_tag);

                    }
                }

            }
        });


        tv_hot_include.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackEvent("hd_click_rank", "rankType", "热度");
                order_by = "-hot";
                offset = 0;
                updateSortBar(1);
                refreshLayout.autoRefresh(0);
            }
        });

        tv_price_include.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackEvent("hd_click_rank", "rankType", "价格");
                if (order_by.equals("price")) {
                    order_by = "-price";
                } else {
                    order_by = "price";
                }
                offset = 0;
                updateSortBar(2);
                refreshLayout.autoRefresh(0);
            }
        });

        iv_all_include.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackEvent("hd_click_moreTag");

                if (discountNagivatorSelectPopupWindow == null) {
                    discountNagivatorSelectPopupWindow = new DiscountNagivatorSelectPopupWindow(getContext(), (ActivityBase) getActivity(), dnsCallback, category_id);
                }
                discountNagivatorSelectPopupWindow.show(getActivity());
            }
        });

        // 添加空布局
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_discounts_empty, null);
        // Shown in place of items when the list is empty. Because of setHeaderAndEmpty, it appears
        // below the headers.
        mAdapter.setEmptyView(emptyView);

    }


    /**
     * Restyles both copies of the sort bar so that only the button for type is highlighted: 0 for
     * the combined/coupon button, 1 for hot, 2 for price. The highlighted button gets the white
     * background and #ff5617 text, and the others get the red background and white text. Any other
     * type changes nothing.
     */
    private void updateSortBar(int type) {
        if (type == 0) {
            // The first button's label follows order_by, so it reflects whichever of the popup's
            // two orderings is active.
            if (order_by.equals("-coupon_value")) {
                tv_zonghe.setText("优惠");
                tv_zonghe_include.setText("优惠");
            } else {
                tv_zonghe.setText("综合");
                tv_zonghe_include.setText("综合");
            }

            // Only the highlighted first button uses the discounts_zonghe_down icon. The other
            // types give it zonghe_down_bai instead.
            tv_zonghe.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_white_bg));
            tv_zonghe_include.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_white_bg));
            tv_zonghe.setTextColor(Color.parseColor("#ff5617"));
            tv_zonghe_include.setTextColor(Color.parseColor("#ff5617"));
            Drawable drawable1 = getResources().getDrawable(R.mipmap.discounts_zonghe_down);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tv_zonghe.setCompoundDrawables(null, null, drawable1, null);
            tv_zonghe.setCompoundDrawables(null, null, drawable1, null);
            tv_zonghe_include.setCompoundDrawables(null, null, drawable1, null);
            tv_zonghe_include.setCompoundDrawables(null, null, drawable1, null);

            tv_hot.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_red_bg));
            tv_hot_include.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_red_bg));
            tv_hot.setTextColor(Color.parseColor("#ffffff"));
            tv_hot_include.setTextColor(Color.parseColor("#ffffff"));

            tv_price.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_red_bg));
            tv_price_include.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_red_bg));
            Drawable drawable = getResources().getDrawable(R.mipmap.discounts_jiage);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_price.setCompoundDrawables(null, null, drawable, null);
            tv_price_include.setCompoundDrawables(null, null, drawable, null);
            tv_price.setTextColor(Color.parseColor("#ffffff"));
            tv_price_include.setTextColor(Color.parseColor("#ffffff"));
        } else if (type == 1) {
            tv_zonghe.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_red_bg));
            tv_zonghe_include.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_red_bg));
            tv_zonghe.setTextColor(Color.parseColor("#ffffff"));
            tv_zonghe_include.setTextColor(Color.parseColor("#ffffff"));
            Drawable drawable1 = getResources().getDrawable(R.mipmap.zonghe_down_bai);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tv_zonghe.setCompoundDrawables(null, null, drawable1, null);
            tv_zonghe.setCompoundDrawables(null, null, drawable1, null);
            tv_zonghe_include.setCompoundDrawables(null, null, drawable1, null);
            tv_zonghe_include.setCompoundDrawables(null, null, drawable1, null);

            tv_hot.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_white_bg));
            tv_hot_include.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_white_bg));
            tv_hot.setTextColor(Color.parseColor("#ff5617"));
            tv_hot_include.setTextColor(Color.parseColor("#ff5617"));

            tv_price.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_red_bg));
            tv_price_include.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_red_bg));
            Drawable drawable = getResources().getDrawable(R.mipmap.discounts_jiage);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_price.setCompoundDrawables(null, null, drawable, null);
            tv_price_include.setCompoundDrawables(null, null, drawable, null);
            tv_price.setTextColor(Color.parseColor("#ffffff"));
            tv_price_include.setTextColor(Color.parseColor("#ffffff"));

        } else if (type == 2) {
            tv_zonghe.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_red_bg));
            tv_zonghe_include.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_red_bg));
            tv_zonghe.setTextColor(Color.parseColor("#ffffff"));
            tv_zonghe_include.setTextColor(Color.parseColor("#ffffff"));
            Drawable drawable1 = getResources().getDrawable(R.mipmap.zonghe_down_bai);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tv_zonghe.setCompoundDrawables(null, null, drawable1, null);
            tv_zonghe.setCompoundDrawables(null, null, drawable1, null);
            tv_zonghe_include.setCompoundDrawables(null, null, drawable1, null);
            tv_zonghe_include.setCompoundDrawables(null, null, drawable1, null);

            tv_hot.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_red_bg));
            tv_hot_include.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_red_bg));
            tv_hot.setTextColor(Color.parseColor("#ffffff"));
            tv_hot_include.setTextColor(Color.parseColor("#ffffff"));

            tv_price.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_white_bg));
            tv_price_include.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_white_bg));
            // The price icon shows the direction: "-price" uses discounts_price_min_2, and "price"
            // uses discounts_price_max_2.
            if (order_by.equals("-price")) {
                Drawable drawable = getResources().getDrawable(R.mipmap.discounts_price_min_2);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_price.setCompoundDrawables(null, null, drawable, null);
                tv_price_include.setCompoundDrawables(null, null, drawable, null);

            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.discounts_price_max_2);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_price.setCompoundDrawables(null, null, drawable, null);
                tv_price_include.setCompoundDrawables(null, null, drawable, null);
            }

            tv_price.setTextColor(Color.parseColor("#ff5617"));
            tv_price_include.setTextColor(Color.parseColor("#ff5617"));
        }
    }

    /**
     * Loads the first page. It appends to list instead of clearing it, then builds the headers and
     * clears isFirst. A failure leaves isFirst true, so the next refresh tries this path again.
     */
    private void initData() {
        // The setters receive, in order, category_id, label_ids, offset, order_by and price_range.
        // refresh and loadMore repeat the same mapping, so a change to one query must be made to
        // all three.
        getDiscountsItems
                .setLimit(category_id)
                .setFilter(label_ids)
                .setCategoryId(offset)
                .setKeyword(order_by)
                .setSort(price_range)
                .execute(response -> {
                    itemSize = response.getItems().size();

                    // An empty first page marks the end of paging, so load-more is disabled until
                    // the next refresh clears the flag.
                    if (itemSize == 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();

                    }
                    list.addAll(response.getItems());

                    offset = offset + itemSize;

                    mAdapter.setNewData(list);
                    refreshLayout.finishRefresh();
                    // The headers are added only after the data, and only on this path. Later
                    // refreshes do not call this method again.
                    initHeader();
                    isFirst = false;

                }, throwable -> {
                    // On failure only the refresh indicator is stopped and a toast is shown. The
                    // list keeps whatever it held before.
                    refreshLayout.finishRefresh();
                    Log.d(CollocationSkusFragment.class.getSimpleName(), "doLoadData", throwable);
                    ToastUtils.showShort("加载失败");
                });
    }


    private void refresh() {
        // isFirst is cleared once the first request succeeds. Until then each refresh goes through
        // initData, which appends instead of clearing and then builds the headers. Later refreshes
        // replace the list.
        if (isFirst) {
            initData();
        } else {
            // This undoes an earlier finishLoadMoreWithNoMoreData, so paging can resume for the
            // new query.
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setNoMoreData(false);

            getDiscountsItems
                    .setLimit(category_id)
                    .setFilter(label_ids)
                    .setCategoryId(offset)
                    .setKeyword(order_by)
                    .setSort(price_range)
                    .execute(response -> {
                        itemSize = response.getItems().size();
                        if (itemSize == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // The list is cleared only when the response arrives, so the old items
                        // stay visible while the request is in flight.
                        list.clear();
                        list.addAll(response.getItems());

                        // offset is 0 here, because every path into a refresh resets it. It ends
                        // up equal to the page size: for example, 20 items give offset 20.
                        offset = offset + itemSize;
                        updateView();

                    }, throwable -> {
                        refreshLayout.finishRefresh();
                        Log.d(CollocationSkusFragment.class.getSimpleName(), "doLoadData", throwable);
                        ToastUtils.showShort("加载失败");
                    });
        }

    }

    // sort状态重置
    private void resetSortBar() {
        tv_zonghe.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_white_bg));
        tv_zonghe_include.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_white_bg));
        tv_zonghe.setTextColor(Color.parseColor("#ff5617"));
        tv_zonghe_include.setTextColor(Color.parseColor("#ff5617"));

        tv_hot.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_red_bg));
        tv_hot_include.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_red_bg));
        tv_hot.setTextColor(Color.parseColor("#ffffff"));
        tv_hot_include.setTextColor(Color.parseColor("#ffffff"));

        tv_price.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_red_bg));
        tv_price_include.setBackground(getResources().getDrawable(R.drawable.discounts_sort_zonghe_pop_item_red_bg));
        Drawable drawable = getResources().getDrawable(R.mipmap.discounts_jiage);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_price.setCompoundDrawables(null, null, drawable, null);
        tv_price_include.setCompoundDrawables(null, null, drawable, null);
        tv_price.setTextColor(Color.parseColor("#ffffff"));
        tv_price_include.setTextColor(Color.parseColor("#ffffff"));
    }


    /**
     * Hands the whole list to the adapter and stops the refresh indicator.
     */
    private void updateView() {
        mAdapter.setNewData(list);
        refreshLayout.finishRefresh();
    }

    /**
     * Fetches the next page from the current offset with the same filters and ordering as the last
     * refresh.
     */
    private void loadMore() {
        getDiscountsItems
                .setLimit(category_id)
                .setFilter(label_ids)
                .setCategoryId(offset)
                .setKeyword(order_by)
                .setSort(price_range)
                .execute(response -> {
                    itemSize = response.getItems().size();

                    if (itemSize == 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    list.addAll(response.getItems());
                    // For example, offset 20 plus a 20-item page gives 40, the start of the next
                    // request. A 0-item page leaves offset unchanged and marks the end of paging.
                    offset = offset + itemSize;
                    loadMoreView();

                }, throwable -> {
                    // A failed page only stops the load-more indicator, with no toast. offset is
                    // unchanged, so the next load-more requests the same page again.
                    refreshLayout.finishLoadMore();
                    Log.d(CollocationSkusFragment.class.getSimpleName(), "doLoadData", throwable);
                });
    }

    /**
     * Stops the load-more indicator and hands the grown list to the adapter.
     */
    private void loadMoreView() {
        refreshLayout.finishLoadMore();
        mAdapter.setNewData(list);
    }

    /**
     * Banner page holder. createView builds the page and keeps its image view, and onBind then
     * fills that same view, so each holder must have createView called before onBind.
     */
    class CustomViewHolder implements BannerViewHolder<GetDiscountsCategoryResponse.BillboardsBean> {
        private SimpleDraweeView imageView;

        @Override
        public View createView(Context context) {
            View pagerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_pager_item_discounts, null);
            imageView = pagerView.findViewById(R.id.iv_image);
            return pagerView;
        }

        @Override
        public void onBind(Context context, int position, GetDiscountsCategoryResponse.BillboardsBean data) {

            // A tap is always tracked, but it only navigates when the billboard has a non-empty
            // haoda_url. That URL is passed as the "uri" extra to NavigatorControllerActivity.
            imageView.setOnClickListener(v -> {
                trackEvent("hd_click_couponCarousel", "couponCarouselID", data.getId(), "couponCarouselTitle", data.getTitle());
                getSensors().setProperties(new Object[]{"reftype", "coupon"});

                if (!StringUtils.isEmpty(data.getHaoda_url())) {
                    Intent intent = new Intent(context, NavigatorControllerActivity.class);
                    intent.putExtra("uri", data.getHaoda_url());
                    context.startActivity(intent);
                }
            });

            // Loads the billboard image with a placeholder and corners rounded by 5dp, converted
            // to pixels for this screen.
            ImageLoader.loadTransformedWithPlaceholder(getActivity(), imageView,
                    data.getImage_url(),
                    R.drawable.place_holder_image_width_310dp,
                    new RoundedCornersTransformation(getActivity(), DensityUtil2.dp2px(getActivity(), 5)));
        }
    }
}
