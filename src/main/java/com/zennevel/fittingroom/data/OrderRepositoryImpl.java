/*
 * Implements OrderApi by mapping each domain call onto an ApiService request, mostly passing
 * bodies through and returning the service's Observable as it is. Calls scoped to the user take
 * the id from the current account in AccountManager, and payment calls first drop the session's
 * getUserStatus entry. A few methods do local work instead: the address area list is read from the
 * bundled area.json asset, and empty cart inputs are answered without a network call. Checked cart
 * items are also split into single-unit entries before they reach the subscriber.
 */
package com.zennevel.fittingroom.data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.internal.model.order.AddressAreaListWrapper;
import com.zennevel.fittingroom.data.internal.model.order.ItemIdsBody;
import com.zennevel.fittingroom.data.internal.model.order.OrderBody;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.model.PayResult;
import com.zennevel.fittingroom.domain.model.coupon.CouponList;
import com.zennevel.fittingroom.domain.model.coupon.CouponSet;
import com.zennevel.fittingroom.domain.model.coupon.CouponSignCode;
import com.zennevel.fittingroom.domain.model.coupon.GetVIPTicketsResponse;
import com.zennevel.fittingroom.domain.model.notification.NotificationEntity;
import com.zennevel.fittingroom.domain.model.notification.StockSubscribeNotification;
import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.domain.model.order.AddressAreaList;
import com.zennevel.fittingroom.domain.model.order.AliPayInfo;
import com.zennevel.fittingroom.domain.model.order.AuthByPhoneBody;
import com.zennevel.fittingroom.domain.model.order.CartBody;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.model.order.DepositRefundResponseBody;
import com.zennevel.fittingroom.domain.model.order.EmptyBody;
import com.zennevel.fittingroom.domain.model.order.GetAliPrePayResponse;
import com.zennevel.fittingroom.domain.model.order.OrderPayBody;
import com.zennevel.fittingroom.domain.model.order.OrderRefundReservation;
import com.zennevel.fittingroom.domain.model.order.OrderRefundSet;
import com.zennevel.fittingroom.domain.model.order.OrderReturnReasons;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.domain.model.order.PostPrePayRequestBody;
import com.zennevel.fittingroom.domain.model.order.PreGetOrderPayEntity;
import com.zennevel.fittingroom.domain.model.order.SkuIdsBody;
import com.zennevel.fittingroom.domain.model.order.SkusBody;
import com.zennevel.fittingroom.domain.model.order.VipPayBody;
import com.zennevel.fittingroom.domain.model.order.VipPayWithLockBody;
import com.zennevel.fittingroom.domain.model.order.WechatPayInfo;
import com.zennevel.fittingroom.domain.model.order.ZMAuthBody;
import com.zennevel.fittingroom.domain.model.order.ZMAuthResult;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase2;
import com.zennevel.fittingroom.domain.text.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderRepositoryImpl implements OrderApi {
    private ApiService api;
    private Context context;
    private AccountManager userSession;
    private CustomerUseCase2 helper;

    @Inject
    OrderRepositoryImpl(ApiService api, Context context, AccountManager userSession, CustomerUseCase2 helper) {
        this.api = api;
        this.context = context;
        this.userSession = userSession;
        this.helper = helper;
    }


    /**
     * Reads area.json, converts it to an AddressAreaList, stores it in the session under the key
     * addressAreaList, then emits one EmptyResult. All of this runs at subscription, and any read,
     * parse or store failure is printed and sent to onError.
     */
    @Override
    public Observable<EmptyResult> clearCart() {
        String[] keys = {"addressAreaList"};
        return Observable.create(emitter -> {
            try {
                String data = StringUtils.readAssetText("area.json", context);
                AddressAreaListWrapper addressAreaListWrapper = new Gson().fromJson(data, AddressAreaListWrapper.class);
                userSession.getSession().putObject(addressAreaListWrapper.toAddressAreaList(), keys);
                emitter.onNext(new EmptyResult());
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        });
    }

    /**
     * Unlike clearCart, the asset is read and parsed at call time, before anyone subscribes, so a
     * failure throws straight to the caller; the subscriber only receives the already converted
     * list.
     */
    @Override
    public Observable<AddressAreaList> getAddressAreas() {
        String data = StringUtils.readAssetText("area.json", context);
        AddressAreaListWrapper addressAreaListWrapper = new Gson().fromJson(data, AddressAreaListWrapper.class);
        return Observable.create(emitter -> emitter.onNext(addressAreaListWrapper.toAddressAreaList()));
    }

    @Override
    public Observable<Address> saveAddress(Address address) {
        // The user id comes from the current account's access token, the same lookup used by every
        // user-scoped call here except getOrders, which uses the account's own id.
        return api.addAddress(userSession.getCurrentAccount().getAccessToken().getUser_id(), address);
    }

    @Override
    public Observable<Address> getAddress(int id) {
        return api.getAddress(id);
    }

    @Override
    public Observable<EmptyResult> deleteAddress(Address address) {
        // Sends the whole address, keyed by its id, to the API's update endpoint.
        return api.updateAddress(address.getId(), address);
    }

    @Override
    public Observable<EmptyResult> addToCartWithType(List<CartBody> cartBodies, int type) {
        // Wraps the cart bodies and the type into one OrderBody and posts it to createFittingBox
        // for the current user.
        return api.createFittingBox(userSession.getCurrentAccount().getAccessToken().getUser_id(), new OrderBody(cartBodies, type));
    }

    @Override
    public Observable<OrderSet> getOrderSet() {
        return api.getCurrentFittingBox();
    }

    @Override
    public Observable<OrderSet> applyRefund(int orderId, OrderRefundSet orderRefundSet) {
        return api.returnFittingBox(orderId, orderRefundSet);
    }

    @Override
    public Observable<OrderSet> applyReturn(int orderId, OrderReturnReasons orderReturnReasons) {
        return api.submitReturnReasons(orderId, orderReturnReasons);
    }

    @Override
    public Observable<List<OrderSet>> getOrders() {
        return api.getHistoryFittingBoxes(userSession.getCurrentAccount().getAccount().getId(), 1000);

    }

    @Override
    public Observable<PreGetOrderPayEntity> preGetOrderPay(OrderPayBody body, boolean isVip) {
        // Copies the box item ids element by element into a fresh int array for the request body.
        int[] itemids = new int[body.getBox_item_ids().length];
        for (int i = 0; i < body.getBox_item_ids().length; i++) {
            itemids[i] = body.getBox_item_ids()[i];
        }
        // With no coupons, the request carries null for the coupon ids rather than an empty array,
        // and isVip picks the prepay endpoint that also covers membership. Example: coupon ids
        // null and isVip false gives prepayFittingBox with (box id, item ids, null).
        if (body.getCoupon_ids() == null) {
            return isVip ? api.prepayFittingBoxAndMember(new PostPrePayRequestBody(body.getBox_id(), itemids, null))
                    : api.prepayFittingBox(new PostPrePayRequestBody(body.getBox_id(), itemids, null));
        } else {
            int[] couponIds = new int[body.getCoupon_ids().length];
            for (int i = 0; i < body.getCoupon_ids().length; i++) {
                couponIds[i] = body.getCoupon_ids()[i];
            }
            return isVip ? api.prepayFittingBoxAndMember(new PostPrePayRequestBody(body.getBox_id(), itemids, couponIds))
                    : api.prepayFittingBox(new PostPrePayRequestBody(body.getBox_id(), itemids, couponIds));
        }

    }

    @Override
    public Observable<AliPayInfo> payByAlipay(OrderPayBody orderPayBody, int payType) {
        // Drops the session entry stored under getUserStatus before paying, so a later read of
        // that key cannot return the value from before the payment. payType 1 pays for the box
        // alone; any other value goes to the box-plus-membership endpoint.
        userSession.getSession().remove(new String[]{"getUserStatus"});
        return payType == 1 ? api.payFittingBox(orderPayBody) : api.payFittingBoxAndMember(orderPayBody);
    }

    @Override
    public Observable<WechatPayInfo> payWechatOrder(OrderPayBody orderPayBody, int payType) {
        userSession.getSession().remove(new String[]{"getUserStatus"});
        // Same choice as payByAlipay: 1 selects the box-only WeChat endpoint, and every other
        // value selects the box-plus-membership one.
        return payType == 1 ? api.payFittingBoxWechat(orderPayBody) : api.payFittingBoxAndMemberWechat(orderPayBody);
    }

    @Override
    public Observable<EmptyResult> reserveRefund(OrderRefundReservation rerundReservation) {
        return api.reserveOrderRefund(rerundReservation);
    }

    @Override
    public Observable<EmptyResult> updateAddress(Address editAddress) {
        // Sends only the address id to the API's delete endpoint; the rest of editAddress is not
        // used.
        return api.deleteAddress(editAddress.getId());
    }

    @Override
    public Observable<List<Address>> getAddresses() {
        return Observable.create(new ObservableOnSubscribe<List<Address>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Address>> emitter) throws Exception {
                // Blocks the subscribing thread until the first address list arrives. A failure
                // reaches the subscriber through onError, unless it is gone: a cancelled load is
                // interrupted, and its error has no one to go to.
                List<Address> addresses;
                try {
                    addresses = api.getUserAddresses(userSession.getCurrentAccount().getAccessToken().getUser_id()).blockingFirst();
                } catch (RuntimeException e) {
                    emitter.tryOnError(e);
                    return;
                }
                // Reached only after a successful load. If the source completes without a value,
                // blockingFirst throws NoSuchElementException, a RuntimeException, so that case
                // also ends in tryOnError above.
                emitter.onNext(addresses);
                emitter.onComplete();
            }
        });
    }

    @Override
    public Observable<Address> getDefaultAddress() {
        return api.getDefaultAddress(userSession.getCurrentAccount().getAccessToken().getUser_id());
    }

    @Override
    public Observable<WechatPayInfo> payByWechatWithType(String depositId, int type) {
        userSession.getSession().remove(new String[]{"getUserStatus"});
        // The deposit body's first argument is 1 in the two WeChat methods and 2 in the two Alipay
        // ones; type is sent as the member ticket id.
        VipPayBody body = new VipPayBody(1, depositId);
        body.setMember_ticket_id(type);
        return api.payVipDeposit(body);
    }

    @Override
    public Observable<WechatPayInfo> payByWechat(String depositId) {
        userSession.getSession().remove(new String[]{"getUserStatus"});
        VipPayBody body = new VipPayBody(1, depositId);
        return api.payVipDeposit(body);
    }

    @Override
    public Observable<GetVIPTicketsResponse> getVipTickets() {
        return api.getUserVipTickets();
    }

    @Override
    public Observable<AliPayInfo> payByAlipayWithType(String depositId, int type) {
        userSession.getSession().remove(new String[]{"getUserStatus"});
        VipPayBody body = new VipPayBody(2, depositId);
        body.setMember_ticket_id(type);
        return api.payVipDepositAlipay(body);
    }

    @Override
    public Observable<AliPayInfo> aliPayOrder(String depositId) {
        userSession.getSession().remove(new String[]{"getUserStatus"});
        VipPayBody body = new VipPayBody(2, depositId);
        return api.payVipDepositAlipay(body);
    }

    @Override
    public Observable<JsonObject> payVipWithLock(VipPayWithLockBody body) {
        // Clears getUserStatus before paying, like the other payment calls.
        userSession.getSession().remove(new String[]{"getUserStatus"});
        return api.payVipWithLock(body);
    }

    @Override
    public Observable<String> getRefundReason() {
        return api.getAliBeforeLogin();
    }

    @Override
    public Observable<String> getOrderTip() {
        return api.getZhimaAuthInfo();
    }

    @Override
    public Observable<GetAliPrePayResponse> getPrePayResponse() {
        return api.getAliPrePayParams();
    }

    @Override
    public Observable<ZMAuthResult> authZhima(ZMAuthBody orderAuthBody) {
        return api.submitZhimaAuth(orderAuthBody);
    }

    @Override
    public Observable<JsonObject> queryOrderPayment(String orderSn) {
        return api.markAliPrePaySuccess(orderSn);
    }

    @Override
    public Observable<String> authByPhone(AuthByPhoneBody phoneBody) {
        return api.authByPhone(phoneBody);
    }

    @Override
    public Observable<DepositRefundResponseBody> getDepositRefund() {
        return Observable.create(e -> {
            try {
                // blockingFirst waits on the subscribing thread even though the request itself is
                // subscribed on io. A failed request, or one that completes without a value, lands
                // in the catch and goes to onError.
                DepositRefundResponseBody responseBody = api.refundDeposit().subscribeOn(Schedulers.io()).blockingFirst();
                e.onNext(responseBody);
            } catch (Exception ee) {
                e.onError(ee);
            }
        });
    }

    @Override
    public Observable<CartInfo> getCartInfo(int sku_id) {
        return api.addCartBoxItem(new CartBody(sku_id, 1, 1));
    }

    @Override
    public Observable<EmptyResult> addToCart(List<CartBody> body) {
        // A null or empty list is answered locally with one EmptyResult and completion, without
        // calling the API. Otherwise the batch response list is discarded and replaced by an
        // EmptyResult.
        if (body != null && body.size() > 0) {
            return api.addCartItemsBatch(new SkusBody(body)).map(new Function<List<CartInfo>, EmptyResult>() {

                @Override
                public EmptyResult apply(List<CartInfo> cartInfos) throws Exception {
                    return new EmptyResult();
                }

            });
        } else {
            return Observable.create(s -> {
                s.onNext(new EmptyResult());
                s.onComplete();
            });
        }
    }

    @Override
    public Observable<List<CartInfo>> getCartItems() {
        String[] cacheKeys = {"getBoxInfo"};
        return api.getSelectedSkus(userSession.getCurrentAccount().getAccessToken().user_id).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<CartInfo>> getCartInfos(List<Integer> sku_ids) {
        // Only null short-circuits to an empty list; an empty but non-null list is still sent to
        // the API.
        if (sku_ids == null) {
            return Observable.create(e -> {
                e.onNext(new ArrayList<>());
                e.onComplete();
            });
        } else {
            return api.updateSelectedSkus(userSession.getCurrentAccount().getAccessToken().getUser_id(), new SkuIdsBody(sku_ids));
        }
    }

    @Override
    public Observable<List<CartInfo>> getCheckedCartItems() {
        String[] cacheKeys = {"getCartInfo"};
        // The expansion runs in map after the request subscribed on io, so it executes on
        // whichever thread delivers the response.
        return api.getCartItems().subscribeOn(Schedulers.io()).map(new Function<List<CartInfo>, List<CartInfo>>() {
            /**
             * 一件商品当做多件商品购买，如：商品A的数量为3，在结算页面就按3件单独的以数量为1的A商品在包裹中，在购物车中为一条。
             */
            @Override
            public List<CartInfo> apply(List<CartInfo> cartInfos) throws Exception {
                return expandCartInfos(cartInfos);
            }

            // Example: sku_count 3, stock 5 and selected_count 2 give three entries of sku_count
            // 1. Their sku stock is set to 5, 4 and 3, their selected_count is 1, 1 and 0, and
            // every entry starts unselected. An item with sku_count 0 or less produces no entries.
            public List<CartInfo> expandCartInfos(List<CartInfo> cartInfos) {
                List<CartInfo> list = new ArrayList<>();
                for (CartInfo cartInfo : cartInfos) {
                    //总共单品数
                    int skuCount = cartInfo.getSku_count();
                    //总共可卖件数
                    int stock = cartInfo.getSku().getStock();
                    //可选件数
                    int selectedCount = cartInfo.getSelected_count();
                    for (int i = skuCount; i > 0; i--) {
                        CartInfo ci = cartInfo.clone();
                        ci.setSku_count(1);
                        ci.getSku().setStock(stock);
                        stock--;
                        if (selectedCount > 0) {
                            ci.setSelected_count(1);
                            ci.setSelected(false);
                            selectedCount--;
                        } else {
                            ci.setSelected_count(0);
                            ci.setSelected(false);
                        }
                        list.add(ci);
                        // Counts the source item down as its units are copied, so after the loop
                        // the item passed in has sku_count 0. The loop bound was fixed from
                        // skuCount and is unaffected by this.
                        cartInfo.setSku_count(cartInfo.getSku_count() - 1);
                    }
                }
                return list;
            }
        });
    }

    @Override
    public Observable<EmptyResult> updateCart(List<CartInfo> cartItems) {
        Observable<EmptyResult> result;
        // Each cart item becomes one entry with its id and count. Selected items get an extra
        // third value of 1, and unselected ones use the two-argument form. A null or empty list
        // skips the request, emits one EmptyResult and completes.
        if (cartItems != null && cartItems.size() > 0) {
            List<ItemIdsBody.Item> items = new ArrayList<>();
            for (CartInfo cartInfo : cartItems) {
                if (cartInfo.isSelected()) {
                    items.add(new ItemIdsBody.Item(cartInfo.getId(), cartInfo.getSku_count(), 1));
                } else {
                    items.add(new ItemIdsBody.Item(cartInfo.getId(), cartInfo.getSku_count()));
                }
            }
            // The whole list, selected and unselected items alike, goes to removeCartBoxItems in a
            // single request.
            result = api.removeCartBoxItems(new ItemIdsBody(items));
        } else {
            result = Observable.create(s -> {
                s.onNext(new EmptyResult());
                s.onComplete();
            });
        }
        return result;
    }

    @Override
    public Observable<PayResult> getPayResult(String payId) {
        return api.markPaymentSuccess(payId, new EmptyBody());
    }

    @Override
    public Observable<OrderSet> getOrder(int orderId) {
        // Sends an empty body to the endpoint that confirms the box was received, and passes on
        // the OrderSet it returns.
        return api.confirmFittingBoxReceived(orderId, new EmptyBody());
    }

    @Override
    public Observable<EmptyResult> cancelOrder(int id) {
        // Cancels with an empty cancel_reason; cancelRefund instead sends the caller's reason
        // through a separate JSON endpoint.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cancel_reason", "");
        return api.cancelFittingBox(id, jsonObject);
    }

    @Override
    public Observable<EmptyResult> cancelRefund(int boxId, String reason) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cancel_reason", reason);
        return api.cancelFittingBoxByJson(boxId, jsonObject);
    }

    @Override
    public Observable<CouponList> getCoupons() {
        return api.getCoupons(1000);
    }

    @Override
    public Observable<GetVIPTicketsResponse> getVipTicketsList() {
        return api.getVipTickets();
    }

    @Override
    public Observable<CouponSet> getCoupon(String couponCode) {
        return api.exchangeCouponByCode(new CouponSignCode(couponCode));
    }

    @Override
    public Observable<List<CouponSet>> getPrePayCoupons(PostPrePayRequestBody body) {
        return api.getEffectedCoupons(body);
    }

    @Override
    public Observable<NotificationEntity> getNotification(int skuId) {
        return api.getNotices(skuId);
    }

    @Override
    public Observable<JsonArray> subscribeStock(StockSubscribeNotification notification) {
        return api.subscribeNotifications(notification);
    }
}
