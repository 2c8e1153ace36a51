/*
 * Holds a user's id, key, account flags and a nested nickname, and is Serializable together with
 * its UserInfo. Most getters return the raw fields. isIs_bind_wechat and getNickName derive their
 * values from the nested UserInfo.
 */
package com.zennevel.fittingroom.data.internal.model.account;

import android.text.TextUtils;

import java.io.Serializable;

public class AccessToken implements Serializable {
    private static final long serialVersionUID = -699756842521389228L;
    public int user_id;
    public String key;
    public boolean is_default_nick_name;
    private String medel_update_time;
    public boolean new_account;
    public UserInfo user_info;
    public String phone;
    /**
     * Package-private raw flag; isIs_bind_wechat can report true even when this is false.
     */
    boolean is_bind_wechat;

    public AccessToken() {
    }

    public AccessToken(int user_id, String key, boolean new_account, UserInfo user_info) {
        this.user_id = user_id;
        this.key = key;
        this.new_account = new_account;
        this.user_info = user_info;
    }

    public String getMedel_update_time() {
        return medel_update_time;
    }

    public void setMedel_update_time(String medel_update_time) {
        this.medel_update_time = medel_update_time;
    }

    /**
     * A nickname counts only if TextUtils.isEmpty rejects it, so a null or "" nickname falls back
     * to the raw flag; a nickname "" with the flag false gives false.
     */
    public boolean isIs_bind_wechat() {
        return (user_info != null && !TextUtils.isEmpty(user_info.nickname)) || is_bind_wechat;
    }

    /**
     * Returns this so the call can be chained after a constructor.
     */
    public AccessToken setIs_bind_wechat(boolean is_bind_wechat) {
        this.is_bind_wechat = is_bind_wechat;
        return this;
    }

    public AccessToken(int user_id, String key, boolean new_account, UserInfo user_info, boolean is_bind_wechat) {
        this.user_id = user_id;
        this.key = key;
        this.new_account = new_account;
        this.user_info = user_info;
        this.is_bind_wechat = is_bind_wechat;
    }

    /**
     * Never returns null: a missing user_info or nickname gives an empty string.
     */
    public String getNickName() {
        return user_info == null ? "" : (user_info.nickname == null ? "" : user_info.nickname);
    }

    public boolean isNewAccount() {
        return new_account;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getKey() {
        return key;
    }

    public boolean isNew_account() {
        return new_account;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public static class UserInfo implements Serializable {
        private static final long serialVersionUID = 8133700474485414732L;
        public String nickname;

        public UserInfo(String nickname) {
            this.nickname = nickname;
        }

        public UserInfo() {
        }
    }


}
