/*
 * A serializable fitting-box order with its items, logistics, prices and timestamps, plus values
 * derived from them: bought and unbought counts, prices, and time windows counted from the day the
 * box was received. Each window method parses user_received_time with FORMAT, passes the result to
 * DateUtils.dayEndSeconds, and compares DateUtils.currentSeconds against that boundary plus whole
 * days in seconds. clone makes a deep copy by writing the object to bytes and reading it back.
 */
package com.zennevel.fittingroom.domain.model.order;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.zennevel.fittingroom.domain.text.DateUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class OrderSet implements Serializable {

    private static final long serialVersionUID = -7667502840042602691L;
    /**
     * One parser shared by every time parse in this class, expecting text such as year-month-day
     * hour:minute:second. Because it is an instance field of a Serializable class, it is
     * serialized and copied by clone along with the order.
     */
    @SuppressLint("SimpleDateFormat")
    private DateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private int address_id;
    private List<CartInfo> box_items;        //箱子包含的渠道商品
    private String create_time;
    int id;
    private List<Logistic> return_logistics_detail;
    private String return_logistics_name;
    private String return_logistics_no;
    private List<Logistic> send_logistics_detail;
    private String send_logistics_name;
    private String send_logistics_no;
    private int status;
    private String update_time;
    private int user_id;
    private String box_no;
    private int can_return_again;
    private String user_received_time;

    private String return_pickup_time;
    private int return_logistics_cancelled;
    private int return_logistics_status;
    private int send_logistics_status;
    private double promotion_price;
    private double total_price;

    public boolean canReturn() {
        return can_return_again == 1;
    }

    public double getPromotion_price() {
        return promotion_price;
    }

    public boolean onReceived() {
        return status == 30;
    }

    public boolean onComplete() {
        return status == 90;
    }

    public double getTotal_price() {
        return total_price;
    }

    /**
     * Plain difference: a total of 300.0 and a promotion of 50.0 give 250.0, and a promotion above
     * the total gives a negative value.
     */
    public double getDisplayPrice() {
        return getTotal_price() - getPromotion_price();
    }

    /**
     * Counts items with status 1, while getUnBuyCount counts status 0, so items with any other
     * status fall in neither count. box_items must be non-null here.
     */
    public int getBuyCount() {
        int buyCount = 0;
        for (CartInfo cartInfo : box_items) {
            if (cartInfo.getStatus() == 1)
                buyCount++;
        }
        return buyCount;
    }

    public int getUnBuyCount() {
        int buyCount = 0;
        for (CartInfo cartInfo : box_items) {
            if (cartInfo.getStatus() == 0)
                buyCount++;
        }
        return buyCount;
    }


    /**
     * Every caller except the two count-down methods checks for an empty received time first, so
     * call those two only after isReceived is true.
     */
    private long getReceivedTimeMillies() {
        return DateUtils.parseSeconds(user_received_time, FORMAT);
    }


    public long getReceivedDay24HourMillies() {
        return DateUtils.dayEndSeconds(getReceivedTimeMillies());
    }


    /**
     * Sums each item's sku display price whatever the item's status; every item needs a non-null
     * sku.
     */
    public double getTotalDisplayPrice() {
        double actual = 0.0;
        for (CartInfo cartInfo : box_items) {
            actual = cartInfo.getSku().getDisplay_price() + actual;
        }
        return actual;
    }

    /**
     * Same value as getTotalDisplayPrice.
     */
    public double getTotalTryPrice() {
        return getTotalDisplayPrice();
    }

    public boolean isReceived() {
        return !TextUtils.isEmpty(user_received_time);
    }

    /**
     * True only before the received-day boundary, that is, while now < dayEnd.
     */
    public boolean isShowQuickPay() {
        if (!TextUtils.isEmpty(user_received_time)) {
            long receivedTimeMillies = getReceivedTimeMillies();
            receivedTimeMillies = DateUtils.dayEndSeconds(receivedTimeMillies);
            return DateUtils.currentSeconds() < receivedTimeMillies;
        }
        return false;
    }

    /**
     * True during the first day after the boundary: dayEnd <= now < dayEnd + 86400, one day in
     * seconds.
     */
    public boolean isShowQuickPayCountDown() {
        if (!TextUtils.isEmpty(user_received_time)) {
            long receivedTimeMillies = getReceivedTimeMillies();
            receivedTimeMillies = DateUtils.dayEndSeconds(receivedTimeMillies);
            return DateUtils.currentSeconds() >= receivedTimeMillies &&
                    DateUtils.currentSeconds() < (receivedTimeMillies + 86400L);
        }
        return false;
    }

    /**
     * Two-day window: dayEnd <= now < dayEnd + 172800. It contains the whole one-day window above,
     * so a caller testing both picks a winner by the order of the tests.
     */
    public boolean isShow24To48QuickPay() {
        if (!TextUtils.isEmpty(user_received_time)) {
            long receivedTimeMillies = getReceivedTimeMillies();
            receivedTimeMillies = DateUtils.dayEndSeconds(receivedTimeMillies);
            return DateUtils.currentSeconds() >= receivedTimeMillies &&
                    DateUtils.currentSeconds() < (receivedTimeMillies + 172800L);
        }
        return false;
    }

    /**
     * Whole hours left until dayEnd + 86400, with integer division truncating toward zero: 5400
     * seconds left gives 1, and 5400 seconds past the deadline gives -1.
     */
    public int getQuickPayCountDownTime() {
        long receivedTimeMillies = getReceivedTimeMillies();
        receivedTimeMillies = DateUtils.dayEndSeconds(receivedTimeMillies) + 86400L;
        long leftTimeMillies = receivedTimeMillies - DateUtils.currentSeconds();
        return (int) (leftTimeMillies / (60 * 60));
    }

    /**
     * Same as above, but for the deadline dayEnd + 259200, three days after the boundary.
     */
    public int getExpireCountDownTime() {
        long receivedTimeMillies = getReceivedTimeMillies();
        receivedTimeMillies = DateUtils.dayEndSeconds(receivedTimeMillies) + 259200L;
        long leftTimeMillies = receivedTimeMillies - DateUtils.currentSeconds();
        return (int) (leftTimeMillies / (60 * 60));
    }

    /**
     * True on the second and third day after the boundary: dayEnd + 86400 <= now < dayEnd +
     * 259200.
     */
    public boolean isShowRemainTwoDay() {
        if (!TextUtils.isEmpty(user_received_time)) {
            long receivedTimeMillies = getReceivedTimeMillies();
            receivedTimeMillies = DateUtils.dayEndSeconds(receivedTimeMillies);
            return DateUtils.currentSeconds() >= receivedTimeMillies + 86400L
                    && DateUtils.currentSeconds() < (receivedTimeMillies + 259200L);
        }
        return false;
    }


    /**
     * True from the boundary on, with no upper limit.
     */
    public boolean isAfterReceiveDay() {
        if (!TextUtils.isEmpty(user_received_time)) {
            long receivedTimeMillies = getReceivedTimeMillies();
            receivedTimeMillies = DateUtils.dayEndSeconds(receivedTimeMillies);
            return DateUtils.currentSeconds() >= receivedTimeMillies;
        }
        return false;
    }

    /**
     * Strict comparison: at exactly dayEnd + 259200, both this and isShowRemainTwoDay return
     * false.
     */
    public boolean isExpired() {
        if (!TextUtils.isEmpty(user_received_time)) {
            long receivedTimeMillies = getReceivedTimeMillies();
            receivedTimeMillies = DateUtils.dayEndSeconds(receivedTimeMillies);
            return DateUtils.currentSeconds() > receivedTimeMillies + 259200L;
        }
        return false;
    }

    /**
     * Status 50 with no return logistics entries; a null list and an empty list count the same.
     */
    public boolean isRefundingNoLogistic() {
        return status == 50 && (return_logistics_detail == null || return_logistics_detail.size() == 0);
    }

    //收货当天结束后已过的时长，如2小时18分钟
    public String getReceivedTimeCount() {
        String countStr = "";
        if (!isReceived())
            return countStr;
        long receivedTimeMillies = getReceivedTimeMillies();
        receivedTimeMillies = DateUtils.dayEndSeconds(receivedTimeMillies);
        // Before the boundary the difference is negative, so hour and minute are zero or negative
        // and the result stays empty. For example, 8280 seconds gives hour 2, minute 18 and
        // "2小时18分钟", 7200 gives "2小时", and anything under 60 seconds gives "".
        long leftTimeMillies = DateUtils.currentSeconds() - receivedTimeMillies;
        long hour = leftTimeMillies / (60 * 60);
        leftTimeMillies -= hour * (60 * 60);
        long minute = leftTimeMillies / 60;

        if (hour > 0) {
            countStr = hour + "小时";
        }
        if (minute > 0) {
            countStr += minute + "分钟";
        }
        return countStr;
    }

    //超过过期时间的时长，如1天12小时
    public String getExpireDay() {
        String countStr = "";
        if (!isReceived())
            return countStr;
        long receivedTimeMillies = getReceivedTimeMillies();
        receivedTimeMillies = DateUtils.dayEndSeconds(receivedTimeMillies) + 259200L;
        // Time past dayEnd + 259200, split into days and leftover hours, with minutes dropped:
        // 129600 seconds gives "1天12小时". Before the deadline both parts are zero or negative, so
        // the result is empty.
        long leftTimeMillies = DateUtils.currentSeconds() - receivedTimeMillies;
        long day = leftTimeMillies / (60 * 60 * 24);

        long hour = (leftTimeMillies - day * (60 * 60 * 24)) / (60 * 60);

        if (day > 0) {
            countStr = day + "天";
        }
        if (hour > 0) {
            countStr += hour + "小时";
        }

        return countStr;
    }

    /**
     * Same count as getUnBuyCount, but returns 0 for a null or empty box_items instead of
     * throwing.
     */
    public int getNeedRefundSkuCount() {
        int count = 0;
        if (box_items != null && box_items.size() > 0) {
            for (CartInfo cartInfo : box_items) {
                if (cartInfo.getStatus() == 0)
                    count += 1;
            }
        }
        return count;
    }

    /**
     * Shows return_pickup_time as a month-day plus a time of day using DateUtils, or "" when it is
     * empty; getRefundTime returns the same string.
     */
    @SuppressLint("DefaultLocale")
    public String getRefundInfo() {
        if (TextUtils.isEmpty(return_pickup_time)) {
            return "";
        }
        long pickTimeMills = DateUtils.parseSeconds(return_pickup_time, FORMAT);
        return DateUtils.formatMonthDay(pickTimeMills) + " " +
                DateUtils.formatTimeOfDay(pickTimeMills);
    }


    public String getRefundTime() {
        String pickupTime = "";
        if (!TextUtils.isEmpty(return_pickup_time)) {
            long pickTimeMills = DateUtils.parseSeconds(return_pickup_time, FORMAT);
            pickupTime = DateUtils.formatMonthDay(pickTimeMills) + " " +
                    DateUtils.formatTimeOfDay(pickTimeMills);
        }
        return pickupTime;
    }

    public int getAddress_id() {
        return address_id;
    }

    public List<CartInfo> getBox_items() {
        return box_items;
    }

    public void setBox_items(List<CartInfo> box_items) {
        this.box_items = box_items;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<Logistic> getReturn_logistics_detail() {
        return return_logistics_detail;
    }

    public String getReturn_logistics_name() {
        return return_logistics_name;
    }

    public String getReturn_logistics_no() {
        return return_logistics_no;
    }

    public List<Logistic> getSend_logistics_detail() {
        return send_logistics_detail;
    }

    public String getSend_logistics_name() {
        return send_logistics_name;
    }

    public String getSend_logistics_no() {
        return send_logistics_no;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getBox_no() {
        return box_no;
    }

    public boolean cancelByPostMan() {
        return return_logistics_cancelled == 1;
    }

    /**
     * One tracking entry of send or return logistics, all held as strings.
     */
    public static class Logistic implements Serializable {
        private static final long serialVersionUID = -7703687831767953995L;
        String info;
        String status;
        String time;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Returns true at the first item with a non-zero return_reason or a non-null return_reasons
     * list, and false for a null or empty box_items.
     */
    public boolean isHaveRefundReason() {
        if (box_items != null && box_items.size() > 0) {
            for (CartInfo data : box_items)
                if (data.getReturn_reason() != 0 || data.getReturn_reasons() != null)
                    return true;
        }
        return false;
    }

    /**
     * Deep copy through Java serialization, so every field reached, including CartInfo items, the
     * Logistic lists and FORMAT, must be Serializable. On any exception it prints the stack trace
     * and returns null, so callers must handle null.
     */
    @Override
    public OrderSet clone() {
        OrderSet cloneOrderSet = null;
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(this);
            oo.flush();

            ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
            ObjectInputStream oi = new ObjectInputStream(bi);

            cloneOrderSet = (OrderSet) oi.readObject();

            oo.close();
            oi.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cloneOrderSet;
    }
}
