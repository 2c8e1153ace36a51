/*
 * Builds the home screen: a tab strip and pager of product categories, a top bar that slides away
 * while content scrolls, a floating box popup, and coupon entry points. Categories come first from
 * a cached JSON list in shared preferences and then from a network use case; page 0 is always the
 * single hot fragment and every other page is a tag fragment. One scroll listener, shared by all
 * pages, drives show() and dismiss(), which keep the static isToolbarShow flag, the 44dp bar
 * offset and the box popup in step. Dependencies are injected in onCreate and used from
 * onCreateView onward. EventBus events switch tabs or refresh the box, and showing the fragment
 * again (onHiddenChanged) starts the coupon flow: loadCoupons, then showCouponsDialog, then login,
 * then userCouponReceive.
 */
package com.zennevel.fittingroom.ui.main;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.reflect.TypeToken;
import com.zennevel.base.update2.Logger;
import com.zennevel.base.update.AppUpdateChecker;
import com.zennevel.base.ui.Home2Activity;
import com.zennevel.base.ui.BaseFragment;
import com.zennevel.base.util.DensityUtil2;
import com.zennevel.base.util.GsonUtils;
import com.zennevel.base.util.LoginManager;
import com.zennevel.base.util.NavBarHeightUtil;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.b.EmptyModel;
import com.zennevel.baselibrary.b.TextHolder;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.coupon.Coupon;
import com.zennevel.fittingroom.domain.feed.FetchStringList;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.CouponListQuery;
import com.zennevel.fittingroom.domain.usecase2.FetchCouponSet;
import com.zennevel.fittingroom.ui.mine.InviteActivity;
import com.zennevel.fittingroom.ui.dressingbox.widget.BoxView;
import com.zennevel.fittingroom.ui.home.HomeHot2Fragment;
import com.zennevel.fittingroom.ui.home.HomeTagFragment;
import com.zennevel.fittingroom.ui.home.HomeTagPopupWindow;
import com.zennevel.fittingroom.ui.home.NoSwipeViewPager;
import com.zennevel.fittingroom.ui.home.SearchActivity;
import com.zennevel.fittingroom.ui.set.StatusBarUtil;
import com.zennevel.fittingroom.util.CartManager;
import com.zennevel.fittingroom.util.Constants;
import com.zennevel.fittingroom.util.SpUtils;
import com.zennevel.fittingroom.widget.OperationDialog;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Home2Fragment extends BaseFragment {
    /**
     * Static, so every instance shares it and it outlives a recreated fragment. True means the bar
     * sits at translation 0 and the box may be shown. The scroll listener, tab selection, onResume
     * and onHiddenChanged all check it so an animation starts only on a real state change.
     */
    private static boolean isToolbarShow = false;
    /**
     * Duration in milliseconds of both bar slide animations.
     */
    private static final int DURING = 300;
    @BindView(R.id.error_view2)
    LinearLayout error_view;

    @BindView(R.id.cl_package)
    ConstraintLayout cl_package;
    @BindView(R.id.cl_package_old)
    ConstraintLayout cl_package_old;
    @BindView(R.id.iv_package)
    ImageView iv_package;
    @BindView(R.id.tv_coupons_value)
    TextView tv_coupons_value;
    @Inject
    FetchCouponSet postUserCouponsReceive;
    @Inject
    CouponListQuery getUserCouponsTouch;
    @Inject
    CouponListQuery getUserCouponsTouch2;
    /**
     * Id of the first coupon in the last non-empty list from loadCoupons, sent by
     * userCouponReceive. It stays null until such a list arrives.
     */
    private String coupon_id;

    private Context mContext;
    /**
     * Set in onAttach. show and onUpdateView cast it to Home2Activity to read the current bottom
     * tab.
     */
    private Activity activity;
    /**
     * Created lazily by onUpdateView. dismiss guards against null, and in show a null box throws
     * inside the try, so only the bar animates.
     */
    private BoxView box;
    @Inject
    CollocationApi collocationService;
    @Inject
    FetchStringList getAllAppCategory;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @BindView(R.id.viewpager)
    NoSwipeViewPager viewpager;
    @BindView(R.id.stl_tag)
    SlidingTabLayout stlTag;
    @BindView(R.id.iv_home_tag_menu)
    ImageView ivHomeTagMenu;
    @BindView(R.id.ll_anim)
    LinearLayout ll_anim;
    ObjectAnimator toolbarHideAnimation;

    private HomeHot2Fragment homeHotFragment;
    HomeFragmentPagerAdapter adapter;

    HomeTagPopupWindow homeTagPopupWindow;

    /**
     * One instance is attached to the hot fragment and to every tag fragment. Positive dy (content
     * moving up) hides the bar, and negative dy shows it. The flag check keeps a continuous scroll
     * from restarting the animation on every frame.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0 && isToolbarShow) {
                dismiss();
            } else if (dy < 0 && !isToolbarShow) {
                show();
            }
        }
    };

    /**
     * Every category label passed to initView, in tab order. onSwitchHomeTagEvent maps an incoming
     * label to a tab index through this list.
     */
    private List<String> localCategories2 = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both components inject this fragment. This must happen before onCreateView, because
        // loadData immediately uses getAllAppCategory.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
    }

    /**
     * startTime is reset whenever the page becomes visible, and endTime is taken when it is hidden
     * or paused. The difference, in whole seconds, becomes dur.
     */
    private long startTime, endTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home2, container, false);
        ButterKnife.bind(this, view);

        //设置状态栏占位高度
        int status_bar_height = StatusBarUtil.getStatusBarHeight(getActivity());
        View fake_status_bar = view.findViewById(R.id.fake_status_bar);
        ViewGroup.LayoutParams lp = fake_status_bar.getLayoutParams();
        lp.height = status_bar_height;
        fake_status_bar.setLayoutParams(lp);
        mContext = getActivity();
        // onCreateView can run again for the same instance while the registration lasts until
        // onDestroy. EventBus rejects a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // This instance is handed back by the adapter for position 0. The scroll listener is
        // attached before loadData can build the pager.
        homeHotFragment = HomeHot2Fragment.newInstance();

        homeHotFragment.addOnScrollListener(onScrollListener);

        loadData();

        cl_package_old.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //邀请有礼
                AnalyticsUtil.trackLegacy("hd_click_invitegift", "", new Object[0]);
                AnalyticsUtil.setSourceContext("index", "");
                Intent intent = new Intent(getActivity(), InviteActivity.class);
                startActivity(intent);
            }
        });
        return view;
    }

    /**
     * The flag is cleared before the animation starts, so scroll events arriving during the 300ms
     * slide do not trigger it again.
     */
    private void dismiss() {
        isToolbarShow = false;
        hideToolbarAnimation();
        try {
            if (box != null)
                box.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The box is placed above the bottom area: 52dp plus the navigation bar height from the
     * bottom. It is shown only while the host activity reports tab 1; any failure there is caught
     * and logged.
     */
    private void show() {
        isToolbarShow = true;
        showToolbarAnimation();
        try {
            if (((Home2Activity) activity).getCurrentTab() == 1)//在首页
                box.showAtLocation(viewpager, Gravity.BOTTOM, 0, DensityUtil2.dp2px(mContext, 52.0F) + NavBarHeightUtil.getNavBarHeight(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offline, this shows the error view, whose reload button calls loadData again. Online, cached
     * categories are shown at once, and the network result is saved for next time. That result
     * builds the pager only when no usable cache existed. Example: the cache holds [hot, A], so
     * the tabs come from the cache; the network returns [A, B], which is stored as [hot, A, B]
     * without rebuilding the tabs.
     */
    private void loadData() {
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            viewpager.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            error_view.findViewById(R.id.text_reload).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        } else {
            String cache = (String) SpUtils.get(Constants.AppCategoryKey.GET_All_APP_CATEGORY.getValue(), "", SpUtils.PrefFile.HTTPCache);
            List<String> list = GsonUtils.getGson().fromJson(cache, new TypeToken<List<String>>() {
            }.getType());
            // Stored lists always carry the prepended hot entry, so more than one item means at
            // least one real category.
            if (list != null && list.size() > 1) {
                initView(list);
            }
            getAllAppCategory.execute(stringList -> {
                if (viewpager.getVisibility() == View.GONE) {
                    viewpager.setVisibility(View.VISIBLE);
                    error_view.setVisibility(View.GONE);
                }
                // The hot label is inserted at index 0 so that position 0 of the adapter lines up
                // with homeHotFragment.
                stringList.add(0, "热门");
                SpUtils.put(Constants.AppCategoryKey.GET_All_APP_CATEGORY.getValue(), GsonUtils.getGson().toJson(stringList), SpUtils.PrefFile.HTTPCache);
                if (list == null || list.size() < 2) {
                    initView(stringList);
                }
            }, throwable -> {
                // A failed fetch replaces the page with the error view only when no cached tabs
                // are already showing.
                if (list == null || list.size() < 2) {
                    viewpager.setVisibility(View.GONE);
                    error_view.setVisibility(View.VISIBLE);
                    error_view.findViewById(R.id.text_reload).setOnClickListener(v -> loadData());
                }
            });
            Log.e("TAGG", "HomeActivity onCreate end = " + System.currentTimeMillis());
        }
    }

    @SuppressLint("CheckResult")
    private void loadCoupons(boolean isShowDialog) {
        getUserCouponsTouch.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Coupon>>() {
            @Override
            public void accept(List<Coupon> couponList) throws Exception {
                if (couponList != null && couponList.size() > 0) {
                    coupon_id = String.valueOf(couponList.get(0).getId());
                    tv_coupons_value.setText(String.valueOf(couponList.get(0).getGrace_value()));
                    cl_package.setVisibility(View.VISIBLE);
                    // SHOW_GIFT works as a one-shot: it is reset right after the dialog opens, so
                    // this path shows the dialog once per time the flag is set.
                    if (Hawk.get("SHOW_GIFT", false)) {
                        showCouponsDialog(couponList.get(0));
                        Hawk.put("SHOW_GIFT", false);
                    }
                    // The listener is rebound on each load and reads the list captured by this
                    // callback, so it always opens the latest first coupon.
                    iv_package.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnalyticsUtil.trackLegacy("hd_click_gifthint", "", new Object[]{"source", "index"});
                            Coupon coupon = couponList.get(0);
                            showCouponsDialog(coupon);
                        }
                    });
                    if (isShowDialog) {
                        Coupon coupon1 = couponList.get(0);
                        showCouponsDialog(coupon1);
                    }
                } else {
                    cl_package.setVisibility(View.GONE);
                    // Both queries go through the same getUserCouponsTouch2 object, whose setters
                    // change its state. The second setStatus therefore runs only inside the first
                    // callback, after that query has finished. The old invite entry is hidden if
                    // either list is null or empty.
                    getUserCouponsTouch2.setStatus("1").setCategory("0").execute(list -> {
                        getUserCouponsTouch2.setStatus("105").setCategory("0").execute(list1 -> {
                            if (list == null || list.size() <= 0 || list1 == null || list1.size() <= 0) {
                                cl_package_old.setVisibility(View.GONE);
                            }
                        }, throwable -> {
                            ThrowableExtension.printStackTrace(throwable);
                        });
                    }, throwable -> {
                        ThrowableExtension.printStackTrace(throwable);
                    });
                }
            }
        }, throwable -> {
            ThrowableExtension.printStackTrace(throwable);
        });
    }

    //显示优惠券弹窗
    private void showCouponsDialog(Coupon coupon) {
        // Gate type picks the text: 1 means no threshold, 2 a money threshold and 3 an item-count
        // threshold; any other type leaves the intro unset. Example: type 2 with gate 100 and
        // grace 20 gives "满100元" and "减20元".
        OperationDialog tagDialog = new OperationDialog(getActivity(), R.layout.dialog_show_tag);
        if (coupon.getGate_type() == 1) {
            tagDialog.setIntro(String.valueOf(coupon.getGrace_value()), "无门槛", "优惠券");
        } else if (coupon.getGate_type() == 2) {
            tagDialog.setIntro(String.valueOf(coupon.getGrace_value()), "满" + coupon.getGate_value() + "元", "减" + coupon.getGrace_value() + "元");


        } else if (coupon.getGate_type() == 3) {
            tagDialog.setIntro(String.valueOf(coupon.getGrace_value()), "满" + coupon.getGate_value() + "件", "减" + coupon.getGrace_value() + "元");
        }
        // The close listener is the claim action. A logged-in user goes straight to onProceed;
        // otherwise the login screen opens, and onLoginAndProceed finishes that screen before
        // claiming.
        tagDialog.setCloseListener(v -> {
            AnalyticsUtil.trackLegacy("hd_click_newgift", "", new Object[]{"source", "index"});
            LoginManager.getInstance().loginAndProceed(getActivity(), Home2Fragment.this, new LoginManager.LoginProceedCallback() {

                @Override
                public void onProceed() {
                    tagDialog.dismiss();
                    userCouponReceive();
                }

                @Override
                public void onLoginAndProceed(int requestCode, Activity activity) {
                    tagDialog.dismiss();
                    activity.finish();
                    userCouponReceive();
                }
            });
        });
        // Runs on every dismissal, including the one made just before a claim.
        tagDialog.setDismissListener(dialog -> {
            AnalyticsUtil.trackLegacy("hd_click_giftclose", "", new Object[0]);
        });
        tagDialog.show();
    }

    /**
     * Claims coupon_id. On success it hides the gift entry and repeats the two-status check from
     * loadCoupons; a failure is only logged.
     */
    private void userCouponReceive() {
        postUserCouponsReceive.setCouponCode(coupon_id).execute(couponSet -> {
            //成功，隐藏领取优惠券入口

            Logger.error("coupon success" + couponSet.toString());
            ToastUtils.showShort("领取成功，请到我的-优惠券查看");
            cl_package.setVisibility(View.GONE);
            getUserCouponsTouch2.setStatus("1").setCategory("0").execute(list -> {
                getUserCouponsTouch2.setStatus("105").setCategory("0").execute(list1 -> {
                    if (list == null || list.size() <= 0 || list1 == null || list1.size() <= 0) {
                        cl_package_old.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    ThrowableExtension.printStackTrace(throwable);
                });
            }, throwable -> {
                ThrowableExtension.printStackTrace(throwable);
            });
        }, throwable -> Logger.error("coupon err"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 4097 changes anything, and then it hides the gift
        // entry; every other result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 4097:
                    cl_package.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the adapter, tab strip and category popup from one list. localCategories2 is appended
     * to rather than replaced, so its indices follow the tabs only while initView has run once per
     * view.
     */
    private void initView(List<String> categories) {
        localCategories2.addAll(categories);

        adapter = new HomeFragmentPagerAdapter(getChildFragmentManager());
        adapter.setData(categories);
        viewpager.setAdapter(adapter);
        viewpager.setOffscreenPageLimit(0);
        stlTag.setViewPager(viewpager);
        stlTag.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab label is read back from the adapter's copy of the list at the chosen
                // index.
                AnalyticsUtil.trackLegacy("index", "click_category", new Object[]{"label", adapter.getData().get(position)});
                if (!isToolbarShow) {
                    show();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        ivHomeTagMenu.setVisibility(View.VISIBLE);

        //首页标签列表弹窗
        homeTagPopupWindow = new HomeTagPopupWindow(getActivity(), categories);
        // The lambda's own parameter named adapter hides the field, hence this.adapter. Popup
        // position p selects tab p + 1.
        homeTagPopupWindow.setOnItemClickListener((adapter, position) -> {
            AnalyticsUtil.trackLegacy("index", "click_category", new Object[]{"label", this.adapter.getData().get(position)});

            stlTag.setCurrentTab(position + 1);
            if (!isToolbarShow) {
                show();
            }
        });

        // fillAfter keeps the icon in the animation's end pose after it finishes.
        homeTagPopupWindow.setOnDismissListener(() -> {
            //开始菜单图标动画
            Animation shakeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.home_tag_pop_dismiss);
            shakeAnimation.setFillAfter(true);
            shakeAnimation.setInterpolator(new LinearInterpolator());
            ivHomeTagMenu.startAnimation(shakeAnimation);
        });

        Log.e("TAGG", "HomeActivity initView end = " + System.currentTimeMillis());

    }

    @OnClick(R.id.iv_home_tag_menu)
    void ivHomeTagMenuOnClick() {
        AnalyticsUtil.trackLegacy("index", "view_morecategory", new Object[0]);

        if (stlTag != null) {
            //首页标签列表弹窗
            homeTagPopupWindow.showAsDropDown(stlTag);
        }
        //开始菜单图标动画
        Animation shakeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.home_tag_pop_show);
        shakeAnimation.setFillAfter(true);
        shakeAnimation.setInterpolator(new LinearInterpolator());
        ivHomeTagMenu.startAnimation(shakeAnimation);
    }

    @OnClick(R.id.iv_home_search)
    void ivHomeSearchOnClick() {
        AnalyticsUtil.trackLegacy("index", "click_search", new Object[0]);
        AnalyticsUtil.setSourceContext("index", "");
        startActivity(new Intent(mContext, SearchActivity.class));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        getAllAppCategory.cancel();
        getCurrentAccount.cancel();
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    /**
     * Position 0 always returns the shared homeHotFragment. Any other position builds a new tag
     * fragment for its label each time the pager asks, with the shared scroll listener attached.
     */
    class HomeFragmentPagerAdapter extends FragmentStatePagerAdapter {

        List<String> subCategories = new ArrayList<>();

        /**
         * Constructor.
         *
         * @param fm the FragmentManager to use
         */
        HomeFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public List<String> getData() {
            return subCategories;
        }

        /**
         * The list is copied into the adapter's own list, so later changes to the caller's list do
         * not alter the tabs until setData is called again.
         */
        public void setData(List<String> subCategories) {
            this.subCategories.clear();
            this.subCategories.addAll(subCategories);
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return position == 0 ? homeHotFragment : HomeTagFragment.newInstance(subCategories.get(position)).addOnScrollListener(onScrollListener);
        }

        @Override
        public int getCount() {
            return subCategories.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return subCategories.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {//pause
            endTime = System.currentTimeMillis();
            // The cast applies to the millisecond difference before the division, so 65,400ms
            // gives 65.
            int dur = (int) (endTime - startTime) / 1000;
            if (isToolbarShow)
                dismiss();
        } else {//resume
            Log.i("zhen", "onHiddenChanged");
            loadCoupons(AppApplication.getInstance().isFirst());
            AnalyticsUtil.trackPageView(new String[]{"mall"});
            startTime = System.currentTimeMillis();
            if (!isToolbarShow && activity instanceof Home2Activity) {
                if (((Home2Activity) activity).getCurrentTab() == 1)
                    show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsUtil.trackPageView(new String[]{"mall"});
        startTime = System.currentTimeMillis();
        AppApplication.getInstance().setFirst(false);
        if (!isToolbarShow) {
            isToolbarShow = true;
            ll_anim.setTranslationY(0);
            if (activity instanceof Home2Activity) {
                if (((Home2Activity) activity).getCurrentTab() == 1)
                    onUpdateView(new EmptyModel());
            }
        }
    }

    @Override
    public void onPause() {
        // The visible time is measured only while the fragment is visible, matching the hidden
        // branch of onHiddenChanged.
        if (isVisible()) {
            endTime = System.currentTimeMillis();
            int dur = (int) (endTime - startTime) / 1000;
        }
        AppUpdateChecker.getInstance(getActivity()).clearListener();
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateView(EmptyModel emptyModelA) {
        if (box == null) {
            box = new BoxView(getActivity(), null);
            box.setRefType("index");
        }
        box.setCartInfoList(CartManager.getInstance(getActivity()).getCartInfoList());

        try {
            if (isToolbarShow && ((Home2Activity) activity).getCurrentTab() == 1) {//在首页
                box.showAtLocation(viewpager, Gravity.BOTTOM, 0, DensityUtil2.dp2px(mContext, 52.0F) + NavBarHeightUtil.getNavBarHeight(mContext));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchHomeTagEvent(TextHolder textHolder) {
        for (int i = 0; i < localCategories2.size(); i++) {
            if (localCategories2.get(i).equals(textHolder.getText())) {
                stlTag.setCurrentTab(i);
            }
        }
    }

    /**
     * Slides the bar from 0 up to minus 44dp. Each call replaces the field with a new animator.
     */
    private void hideToolbarAnimation() {
        toolbarHideAnimation = ObjectAnimator.ofFloat(ll_anim, "translationY", 0, -DensityUtil2.dp2px(mContext, 44.0F));
        toolbarHideAnimation.setDuration(DURING);
        toolbarHideAnimation.setRepeatCount(0);
        toolbarHideAnimation.start();
    }

    private void showToolbarAnimation() {
        // The reverse slide, from minus 44dp back to 0.
        toolbarHideAnimation = ObjectAnimator.ofFloat(ll_anim, "translationY", -DensityUtil2.dp2px(mContext, 44.0F), 0);
        toolbarHideAnimation.setDuration(DURING);
        toolbarHideAnimation.setRepeatCount(0);
        toolbarHideAnimation.start();
    }
}
