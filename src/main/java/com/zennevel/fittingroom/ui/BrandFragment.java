/*
 * Shows a brand (shop) page. The shop owner id and a show-new flag come from the arguments, and
 * the shop is queried once the view exists. The result fills the banner, both titles, and a
 * one-page ViewPager holding a FilterSkuFragment that receives the shop and the flag. Scrolling
 * the AppBarLayout fades in the top bar's white background over the first 100dp. Once the banner
 * has nearly scrolled away, the top bar is swapped for a second title bar. While resumed, the page
 * sets the static DiscoveryFragment.FROM and registers with EventBus.
 */
package com.zennevel.fittingroom.ui;

import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UserComponent;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.ShopQuery;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.ui.discovery.DiscoveryFragment;
import com.zennevel.fittingroom.ui.dressingbox.widget.BoxView;
import com.zennevel.fittingroom.util.PageNavigator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BrandFragment extends AppBaseFragment {
    /**
     * Argument keys. EXTRA_SHOP and EXTRA_SHOW_NEW are also the keys the child page receives from
     * initFragments.
     */
    public static final String EXTRA_SHOP = "EXTRA.shop";
    public static final String EXTRA_SHOWOWNER = "EXTRA.shopowner";
    public static final String EXTRA_SHOW_NEW = "EXTRA.show_new";

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.image_brand_title)
    SimpleDraweeView imageBrandTitle;
    @BindView(R.id.scroll_title)
    View scrollTitle;
    @BindView(R.id.scroll_top_title)
    View scrollTopTitle;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.text_top_title)
    TextView textTopTitle;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.image_mask)
    SimpleDraweeView imageMask;

    private BoxView box;
    /**
     * Null until the shop query returns. It is set before initFragments, which puts it into the
     * child's arguments.
     */
    private Shop shop;
    /**
     * Shop owner id from the arguments; 0 when the extra is absent, since Bundle.getInt defaults
     * to 0.
     */
    private int shopowner;
    private boolean showNew;
    private String mTitle;
    /**
     * Scroll distance in pixels over which the top bar goes from transparent to opaque white. It
     * is set to 100dp in onViewCreated before the listener is added.
     */
    private int fullScrollY;

    @Inject
    ShopQuery getShop;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    FollowUser postFollow;
    @Inject
    FollowUser2 postUnFollow;

    /**
     * verticalOffset is 0 when the bar is fully expanded and negative as it collapses, so it is
     * negated into a scrolled distance.
     */
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            int copyVerticalOffset = -verticalOffset;
            if (copyVerticalOffset <= fullScrollY) {
                if (textTopTitle != null) {
                    textTopTitle.setVisibility(View.GONE);
                }
                // Alpha grows linearly with distance. With fullScrollY at 200px (100dp at density
                // 2) and an offset of -50, rate is 50 / 200 * 255 = 63.75, so the background alpha
                // becomes 63.
                float rate = ((float) copyVerticalOffset / fullScrollY) * 255;
                scrollTopTitle.setBackgroundColor(Color.argb((int) rate, 255, 255, 255));
            } else {
                textTopTitle.setVisibility(View.VISIBLE);
                scrollTopTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
            Logger.debug("scrollTitle : " + scrollTitle.getScrollY() + " " + scrollTitle.getY());
            // The threshold is the banner height minus 44dp. For a 600px banner at density 2 that
            // is 600 - 88 = 512px. Past it, the top bar is hidden and scroll_title is shown
            // instead.
            if (copyVerticalOffset > imageBrandTitle.getHeight() - AppUtils.dpToPx(context, 44)) {
                scrollTitle.setVisibility(View.VISIBLE);
                scrollTopTitle.setVisibility(View.GONE);
            } else {
                scrollTitle.setVisibility(View.GONE);
                scrollTopTitle.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected int getTitleResId() {
        // Returns -1, so there is no title resource. getTitle supplies mTitle instead, which stays
        // null until the shop loads.
        return -1;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_brand;
    }

    @Override
    protected String getTitle() {
        return mTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            shopowner = args.getInt(EXTRA_SHOWOWNER);
            showNew = args.getBoolean(EXTRA_SHOW_NEW);

        }
    }

    @OnClick(R.id.leftBtn)
    void onBack() {
        sendKeyBackEvent();
    }

    @OnClick(R.id.top_back)
    void onTopBack() {
        sendKeyBackEvent();
    }

    @Override
    protected int getTitleRightButtonResId() {
        return R.drawable.ic_tobox;
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // FROM is static and shared with DiscoveryFragment; onDestroyView resets it to an empty
        // string.
        DiscoveryFragment.FROM = "brand";
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The adapter starts with no fragments, so the pager shows zero pages until the shop
        // arrives.
        FragmentAdapter pagerAdapter = new FragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
        fullScrollY = AppUtils.dpToPx(context, 100);
        appBar.addOnOffsetChangedListener(onOffsetChangedListener);

        // All view updates wait for the query result. The shop is stored first because
        // initFragments reads it. Then the banner is loaded with ImageController to size it, the
        // titles are set, the single page is added and the pager background is cleared.
        getShop.setShopId(shopowner).execute(shop -> {
            BrandFragment.this.shop = shop;
            AnalyticsUtil.trackPageView("brand", String.valueOf(shop.getShopowner()), shop.getName());
            ImageLoader.loadFrescoListener(imageBrandTitle, shop.getBannerPicUrl(), new ImageController(imageBrandTitle, imageMask));
            mTitle = shop.getName();
            textTopTitle.setText(mTitle);
            textTitle.setText(mTitle);
            pagerAdapter.setFragments(initFragments());
            viewPager.setBackground(null);
        });
    }

    /**
     * Pages come from a list that is set later. getCount treats a null list as empty, so getItem
     * is only reached after setFragments.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
            // notifyDataSetChanged makes the ViewPager re-read the count and create the new pages.
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    @Override
    public void onDestroyView() {
        AnalyticsUtil.clearSourceContext();
        // The listener is removed before the view is torn down, because it reaches this fragment's
        // views through its fields.
        appBar.removeOnOffsetChangedListener(onOffsetChangedListener);
        DiscoveryFragment.FROM = "";
        super.onDestroyView();
    }

    /**
     * Builds one page: an embedded FilterSkuFragment with the shop and showNew in its arguments.
     * The shop must already be set.
     */
    private List<Fragment> initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_SHOP, shop);
        args.putBoolean(EXTRA_SHOW_NEW, showNew);
        FilterSkuFragment brandCommodityFragment = new FilterSkuFragment();
        brandCommodityFragment.setEmbed(true);
        brandCommodityFragment.setArguments(args);
        fragments.add(brandCommodityFragment);
        return fragments;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public String getSensorEvent() {
        return "branddetail";
    }

    @Override
    public void entryPage() {

    }

    @Override
    protected void doInject(AppComponent appComponent, UserComponent userComponent) {
        super.doInject(appComponent, userComponent);
        userComponent.inject(this);
    }

    @OnClick(R.id.box_open_top)
    void onTopRightOpenClick() {
    }

    @OnClick({R.id.rightBtn, R.id.top_rightBtn})
    public void onTopRightBtnClick() {
        // Inside MainActivity only an analytics event is recorded. In any other activity,
        // PageNavigator is asked to notify and open the main screen.
        if (mBaseActivity instanceof MainActivity) {
            AnalyticsUtil.trackLegacy("detail", "box");
        } else {
            PageNavigator.notifyBodyChangedAndOpenMain(mBaseActivity, 3);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPauseView. EventBus throws if the same object is
        // registered twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPauseView() {
        super.onPauseView();
        if (box != null) {
            box.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holds the banner and the mask weakly, so a pending image load does not keep the views alive
     * after the fragment is gone.
     */
    private static class ImageController extends BaseControllerListener {
        private WeakReference<SimpleDraweeView> imageWeakReference;
        private WeakReference<SimpleDraweeView> maskWeakReference;

        public ImageController(SimpleDraweeView imageView, SimpleDraweeView maskView) {
            imageWeakReference = new WeakReference<>(imageView);
            maskWeakReference = new WeakReference<>(maskView);
        }

        @Override
        public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
            // Nothing happens if either view has been collected or no image info came back.
            if (imageWeakReference == null || imageWeakReference.get() == null || maskWeakReference == null || maskWeakReference.get() == null || imageInfo == null) {
                return;
            }
            final int width = ((ImageInfo) imageInfo).getWidth();
            final int height = ((ImageInfo) imageInfo).getHeight();
            // Both views get the decoded image's width over height, so the mask matches the
            // banner; for example, 750 x 400 gives 1.875. The mask is only made visible after
            // that.
            imageWeakReference.get().setAspectRatio(width * 1f / height);
            maskWeakReference.get().setAspectRatio(width * 1f / height);
            maskWeakReference.get().setVisibility(View.VISIBLE);
        }
    }
}
