/*
 * Helpers that put an Order into a given state by writing status codes and a time value straight
 * into its fields. The received and paid variants set order.time a fixed number of seconds away
 * from DateUtils.dayEndSeconds(last_updated_time). They then set the status of the order's items
 * through setAllStatus.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import com.zennevel.fittingroom.domain.model.order.Order;
import com.zennevel.fittingroom.domain.model.order.OrderLogistic;
import com.zennevel.fittingroom.domain.model.order.OrderSkuInfo;
import com.zennevel.fittingroom.domain.text.DateUtils;

public class OrderTestUtils {
    public static void setPickStatus(Order order) {
        order.status = 10;
    }

    public static void setWaitingReceiveStatus(Order order) {
        order.status = 20;
    }

    public static void setReceivedDayStatus(Order order) {
        // time is 100 seconds before the base value.
        order.status = 30;
        order.time = DateUtils.dayEndSeconds(order.last_updated_time) - 100;
        setAllStatus(order, 30);
    }

    public static void setReceivedQuickPayStatus(Order order) {
        order.status = 30;
        order.time = DateUtils.dayEndSeconds(order.last_updated_time) + 100;
        setAllStatus(order, 30);
    }

    public static void setReceivedNormalPayStatus(Order order) {
        order.status = 30;
        // 24 * 3600 = 86400, so time is base + 86500.
        order.time = DateUtils.dayEndSeconds(order.last_updated_time) + (24 * 3600) + 100;
        setAllStatus(order, 30);
    }

    public static void setReceivedExpiredPayStatus(Order order) {
        order.status = 30;
        // 86400 * 3 = 259200, so time is base + 259300.
        order.time = DateUtils.dayEndSeconds(order.last_updated_time) + (24 * 3600) * 3 + 100;
        setAllStatus(order, 30);
    }

    public static void setPaidNormalStatus(Order order) {
        order.status = 40;
        // time is base + 259100, which is 200 seconds before the value set by
        // setReceivedExpiredPayStatus.
        order.time = DateUtils.dayEndSeconds(order.last_updated_time) + (24 * 3600) * 3 - 100;
        setAllStatus(order, 30, 40);
    }

    public static void setPaidExpiredStatus(Order order) {
        order.status = 40;
        // 30 * 3600 = 108000, so time is base + 259200 + 108000 = base + 367200.
        order.time = DateUtils.dayEndSeconds(order.last_updated_time) + (24 * 3600) * 3 + 30 * 3600;
        setAllStatus(order, 30, 40);
    }

    public static void setRefundingHasLogisticStatus(Order order) {
        order.status = 50;
        order.refund_logistic = new OrderLogistic();
        order.refund_logistic.traces = order.logistic.traces;
        order.refund_logistic.traces.addAll(order.logistic.traces);
        setAllStatus(order, 50, 40);
    }

    public static void setCompletedStatus(Order order) {
        order.status = 90;
    }

    /**
     * Gives every item the same status, positions 1 and 3 included.
     */
    public static void setAllStatus(Order order, int statusAll) {
        setAllStatus(order, statusAll, statusAll);
    }

    /**
     * Every item gets statusAll, then positions 1 and 3 are overwritten with status1. order.orders
     * needs at least four items, or get(3) throws IndexOutOfBoundsException.
     */
    public static void setAllStatus(Order order, int statusAll, int status1) {
        for (OrderSkuInfo orderSkuInfo : order.orders) {
            orderSkuInfo.status = statusAll;
        }
        order.orders.get(1).status = status1;
        order.orders.get(3).status = status1;
    }
}
