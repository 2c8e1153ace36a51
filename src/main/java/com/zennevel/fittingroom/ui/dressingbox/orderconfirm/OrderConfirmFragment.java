/*
 * Drives the order-confirmation screen for a box shipment as the view side of
 * OrderConfirmContract. The injected presenter pushes in the address, deposit visibility, cart
 * items, VIP coupon tickets and a numeric confirm status, and the fragment redraws the bottom bar
 * for each. User actions go back to presenter calls: deleting or favouriting an item, choosing
 * deposit or payment, sending the box, or paying for VIP. Stock-subscription toggles go instead
 * through StockSubscribeUseCase, and an EventBus event announces the new state. The fields payWay,
 * payWayId and isFirst hold the payment choice between the coupon callbacks and the confirm-button
 * listeners.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderconfirm;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.zennevel.base.util.DensityUtil2;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.boxvip.view.Deposit2View;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.usecase3.GetFirstNewSpuInteractor;
import com.zennevel.fittingroom.domain.order.StockSubscribeUseCase;
import com.zennevel.fittingroom.domain.model.coupon.GetVIPTicketsResponse;
import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.HumanServiceFragment;
import com.zennevel.fittingroom.ui.dressingbox.BoxNewAddressActivity;
import com.zennevel.fittingroom.ui.dressingbox.BoxNewAddressFragment;
import com.zennevel.fittingroom.ui.dressingbox.BoxOrderSuccessFragment;
import com.zennevel.fittingroom.ui.dressingbox.MyAddressActivity;
import com.zennevel.fittingroom.ui.dressingbox.event.OnSkuStockSubscribeEvent;
import com.zennevel.fittingroom.ui.dressingbox.view.BoxStatusView;
import com.zennevel.fittingroom.view.AddressDisplayView;
import com.zennevel.fittingroom.widget.CancelConfirmPopupWindow;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Every view field below is bound by Butter Knife from R.layout.fragment_order_confirm, so none of
 * them may be used before the view exists.
 */
public class OrderConfirmFragment extends AppBaseFragment implements OrderConfirmContract.View {
    /**
     * Filled by showAddressView, and a tap opens the address list through onAddressClick.
     */
    @BindView(R.id.address_view)
    AddressDisplayView addressDisplayView;
    /**
     * onViewCreated registers a callback on it that forwards the deposit checkbox and the
     * cash-or-not payment choice to the presenter.
     */
    @BindView(R.id.deposit_view)
    Deposit2View depositView;
    @BindView(R.id.deposit_title)
    TextView depositTitle;
    /**
     * Shown for statuses 1 to 5 and hidden for 6, 7 and 11. showConfirmView resets its image on
     * every call, and showCoupons switches it to a mipmap variant.
     */
    @BindView(R.id.img_confirm_tip)
    ImageView imgConfirmTip;
    @BindView(R.id.text_confirm_tip)
    TextView textConfirmTip;
    /**
     * The shopping link shown for statuses 7 and 11, paired with dividerToShop and hidden for
     * status 6.
     */
    @BindView(R.id.text_to_shop)
    TextView textToShop;
    @BindView(R.id.divider_to_shop)
    View dividerToShop;
    /**
     * The main action button. showConfirmView replaces its text and click listener for most
     * statuses, and showCoupons rewrites its text to show the chosen ticket price.
     */
    @BindView(R.id.text_confirm)
    TextView textConfirm;
    /**
     * Holds the text tip and the shopping link. Statuses 7 and 11 force its width to 135dp.
     */
    @BindView(R.id.container_confirm_tip)
    View containerConfirmTip;
    /**
     * Its two radio buttons are handled by onRadioCheck, which keeps payWay in step with the
     * checked one.
     */
    @BindView(R.id.rg_pay_way)
    RadioGroup rg_pay_way;

    /**
     * Rebuilt from scratch on each showBoxStatusView call.
     */
    @BindView(R.id.container_box)
    LinearLayout containerBox;

