/*
 * Declares cart, address, order, payment, refund, coupon and stock-subscription operations as an
 * interface whose every method returns an RxJava 2 Observable. Most results are typed models, but
 * a few come back as raw Gson JsonObject or JsonArray trees. An order-set id is taken as int by
 * some methods and as String by others, so callers convert between the two. The interface holds no
 * state and fixes no order of calls.
 */
package com.zennevel.fittingroom.domain.executor;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zennevel.fittingroom.domain.model.EmptyResult;
import com.zennevel.fittingroom.domain.model.PayResult;
import com.zennevel.fittingroom.domain.model.coupon.CouponList;
import com.zennevel.fittingroom.domain.model.coupon.CouponSet;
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
import com.zennevel.fittingroom.domain.model.order.GetAliPrePayResponse;
import com.zennevel.fittingroom.domain.model.order.OrderPayBody;
import com.zennevel.fittingroom.domain.model.order.OrderRefundReservation;
import com.zennevel.fittingroom.domain.model.order.OrderRefundSet;
import com.zennevel.fittingroom.domain.model.order.OrderReturnReasons;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.domain.model.order.PostPrePayRequestBody;
import com.zennevel.fittingroom.domain.model.order.PreGetOrderPayEntity;
import com.zennevel.fittingroom.domain.model.order.VipPayWithLockBody;
import com.zennevel.fittingroom.domain.model.order.WechatPayInfo;
import com.zennevel.fittingroom.domain.model.order.ZMAuthBody;
import com.zennevel.fittingroom.domain.model.order.ZMAuthResult;

import io.reactivex.Observable;

import java.util.List;

public interface OrderApi {

    /**
     * The payment methods differ in how they identify the order: this one takes an OrderPayBody
     * with an int couponId, while the WithType variants take a String id plus couponId, and
     * aliPayOrder takes only a String id.
     */
    Observable<AliPayInfo> payByAlipay(OrderPayBody orderPayBody, int couponId);

    Observable<EmptyResult> reserveRefund(OrderRefundReservation reservation);

    Observable<NotificationEntity> getNotification(final int orderSetId);

    Observable<OrderSet> getOrder(int orderSetId);

    Observable<DepositRefundResponseBody> getDepositRefund();

    Observable<ZMAuthResult> authZhima(ZMAuthBody zmAuthBody);

    Observable<String> getOrderTip();

    Observable<EmptyResult> cancelOrder(int orderSetId);

    Observable<WechatPayInfo> payByWechat(String orderSetId);

    Observable<OrderSet> getOrderSet();

    Observable<PayResult> getPayResult(final String orderSetId);

    Observable<List<Address>> getAddresses();

    Observable<List<CouponSet>> getPrePayCoupons(PostPrePayRequestBody body);

    Observable<Address> saveAddress(Address address);

    Observable<EmptyResult> deleteAddress(Address address);

    Observable<EmptyResult> updateAddress(Address address);

    Observable<Address> getAddress(int addressId);

    Observable<Address> getDefaultAddress();

    Observable<List<OrderSet>> getOrders();

    /**
     * applyRefund and applyReturn both emit an OrderSet, unlike cancelRefund, which emits only an
     * EmptyResult.
     */
    Observable<OrderSet> applyRefund(int orderId, OrderRefundSet orderRefundSet);

    Observable<EmptyResult> cancelRefund(int orderSetId, String refundReason);

    Observable<String> getRefundReason();

    Observable<OrderSet> applyReturn(int orderSetId, OrderReturnReasons orderReturnReasons);


    Observable<CartInfo> getCartInfo(int customerId);


    /**
     * Returns a raw Gson JsonObject, so fields are read by name with no compile-time check; the
     * same applies to queryOrderPayment.
     */
    Observable<JsonObject> payVipWithLock(VipPayWithLockBody body);

    Observable<GetVIPTicketsResponse> getVipTickets();

    Observable<GetVIPTicketsResponse> getVipTicketsList();

    Observable<List<CartInfo>> getCheckedCartItems();


    Observable<EmptyResult> updateCart(List<CartInfo> cartInfo);


    Observable<EmptyResult> addToCart(List<CartBody> cartSkus);

    /**
     * Takes the same list as addToCart plus an int action whose meaning the type does not fix; any
     * int compiles.
     */
    Observable<EmptyResult> addToCartWithType(List<CartBody> cartSkus, int action);

    Observable<GetAliPrePayResponse> getPrePayResponse();

    /**
     * Takes a list of boxed ids, and the list type gives no guard against null or duplicate
     * entries.
     */
    Observable<List<CartInfo>> getCartInfos(List<Integer> cartIds);

    Observable<String> authByPhone(AuthByPhoneBody authByPhone);

    /**
     * Emits a Gson JsonArray, an untyped tree the caller must walk itself.
     */
    Observable<JsonArray> subscribeStock(StockSubscribeNotification notification);

    Observable<AddressAreaList> getAddressAreas();

    Observable<EmptyResult> clearCart();

    Observable<JsonObject> queryOrderPayment(String orderSetId);

    Observable<CouponSet> getCoupon(final String couponCode);

    Observable<CouponList> getCoupons();

    /**
     * At call sites the boolean pay is unnamed, so a literal true or false there says nothing
     * without this signature.
     */
    Observable<PreGetOrderPayEntity> preGetOrderPay(OrderPayBody orderPay, boolean pay);

    Observable<WechatPayInfo> payByWechatWithType(String orderSetId, int couponId);

    Observable<List<CartInfo>> getCartItems();

    Observable<AliPayInfo> payByAlipayWithType(String id, int couponId);

    Observable<WechatPayInfo> payWechatOrder(OrderPayBody orderPay, int couponId);

    Observable<AliPayInfo> aliPayOrder(String orderId);
}
