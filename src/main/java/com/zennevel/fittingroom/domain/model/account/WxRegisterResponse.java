/*
 * Plain holder for a WeChat registration result: the customer and user ids, the openid details, a
 * key with its expiry, the phone and two account flags. Values arrive either all at once through
 * the twelve-argument constructor or one by one through setters. Each setter returns this, so
 * calls can be chained. No method checks or derives anything; each getter returns the stored field
 * unchanged.
 */
package com.zennevel.fittingroom.domain.model.account;

public class WxRegisterResponse {
    int customer_id;
    String openid_id;
    int openid_type;
    String openid_name;
    String openid_expired;
    int user_id;
    String key;
    String expire_time;
    int expire_in;
    String phone;
    boolean new_account;
    boolean need_set_nick_name;

    /**
     * Leaves every field at its default: 0 for ints, false for booleans and null for strings.
     */
    public WxRegisterResponse() {
    }

    /**
     * Arguments are positional and several share a type, so swapping two Strings (such as key and
     * phone) or two ints (such as user_id and expire_in) compiles but stores the values in the
     * wrong fields.
     */
    public WxRegisterResponse(int customer_id, String openid_id, int openid_type, String openid_name, String openid_expired, int user_id, String key, String expire_time, int expire_in, String phone, boolean new_account, boolean need_set_nick_name) {
        this.customer_id = customer_id;
        this.openid_id = openid_id;
        this.openid_type = openid_type;
        this.openid_name = openid_name;
        this.openid_expired = openid_expired;
        this.user_id = user_id;
        this.key = key;
        this.expire_time = expire_time;
        this.expire_in = expire_in;
        this.phone = phone;
        this.new_account = new_account;
        this.need_set_nick_name = need_set_nick_name;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    /**
     * Returns this so several setters can be called in one expression.
     */
    public WxRegisterResponse setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
        return this;
    }

    public String getOpenid_id() {
        return openid_id;
    }

    public WxRegisterResponse setOpenid_id(String openid_id) {
        this.openid_id = openid_id;
        return this;
    }

    public int getOpenid_type() {
        return openid_type;
    }

    public WxRegisterResponse setOpenid_type(int openid_type) {
        this.openid_type = openid_type;
        return this;
    }

    public String getOpenid_name() {
        return openid_name;
    }

    public WxRegisterResponse setOpenid_name(String openid_name) {
        this.openid_name = openid_name;
        return this;
    }

    public String getOpenid_expired() {
        return openid_expired;
    }

    public WxRegisterResponse setOpenid_expired(String openid_expired) {
        this.openid_expired = openid_expired;
        return this;
    }

    public int getUser_id() {
        return user_id;
    }

    public WxRegisterResponse setUser_id(int user_id) {
        this.user_id = user_id;
        return this;
    }

    public String getKey() {
        return key;
    }

    public WxRegisterResponse setKey(String key) {
        this.key = key;
        return this;
    }

    public String getExpire_time() {
        return expire_time;
    }

    /**
     * Stores the string as given; nothing links it to expire_in, so the two values can disagree.
     */
    public WxRegisterResponse setExpire_time(String expire_time) {
        this.expire_time = expire_time;
        return this;
    }

    public int getExpire_in() {
        return expire_in;
    }

    public WxRegisterResponse setExpire_in(int expire_in) {
        this.expire_in = expire_in;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public WxRegisterResponse setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public boolean isNew_account() {
        return new_account;
    }

    public WxRegisterResponse setNew_account(boolean new_account) {
        this.new_account = new_account;
        return this;
    }

    public boolean isNeed_set_nick_name() {
        return need_set_nick_name;
    }

    public WxRegisterResponse setNeed_set_nick_name(boolean need_set_nick_name) {
        this.need_set_nick_name = need_set_nick_name;
        return this;
    }
}