    /**
     * Shown only on the first showCoupons call, and only when the first ticket is marked default.
     */
    @BindView(R.id.iv_coupons_recommend)
    ImageView iv_coupons_recommend;
    @BindView(R.id.iv_coupons2_recommend)
    ImageView iv_coupons2_recommend;
    @BindView(R.id.tv_coupons_value)
    TextView tv_coupons_value;
    @BindView(R.id.tv_origin_price)
    TextView tv_origin_price;
    @BindView(R.id.tv_coupons_time)
    TextView tv_coupons_time;
    @BindView(R.id.tv_coupons_desc)
    TextView tv_coupons_desc;
    /**
     * Both coupon cards act as a two-way selector. The chosen card gets the filled background and
     * the other gets the outline one.
     */
    @BindView(R.id.cl_coupons_1)
    ConstraintLayout cl_coupons_1;
    @BindView(R.id.cl_coupons_2)
    ConstraintLayout cl_coupons_2;
    @BindView(R.id.tv_coupons_2_value)
    TextView tv_coupons_2_value;
    @BindView(R.id.tv_origin_2_price)
    TextView tv_origin_2_price;
    @BindView(R.id.tv_coupons_2_time)
    TextView tv_coupons_2_time;
    @BindView(R.id.tv_coupons_2_desc)
    TextView tv_coupons_2_desc;
    /**
     * Shown for status 9 (an address exists) and hidden for status 8, where textConfirmNoAddress
     * takes its place.
     */
    @BindView(R.id.grou_confirm)
    Group groupConfirm;
    @BindView(R.id.text_confirm_no_address)
    TextView textConfirmNoAddress;
    /**
     * Hidden at the start of every showConfirmView call and shown again only by statuses 10 and
     * 11.
     */
    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;
    /**
     * onViewCreated links it to this fragment and to the activity, and onDestroyView destroys it.
     */
    @Inject
    OrderConfirmPresenter presenter;

    /**
     * Configured per request with the new subscribe flag and the SKU id, then run with separate
     * success and error callbacks.
     */
    @Inject
    StockSubscribeUseCase postStockSubscribeNotification;
    @Inject
    GetFirstNewSpuInteractor getNewSpuList;
    /**
     * Created once on first use and then reused. Its listener is replaced on every delete so that
     * it acts on the item just tapped.
     */
    private CancelConfirmPopupWindow deletePopupWindow;
    /**
     * Unlike the delete popup, both subscription popups are rebuilt on every tap.
     */
    private CancelConfirmPopupWindow subscribePopupwindow;
    private CancelConfirmPopupWindow cancelSubscribePopupwindow;
    /**
     * Created once, by whichever of status 1 or status 7 needs it first. Its listener is set only
     * at creation, and both paths install the same actions.
     */
    private CancelConfirmPopupWindow firstSendPopupWindow;
    // 2: Alipay, 1: WeChat
    int payWay = 2;
    private GetVIPTicketsResponse.DataBean selectVIP;
    /**
     * True until the first showCoupons call. It lets default-ticket highlighting happen only once,
     * so later refreshes do not override a card the user tapped.
     */
    boolean isFirst = true;
    /**
     * The analytics event name reported by every confirm-button and shopping-link click.
     */
    private String event = "hd_box_confirm";
    /**
     * The id of the chosen VIP ticket, or -1 when none is chosen. It is set from a default ticket
     * on the first showCoupons call or by tapping a card, and it is passed to payVIP.
     */
    private int payWayId = -1;

    /**
     * Wraps this class in an Intent and lets BaseActivity.startFragment open it.
     */
    public static void start(BaseActivity context) {
        Intent intent = new Intent(context, OrderConfirmFragment.class);
        context.startFragment(intent);
    }

    @Override
    protected int getTitleResId() {
        return R.string.confirm_order;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_order_confirm;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * The presenter is used here, so doInject must already have filled it. The Deposit2View
     * callback is registered once per view creation and forwards both choices unchanged.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setView(this);
        presenter.setBaseActivity(mBaseActivity);
        depositView.setDeposit2ViewInterface(new Deposit2View.Deposit2ViewCallback() {
            @Override
            public void onChecked(boolean isCheck) {
                presenter.setDepositType(isCheck);
            }

            @Override
            public void onPaymentSelected(boolean isCash) {
                presenter.setPayType(isCash);
            }
        });
    }

    /**
     * Records a page view on each resume, then asks the presenter to refresh, which in turn calls
     * the show* methods below.
     */
    @Override
    public void onResumeView() {
        super.onResumeView();
        AnalyticsUtil.trackPageView("boxconfirm");
        presenter.notifyResume();
    }

    @Override
    protected int getTitleRightButtonResId() {
        return R.mipmap.tab_ico_service;
    }

    @Override
    protected void onRightButtonClick() {
        HumanServiceFragment.start(mBaseActivity);
    }

    @Override
    protected int getTitleRightSecondButtonResId() {
        return R.drawable.home_tab_host_idea_selected;
    }

