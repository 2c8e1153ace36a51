/*
 * Registration body that links a WeChat identity to a phone: union id, open id, phone, code,
 * nickname, avatar and an old user id, all strings. It can be filled in one call through the
 * seven-argument constructor, or built from the empty constructor with setters that mostly return
 * this for chaining.
 */
package com.zennevel.fittingroom.domain.model.account;

public class RegisterByWechatBody {

    String unionid;   //微信统一标识
    String openid;
    String phone;
    String code;
    String nickname;
    String avatar;
    String old_userid;

    /**
     * Leaves every field null, so each value has to be supplied through the setters.
     */
    public RegisterByWechatBody() {

    }

    /**
     * Takes seven strings in field order. Because they are all strings, a misordered argument
     * compiles without error.
     */
    public RegisterByWechatBody(String unionid, String openid, String phone, String code, String nickname, String avatar, String old_userid) {
        this.unionid = unionid;
        this.openid = openid;
        this.phone = phone;
        this.code = code;
        this.nickname = nickname;
        this.avatar = avatar;
        this.old_userid = old_userid;
    }

    public String getUnionid() {
        return unionid;
    }

    public RegisterByWechatBody setUnionid(String unionid) {
        this.unionid = unionid;
        return this;
    }

    public String getOpenid() {
        return openid;
    }

    public RegisterByWechatBody setOpenid(String openid) {
        this.openid = openid;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public RegisterByWechatBody setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getCode() {
        return code;
    }

    public RegisterByWechatBody setCode(String code) {
        this.code = code;
        return this;
    }

    public String getNickname() {
        return nickname;
    }

    public RegisterByWechatBody setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public RegisterByWechatBody setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public String getOld_userid() {
        return old_userid;
    }

    /**
     * Unlike the other setters, it returns void, so it cannot sit inside a chain. It has to be the
     * last call or a separate statement.
     */
    public void setOld_userid(String old_userid) {
        this.old_userid = old_userid;
    }
}
