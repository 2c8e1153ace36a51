/*
 * Holds a user's membership and deposit state as read from its fields, with a shared date-time
 * pattern for the time strings. The three status checks each read one or two of the raw flags
 * directly. isUserCredit reads deposit_type only after is_deposited is true, so the type is
 * meaningful only for a user who has paid a deposit.
 */
package com.zennevel.fittingroom.domain.model.account;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class UserStatus implements Serializable {
    private static final long serialVersionUID = -6174921355179279026L;
    public static final int VIP_DEPOSIT = 2;//充了押金的vip
    public static final int VIP_CREDIT = 3;//花了积分的vip
    public static final int VIP_NOT_DEPOSIT_NOT_CREDIT = 1;//没充押金的vip
    public static final int NOT_VIP_BUT_DEPOSIT = 4;//没有vip但是充值押金了
    public static final int NOT_VIP_BUT_CREDIT = 5;//没有vip但是花了积分
    public static final int NOT_VIP_NOT_DEPOSIT_NOT_CREDIT = 0;//普通用户
    /**
     * One formatter shared by every caller, using the "yyyy-MM-dd HH:mm:ss" pattern.
     */
    public static final DateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    int deposit_amount;//押金
    int deposit_type;//押金类型
    boolean is_deposited;//是否支付押金
    String member_start_at;//会员开始时间
    /**
     * Starts as an empty string on a new instance, so getMemberEndAt on an object built here
     * returns "" rather than null until a value is assigned.
     */
    String member_end_at = "";//会员结束时间
    boolean is_member;//是否是会员
    boolean is_ever_member;//是否成为过会员
    boolean has_box;//是否有包月box
    private String medel_update_time;
    int zm_score = 0;

    public String getMember_start_at() {
        return member_start_at;
    }

    public void setMember_start_at(String member_start_at) {
        this.member_start_at = member_start_at;
    }

    public String getMedel_update_time() {
        return medel_update_time;
    }

    public void setMedel_update_time(String medel_update_time) {
        this.medel_update_time = medel_update_time;
    }

    /**
     * True when the update time is null or an empty string.
     */
    public boolean isMedelNotInit() {
        return TextUtils.isEmpty(medel_update_time);
    }

    public boolean isUserVIP(){
        return is_member;
    }
    /**
     * Returns is_deposited alone; neither deposit_type nor deposit_amount affects the result.
     */
    public boolean isUserDepositOrCredit(){
        return is_deposited;
    }
    /**
     * False whenever no deposit is paid; otherwise any type except 1 counts, e.g. type 1 gives
     * false while types 0 or 2 give true.
     */
    public boolean isUserCredit(){
        return is_deposited ? deposit_type != 1 : false;
    }

    public String getMemberEndAt(){
        return member_end_at;
    }

    public boolean isHas_box() {
        return has_box;
    }
}
