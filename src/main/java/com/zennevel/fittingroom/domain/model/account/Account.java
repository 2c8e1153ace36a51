/*
 * Serializable base account shared by the anonymous and mobile subclasses, holding profile fields,
 * a body-measure record, style preference lists and a key. Most fields are public and also
 * reachable through getters and setters, and several setters return this so calls can be chained.
 * isDefaultMedel works from medel_update_time alone, and setUserBody logs the body as JSON before
 * storing it.
 */
package com.zennevel.fittingroom.domain.model.account;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.tencent.bugly.crashreport.BuglyLog;

import java.io.Serializable;
import java.util.List;

public abstract class Account implements Serializable {
    /**
     * Fixed stream version: changing it stops accounts serialized earlier from being read back.
     */
    public static final long serialVersionUID = 7571691758879218976L;
    /**
     * DEFAULT and CUSTOM are the marker values meant for default_nick_name_check, which starts out
     * as DEFAULT.
     */
    public static final String DEFAULT = "Account.DEFAULT";
    public static final String CUSTOM = "Account.CUSTOM";
    public String username;

    public String getMedel_update_time() {
        return medel_update_time;
    }

    public void setMedel_update_time(String medel_update_time) {
        this.medel_update_time = medel_update_time;
    }

    public String medel_update_time;
    public String phonenumber;
    public String avatar;
    public UserBody userBody;
    public boolean is_default_nick_name = false;
    public String default_nick_name_check = DEFAULT;
    public int id;
    public String nickname;
    public String wechatname;
    public String key;
    public boolean has_wechat_info;
    /**
     * Package-private, unlike its neighbours, so outside this package it is read and written only
     * through isIs_bind_wechat and setIs_bind_wechat.
     */
    boolean is_bind_wechat;
    public boolean newaccount;
    public List<StyleTagL2> my_style;
    public List<StyleTagL2> my_dislike_style;

    /**
     * Leaves id at 0 and every other field at its default until it is assigned.
     */
    public Account() {

    }

    public Account(int accountId) {
        id = accountId;
    }

    /**
     * True whenever medel_update_time is null or empty. For example, an account whose update time
     * was never set reports a default medel, and one with any non-empty time string reports false.
     */
    public boolean isDefaultMedel() {
        return TextUtils.isEmpty(medel_update_time);
    }

    public boolean isIs_bind_wechat() {
        return is_bind_wechat;
    }

    public Account setIs_bind_wechat(boolean is_bind_wechat) {
        this.is_bind_wechat = is_bind_wechat;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public UserBody getUserBody() {
        return userBody;
    }

    public Account setUserBody(UserBody userBody) {
        // Serializes the incoming body with Gson and writes it to the Bugly log before storing it,
        // so every assignment through this setter leaves a log trace.
        BuglyLog.d("account", "setUserBody : " + new Gson().toJson(userBody));
        this.userBody = userBody;
        return this;
    }

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickname;
    }

    public void setNickName(String nickName) {
        this.nickname = nickName;
    }

    public String getWechatName() {
        return wechatname;
    }

    public void setWechatName(String wechatName) {
        this.wechatname = wechatName;
    }

    public boolean isNewAccount() {
        return newaccount;
    }

    public void setNewAccount(boolean isNewAccount) {
        newaccount = isNewAccount;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Prints only nickname, is_default_nick_name, id, phonenumber, avatar and my_style. The key,
     * body and the other fields are left out.
     */
    @Override
    public String toString() {
        return "Account{" +
                "nickname='" + nickname + '\'' +
                ", is_default_nick_name=" + is_default_nick_name +
                ", id=" + id +
                ", phonenumber='" + phonenumber + '\'' +
                ", avatar='" + avatar + '\'' +
                ", my_style=" + my_style +
                '}';
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    /**
     * Returns this, so it can be chained with setIs_bind_wechat and setUserBody.
     */
    public Account setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
        return this;
    }
}
