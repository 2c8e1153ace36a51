/*
 * Drives the order-confirmation screen for a box of cart items: it loads the cart and default
 * address into the view, fetches the user's status to choose a confirm panel and deposit section,
 * and then either submits the order or first runs a verification or deposit payment. setView and
 * setBaseActivity must be called before setData, notifyResume or any action, because callbacks use
 * view and baseActivity without null checks. Async callbacks write shared state (cartInfos,
 * address, userStatus, isNeedToVerify, order_no and the availability flags) that later actions
 * read. updateUserstatusData picks a panel only after setBoxAvailable has recorded a count of at
 * least 2. The presenter registers on the EventBus when constructed, to receive address,
 * verification and payment-result events, and destroy unregisters it.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderconfirm;

import android.annotation.SuppressLint;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.base.util.GsonUtils;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AlipayLauncher;
import com.zennevel.baselibrary.analytics.WechatPayLauncher;
import com.zennevel.baselibrary.b.AddressHolder;
import com.zennevel.baselibrary.b.Level;
import com.zennevel.baselibrary.b.StatusCodes;
import com.zennevel.boxvip.ZMPhoneConfirmActivity;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.domain.order.AddressQuery;
import com.zennevel.fittingroom.domain.order.AliPayInfoQuery;
import com.zennevel.fittingroom.domain.order.GetVipTicketsTask;
import com.zennevel.fittingroom.domain.order.PayTask2;
import com.zennevel.fittingroom.domain.order.UpdateCartQuantityUseCase;
import com.zennevel.fittingroom.domain.order.VipPayWithLockQuery;
import com.zennevel.fittingroom.domain.order.WechatPayInfoQuery;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.model.account.UserStatus;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.coupon.GetVIPTicketsResponse;
import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.domain.model.order.CartBody;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.model.order.CartInfoList;
import com.zennevel.fittingroom.domain.model.order.VipPayWithLockBody;
import com.zennevel.fittingroom.domain.model.order.WechatPayInfo;
import com.zennevel.fittingroom.event.OnCollectionEvent;
import com.zennevel.fittingroom.event.OnShopCollectionEvent;
import com.zennevel.fittingroom.event.OnTag2HotCollectionEvent;
import com.zennevel.fittingroom.ui.dressingbox.event.OnAddressDeleteEvent;
import com.zennevel.fittingroom.util.CartManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class OrderConfirmPresenter implements OrderConfirmContract.Presenter {

    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    UpdateCartQuantityUseCase postOrder;
    @Inject
    AddressQuery getDefaultAddress;
    @Inject
    UserStatusInteractor getUserStatus;
    @Inject
    GetVipTicketsTask getVIPTickets;
    @Inject
    WechatPayInfoQuery postVIPPayByWechat;
    @Inject
    AliPayInfoQuery postVIPPayByAli;
    @Inject
    VipPayWithLockQuery postVIPPayWithLock;
    @Inject
    PayTask2 notifyOrder;
    @Inject
    AddCollectionUseCase postCollection;
    /**
     * Set by updateUserstatusData and cleared by onZMXYComplete; checkStatusAndSendBox reads it to
     * choose between verification or deposit payment and posting the order directly.
     */
    private boolean isNeedToVerify = false;
    private boolean isChooseDepositFree = true;
    private boolean isChooseAliPay = true;
    /**
     * Holds the isEnough argument of setBoxAvailable as given; when true, updateUserstatusData
     * takes the branch that offers panel 11 or 7.
     */
    private boolean isBoxStatusFailure = false;
    private boolean isAvailableCountAtLeast2 = false;
    /**
     * Order number of the pending payment, written by payVIP and the deposit payment callbacks;
     * onPaySuccess does nothing while it is null.
     */
    private String order_no;
    private UserStatus userStatus;
    private List<CartInfo> cartInfos;
    private Address address;
    /**
     * Replaced by the data of each VIP-ticket response so getTickets returns the latest list;
     * empty until one arrives.
     */
    private List<GetVIPTicketsResponse.DataBean> tickets = new ArrayList<>();
    private OrderConfirmContract.View view;
    private BaseActivity baseActivity;
    private Disposable deleteCartDisposable;
    String payVIPWithLock;


    /**
     * Fields are injected from both the user and the app component. The isRegistered guard is
     * needed because EventBus throws if the same subscriber registers twice.
     */
    @Inject
    public OrderConfirmPresenter() {
        AppApplication.getInstance().getUserComponent().inject(this);
        AppApplication.getInstance().getAppComponent().inject(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setView(OrderConfirmContract.View view) {
        this.view = view;
    }

    @Override
    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    /**
     * The cart is shown at once, while the default address arrives asynchronously; if the lookup
     * fails, the stored address is cleared and the view is shown null.
     */
    @Override
    public void setData(CartInfoList data) {
        cartInfos = data.infoList;
        view.showBoxStatusView(cartInfos);
        getDefaultAddress.execute(address -> {
            this.address = address;
            view.showAddressView(address);
        }, e -> {
            address = null;
            view.showAddressView(null);
        });
    }

    /**
     * Redraws the confirm panel only when the box status is not failed and at least 2 items are
     * available, choosing 2 for deposit-free and 3 otherwise, the same choice updateUserstatusData
     * makes in its deposit branch.
     */
    @Override
    public void setDepositType(boolean isFree) {
        isChooseDepositFree = isFree;
        if (!isBoxStatusFailure && isAvailableCountAtLeast2()) {
            if (isFree) {
                view.showConfirmView(2);
            } else {
                view.showConfirmView(3);
            }
        }
    }

    @Override
    public void setPayType(boolean isAlipay) {
        isChooseAliPay = isAlipay;
    }

    public boolean isChooseDepositFree() {
        return isChooseDepositFree;
    }

    @Override
    public void deleteCartInfo(int position, final CartInfo cartInfo) {
        // Acts only if position is still in range and holds the same sku; otherwise nothing is
        // removed and no callback runs.
        if (cartInfos.size() > position && cartInfos.get(position).getSku_id() == cartInfo.getSku_id()) {
            // The disposable is kept so destroy can cancel a removal still in flight.
            deleteCartDisposable = CartManager.getInstance().removeCartInfo(cartInfo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cartInfos -> {
                        view.hideProgressDialog();
                        this.cartInfos = cartInfos;
                        view.showBoxStatusView(this.cartInfos);
                        // User status is fetched again because the chosen panel depends on which
                        // items remain in the cart.
                        updateUserstatusData();
                    }, throwable -> {
                        ThrowableExtension.printStackTrace(throwable);
                        view.hideProgressDialog();
                        view.showToast("删除失败，请检查网络后重试");
                    });
        }
    }

    /**
     * Example: count 1 shows panel 6. Count 3 with isEnough true shows panel 7 only if no item is
     * a VIP good with stock above 0 and sale status 1.
     */
    @Override
    public void setBoxAvailable(int count, boolean isEnough) {

        isBoxStatusFailure = isEnough;

        isAvailableCountAtLeast2 = count >= 2;

        if (count < 2) {
            view.showConfirmView(6);
        } else if (isBoxStatusFailure) {
            boolean isStockLess = false;
            for (CartInfo cartInfo : cartInfos) {
                if (cartInfo.isVipGoods() && cartInfo.getCalculatingStock() > 0 && cartInfo.getSale_status() == 1) {
                    isStockLess = true;
                    break;
                }
            }
            // If such a VIP item exists, no panel is shown here; updateUserstatusData later
            // chooses 11 or 7.
            if (!isStockLess) {
                view.showConfirmView(7);
            }
        }
    }

    public boolean isBoxStatusFailure() {
        return isBoxStatusFailure;
    }

    public boolean isAvailableCountAtLeast2() {
        return isAvailableCountAtLeast2;
    }

    public UserStatus getUserStatus() {
        return userStatus;
    }

    @Override
    public void setCollect(final int position, final CartInfo cartInfo, final boolean isOutOfStock) {
        view.showProgressDialog();
        // When isOutOfStock is true, the item is dropped from the cart once the request finishes,
        // whether it succeeded or failed. deleteCartInfo then hides the progress dialog.
        postCollection.setFavourite(isOutOfStock)
                .setCollectionId(cartInfo.getSpu_id())
                .setCollectionType(AddCollectionUseCase.TYPE_SPU)
                .execute(addCollectionResponse -> {
                    NewSpu newSpu = new NewSpu();
                    newSpu.id = cartInfo.getSpu_id();
                    newSpu.setIs_collected(addCollectionResponse.getIs_valid());
                    // The same updated spu is posted as three event types so that every screen
                    // listening for any of them can update its collected state.
                    EventBus.getDefault().post(new OnCollectionEvent(newSpu));
                    EventBus.getDefault().post(new OnTag2HotCollectionEvent(newSpu));
                    EventBus.getDefault().post(new OnShopCollectionEvent(newSpu));
                    if (isOutOfStock) {
                        deleteCartInfo(position, cartInfo);
                    } else {
                        view.hideProgressDialog();
                    }
                }, e -> {
                    view.showToast("加入我的喜欢失败");
                    if (isOutOfStock) {
                        deleteCartInfo(position, cartInfo);
                    } else {
                        view.hideProgressDialog();
                    }
                });
    }

    @Override
    public void notifyResume() {
        // Rebuilds the screen from CartManager's current items and then fetches status again, so
        // changes made on other screens show up.
        setData(new CartInfoList(CartManager.getInstance().getCartInfoItems()));
        updateUserstatusData();
    }

    /**
     * pay_method 1 launches WeChat Pay and 2 launches Alipay, as the branches below show. The
     * launcher arguments 3 and 2 are the values onPaySuccess accepts for this flow.
     */
    @Override
    public void payVIP(final int pay_method, int id) {
        VipPayWithLockBody vipPayWithLockBody = new VipPayWithLockBody();
        vipPayWithLockBody.setMode("member");
        vipPayWithLockBody.setPay_method(pay_method);
        vipPayWithLockBody.setAddress_id(address.getId());
        vipPayWithLockBody.setSkus(getCartBodyList());
        vipPayWithLockBody.setMember_ticket_id(id);
        // The WeChat client is checked before any request is sent, so no order is created when it
        // is missing.
        if (pay_method == 1 && !baseActivity.getWechatApi().isWXAppInstalled()) {
            baseActivity.hideProgressDialog();
            ToastUtils.showShort("没有检测到微信客户端");
        } else {
            postVIPPayWithLock.setBody(vipPayWithLockBody).execute(jsonObject -> {
                baseActivity.hideProgressDialog();
                order_no = jsonObject.get("order_no").getAsString();
                // The same order number is also kept in payVIPWithLock.
                payVIPWithLock = order_no;
                if (pay_method == 2) {
                    AlipayLauncher.payWithAlipay(baseActivity, jsonObject.get("pay_info").getAsString(), 3);
                } else if (pay_method == 1) {
                    WechatPayLauncher.launchWechatPay(baseActivity, GsonUtils.getGson().fromJson(jsonObject, WechatPayInfo.class), 2);
                }
            }, throwable -> {
                baseActivity.hideProgressDialog();
                ToastUtils.showShort("支付失败:" + throwable.getMessage());
                ThrowableExtension.printStackTrace(throwable);
                // After a failed payment request the cart is refreshed and re-matched, so that
                // stock or status changes on the server appear on screen.
                CartManager.getInstance().refreshCart()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            // Keeps the current order but uses the fresh objects. Example: current
                            // ids [4, 9] and fresh [9, 4, 12] give [4, 9]; 12 is not added, and a
                            // current id missing from the fresh list is dropped. Removing each
                            // match lets a repeated id pair with a separate fresh entry.
                            List<CartInfo> cartInfoList = CartManager.getInstance().getCartInfoList();
                            List<CartInfo> temp = new ArrayList<>();
                            for (CartInfo cartInfo : cartInfos) {
                                Iterator<CartInfo> iterator = cartInfoList.iterator();
                                while (iterator.hasNext()) {
                                    CartInfo info = iterator.next();
                                    if (cartInfo.getId() == info.getId()) {
                                        temp.add(info);
                                        iterator.remove();
                                        break;
                                    }

                                }
                            }
                            cartInfos = temp;
                            view.showBoxStatusView(cartInfos);
                        });
            });
        }
    }

    private void updateAddressDate(Address address) {
        this.address = address;
        view.showAddressView(this.address);
    }

    public List<GetVIPTicketsResponse.DataBean> getTickets() {
        return tickets;
    }

    /**
     * Does nothing beyond storing the status unless at least 2 items are available, so
     * setBoxAvailable must have run first.
     */
    private void updateUserstatusData() {
        view.showProgressDialog();
        getUserStatus.execute(userStatus -> {
            view.hideProgressDialog();
            this.userStatus = userStatus;
            if (isAvailableCountAtLeast2()) {
                boolean isVipGood = false;
                for (CartInfo cartInfo : cartInfos) {
                    // An item counts as an in-stock VIP good only with stock above 0 and sale
                    // status 1. With no break the loop runs to the end, but the result equals the
                    // early exit in setBoxAvailable.
                    if (cartInfo.isVipGoods() && cartInfo.getCalculatingStock() > 0 && cartInfo.getSale_status() == 1) {
                        isVipGood = true;
                    }
                }

                if (isBoxStatusFailure) {
                    if (isVipGood && !userStatus.isUserVIP()) {
                        // Tickets are loaded asynchronously, while panel 11 is shown at once.
                        getVIPTickets.execute(response -> {
                            tickets = response.getData();
                            view.showCoupons(response);
                        });
                        view.showConfirmView(11);
                    } else {
                        view.showConfirmView(7);
                    }
                } else {
                    // Example: no in-stock VIP good, user not VIP, has a box, no deposit or
                    // credit: verification is needed, and the panel is 2 or 3 depending on the
                    // chosen deposit type.
                    isNeedToVerify = !isVipGood && !userStatus.isUserVIP() && userStatus.isHas_box() && (!userStatus.isUserDepositOrCredit());
                    view.showDepositView(isNeedToVerify);
                    if (isVipGood && !userStatus.isUserVIP()) {
                        getVIPTickets.execute(response -> {
                            tickets = response.getData();
                            view.showCoupons(response);
                        });
                        view.showConfirmView(10);
                    } else {
                        // Panel order: no box gives 1; needing a deposit gives 2 or 3; otherwise
                        // credit users get 4 and the rest get 5.
                        if (!userStatus.isHas_box()) {
                            view.showConfirmView(1);
                        } else if (!userStatus.isUserDepositOrCredit() && !isVipGood && !userStatus.isUserVIP()) {
                            if (isChooseDepositFree) {
                                view.showConfirmView(2);
                            } else {
                                view.showConfirmView(3);
                            }
                        } else {
                            if (userStatus.isUserCredit()) {
                                view.showConfirmView(4);
                            } else {
                                view.showConfirmView(5);
                            }
                        }
                    }
                }
            }
        }, e -> {
            view.hideProgressDialog();
            view.showToast("获取用户状态失败，请检查网络后重试");
        });
    }


    @Override
    public void checkStatusAndSendBox() {
        view.showProgressDialog();
        // Deposit-free goes to phone confirmation, and a StatusCodes event handled in
        // onZMXYComplete re-enters here. Paid deposits use Alipay (code 9) or WeChat (code 8), and
        // onPaySuccess accepts both codes.
        if (isNeedToVerify) {
            if (isChooseDepositFree) {
                view.hideProgressDialog();
                ZMPhoneConfirmActivity.start(baseActivity);
            } else if (isChooseAliPay) {
                postVIPPayByAli.setStatus("deposit").execute(aliPayInfo -> {
                    view.hideProgressDialog();
                    order_no = aliPayInfo.order_no;
                    AlipayLauncher.payWithAlipay(baseActivity, aliPayInfo.pay_info, 9);
                }, e -> {
                    view.hideProgressDialog();
                    view.showPayFailure(e);
                });
            } else {
                if (!baseActivity.getWechatApi().isWXAppInstalled()) {
                    view.hideProgressDialog();
                    view.showNoWXInstall();
                } else {
                    postVIPPayByWechat.setStatus("deposit").execute(wechatPayInfo -> {
                        view.hideProgressDialog();
                        order_no = wechatPayInfo.getOrder_no();
                        WechatPayLauncher.launchWechatPay(baseActivity, wechatPayInfo, 8);
                    }, throwable -> {
                        view.hideProgressDialog();
                        view.showPayFailure(throwable);
                    });
                }
            }
        } else {
            postOrder();
        }
    }

    /**
     * setCount receives the address id. A failed cart refresh after a successful post still
     * reports success, so a placed order is never shown as failed. destroy then stops further
     * events from reaching this presenter.
     */
    private void postOrder() {
        view.showProgressDialog();
        postOrder.setCount(address.getId())
                .setCartItems(getCartBodyList())
                .execute(emptyResult -> {
                    CartManager.getInstance().refreshCart()
                            .subscribe(aBoolean -> {
                                view.hideProgressDialog();
                                view.showPostOrderSuccess();
                                destroy();
                            }, throwable -> {
                                view.hideProgressDialog();
                                view.showPostOrderSuccess();
                                destroy();
                            });
                }, e -> {
                    view.hideProgressDialog();
                    // Failures re-sync the cart before the view reports them.
                    postOrderError(e);
                    view.showPostOrderFailure(e);
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectAddress(AddressHolder addressHolder) {
        updateAddressDate(addressHolder.getAddress());
    }


    /**
     * Clears the address only when the deleted one is the one currently selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressDelete(OnAddressDeleteEvent addr) {
        Address address = addr.getAddress();
        if (this.address != null && this.address.getId() == address.getId()) {
            updateAddressDate(null);
        }
    }

    /**
     * Only items with stock above 0 and sale status 1 are sent, and repeated skus are merged.
     * Example: in-stock skus 5, 5, 7 give [(5, 2), (7, 1)].
     */
    private List<CartBody> getCartBodyList() {
        List<CartBody> cartBodies = new ArrayList<>();
        for (CartInfo cartInfo : cartInfos) {
            if (cartInfo.getCalculatingStock() > 0 && cartInfo.getSale_status() == 1) {
                boolean isChanged = false;
                for (CartBody body : cartBodies) {
                    if (body.getSku_id() == cartInfo.getSku_id()) {
                        body.setSku_count(body.getSku_count() + 1);
                        isChanged = true;
                    }
                }
                if (!isChanged) {
                    cartBodies.add(new CartBody(cartInfo.getSku_id(), 1));
                }
            }
        }
        return cartBodies;
    }

    @Override
    public void destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (deleteCartDisposable != null && !deleteCartDisposable.isDisposed()) {
            deleteCartDisposable.dispose();
        }
    }


    /**
     * Code 200 clears the flag and runs checkStatusAndSendBox again, which now goes straight to
     * postOrder. Code 400 shows a toast, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZMXYComplete(StatusCodes code) {
        if (code.getCode() == 200) {
            isNeedToVerify = false;
            view.showDepositView(isNeedToVerify);
            checkStatusAndSendBox();
        } else if (code.getCode() == 400) {
            view.showToast("认证失败");
        }
    }


    /**
     * Values 3 and 2 match the launcher codes in payVIP, and 9 and 8 those in
     * checkStatusAndSendBox. Either pair confirms order_no with notifyOrder and posts the order
     * only if the payment is reported successful.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(Level level) {
        if (order_no != null) {
            if (level.getValue() == 3 || level.getValue() == 2) {
                notifyOrder.setPayId(order_no).execute(o -> {
                    if (o.isIs_pay_success()) {
                        postOrder();
                    } else {
                        ToastUtils.showShort("支付失败，请联系客服(000)12345678");
                    }
                });
            } else if (level.getValue() == 9 || level.getValue() == 8) {
                notifyOrder.setPayId(order_no).execute(o -> {
                    if (o.isIs_pay_success()) {
                        postOrder();
                    } else {
                        ToastUtils.showShort("支付失败，请联系客服(000)12345678");
                    }
                });
            }
        }
    }


    @SuppressLint("CheckResult")
    private void postOrderError(Throwable e) {
        ThrowableExtension.printStackTrace(e);
        // The cart is re-synced for every error except an HTTP 500, including errors that are not
        // HTTP errors; the matching works as in payVIP.
        if (!(e instanceof HttpException) || (((HttpException) e).code() != 500)) {
            CartManager.getInstance().refreshCart()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        List<CartInfo> cartInfoList = CartManager.getInstance().getCartInfoList();
                        List<CartInfo> temp = new ArrayList<>();
                        for (CartInfo cartInfo : cartInfos) {
                            Iterator<CartInfo> iterator = cartInfoList.iterator();
                            while (iterator.hasNext()) {
                                CartInfo info = iterator.next();
                                if (cartInfo.getId() == info.getId()) {
                                    temp.add(info);
                                    iterator.remove();
                                    break;
                                }
                            }
                        }
                        cartInfos = temp;
                        view.showBoxStatusView(cartInfos);
                    });
        }
    }


}