    @Override
    protected void onRightSecondButtonClick() {
        HomeActivity.start(mBaseActivity);
    }

    @OnClick(R.id.address_view)
    void onAddressClick() {
        // Logs the address-change event before opening the address list in its selection mode (the
        // true flag).
        AnalyticsUtil.trackLegacy("hd_box_modifyaddress", "");
        MyAddressActivity.start(mBaseActivity, true);
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        // Fills the @Inject fields (presenter and use cases) from the second component after the
        // base class has handled its own injection.
        appComponent2.inject(this);
    }

    @Override
    public void onDestroyView() {
        // Clears the analytics source context set by the confirm clicks, and destroys the
        // presenter before the base class releases the view.
        AnalyticsUtil.clearSourceContext();
        presenter.destroy();
        super.onDestroyView();
    }

    @Override
    public void showAddressView(Address address) {
        // Picks status 9 only when the address is non-null and its text is non-empty. For example,
        // an Address whose getAddress() returns "" gets status 8, which hides the confirm group
        // and shows the no-address prompt.
        if (address != null && !TextUtils.isEmpty(address.getAddress())) {
            showConfirmView(9);
        } else {
            showConfirmView(8);
        }
        // The placeholder text is set before setAddress so it is ready when address is null or
        // empty.
        addressDisplayView.setNoAddressText("请填收货地址，坐等好搭盒子上门");
        addressDisplayView.setAddress(address);
        addressDisplayView.setClickable(true);
    }

