/*
 * Banner header for the brand tab: a vertical LinearLayout holding an auto-scrolling ViewPager and
 * a circle indicator, sized to the display width and 0.76 of that width in height. setData copies
 * the given shops into the owned list, refreshes the pager adapter and rebinds the indicator. Each
 * page shows a shop's banner image and description, and a click forwards the shop to
 * HeadViewClickListenerManager. Starting and stopping auto-scroll is passed straight to the pager.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.image.ImageUrlResolver;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.view.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * 品牌Tab 最上面的 广告部分
 *
 */

public class IndexBrandHeadView extends LinearLayout {
    private HeadViewClickListenerManager headViewClickListenerManager;
    private AutoScrollViewPager viewPager;
    private CircleIndicator flowIndicator;
    private ViewAdapter adapter;

    /**
     * The list the adapter reads; setData clears and refills it rather than keeping the caller's
     * list.
     */
    private  List<ShopInfo> shopInfoList = new ArrayList<>();

    /**
     * Height-to-width ratio; on a display 1080 px wide, the header is 1080 * 0.76 = 820.8,
     * truncated to 820 px tall.
     */
    private double  ratio = 0.76;
    public IndexBrandHeadView(Context context) {
        this(context, null);
    }

    public IndexBrandHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public void setHeadViewClickListenerManager(HeadViewClickListenerManager headViewClickListenerManager) {
        this.headViewClickListenerManager = headViewClickListenerManager;
    }

    private void init() {
        int width = AppUtils.getDisplayWidth(getContext());
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_brand_headview, this, true);
        viewPager = (AutoScrollViewPager)findViewById(R.id.view_pager);
        adapter = new ViewAdapter();
        viewPager.setAdapter(adapter);
        flowIndicator = (CircleIndicator)findViewById(R.id.indicator_top_cloth);
        int height = (int)(width * ratio);
        // Replaces any layout params that came from inflation attributes with the fixed width and
        // height.
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    public void setData(List<ShopInfo> shopInfoList) {
        this.shopInfoList.clear();
        this.shopInfoList.addAll(shopInfoList);
        adapter.notifyDataSetChanged();
        // The indicator is rebound after each data change so that its dot count matches the new
        // page count.
        flowIndicator.setViewPager(viewPager);
    }

    class ViewAdapter extends PagerAdapter {

        SparseArray<View> cache = new SparseArray<>();

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
            // so new data always shows.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return shopInfoList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public Object getItem(int position) {
            return shopInfoList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = cache.get(position);
            if(view == null) {
                // Inflated without attaching, then added to the container explicitly below.
                view = LayoutInflater.from(getContext()).inflate(R.layout.header_index_brand, container, false);
            }

            // 品牌Tab 最上面的 广告部分
            ShopInfo shopInfo = shopInfoList.get(position);
            SimpleDraweeView image = (SimpleDraweeView)view.findViewById(R.id.image);
            TextView textDesc = (TextView)view.findViewById(R.id.text_desc);

            // The banner URL is resolved for a 375 dp wide image.
            ImageLoader.loadFresco(image, ImageUrlResolver.toDpWidthUrl(getContext(), shopInfo.getBanner_pic_url(),375));
            textDesc.setText(shopInfo.getDesc());

            // setHeadViewClickListenerManager must be called before a click, since the listener is
            // used without a null check.
            view.setOnClickListener(v -> {
                // 点击跳转
                headViewClickListenerManager.onBannerClick(shopInfo);
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned, which isViewFromObject treats
            // as the page's key.
            container.removeView((View)object);
        }
    }

    public void startAutoScroll() {
        viewPager.startAutoScroll();
    }

    public void stopAutoScroll() {
        viewPager.stopAutoScroll();
    }

    /*
        * 响应 品牌首页 点击 事件
        * */
    interface HeadViewClickListenerManager {
        void onBannerClick(ShopInfo item);
    }
}
