/*
 * Shows the user's profile page: avatar and nickname in a collapsing header, a grid of shortcut
 * tiles, and a card for the current order box that is refreshed by polling. onCreate registers
 * with EventBus and injects the use cases, and onCreateView binds the views, sets up the title
 * fade and labels the tiles. Each onResume loads the account, then the customer details, the order
 * poll and the user status. onPause stops the poll and onDestroy cancels pending use-case work.
 * Click handlers open other screens, and some of them first send anonymous accounts to login
 * through checkPermission.
 */
package com.zennevel.fittingroom.ui.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.util.DensityUtil2;
import com.zennevel.base.util.LoginManager;
import com.zennevel.base.ui.FullScreenTitleFragmentActivity;
import com.zennevel.base.ui.StartBaseFragmentActivity;
import com.zennevel.base.ui.BaseFragment;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;
import com.zennevel.fittingroom.domain.usecase2.IntegerQuery;
import com.zennevel.fittingroom.domain.usecase2.CouponListQuery;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.usecase2.SetFlagInteractor;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase2;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.order.OrderSetQuery;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.account.UserStatus;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.event.OnCollectionEvent;
import com.zennevel.fittingroom.event.OnUnreadEvent;
import com.zennevel.fittingroom.ui.FeedbackFragment;
import com.zennevel.fittingroom.ui.HumanServiceActivity;
import com.zennevel.fittingroom.ui.MedelFragment;
import com.zennevel.fittingroom.ui.dressingbox.OrderHistoryListActivity;
import com.zennevel.fittingroom.ui.dressingbox.OrderLogisticFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderdetail.OrderDetailActivity;
import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderDetailStatusRefundActivity;
import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderRefundActivity;
import com.zennevel.fittingroom.ui.home.CollectionActivity;
import com.zennevel.fittingroom.ui.set.StatusBarUtil;
import com.zennevel.fittingroom.ui.welcome.choosestyle2.ChooseStyleStep2Activity;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.util.PullZoomHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment behind the "mine" tab; it also acts as the PullZoomHelper callback by handing over the
 * header layout to zoom.
 */