    @Override
    public void showDepositView(boolean isShow) {
        if (isShow) {
            depositView.setVisibility(View.VISIBLE);
            depositTitle.setVisibility(View.VISIBLE);
        } else {
            depositTitle.setVisibility(View.GONE);
            depositView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBoxStatusView(List<CartInfo> cartInfoList) {
        // cartInfoList must be non-null. Old rows are removed first so that repeated calls do not
        // stack duplicates.
        containerBox.removeAllViews();
        boolean collectable = false;
        int availableCount = 0;
        for (int i = 0; i < cartInfoList.size(); i++) {
            final BoxStatusView boxStatusView = new BoxStatusView(mBaseActivity);
            final int index = i;
            // The chain configures the row in delete mode with prices and a divider. The boolean
            // is whatever setCartInfo returns for this item.
            boolean availabled = boxStatusView.setDeleteMode(true)
                    .setSelectMode(false)
                    .setShowPriceStatus(true)
                    .setShowDivider(true)
                    .setBoxStatusViewInterface(new BoxStatusView.BoxStatusViewInterface() {
                        @Override
                        public void onSelect(int i, CartInfo cartinfo, boolean isSelect) {
                        }

                        @Override
                        public void onDelete(int i, CartInfo cartinfo, boolean _collectable) {
                            if (_collectable) {
                                presenter.deleteCartInfo(i, cartinfo);
                            } else {
                                if (deletePopupWindow == null) {
                                    deletePopupWindow = new CancelConfirmPopupWindow(mBaseActivity, 0);
                                    deletePopupWindow.setConfirmText("加入我的喜欢")
                                            .setCancelText("删除")
                                            .setTitle("该商品挺抢手的，要加入我的喜欢吗？");
                                }
                                // Set anew on each call, because the reused popup must capture
                                // this call's i and cartinfo and not those of an earlier tap.
                                deletePopupWindow.setListener(new CancelConfirmPopupWindow.CancelConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        presenter.setCollect(i, cartinfo, true);
                                        deletePopupWindow.dismiss();
                                    }

                                    @Override
                                    public void onCancel() {
                                        presenter.deleteCartInfo(i, cartinfo);
                                        deletePopupWindow.dismiss();
                                    }
                                });
                                deletePopupWindow.show(mBaseActivity);

                            }
                        }

                        @Override
                        public void onStockSubscribe(final CartInfo cartinfo) {
                            if (cartinfo.isSubscribed()) {
                                cancelSubscribePopupwindow = new CancelConfirmPopupWindow(context, 0)
                                        .setCancelText("取消").setConfirmText("确定")
                                        .setTitle("取消订阅后，商品到货了您就\n收不到手机推送消息啦，确定取消么？").setListener(new CancelConfirmPopupWindow.CancelConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                AnalyticsUtil.trackLegacy("hd_cancel_arrival", "", "source", "order");
                                                showProgressDialog();
                                                // The progress dialog covers the request. The item's
                                                // flag and the event change only on success, and on
                                                // failure the dialog is hidden with no state change.
                                                postStockSubscribeNotification.setSubscribe(!cartinfo.isSubscribed())
                                                        .setProductId(cartinfo.getSku_id()).execute(result -> {
                                                    hideProgressDialog();
                                                    showToast("已取消订阅");
                                                    cartinfo.setSubscribed(false);
                                                    // Broadcasts the new state with the item, SPU and
                                                    // false so that other screens showing the same item
                                                    // can update.
                                                    EventBus.getDefault().post(new OnSkuStockSubscribeEvent(cartinfo.getId(), cartinfo.getSpu_id(), false));
                                                }, throwable -> {
                                                    hideProgressDialog();
                                                });
                                                // The popup closes right after the request starts,
                                                // without waiting for its result.
                                                cancelSubscribePopupwindow.dismiss();
                                            }

                                            @Override
                                            public void onCancel() {
                                                cancelSubscribePopupwindow.dismiss();
                                            }
                                        });
                                cancelSubscribePopupwindow.show(mBaseActivity);
                            } else {
                                // Logs the subscribe tap before the confirmation popup appears.
                                // Confirming logs a second event.
                                AnalyticsUtil.trackLegacy("hd_click_arrival", "", "source", "order");
                                subscribePopupwindow = new CancelConfirmPopupWindow(context, 0)
                                        .setCancelText("取消").setConfirmText("确定")
                                        .setTitle("商品到货后，您将收到手机推送消息，\n确定订阅吗？").setListener(new CancelConfirmPopupWindow.CancelConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                AnalyticsUtil.trackLegacy("hd_confirm_arrival", "", "source", "order");
                                                showProgressDialog();
                                                // Here isSubscribed() is false, so the request
                                                // subscribes, and on success the event carries true
                                                // and the item is marked subscribed.
                                                postStockSubscribeNotification.setSubscribe(!cartinfo.isSubscribed())
                                                        .setProductId(cartinfo.getSku_id()).execute(stringObjectMap -> {
                                                    hideProgressDialog();
                                                    showToast("订阅成功");
                                                    EventBus.getDefault().post(new OnSkuStockSubscribeEvent(cartinfo.getId(), cartinfo.getSpu_id(), true));
                                                    cartinfo.setSubscribed(true);
                                                }, throwable -> {
                                                    throwable.printStackTrace();
                                                    hideProgressDialog();
                                                });
                                                subscribePopupwindow.dismiss();
                                            }

                                            @Override
                                            public void onCancel() {
                                                subscribePopupwindow.dismiss();
                                            }
                                        });
                                subscribePopupwindow.show(mBaseActivity);
                            }
                        }
                    })
                    .setCartInfo(index, cartInfoList.get(index));
            // Counts the rows whose setCartInfo returned false, while collectable becomes true if
            // any row returned true. For example, returns of true, false, true give availableCount
            // 1 and collectable true.
            if (!availabled) {
                availableCount++;
            }
            collectable = collectable || availabled;
            // Only the last row drops its divider, so the list ends without a trailing line.
            if (i == cartInfoList.size() - 1)
                boxStatusView.setShowDivider(false);
            containerBox.addView(boxStatusView);

        }
        // Reported once, after every row has been added, so the presenter sees totals for the
        // whole box.
        presenter.setBoxAvailable(availableCount, collectable);

    }

    @OnCheckedChanged({R.id.rb_ali, R.id.rb_wechat})
    public void onRadioCheck(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.rb_wechat:
                if (isChecked) {
                    payWay = 1;
                }
                break;
            case R.id.rb_ali:
                if (isChecked) {
                    payWay = 2;
                }
                break;
            default:
        }
    }

    @Override
    public void showConfirmView(int status) {
        // Resets shared state on every call. Statuses 8 and 9 then only switch between the confirm
        // group and the no-address text, and leave the button's text and listener as they were.
        ll_vip.setVisibility(View.GONE);
        imgConfirmTip.setImageResource(R.drawable.order_confirm_tip);
        switch (status) {
            // Status 1 shows a confirmation popup before sending. Its button text depends on
            // whether the presenter's user status says VIP.
            case 1:
                imgConfirmTip.setVisibility(View.VISIBLE);
                containerConfirmTip.setVisibility(View.GONE);
                textConfirm.setText(presenter.getUserStatus().isUserVIP()?"确认寄盒子":"首次免押金，寄盒子");
                textConfirm.setOnClickListener(view -> {
                    // Evaluated at click time, so it reflects the box state then. "0" when the box
                    // status is not a failure, otherwise "1" or "2" depending on
                    // isAvailableCountAtLeast2.
                    String label1 = presenter.isBoxStatusFailure() ? (presenter.isAvailableCountAtLeast2() ? "1" : "2") : "0";
                    AnalyticsUtil.trackLegacy(event, "", "label", provideLabel(), "label1", label1);
                    AnalyticsUtil.setSourceContext("box_confirm", "");
                    // The popup is built lazily, and each later click only shows it again.
                    if (firstSendPopupWindow == null) {
                        firstSendPopupWindow = new CancelConfirmPopupWindow(context, 0);
                        firstSendPopupWindow.setTitle("确认寄出盒子吗？")
                                .setCancelText("再看看").setConfirmText("马上发货").setListener(new CancelConfirmPopupWindow.CancelConfirmListener() {
                            @Override
                            public void onConfirm() {
                                AnalyticsUtil.trackLegacy("hd_box_confirm_again", "");
                                firstSendPopupWindow.dismiss();
                                presenter.checkStatusAndSendBox();
                            }

                            @Override
                            public void onCancel() {
                                AnalyticsUtil.trackLegacy("hd_box_confirm_cancel", "");
                                firstSendPopupWindow.dismiss();
                            }
                        });
                    }
                    firstSendPopupWindow.show(mBaseActivity);
                });
                break;
            // Statuses 2 to 5 differ only in button text, and each sends the box directly with no
            // confirmation popup.
            case 2:
                imgConfirmTip.setVisibility(View.VISIBLE);
                containerConfirmTip.setVisibility(View.GONE);
                textConfirm.setText("芝麻认证免押金，寄盒子");
                textConfirm.setOnClickListener(view -> {
                    String label1 = presenter.isBoxStatusFailure() ? (presenter.isAvailableCountAtLeast2() ? "1" : "2") : "0";
                    AnalyticsUtil.trackLegacy(event, "", "label", provideLabel(), "label1", label1);
                    AnalyticsUtil.setSourceContext("box_confirm", "");
                    presenter.checkStatusAndSendBox();
                });
                break;
            case 3:
                imgConfirmTip.setVisibility(View.VISIBLE);
                containerConfirmTip.setVisibility(View.GONE);
                textConfirm.setText(R.string.order_confrim_user_deposit_money);
                textConfirm.setOnClickListener(view -> {
                    String label1 = presenter.isBoxStatusFailure() ? (presenter.isAvailableCountAtLeast2() ? "1" : "2") : "0";
                    AnalyticsUtil.trackLegacy(event, "", "label", provideLabel(), "label1", label1);
                    AnalyticsUtil.setSourceContext("box_confirm", "");
                    presenter.checkStatusAndSendBox();
                });
                break;
            case 4:
                imgConfirmTip.setVisibility(View.VISIBLE);
                containerConfirmTip.setVisibility(View.GONE);
                textConfirm.setText("确认寄盒子");
                textConfirm.setOnClickListener(view -> {
                    String label1 = presenter.isBoxStatusFailure() ? (presenter.isAvailableCountAtLeast2() ? "1" : "2") : "0";
                    AnalyticsUtil.trackLegacy(event, "", "label", provideLabel(), "label1", label1);
                    AnalyticsUtil.setSourceContext("box_confirm", "");
                    presenter.checkStatusAndSendBox();
                });
                break;
            case 5:
                imgConfirmTip.setVisibility(View.VISIBLE);
                containerConfirmTip.setVisibility(View.GONE);
                textConfirm.setText("确认寄盒子");
                textConfirm.setOnClickListener(view -> {
                    String label1 = presenter.isBoxStatusFailure() ? (presenter.isAvailableCountAtLeast2() ? "1" : "2") : "0";
                    AnalyticsUtil.trackLegacy(event, "", "label", provideLabel(), "label1", label1);
                    AnalyticsUtil.setSourceContext("box_confirm", "");
                    presenter.checkStatusAndSendBox();
                });
                break;
            // Too few items to send, so the tip text shows and the button leaves for a fresh home
            // task instead of sending.
            case 6:
                imgConfirmTip.setVisibility(View.GONE);
                containerConfirmTip.setVisibility(View.VISIBLE);
                dividerToShop.setVisibility(View.GONE);
                textToShop.setVisibility(View.GONE);
                textConfirmTip.setVisibility(View.VISIBLE);
                textConfirmTip.setText("盒内商品少于两件，无法寄盒子");
                textConfirm.setText("去逛逛");
                textConfirm.setTextColor(getResources().getColor(R.color.white));
                textConfirm.setBackgroundColor(getResources().getColor(R.color.color_111111));
                textConfirm.setOnClickListener(view -> {
                    String label1 = presenter.isBoxStatusFailure() ? (presenter.isAvailableCountAtLeast2() ? "1" : "2") : "0";
                    AnalyticsUtil.trackLegacy(event, "", "label", provideLabel(), "label1", label1);
                    AnalyticsUtil.setSourceContext("box_confirm", "");
                    HomeActivity.startNewTask(mBaseActivity);
                });
                break;
            // An item is out of stock, but sending is still allowed. The tip area narrows to 135dp
            // and shows a shopping link beside the confirm button.
            case 7:
                imgConfirmTip.setVisibility(View.GONE);
                containerConfirmTip.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil2.dpToPx(mBaseActivity, 135.0F),
                        LinearLayout.LayoutParams.MATCH_PARENT);
                containerConfirmTip.setLayoutParams(lp);
                textToShop.setVisibility(View.VISIBLE);
                dividerToShop.setVisibility(View.VISIBLE);
                textToShop.setVisibility(View.VISIBLE);
                textToShop.setText("盒内有缺货商品\n再逛逛>");
                textToShop.setTextSize(12);
                textToShop.setTextColor(getResources().getColor(R.color.color_333333));
                dividerToShop.setVisibility(View.VISIBLE);
                textConfirmTip.setVisibility(View.GONE);
                textToShop.setOnClickListener(view -> {
                    String label1 = presenter.isBoxStatusFailure() ? (presenter.isAvailableCountAtLeast2() ? "1" : "2") : "0";
                    AnalyticsUtil.trackLegacy(event, "", "label", provideLabel(), "label1", label1);
                    AnalyticsUtil.setSourceContext("box_confirm", "");
                    HomeActivity.startNewTask(mBaseActivity);
                });
                textConfirm.setText("确认寄盒子");
                textConfirm.setOnClickListener(view -> {
                    String label1 = presenter.isBoxStatusFailure() ? (presenter.isAvailableCountAtLeast2() ? "1" : "2") : "0";
                    AnalyticsUtil.trackLegacy(event, "", "label", provideLabel(), "label1", label1);
                    AnalyticsUtil.setSourceContext("box_confirm", "");
                    // A null user status or one that already has a box sends straight away. Only
                    // the status without a box gets the first-send confirmation popup.
                    if (presenter.getUserStatus() == null || presenter.getUserStatus().isHas_box()) {
                        presenter.checkStatusAndSendBox();
                    } else {
                        if (firstSendPopupWindow == null) {
                            firstSendPopupWindow = new CancelConfirmPopupWindow(context, 0);
                            firstSendPopupWindow.setTitle("确认寄出盒子吗？")
                                    .setCancelText("再看看").setConfirmText("马上发货").setListener(new CancelConfirmPopupWindow.CancelConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    AnalyticsUtil.trackLegacy("hd_box_confirm_again", "");
                                    firstSendPopupWindow.dismiss();
                                    presenter.checkStatusAndSendBox();
                                }

                                @Override
                                public void onCancel() {
                                    AnalyticsUtil.trackLegacy("hd_box_confirm_cancel", "");
                                    firstSendPopupWindow.dismiss();
                                }
                            });
                        }
                        firstSendPopupWindow.show(mBaseActivity);
                    }
                });
                break;
            case 9: // has address
                groupConfirm.setVisibility(View.VISIBLE);
                textConfirmNoAddress.setVisibility(View.GONE);
                break;
            case 8: // no address
                groupConfirm.setVisibility(View.GONE);
                textConfirmNoAddress.setVisibility(View.VISIBLE);
                break;
            // VIP purchase. The listener works out label2 and then calls payVIP with the current
            // payWay and payWayId.
            case 10:
                ll_vip.setVisibility(View.VISIBLE);
                textConfirm.setOnClickListener(view -> {
                    String label1 = presenter.isBoxStatusFailure() ? (presenter.isAvailableCountAtLeast2() ? "1" : "2") : "0";
                    String label2 = "";
                    // label2 becomes the default flag of the ticket whose id equals payWayId, and
                    // stays "" if none matches. For example, with payWayId 7 and tickets {id 5,
                    // default 1} and {id 7, default 0}, label2 is "0".
                    for (GetVIPTicketsResponse.DataBean dataBean : presenter.getTickets()) {
                        label2 = payWayId == dataBean.getId() ? String.valueOf(dataBean.getDefaultX()) : label2;
                    }
                    AnalyticsUtil.trackLegacy(event, "", "label", "payvip", "label1", label1,
                            "label2", label2);
                    AnalyticsUtil.setSourceContext("box_confirm", "");
                    // payWayId may still be -1 if no ticket was marked default or tapped.
                    presenter.payVIP(payWay,payWayId);
                });
                break;
            // Status 11 combines the VIP purchase of status 10 with the out-of-stock shopping link
            // of status 7. Here the link uses HomeActivity.start, not startNewTask.
            case 11:
                ll_vip.setVisibility(View.VISIBLE);

                imgConfirmTip.setVisibility(View.GONE);
                containerConfirmTip.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(DensityUtil2.dpToPx(mBaseActivity, 135.0F),
                        LinearLayout.LayoutParams.MATCH_PARENT);
                containerConfirmTip.setLayoutParams(lp1);
                textToShop.setVisibility(View.VISIBLE);
                textToShop.setText("盒内有缺货商品\n再逛逛>");
                textToShop.setTextSize(12);
                textToShop.setTextColor(getResources().getColor(R.color.color_333333));
                // Unlike status 7, it also fixes the link width at 230dp.
                textToShop.setWidth(DensityUtil2.dpToPx(mBaseActivity, 230.0F));
                dividerToShop.setVisibility(View.VISIBLE);
                textConfirmTip.setVisibility(View.GONE);
                textToShop.setOnClickListener(view -> {
                    String label1 = presenter.isBoxStatusFailure() ? (presenter.isAvailableCountAtLeast2() ? "1" : "2") : "0";
                    AnalyticsUtil.trackLegacy(event, "", "label", provideLabel(), "label1", label1);
                    AnalyticsUtil.setSourceContext("box_confirm", "");
                    HomeActivity.start(mBaseActivity);
                });
                textConfirm.setOnClickListener(view -> {
                    String label1 = presenter.isBoxStatusFailure() ? (presenter.isAvailableCountAtLeast2() ? "1" : "2") : "0";
                    String label2 = "";
                    for (GetVIPTicketsResponse.DataBean dataBean : presenter.getTickets()) {
                        label2 = payWayId == dataBean.getId() ? String.valueOf(dataBean.getDefaultX()) : label2;
                    }
                    AnalyticsUtil.trackLegacy(event, "", "label", "payvip", "label1", label1,
                            "label2", label2);
                    AnalyticsUtil.setSourceContext("box_confirm", "");
                    presenter.payVIP(payWay,payWayId);
                });
                break;
        }
    }
    /**
     * Picks a label in order. A null status gives the lost-status text, then VIP gives cert_byvip,
     * then no box yet gives first. Without deposit or credit, the presenter's deposit-free choice
     * gives zhima and otherwise payfee. With it, credit gives cert_byzhima and otherwise
     * cert_payfee. For example, a non-VIP user with a box, neither deposit nor credit, and
     * deposit-free chosen gets "zhima".
     */
    private String provideLabel() {
        return presenter.getUserStatus()==null?"会员状态丢失":(presenter.getUserStatus().isUserVIP() ?
                "cert_byvip"
                : !presenter.getUserStatus().isHas_box() ?
                "first"
                : !presenter.getUserStatus().isUserDepositOrCredit() ?
                presenter.isChooseDepositFree() ? "zhima" : "payfee"
                : presenter.getUserStatus().isUserCredit() ? "cert_byzhima" : "cert_payfee");
    }

    @Override
    public void showNoWXInstall() {
        ToastUtils.showShort("未检测到微信，请检查微信是否安装");
    }

    @Override
    public void showPaySuccess() {
        ToastUtils.showShort("押金支付成功");
    }

    @Override
    public void showPayFailure(Throwable error) {
        ToastUtils.showShort("押金支付失败");
    }

    @Override
    public void showVerifySuccess() {
        ToastUtils.showShort("认证成功");
    }

    @Override
    public void showCoupons(GetVIPTicketsResponse tickets) {
        if (tickets.getData() != null) {
            if (tickets.getData().size() >= 1) {
                cl_coupons_1.setVisibility(View.VISIBLE);
                tv_coupons_value.setText("￥" + tickets.getData().get(0).getPrice() + "/ ");
                tv_origin_price.setPaintFlags(tv_origin_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tv_origin_price.setText("原价￥" + tickets.getData().get(0).getOrigin_price());
                // The duration is in whole months by integer division, so 90 days shows 3 and 45
                // days shows 1.
                tv_coupons_time.setText(tickets.getData().get(0).getDays() / 30 + "月");
                tv_coupons_desc.setText(tickets.getData().get(0).getDescription());
                // On the first call only, a default ticket gets the badge and the confirm text.
                // Its id is taken only while payWayId is still -1, so a choice made earlier is
                // kept.
                if (tickets.getData().get(0).getDefaultX() == 1&&isFirst) {
                    iv_coupons_recommend.setVisibility(View.VISIBLE);
                    textConfirm.setText("确认支付" + tickets.getData().get(0).getPrice() + "元，寄盒子");
                    payWayId = payWayId == -1 ? tickets.getData().get(0).getId() : payWayId;
                }
                if (isFirst) {
                    // On the first call the card background marks whether it is the default. Later
                    // calls leave the background as the user's taps set it.
                    cl_coupons_1.setBackgroundResource(tickets.getData().get(0).getDefaultX() == 1 ? R.drawable.bg_fff_stroke_ddbc74_solid_ddbc74 : R.drawable.bg_fff_stroke_ddbc74);
                }
            }
            if (tickets.getData().size() >= 2) {
                cl_coupons_2.setVisibility(View.VISIBLE);
                tv_coupons_2_value.setText("￥" + tickets.getData().get(1).getPrice() + "/ ");
                tv_origin_2_price.setPaintFlags(tv_origin_2_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tv_origin_2_price.setText("原价￥" + tickets.getData().get(1).getOrigin_price());
                tv_coupons_2_time.setText(tickets.getData().get(1).getDays() / 30 + "月");
                tv_coupons_2_desc.setText(tickets.getData().get(1).getDescription());
                if (tickets.getData().get(1).getDefaultX() == 1&&isFirst) {
                    iv_coupons2_recommend.setVisibility(View.VISIBLE);
                    textConfirm.setText("确认支付" + tickets.getData().get(1).getPrice() + "元，寄盒子");
                    payWayId = payWayId == -1 ? tickets.getData().get(1).getId() : payWayId;
                }
                if (isFirst) {
                    cl_coupons_2.setBackgroundResource(tickets.getData().get(1).getDefaultX() == 1 ? R.drawable.bg_fff_stroke_ddbc74_solid_ddbc74 : R.drawable.bg_fff_stroke_ddbc74);
                }
            }

            // The card listeners are installed on every call and read from this call's tickets.
            // Tapping a card selects it outright, by setting the backgrounds, button text and
            // payWayId.
            cl_coupons_1.setOnClickListener(view -> {
                selectVIP = tickets.getData().get(0);
                cl_coupons_1.setBackgroundResource(R.drawable.bg_fff_stroke_ddbc74_solid_ddbc74);
                cl_coupons_2.setBackgroundResource(R.drawable.bg_fff_stroke_ddbc74);
                textConfirm.setText("确认支付" + tickets.getData().get(0).getPrice() + "元，寄盒子");
                payWayId = tickets.getData().get(0).getId();
            });
            cl_coupons_2.setOnClickListener(view -> {
                selectVIP = tickets.getData().get(1);

                cl_coupons_1.setBackgroundResource(R.drawable.bg_fff_stroke_ddbc74);
                cl_coupons_2.setBackgroundResource(R.drawable.bg_fff_stroke_ddbc74_solid_ddbc74);
                textConfirm.setText("确认支付" + tickets.getData().get(1).getPrice() + "元，寄盒子");
                payWayId = tickets.getData().get(1).getId();
            });
            // Switches the tip image from the drawable that showConfirmView sets to the mipmap one
            // whenever there is ticket data.
            imgConfirmTip.setImageResource(R.mipmap.order_confirm_tip);
        }
        // Cleared after the first call, even with null data, so defaults are applied at most once
        // per fragment instance.
        isFirst = false;
    }

    @Override
    public void showVerifyFailure(Throwable error) {
        ToastUtils.showShort("认证失败");
    }

    @Override
    public void showPostOrderSuccess() {

        // Moves on to the order-success screen once the presenter reports the order posted.
        BoxOrderSuccessFragment.start(mBaseActivity);
    }

    @Override
    public void showPostOrderFailure(Throwable error) {

    }

    @OnClick(R.id.text_confirm_no_address)
    void onNoAddressClick() {
        // Opens the new-address screen with no existing address, passing the flag that makes it
        // finish its task on exit.
        BoxNewAddressActivity.start(mBaseActivity, null, BoxNewAddressFragment.EXIT_WITH_FINISH_TASK);
    }


}
