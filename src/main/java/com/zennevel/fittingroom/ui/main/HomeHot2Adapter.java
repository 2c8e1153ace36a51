/*
 * Binds a multi-type home feed in which each row's view type comes from the item's show type, and
 * each row type gets its own layout and binding branch. Several row types host their own nested
 * RecyclerView or ViewPager with a child adapter, and those child adapters report taps back
 * through the listeners held here. The cacheItem list records which types have already been set
 * up, so later binds skip that work until clearCache runs. Partial refreshes arrive as
 * PostCollectionRefreshVO payloads and go straight to the matching child adapter instead of
 * rebuilding the row.
 */
package com.zennevel.fittingroom.ui.main;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.base.update2.Logger;
import com.zennevel.base.util.DensityUtil2;
import com.zennevel.base.util.StringUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.adapter.HomeMatchPagerAdapter;
import com.zennevel.fittingroom.domain.model.home.GetHomePageItemsResponse;
import com.zennevel.fittingroom.domain.model.home.GetHotAndNewSpusResponse;
import com.zennevel.fittingroom.domain.model.home.GetHotSpuSetsResponse;
import com.zennevel.fittingroom.domain.model.home.HomeHot2ItemInter;
import com.zennevel.fittingroom.domain.model.home.PostCollectionRefreshVO;
import com.zennevel.fittingroom.domain.model.home.VipResp;
import com.zennevel.fittingroom.ui.NavigatorControllerActivity;
import com.zennevel.fittingroom.ui.home.HomeTuiGuangAdapter;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;
import com.zennevel.fittingroom.ui.vip.VipZoneActivity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class HomeHot2Adapter extends BaseQuickAdapter<HomeHot2ItemInter, BaseViewHolder> {
    /**
     * Serves as both a view type and a show type value, and is passed as itemType to
     * OnCollectionClickListener for taps in this row.
     */
    public static final int NEWEST = 10021;
    /**
     * Like NEWEST, this is at once a view type, a show type and the itemType reported for
     * collection taps in the hot row.
     */
    public static final int HOTTEST = 10022;
    // Item types whose views are already set up and are skipped on rebind
    List<Integer> cacheItem = new LinkedList<>();
    /**
     * Kept as a FragmentActivity rather than a plain Context because the 10033 row needs
     * getSupportFragmentManager for its pager adapter.
     */
    private FragmentActivity mContext;
    /**
     * May be null; every forwarding call checks for null first, so taps on collection buttons are
     * dropped when no listener is set.
     */
    private OnCollectionClickListener onCollectionClickListener;
    /**
     * Invoked only from the button shown in the 10033 row when isMedelNotInit is true; a null
     * value makes that button do nothing.
     */
    private View.OnClickListener onMedelClick;

    /**
     * Types 2 and 3 share one layout, and convert handles both in its default branch; any show
     * type not registered here cannot be inflated by the delegate.
     */
    public HomeHot2Adapter(FragmentActivity context, @Nullable List<HomeHot2ItemInter> data) {
        super(data);
        mContext = context;
        // The view type is taken from each item's getShow_type, so the value on the model alone
        // decides which layout and which convert branch is used.
        setMultiTypeDelegate(new MultiTypeDelegate<HomeHot2ItemInter>() {
            @Override
            protected int getItemType(HomeHot2ItemInter homeBean) {
                return homeBean.getShow_type();
            }
        });
        getMultiTypeDelegate()
                .registerItemType(10011, R.layout.view_home_hot_2_header_intro)
                .registerItemType(NEWEST, R.layout.view_home_header_new)
                .registerItemType(HOTTEST, R.layout.view_home_header_hot)
                .registerItemType(10032, R.layout.view_home_tuiguang)
                .registerItemType(10033, R.layout.view_home_tuijiandapei)
                .registerItemType(VipResp.TYPE, R.layout.item_home_vip_zone)
                .registerItemType(0, R.layout.view_home_collection)
                .registerItemType(2, R.layout.view_home_header1_solution)
                .registerItemType(3, R.layout.view_home_header1_solution);
    }

    /**
     * Replaces any earlier listener; the 10033 row reads the field on each click rather than
     * capturing it, so a listener set later still takes effect.
     */
    public void setOnSetMedelClick(View.OnClickListener medelClick) {
        onMedelClick = medelClick;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads != null && payloads.size() > 0) {
            PostCollectionRefreshVO vo = (PostCollectionRefreshVO) payloads.get(0);
            // getPosition2 is the index inside the nested list. The VO is passed on as that
            // child's payload, so the child adapter can update one cell instead of rebinding the
            // whole row.
            if (vo.getShow_type() == 10022) {
                RecyclerView rv_header_hot_spu = holder.itemView.findViewById(R.id.rv_header_hot_spu);
                rv_header_hot_spu.getAdapter().notifyItemChanged(vo.getPosition2(), vo);

            } else if (vo.getShow_type() == 10021) {
                RecyclerView rv_header_new_spu = holder.itemView.findViewById(R.id.rv_header_new_spu);
                rv_header_new_spu.getAdapter().notifyItemChanged(vo.getPosition2(), vo);

            } else if (vo.getShow_type() == 0) {
                RecyclerView rv_header_new_spu = holder.itemView.findViewById(R.id.rv_home_collection_spu);
                rv_header_new_spu.getAdapter().notifyItemChanged(vo.getPosition2(), vo);

            } else if (vo.getShow_type() == VipResp.TYPE) {
                RecyclerView rv_header_new_spu = holder.itemView.findViewById(R.id.recycler);
                rv_header_new_spu.getAdapter().notifyDataSetChanged();

            }
        } else {
            // With no payload the call falls back to the normal full bind, which ends in convert
            // for data rows.
            onBindViewHolder(holder, position);
        }
    }

    /**
     * One listener serves the newest, hottest, collection (0) and VIP rows; the itemType argument
     * tells them apart.
     */
    public void setOnCollectionClickListener(OnCollectionClickListener onCollectionClickListener) {
        this.onCollectionClickListener = onCollectionClickListener;
    }

    /**
     * Must be called before notifying a change when new data arrives for a cached row type;
     * otherwise convert skips setup and the row keeps its old child adapter.
     */
    public void clearCache() {
        cacheItem.clear();
    }

    /**
     * Compares by int value, so a boxed Integer from another source still matches. A null itemcode
     * throws NullPointerException when intValue is called. Using the iterator's remove avoids
     * ConcurrentModificationException while the list is being walked.
     */
    public void clearCache(Integer itemcode) {
        for (Iterator<Integer> iterator = cacheItem.iterator(); iterator.hasNext(); ) {
            Integer integer = iterator.next();
            if (integer.intValue() == itemcode.intValue()) {
                iterator.remove();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeHot2ItemInter item) {
        switch (helper.getItemViewType()) {
            case NEWEST:
                // The cache is keyed by type, not by position or holder, so a second holder of
                // this type bound after the first would skip setup entirely.
                if (!cacheItem.contains(NEWEST)) {
                    GetHotAndNewSpusResponse.NewXList newXList = (GetHotAndNewSpusResponse.NewXList) item;
                    RecyclerView rv_header_1 = helper.itemView.findViewById(R.id.rv_header_new_spu);
                    rv_header_1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    // The second argument picks the scroll direction for the over-scroll effect;
                    // it is used the same way in the hot row.
                    OverScrollDecoratorHelper.setUpOverScroll(rv_header_1, 1);
                    HomeHeaderNewAndHotAdapter headerNewAndHotAdapter1 = new HomeHeaderNewAndHotAdapter(mContext, newXList.getNewXList());
                    // The footer tap is reported as a tap on this whole row. The data index is the
                    // layout position minus the header count: a row at layout position 3 with one
                    // header is reported as index 2. getOnItemClickListener must be set before
                    // this runs, or the call fails with a NullPointerException.
                    headerNewAndHotAdapter1.onFooterClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getOnItemClickListener().onItemClick(HomeHot2Adapter.this, helper.itemView, helper.getLayoutPosition() - getHeaderLayoutCount());
                        }
                    };
                    headerNewAndHotAdapter1.setOnSpuClickListener(new HomeHeaderNewAndHotAdapter.OnSpuClickListener() {
                        @Override
                        public void onClick(int position, GetHotAndNewSpusResponse.HotBean spusBean) {
                            AnalyticsUtil.trackLegacy("hd_view_goodsdetail", "", "spu", spusBean.getId(), "source", "index", "label", "index_newest");
                            AnalyticsUtil.setSourceContext("index_newest", "");
                            SpudetailActivity.start(mContext, spusBean.getId());

                        }
                    });
                    headerNewAndHotAdapter1.setOnNewAndHotCollectionClickListener(new HomeHeaderNewAndHotAdapter.OnNewAndHotCollectionClickListener() {
                        @Override
                        public void onClick(int position, GetHotAndNewSpusResponse.HotBean spusBean) {
                            if (onCollectionClickListener != null) {
                                // Passes the row's raw layout position, without subtracting
                                // headers, together with the child position. The hot bean is
                                // supplied and the set bean is null.
                                onCollectionClickListener.onClick(helper.getLayoutPosition(), position, spusBean, null, NEWEST);
                            }
                        }
                    });
                    rv_header_1.setAdapter(headerNewAndHotAdapter1);
                    // Added only after the child adapter is attached, so a failure earlier in the
                    // branch leaves the type uncached and it is tried again on the next bind.
                    cacheItem.add(NEWEST);
                }
                break;
            case HOTTEST:
                if (!cacheItem.contains(HOTTEST)) {
                    GetHotAndNewSpusResponse.HotList hotList = (GetHotAndNewSpusResponse.HotList) item;
                    RecyclerView rv_header_2 = helper.itemView.findViewById(R.id.rv_header_hot_spu);
                    rv_header_2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    OverScrollDecoratorHelper.setUpOverScroll(rv_header_2, 1);
                    // Built on the hot bean list and wired exactly like the newest row, except for
                    // the analytics label and the itemType it reports.
                    HomeHeaderNewAndHotAdapter headerNewAndHotAdapter2 = new HomeHeaderNewAndHotAdapter(mContext, hotList.getHotBeanList());
                    headerNewAndHotAdapter2.setOnSpuClickListener(new HomeHeaderNewAndHotAdapter.OnSpuClickListener() {
                        @Override
                        public void onClick(int position, GetHotAndNewSpusResponse.HotBean spusBean) {
                            AnalyticsUtil.trackLegacy("hd_view_goodsdetail", "", "spu", spusBean.getId(), "source", "index", "label", "index_hottest");
                            AnalyticsUtil.setSourceContext("index_hottest", "");
                            SpudetailActivity.start(mContext, spusBean.getId());
                        }
                    });
                    headerNewAndHotAdapter2.setOnNewAndHotCollectionClickListener(new HomeHeaderNewAndHotAdapter.OnNewAndHotCollectionClickListener() {
                        @Override
                        public void onClick(int position, GetHotAndNewSpusResponse.HotBean spusBean) {
                            if (onCollectionClickListener != null) {
                                onCollectionClickListener.onClick(helper.getLayoutPosition(), position, spusBean, null, HOTTEST);
                            }
                        }
                    });
                    headerNewAndHotAdapter2.onFooterClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same index as in the newest row: layout position minus header count,
                            // which also requires an item click listener to be set.
                            getOnItemClickListener().onItemClick(HomeHot2Adapter.this, helper.itemView, helper.getLayoutPosition() - getHeaderLayoutCount());
                        }
                    };
                    rv_header_2.setAdapter(headerNewAndHotAdapter2);
                    cacheItem.add(HOTTEST);
                }
                break;
            // Not cached. The cover load, grid and child adapter are rebuilt on every bind, so the
            // row always shows the current DataBean.
            case 0:
                GetHotSpuSetsResponse.DataBean dataBean = (GetHotSpuSetsResponse.DataBean) item;
                ImageView setCover = helper.itemView.findViewById(R.id.iv_home_collection_cover);
                Glide.with(mContext)
                        .load(dataBean.getCover_image_url())
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                // Scales the cover height to a 375dp width while keeping the
                                // image's aspect ratio. For example, at 2x density 375dp is 750px,
                                // and a 1000x800 image gives 750*800/1000 = 600px. Multiplying
                                // before dividing keeps precision in integer math, and an
                                // intrinsic width of 0 would throw ArithmeticException.
                                ViewGroup.LayoutParams layoutParams = setCover.getLayoutParams();
                                layoutParams.height = (DensityUtil2.dip2px(mContext, 375) * resource.getIntrinsicHeight() / resource.getIntrinsicWidth());
                                setCover.setLayoutParams(layoutParams);

                                // Returning false lets Glide still place the drawable into
                                // setCover after the height change, with the cross-fade.
                                return false;
                            }
                        })
                        .into(setCover);
                RecyclerView recyclerView = helper.itemView.findViewById(R.id.rv_home_collection_spu);
                // Three columns, so each row of the grid shows three items from getSpus.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                HomeSetAdapter homeSetAdapter = new HomeSetAdapter(mContext, dataBean.getSpus());
                homeSetAdapter.setOnSpuClick(new HomeSetAdapter.OnSpuClick() {
                    @Override
                    public void onClick(int position, GetHotSpuSetsResponse.DataBean.SpusBean spusBean) {
                        // The set's id goes into label2 and, as a string, into the source context,
                        // so the detail screen can be traced back to this set.
                        AnalyticsUtil.trackLegacy("hd_view_goodsdetail", "", "spu", spusBean.getId(), "source", "index", "label", "index_album", "label2", dataBean.getId());
                        AnalyticsUtil.setSourceContext("index_album", dataBean.getId()+"");
                        SpudetailActivity.start(mContext, spusBean.getId());

                    }
                });
                homeSetAdapter.setOnCollectionClickListener(new HomeSetAdapter.OnCollectionClickListener() {
                    @Override
                    public void onClick(int position, GetHotSpuSetsResponse.DataBean.SpusBean spusBean) {
                        if (onCollectionClickListener != null) {
                            // For set rows the hot bean is null and the set bean is supplied, the
                            // reverse of the newest and hot rows.
                            onCollectionClickListener.onClick(helper.getLayoutPosition(), position, null, spusBean, 0);
                        }
                    }
                });
                recyclerView.setAdapter(homeSetAdapter);
                break;
            // The intro header is fully static in its layout, so nothing is bound.
            case 10011:
                break;
            case 10031:
                // The type is cached only when the list is non-null and non-empty, so an empty
                // response is checked again on later binds.
                if (!cacheItem.contains(10031)) {
                    GetHomePageItemsResponse._1BeanList _1BeanList = (GetHomePageItemsResponse._1BeanList) item;
                    if (_1BeanList.get_$1List() != null && _1BeanList.get_$1List().size() != 0) {
                        cacheItem.add(10031);
                    }
                }
                break;
            // Handles types 2 and 3, and any other unhandled type, as a DataBean. Not cached, so
            // image, tags and title are reset on every bind.
            default:
                GetHotSpuSetsResponse.DataBean data1 = (GetHotSpuSetsResponse.DataBean) item;
                SimpleDraweeView sdv_header1_solution_image = helper.itemView.findViewById(R.id.sdv_header1_solution_image);
                sdv_header1_solution_image.setImageURI(data1.getDetail_image_url());
                // Each of the three tag views is shown only if a label exists at that index and
                // its name is non-empty; otherwise it is set to GONE. Hiding is needed because
                // holders are reused: with two labels, tags 1 and 2 show and tag 3 is hidden even
                // if a previous item had set it visible.
                if (data1.getLabels().size() > 0 && !StringUtils.isEmpty(data1.getLabels().get(0).getName())) {
                    TextView tv_header1_solution_tag_1 = helper.itemView.findViewById(R.id.tv_header1_solution_tag_1);
                    tv_header1_solution_tag_1.setVisibility(View.VISIBLE);
                    tv_header1_solution_tag_1.setText(data1.getLabels().get(0).getName());
                } else {
                    helper.itemView.findViewById(R.id.tv_header1_solution_tag_1).setVisibility(View.GONE);
                }
                if (data1.getLabels().size() > 1 && !StringUtils.isEmpty(data1.getLabels().get(1).getName())) {
                    TextView tv_header1_solution_tag_2 = helper.itemView.findViewById(R.id.tv_header1_solution_tag_2);
                    tv_header1_solution_tag_2.setVisibility(View.VISIBLE);
                    tv_header1_solution_tag_2.setText(data1.getLabels().get(1).getName());
                } else {
                    helper.itemView.findViewById(R.id.tv_header1_solution_tag_2).setVisibility(View.GONE);
                }
                if (data1.getLabels().size() > 2 && !StringUtils.isEmpty(data1.getLabels().get(2).getName())) {
                    TextView tv_header1_solution_tag_3 = helper.itemView.findViewById(R.id.tv_header1_solution_tag_3);
                    tv_header1_solution_tag_3.setVisibility(View.VISIBLE);
                    tv_header1_solution_tag_3.setText(data1.getLabels().get(2).getName());
                } else {
                    helper.itemView.findViewById(R.id.tv_header1_solution_tag_3).setVisibility(View.GONE);
                }
                TextView tv_header1_solution_title = helper.itemView.findViewById(R.id.tv_header1_solution_title);
                tv_header1_solution_title.setText(data1.getTitle());
                break;

            case 10032:
                // As with the intro branch, caching happens only after a non-empty list has been
                // bound, so an empty list leaves the row unbuilt and it is tried again later.
                if (!cacheItem.contains(10032)) {
                    GetHomePageItemsResponse._2BeanList _2BeanList = (GetHomePageItemsResponse._2BeanList) item;
                    if (_2BeanList.get_$2List() != null && _2BeanList.get_$2List().size() != 0) {
                        List<GetHomePageItemsResponse._2Bean> beanList = _2BeanList.get_$2List();
                        // At most four entries are shown, and with two columns they form two rows
                        // of two. subList returns a view of the source list, not a copy.
                        if (beanList.size() > 4) {
                            beanList = beanList.subList(0, 4);
                        }
                        RecyclerView rv_home_tuiguang = helper.itemView.findViewById(R.id.rv_home_tuiguang);
                        rv_home_tuiguang.setLayoutManager(new GridLayoutManager(mContext, 2));
                        HomeTuiGuangAdapter homeTuiGuangAdapter = new HomeTuiGuangAdapter(mContext, beanList);
                        homeTuiGuangAdapter.setOnItemClickListener(new HomeTuiGuangAdapter.OnItemClickListener() {
                            @Override
                            public void onClick(int position, GetHomePageItemsResponse._2Bean item) {
                                AnalyticsUtil.trackLegacy("hd_click_popular", "","label", item.getId(),"label1",item.getTitle());
                                // The analytics event is sent on every tap, but navigation happens
                                // only when the item has a non-empty Haoda URL, which is passed to
                                // NavigatorControllerActivity as the "uri" extra.
                                if (!StringUtils.isEmpty(item.getHaoda_url())) {
                                    Intent intent = new Intent(mContext, NavigatorControllerActivity.class);
                                    intent.putExtra("uri", item.getHaoda_url());
                                    mContext.startActivity(intent);
                                }
                            }
                        });
                        for (int i = 0; i < rv_home_tuiguang.getItemDecorationCount(); i++) {
                            rv_home_tuiguang.removeItemDecorationAt(i);
                        }
                        rv_home_tuiguang.setAdapter(homeTuiGuangAdapter);
                        cacheItem.add(10032);
                    }
                }
                break;
            // Not cached. Only the first entry of getData supplies both the banner image and the
            // child grid, so getData must hold at least one entry or get(0) throws.
            case VipResp.TYPE:
                VipResp vipResp = (VipResp) item;
                RecyclerView recycler = helper.itemView.findViewById(R.id.recycler);
                ImageView banner = helper.itemView.findViewById(R.id.banner);
                Glide.with(mContext)
                        .load(((VipResp) item).getData().get(0).getCover_image_url())
                        .into(banner);
                recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
                HomeVipAdapter homeVipAdapter = new HomeVipAdapter(mContext, vipResp.getData().get(0));
                // The source context is set before tracking. Tracking runs inside try so that an
                // exception there is logged and the VIP zone still opens for the tapped spu.
                homeVipAdapter.setOnSpuClick((i, spusBean) -> {
                    AnalyticsUtil.setSourceContext("index_album", vipResp.getData().get(0).getCollocation_id()+"");
                    try {
                        AnalyticsUtil.trackLegacy("hd_view_goodsdetail", "", "source", "index", "label", "index_vipalbum", "spu", spusBean.getId(), "label2", vipResp.getData().get(0).getCollocation_id());
                    } catch (Exception e) {
                        Logger.errorThrowable(e);
                        ThrowableExtension.printStackTrace(e);
                    }
                    VipZoneActivity.start(mContext, vipResp.getData().get(0).getCollocation_id(), spusBean.getId());
                });
                // Both bean arguments are null for VIP taps. Listeners must rely on itemType and
                // the positions alone, and the payload path then refreshes the whole nested list.
                homeVipAdapter.setOnCollectionClickListener((position, spusBean) -> {
                    if (onCollectionClickListener != null) {
                        onCollectionClickListener.onClick(helper.getLayoutPosition(), position, null, null, VipResp.TYPE);
                    }
                });
                recycler.setAdapter(homeVipAdapter);
                break;
            case 10033:
                // Only the first entry of the list is used; its references decide the page count,
                // the dot count and the total shown.
                if (!cacheItem.contains(10033)) {
                    GetHomePageItemsResponse._3BeanList _3Bean = (GetHomePageItemsResponse._3BeanList) item;
                    if (_3Bean.get_$3List() != null && _3Bean.get_$3List().size() != 0) {
                        TextView tv_total_count = helper.itemView.findViewById(R.id.tv_total_count);
                        tv_total_count.setText(String.valueOf(_3Bean.get_$3List().get(0).getReferences().size()));
                        TextView tv_current_count = helper.itemView.findViewById(R.id.tv_current_count);
                        // The counter is 1-based while pager positions are 0-based, so the first
                        // page reads "1".
                        tv_current_count.setText(String.valueOf(1));
                        LinearLayout ll_vp_point = helper.itemView.findViewById(R.id.ll_vp_point);
                        // Cleared before adding dots so that rebinding this holder does not stack
                        // a second set of dots.
                        ll_vp_point.removeAllViews();
                        for (int i = 0; i < _3Bean.get_$3List().get(0).getReferences().size(); i++) {
                            ImageView imageView = new ImageView(mContext);
                            imageView.setPadding(DensityUtil2.dip2px(mContext, 5), 0, DensityUtil2.dip2px(mContext, 5), 0);
                            if (i == 0) {
                                imageView.setImageResource(R.mipmap.home_tuijiandapei_point_selected);
                            } else {
                                imageView.setImageResource(R.mipmap.home_tuijiandapei_point_unselected);
                            }
                            ll_vp_point.addView(imageView);
                        }
                        ImageView tv_tuijiandapei_set_medel = helper.itemView.findViewById(R.id.tv_tuijiandapei_set_medel);
                        // The button is shown and wired only when isMedelNotInit is true. The
                        // click reads onMedelClick at tap time, so it does nothing while that
                        // field is null.
                        if (_3Bean.isMedelNotInit()) {
                            tv_tuijiandapei_set_medel.setVisibility(View.VISIBLE);
                            tv_tuijiandapei_set_medel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onMedelClick != null) {
                                        onMedelClick.onClick(v);
                                    }

                                }
                            });
                        } else {
                            tv_tuijiandapei_set_medel.setVisibility(View.GONE);

                        }
                        ViewPager vp_tuijiandapei = helper.itemView.findViewById(R.id.vp_tuijiandapei);
                        List<GetHomePageItemsResponse._3Bean.ReferencesBeanXX> references = _3Bean.get_$3List().get(0).getReferences();
                        HomeMatchPagerAdapter matchPagerAdapter = new HomeMatchPagerAdapter(mContext.getSupportFragmentManager());
                        matchPagerAdapter.setReferences(references);
                        // Keeps up to three pages on each side of the current one alive, which
                        // limits how often fragments are recreated while paging.
                        vp_tuijiandapei.setOffscreenPageLimit(3);
                        vp_tuijiandapei.setAdapter(matchPagerAdapter);
                        // The listener is added, not set. It is attached only once per cache
                        // entry, because rebinding is skipped while 10033 stays in the cache.
                        vp_tuijiandapei.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                ll_vp_point.removeAllViews();
                                for (int i = 0; i < _3Bean.get_$3List().get(0).getReferences().size(); i++) {
                                    ImageView imageView = new ImageView(mContext);
                                    imageView.setPadding(DensityUtil2.dip2px(mContext, 5), 0, DensityUtil2.dip2px(mContext, 5), 0);
                                    if (position == i) {
                                        tv_current_count.setText(String.valueOf(position + 1));
                                        imageView.setImageResource(R.mipmap.home_tuijiandapei_point_selected);
                                    } else {
                                        imageView.setImageResource(R.mipmap.home_tuijiandapei_point_unselected);
                                    }
                                    ll_vp_point.addView(imageView);
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                        // Cached only after the pager, dots and listener are in place; an empty
                        // list is left uncached and checked again on the next bind.
                        cacheItem.add(10033);
                    }
                }
                break;
        }
    }


    /**
     * parentPosition is the row's raw layout position and position is the index inside the nested
     * list. For NEWEST and HOTTEST only hotBean is set, for type 0 only spusBean is set, and for
     * VipResp.TYPE both are null; itemType tells which case applies.
     */
    public interface OnCollectionClickListener {
        void onClick(int parentPosition, int position, GetHotAndNewSpusResponse.HotBean hotBean, GetHotSpuSetsResponse.DataBean.SpusBean spusBean, int itemType);
    }


}
