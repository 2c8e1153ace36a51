/*
 * Serializable order with payment, logistics, appointment and SKU lines. Its helpers place the
 * time field inside windows measured from S, the value DateUtils.dayEndSeconds returns for
 * last_updated_time, with offsets in seconds: before S, [S, S+24h), (S+24h, S+72h), and after
 * S+72h.
 */
package com.zennevel.fittingroom.domain.model.order;

import com.zennevel.fittingroom.domain.text.DateUtils;

import java.io.Serializable;
import java.util.List;

public class Order implements Serializable{
    private static final long serialVersionUID = 1416491294088990942L;
    public OrderPay pay;
    public long trade_id;
    public int status;
    public long created_time;
    public long last_updated_time;
    public int address_id;
    public OrderLogistic logistic;
    public OrderLogistic refund_logistic;
    public OrderAppointment appointment;
    public List<OrderSkuInfo> orders;
    public long time;
    public int user_id;

    public Order(long trade_id, long created_time, int user_id, int status, long last_updated_time, long time,
                 int address_id, OrderLogistic logistic, OrderLogistic refund_logistic, List<OrderSkuInfo>
                         orders, OrderAppointment
                     appointment) {
        this.trade_id = trade_id;
        this.created_time = created_time;
        this.user_id = user_id;
        this.status = status;
        this.last_updated_time = last_updated_time;
        this.time = time;
        this.address_id = address_id;
        this.logistic = logistic;
        this.refund_logistic = refund_logistic;
        this.orders = orders;
        this.appointment = appointment;
    }

    /**
     * True while time is still before S.
     */
    public boolean isShowQuickPay(){
        long startTime = DateUtils.dayEndSeconds(last_updated_time);
        return time < startTime;
    }

    /**
     * True for the 24 hours starting at S, e.g. time S+3600 gives true and S+86400 gives false.
     */
    public boolean isShowQuickPayCountDown(){
        long startTime = DateUtils.dayEndSeconds(last_updated_time);
        long endTime = startTime + 24*3600;
        return time >= startTime && time < endTime;
    }

    /**
     * Both bounds are strict, so time exactly at S+24h or S+72h falls outside this window.
     */
    public boolean isShowRemainTwoDay(){
        long startTime = DateUtils.dayEndSeconds(last_updated_time);
        return time > 24*3600+startTime && time < startTime + 3*24*3600;
    }

    public boolean isExpired(){
        long startTime = DateUtils.dayEndSeconds(last_updated_time);
        return time > startTime + 3*24*3600;
    }

    /**
     * True for status 50 when there are no refund traces, that is when refund_logistic or its
     * traces is null or the list is empty.
     */
    public boolean isRefundingNoLogistic() {
        return status == 50 && (refund_logistic == null || refund_logistic.traces == null ||
                refund_logistic.traces.size() == 0);
    }

    /**
     * Formats how far time is past S+72h as whole days and hours; 26 hours past gives "1天2小时".
     * Before that point, or less than an hour after it, the result is an empty string.
     */
    public String getExpireDay(){
        long now = time;
        long startTime = DateUtils.dayEndSeconds(last_updated_time);
        long duration = now - (startTime + 3*24*3600);
        long days = duration / (24*60*60);
        duration = duration - days * 24*60*60;
        long hours = duration / (60*60);
        String ret = "";
        if(days > 0){
            ret += days + "天";
        }
        if(hours > 0){
            ret += hours + "小时";
        }
        return ret;
    }

    /**
     * Requires orders to be non-null and counts the lines whose status is exactly 30.
     */
    public int getNeedRefundSkuCount() {
        int count = 0;
        for (OrderSkuInfo info : orders) {
            if (info.status == 30)
                count++;
        }
        return count;
    }

    /**
     * Requires appointment to be non-null and formats the shipper, the day of month with 日, then
     * the start and end times of day, with a trailing space.
     */
    public String getRefundInfo() {
        return String.format("%s%d日 %s-%s ", appointment.shipper,
                DateUtils.dayOfMonth(appointment.start_time),
                DateUtils.formatTimeOfDay(appointment.start_time),
                DateUtils.formatTimeOfDay(appointment.end_time));
    }
}