public class MyProfileFragmentV2 extends BaseFragment implements PullZoomHelper.ZoomCallback{
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_back)
    ImageView back;
    @BindView(R.id.image_avatar)
    SimpleDraweeView imageAvatar;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.layout_me)
    ConstraintLayout userLayout;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.order_state)
    TextView orderState;
    @BindView(R.id.order_box_desc)
    TextView orderBoxDesc;
    @BindView(R.id.order_box_container)
    View orderBoxContainer;
    /**
     * The five box thumbnails, filled by index from the order's box items in initOrderStatus.
     */
    @BindViews({R.id.order_box_box0, R.id.order_box_box1, R.id.order_box_box2, R.id.order_box_box3, R.id.order_box_box4})
    List<SimpleDraweeView> orderBoxBoxes;
    /**
     * Text action button whose label depends on order status; a tap always goes through
     * toOrderDetail.
     */
    @BindView(R.id.order_box_action0)
    TextView orderBoxAction0;
    /**
     * Icon action shown only for status 20; its click listener opens the logistics page for that
     * order.
     */
    @BindView(R.id.order_box_action1)
    ImageView orderBoxAction1;

    @BindView(R.id.layout_box_history)
    View layoutBoxHistory;
    @BindView(R.id.layout_style_manage)
    View layoutStyleManage;
    @BindView(R.id.wish_list)
    View layoutWishList;
    @BindView(R.id.layout_fitting_record)
    View layoutFittingRecord;

    @BindView(R.id.tv_virtual_style)
    View layoutMedel;
    @BindView(R.id.layout_feedback)
    View layoutFeedback;
    @BindView(R.id.layout_suggestion)
    View mSuggestionLayout;
    @BindView(R.id.settings)
    ImageView settings;

    @Inject
    CustomerUseCase2 getAccountInfo;
    @Inject
    SetFlagInteractor logout;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    IntegerQuery getUnreadCount;
    @Inject
    CouponListQuery getUserCouponsTouch;
    @Inject
    OrderSetQuery getOrder;
    @Inject
    UserStatusInteractor getUserStatus;
    @Inject
    BodyMakeUpSaver initMedel;

    /**
     * Full-screen popup built once in initYichu; its confirm button is the only thing that
     * dismisses it.
     */
    private PopupWindow yichuPopupTip;
    private Activity mBaseActivity;
    private String couponsValue;
    /**
     * Last account delivered by getCurrentAccount; checkPermission reads it, and while it is still
     * null the user counts as signed in.
     */
    Account mAccount;
    /**
     * Order from the latest poll that had a box number; onResume clears it, so order taps do
     * nothing until a poll delivers a box.
     */
    private OrderSet orderTempSet;
    private Context context;

    /**
     * Handle for the two-minute order poll, disposed in onPause and replaced each time
     * checkOrderStatus starts a new poll.
     */
    private Disposable checkOrderStatusDisposable;
    /**
     * Customer details cached by updateCouponAndWishListCoupon; toStyleManage does nothing while
     * this is null.
     */
    private Customer customer;
    private UserStatus userStatus;
    /**
     * Launches this fragment by passing BaseActivity.startFragment an Intent that names this
     * class.
     */
    public static void start(BaseActivity baseActivity){
        baseActivity.startFragment(new Intent(baseActivity,MyProfileFragmentV2.class));
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Referrer parameters inherited from BaseFragment, tagging this page as "mine".
        refParams = new HashMap<>();
        refParams.put("reftype", "mine");
        // Registration pairs with the unregister in onDetach, so the @Subscribe handlers receive
        // events for the whole attached lifetime.
        EventBus.getDefault().register(this);
        // Both the app-scoped and the user-scoped components inject into this fragment, and
        // together they supply the @Inject use cases above.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
    }
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_profile_v3, container, false);
        // Views must be bound before setScrollAnimation and initView, which use the bound fields.
        ButterKnife.bind(this,v);
        int statusBarHeight = 0;
        // Below API 23 the toolbar height is set to 64dp minus the status bar height; for example,
        // at 3x density 64dp is 192px, and a 72px status bar leaves 120px.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
            View content_container = v.findViewById(R.id.toolbar);
            ViewGroup.LayoutParams params = content_container.getLayoutParams();
            params.height = DensityUtil2.dip2px(getActivity(),64)- statusBarHeight;
            content_container.setLayoutParams(params);
        }
        context = getActivity();
        mBaseActivity = getActivity();
        setScrollAnimation();
        initView();

        // Builds the popup now, so that context is already set from getActivity() when the layout
        // inflater uses it.
        initYichu();
        return v;
    }

    /**
     * Fades the collapsed title in as the app bar scrolls up.
     */
    private void setScrollAnimation() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset%2==1)
                    return;

                // Converts the upward scroll from px to dp and maps 0–75dp onto 0–255 alpha; at 2x
                // density an offset of -60px is 30dp, so 30/75*255 gives 102. Past 75dp the value
                // is clamped to 255.
                int alpha = (int)(DensityUtil2.px2dip(getActivity(),-verticalOffset)/75.0*255);
                if (alpha > 255) {
                    alpha = 255;
                }
                // White whose alpha is the computed value, so the title fades in over the header
                // rather than changing hue.
                int color = Color.argb(alpha, 255, 255, 255);
                Log.i("profile","vertical offset"+verticalOffset+", alpha="+alpha+"color="+color);
                title.setTextColor(color);
            }
        });
    }

    /**
     * A change to the collection triggers a fresh read of the customer details, so style
     * management later works from current data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWishListEvent(OnCollectionEvent event) {
        getAccountInfo.execute(customer -> {
                updateCouponAndWishListCoupon(customer);
        });
    }

    /**
     * After profile edits, reloads the account, and for non-anonymous accounts also reloads the
     * customer, the order poll and the user status. Here the name comes from customer.nick_name,
     * whereas onResume takes it from the account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModUseInfo(ModUserInfoEvent event) {
        getCurrentAccount.execute(mAccount -> {
            this.mAccount = mAccount;
            if (!(this.mAccount instanceof AnonymousAccount)) {
                getAccountInfo.execute(customer -> {
                    updateCouponAndWishListCoupon(customer);

                    // Avatar is decoded at 70dp converted to pixels, the size the header shows it
                    // at.
                    ImageLoader.loadFrescoSized(imageAvatar, customer.avatar, AppUtils.dpToPx(context,70));

                    textName.setText(customer.nick_name);
                    title.setText(customer.nick_name);
                });
                checkOrderStatus();
                getUserStatus.execute(userStatus -> {
                    MyProfileFragmentV2.this.userStatus = userStatus;
                    updateMedelText(userStatus);
                }, Throwable::printStackTrace);
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Every return to the page reloads everything in a chain: first the account, then the customer
     * details, the order poll and the status that depend on it.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Cleared so that order taps stay inert until the restarted poll confirms there is a
        // current box.
        orderTempSet = null;
        getCurrentAccount.execute((Account account) -> {
            this.mAccount = account;

            // Name from the account is shown at once, before the slower customer request returns.
            textName.setText(account.getNickName());
            title.setText(account.getNickName());

            getAccountInfo.execute(customer -> {
                updateCouponAndWishListCoupon(customer);

                ImageLoader.loadFrescoSized(imageAvatar, customer.avatar, AppUtils.dpToPx(context,70));

                textName.setText(account.getNickName());
                title.setText(account.getNickName());
            });
            checkOrderStatus();
            getUserStatus.execute(userStatus -> {
                MyProfileFragmentV2.this.userStatus = userStatus;
                updateMedelText(userStatus);
                // The box-history tile is shown only when the user status reports a box.
                layoutBoxHistory.setVisibility(userStatus.isHas_box() ? View.VISIBLE : View.GONE);
            }, Throwable::printStackTrace);
        }, Throwable::printStackTrace);

    }

    /**
     * Only caches the customer for later handlers such as toStyleManage.
     */
    private void updateCouponAndWishListCoupon(Customer customer) {
        this.customer=customer;
    }

    /**
     * Picks a set or not-set label depending on whether the avatar update time is empty, then
     * re-labels the avatar tile.
     */
    private void updateMedelText(UserStatus userStatus) {
        String name = TextUtils.isEmpty(userStatus.getMedel_update_time()) ? "未设置" : "已设置";

        setGridItemView(layoutMedel, "虚拟形象", R.mipmap.ic_my_medel, name, 0);
    }

    @OnClick(R.id.tv_virtual_style)
    void onVirtualStyleClick() {
        AnalyticsUtil.trackLegacy("mine", "mymedel", new Object[0]);
        trackEvent("hd_click_setMedel");
        getSensors().setSource("mine");
        // Reads the account synchronously before routing to the avatar screen.
        Account account = getCurrentAccount.executeSync();

        routeToMedel();
    }

    @Override
    public void onDestroy() {
        // Cancels pending work in six of the injected use cases before the fragment is torn down,
        // so no callback touches views that are gone.
        getUserStatus.cancel();
        getAccountInfo.cancel();
        getCurrentAccount.cancel();
        logout.cancel();
        getUnreadCount.cancel();
        getOrder.cancel();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops the order poll while the page is hidden; onResume starts it again through
        // checkOrderStatus.
        if (checkOrderStatusDisposable != null && !checkOrderStatusDisposable.isDisposed())
            checkOrderStatusDisposable.dispose();
        super.onPause();
    }

    // 每两分钟轮询一次当前订单
    private void checkOrderStatus() {
        // Polls only while the app-wide refresh flag is set; once a poll finds no box, the flag is
        // cleared and later calls start no poll.
        if (AppApplication.isNeedToRefreshOrder()) {
            // Fires immediately and then every two minutes; bindToLifecycle also ends the stream
            // with the fragment's lifecycle, in addition to the dispose in onPause.
            checkOrderStatusDisposable = Observable.interval(0, 2, TimeUnit.MINUTES)
                    .compose(this.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(delay -> {
                        getOrder.execute(order -> {
                            // A non-null box number means there is a current box: the card is
                            // filled and shown and the order is kept for taps. Otherwise the card
                            // is hidden.
                            if (order.getBox_no() != null) {
                                initOrderStatus(order);
                                orderBoxContainer.setVisibility(View.VISIBLE);
                                orderTempSet = order;
                            } else {
                                orderBoxContainer.setVisibility(View.GONE);
                                AppApplication.setIsNeedToRefreshOrder(false);
                            }
                        }, Throwable::printStackTrace);
                    });

        }
    }

    /**
     * Gives each of the seven tiles its fixed label and icon; status-driven changes come later
     * from updateMedelText and onResume.
     */
    private void initView() {
        setGridItemView(layoutBoxHistory, "历史盒子", R.mipmap.ic_box, null, 0);
        setGridItemView(layoutStyleManage, "风格管理", R.mipmap.ic_style_manage, null, 0);
        setGridItemView(layoutWishList, "我的喜欢", R.mipmap.ic_wish_list, null, 0);
        setGridItemView(layoutFittingRecord, "浏览记录", R.mipmap.ic_footprint, null, 0);
        setGridItemView(layoutMedel, "虚拟形象", R.mipmap.ic_my_medel, null, 0);
        setGridItemView(layoutFeedback, "客服服务", R.mipmap.ic_service, null, 0);
        setGridItemView(mSuggestionLayout, "意见反馈", R.mipmap.ic_suggestions, null, 0);
    }

    private void initYichu() {
        View popupTip = LayoutInflater.from(context).inflate(R.layout.popup_yichu_not_prepare, null);
        yichuPopupTip = new PopupWindow(popupTip, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        yichuPopupTip.setOutsideTouchable(false);
        // Translucent black backdrop behind the popup content.
        yichuPopupTip.setBackgroundDrawable(new ColorDrawable(0x22000000));
        yichuPopupTip.setAnimationStyle(R.style.PopupWindowAnimStyle);
        View btnOk = popupTip.findViewById(R.id.yichu_confirm);
        btnOk.setOnClickListener(view -> {
            if (yichuPopupTip.isShowing()) {
                yichuPopupTip.dismiss();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initOrderStatus(OrderSet set) {
        if (set != null) {
            // Thumbnails are loaded at 45dp, one per box item, in the same order as the bound
            // thumbnail list.
            for (int i = 0; i < set.getBox_items().size(); i++) {
                ImageLoader.loadFrescoSized(orderBoxBoxes.get(i), set.getBox_items().get(i).getSku().getImage_url(), AppUtils.dpToPx(context, 45));
            }
            orderBoxAction0.setVisibility(View.GONE);
            orderBoxAction1.setVisibility(View.GONE);

            switch (set.getStatus()) {
                // Status 0 is the only state that offers the cancel-order label on the text
                // action.
                case 0:
                    orderState.setText("分拣中");
                    orderBoxAction0.setVisibility(View.VISIBLE);
                    orderBoxAction0.setText("取消订单");
                    orderBoxDesc.setText("仓库已经收到订单，正在为您准备货物。");
                    break;
                case 10:
                    orderState.setText("出库");
                    orderBoxDesc.setText("货物已经离开仓库，正在联系物流寄送。");
                    break;
                case 20:
                    // In transit, the card shows the status and info of the first logistics entry;
                    // with no entries yet it falls back to the same text as status 10.
                    if (set.getSend_logistics_detail().size() > 0) {
                        orderState.setText("在途");
                        orderBoxDesc.setText(set.getSend_logistics_detail().get(0).getStatus() + " " + set.getSend_logistics_detail().get(0).getInfo());
                    } else {
                        orderState.setText("出库");
                        orderBoxDesc.setText("货物已经离开仓库，正在联系物流寄送。");
                    }
                    orderBoxAction1.setVisibility(View.VISIBLE);
                    // The listener captures this poll's order, so a tap shows logistics for the
                    // order as it was when the card was drawn.
                    orderBoxAction1.setOnClickListener(v -> {
                        AnalyticsUtil.trackLegacy("mine", "view_delivery", "source", "mine");
                        if (set != null) {
                            Intent it = new Intent(getActivity(), StartBaseFragmentActivity.class);
                            it.putExtra("FragmentActivity.FRAGMENT_NAME", OrderLogisticFragment.class.getName());
                            it.putExtra("order", set);
                            startActivity(it);
                        }
                    });
                    orderBoxAction0.setVisibility(View.VISIBLE);
                    orderBoxAction0.setText("购买/退回");
                    break;
                case 30:
                    orderState.setText("签收");
                    // Four branches in order: the two quick-pay flags give the same received text,
                    // the two-day flag shows hours left from getExpireCountDownTime, and otherwise
                    // the overdue text with getExpireDay is shown.
                    if (set.isShowQuickPay()) {
                        orderBoxDesc.setText("您已收货，请尽情在家试穿吧");
                    } else if (set.isShowQuickPayCountDown()) {
                        orderBoxDesc.setText("您已收货，请尽情在家试穿吧");
                    } else if (set.isShowRemainTwoDay()) {
                        orderBoxDesc.setText("VIP会员满2件9折，距离逾期仅剩" + set.getExpireCountDownTime() + "小时");
                    } else {
                        orderBoxDesc.setText("您盒子已逾期" + set.getExpireDay() + "可能影响您的信用和下个盒子使用，现在购买VIP会员2件9折");
                    }
                    orderBoxAction0.setVisibility(View.VISIBLE);
                    orderBoxAction0.setText("购买/退回");
                    break;
                case 40:
                    // Any of the three quick-pay or countdown flags shows the hours left, and
                    // expiry shows days overdue. Only when none of them apply does the label
                    // switch to a purchase summary with getBuyCount.
                    if (set.isShowQuickPay() || set.isShowQuickPayCountDown() || set.isShowRemainTwoDay()) {
                        orderState.setText("退回");
                        orderBoxDesc.setText("距离逾期仅剩" + set.getExpireCountDownTime() + "小时，请及时处理未购买的商品");
                    } else if (set.isExpired()) {
                        orderState.setText("退回");
                        orderBoxDesc.setText("您盒子已逾期" + set.getExpireDay() + "可能影响您的信用和下个盒子使用，请及时寄回");
                    } else {
                        orderState.setText("购买");
                        orderBoxDesc.setText("您购买了" + set.getBuyCount() + "件衣服，剩余的宝贝请退回吧");
                    }
                    orderBoxAction0.setVisibility(View.VISIBLE);
                    orderBoxAction0.setText("寄回");
                    break;
                case 50:
                    orderState.setText("退回");

                    // The rebook action appears only when canReturn() is true; the description
                    // then depends on whether the courier cancelled the pickup.
                    if (set.canReturn()) {
                        orderBoxAction0.setVisibility(View.VISIBLE);
                        orderBoxAction0.setText("重新预约");
                    }
                    if (set.cancelByPostMan()) {
                        if (set.canReturn()) {
                            orderBoxDesc.setText("您的快递已被取消，现在可重新预约");
                        } else {
                            orderBoxDesc.setText("您的快递已被取消");
                        }
                    } else {
                        // The refund info is appended after the courier name only when it is
                        // non-empty.
                        if (!TextUtils.isEmpty(set.getRefundInfo())) {
                            orderBoxDesc.setText("已为您预约" + set.getReturn_logistics_name() + "上门取件，" + set.getRefundInfo());
                        } else {
                            orderBoxDesc.setText("已为您预约" + set.getReturn_logistics_name() + "上门取件");
                        }
                    }

                default:
                    break;
            }
        }
    }

    /**
     * Writes the title and icon into the item's child views with ids text and icon.
     */
    private void setGridItemView(View gridItem, String title, int icon, String subTitle, int id) {
        ((TextView) gridItem.findViewById(R.id.text)).setText(title);
        ((ImageView) gridItem.findViewById(R.id.icon)).setImageResource(icon);
    }

    @OnClick(R.id.image_avatar)
    void onAvatarClick(){
        AnalyticsUtil.setSourceContext("mine", "");
        AnalyticsUtil.trackLegacy("mine", "picture");
        // LoginManager decides between the two callbacks: onProceed opens profile details
        // directly, and onLoginAndProceed finishes the activity it is given.
        LoginManager.getInstance().loginAndProceed(getActivity(), MyProfileFragmentV2.this, new LoginManager.LoginProceedCallback() {
            @Override
            public void onProceed() {
                Intent intent = new Intent(getActivity(), StartBaseFragmentActivity.class);
                intent.putExtra("FragmentActivity.FRAGMENT_NAME", MyProfileDetailFragment.class.getName());
                startActivity(intent);
            }

            @Override
            public void onLoginAndProceed(int resultCode, Activity activity) {

                activity.finish();
            }
        });
    }

    @OnClick(R.id.text_name)
    void onUserClick() {
        AnalyticsUtil.setSourceContext("mine", "");
        AnalyticsUtil.trackLegacy("mine", "picture");
        // Anonymous accounts are sent to login instead of to the detail page.
        if (checkPermission()) {
            return;
        }
        Intent intent = new Intent(getActivity(), StartBaseFragmentActivity.class);
        intent.putExtra("FragmentActivity.FRAGMENT_NAME", MyProfileDetailFragment.class.getName());
        startActivity(intent);
    }

    /**
     * Taps on the status, the description or any thumbnail all route by the cached order's status.
     */
    @OnClick({R.id.order_state, R.id.order_box_desc, R.id.order_box_box0, R.id.order_box_box1, R.id.order_box_box2, R.id.order_box_box3, R.id.order_box_box4})
    void toOrderDetail() {
        AnalyticsUtil.trackLegacy("mine", "view_box");
        AnalyticsUtil.setSourceContext("mine", "");
        // The tap is logged before the gate, so blocked taps are recorded too.
        if (checkPermission() || orderTempSet == null) {
            return;
        }
        // Statuses 0 through 30 open the order detail, 40 opens the buy-or-return list and 50 the
        // return status page; any other status does nothing.
        if (orderTempSet.getStatus() == 0 ||
                orderTempSet.getStatus() == 10 ||
                orderTempSet.getStatus() == 20 ||
                orderTempSet.getStatus() == 30) {
            OrderDetailActivity.start(mBaseActivity);
        } else if (orderTempSet.getStatus() == 40) {
            //打开购买、归还列表页
            OrderRefundActivity.start(mBaseActivity,orderTempSet);
        } else if (orderTempSet.getStatus() == 50) {
            //打开归还状态页
            OrderDetailStatusRefundActivity.start(mBaseActivity,orderTempSet);
        }
    }

    @OnClick(R.id.order_box_action0)
    void onOrderBoxAction0Click() {
        AnalyticsUtil.trackLegacy("mine", "view_box_button");
        AnalyticsUtil.setSourceContext("mine", "");
        toOrderDetail();
    }

    @OnClick(R.id.layout_style_manage)
    void toStyleManage() {
        // Passes the cached liked and disliked styles to the style picker and marks this fragment
        // as the caller.
        if (customer != null) {
            trackEvent("hd_click_setTags");
            Intent it = new Intent(getActivity(), ChooseStyleStep2Activity.class);
            it.putExtra("ChooseStyleStep2Activity.MY_STYLE", customer.my_style);
            it.putExtra("ChooseStyleStep2Activity.MY_DISLIKE_STYLE", customer.my_dislike_style);
            it.putExtra("ChooseStyleStep2Activity.FROM", MyProfileFragmentV2.class.getName());
            startActivity(it);
        }
    }

    @OnClick(R.id.layout_box_history)
    void toHistoryBox(){
        // Opens the history list without a login check; the tile is only visible once the user
        // status reports a box.
        OrderHistoryListActivity.start(mBaseActivity);
    }

    @OnClick(R.id.wish_list)
    void route2WishList() {
        trackEvent("hd_click_favoriteList");
        Intent intent = new Intent(getActivity(), CollectionActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.layout_suggestion)
    void onSuggestionClick() {
        Intent intent = new Intent(getActivity(), StartBaseFragmentActivity.class);
        intent.putExtra("FragmentActivity.FRAGMENT_NAME", FeedbackFragment.class.getName());
        startActivity(intent);
    }

    @OnClick(R.id.layout_feedback)
    void onFeedBackClick() {
        trackEvent("hd_click_service");
        PageNavigator.openActivityClass(mBaseActivity, HumanServiceActivity.class);
    }

    /**
     * Returns true, after opening login, when the current account is anonymous; callers stop their
     * own action on true.
     */
    private boolean checkPermission() {
        if (mAccount instanceof AnonymousAccount) {
            PageNavigator.openLogin(getActivity());
            return true;
        } else {
            return false;
        }
    }

    @OnClick(R.id.layout_fitting_record)
    void onFittingHistoryClicked() {
        trackEvent("hd_click_browserList");
        Intent intent = new Intent(getActivity(), StartBaseFragmentActivity.class);
        // The browsing-history tile opens FootprintFragment inside the generic fragment host, the
        // same pattern used for feedback and settings.
        intent.putExtra("FragmentActivity.FRAGMENT_NAME", FootprintFragment.class.getName());
        startActivity(intent);
    }

    @OnClick(R.id.settings)
    void onSettingClicked() {
        AnalyticsUtil.setSourceContext("mine", "");
        AnalyticsUtil.trackLegacy("mine", "setting");

        Intent intent = new Intent(getActivity(), StartBaseFragmentActivity.class);
        intent.putExtra("FragmentActivity.FRAGMENT_NAME", SettingFragment.class.getName());
        startActivity(intent);
    }

    /**
     * Unlike the other routes, this uses the full-screen title host, whose extras use the
     * StartFragmentActivity key prefix and take a title.
     */
    private void routeToMedel() {
        AnalyticsUtil.setSourceContext("mine", "");
        AnalyticsUtil.trackLegacy("mine", "mymedel");
        Intent intent = new Intent(getActivity(), FullScreenTitleFragmentActivity.class);
        intent.putExtra("StartFragmentActivity.FRAGMENT_NAME", MedelFragment.class.getName());
        intent.putExtra("StartFragmentActivity.TITLE", "虚拟形象");
        startActivity(intent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnread(OnUnreadEvent event) {
        throw new RuntimeException("未处理未读消息页面");
    }

    /**
     * Always reports false to BaseFragment for this page.
     */
    @Override
    public boolean isTop() {
        return false;
    }

    /**
     * Header layout that PullZoomHelper scales on overscroll.
     */
    @Override
    public View getZoomView() {
        return this.userLayout;
    }

    @Override
    public void onDestroyView() {
        // Clears the analytics source context that the click handlers set to "mine".
        AnalyticsUtil.clearSourceContext();
        super.onDestroyView();
    }

    @Override
    public String getSensorPv() {
        // Page-view event name reported for this page.
        return "hd_pv_mine";
    }

    /**
     * Returning true opts this page into the base class's page-view tracking when its hidden state
     * changes.
     */
    @Override
    public boolean isSensorOnHidden() {
        return true;
    }
}
