/*
 * Result of a WeChat login as an Account, adding nickname, phone, user id and new-account flags.
 * Its setters return this, so values can be set in one chain. Overrides of inherited accessors
 * narrow the return type to WxLoginResponse, so a chain that starts on an inherited setter keeps
 * access to the setters here.
 */
package com.zennevel.fittingroom.domain.model.account;

public class WxLoginResponse extends Account {
    private static final long serialVersionUID = 8544658871437861805L;
    public String nick_name;

    /**
     * Reads need_set_nick_name, which is declared just below this method.
     */
    public boolean isNeed_set_nick_name() {
        return need_set_nick_name;
    }

    boolean need_set_nick_name;
    boolean new_account;
    String phone;
    int user_id;

    /**
     * The inverse of the inherited is_bind_wechat flag: true while the account is not bound.
     */
    public boolean isNeedToBind(){
        return !is_bind_wechat;
    }

    public String getNick_name() {
        return nick_name;
    }

    public WxLoginResponse setNick_name(String nick_name) {
        this.nick_name = nick_name;
        return this;
    }

    @Override
    public boolean isIs_bind_wechat() {
        return is_bind_wechat;
    }

    /**
     * The covariant return type lets a chain such as setIs_bind_wechat(true).setPhone(p) compile.
     */
    @Override
    public WxLoginResponse setIs_bind_wechat(boolean is_bind_wechat) {
        this.is_bind_wechat = is_bind_wechat;
        return this;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getMedel_update_time() {
        return medel_update_time;
    }

    public WxLoginResponse setNeed_set_nick_name(boolean need_set_nick_name) {
        this.need_set_nick_name = need_set_nick_name;
        return this;
    }

    public boolean isNew_account() {
        return new_account;
    }

    public WxLoginResponse setNew_account(boolean new_account) {
        this.new_account = new_account;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public WxLoginResponse setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public int getUser_id() {
        return user_id;
    }

    public WxLoginResponse setUser_id(int user_id) {
        this.user_id = user_id;
        return this;
    }
}
