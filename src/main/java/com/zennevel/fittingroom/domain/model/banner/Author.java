/*
 * Serializable author profile with public fields and getters for its id, nickname, avatar, tags,
 * VIP text and VIP flag. The enable field has no getter and is read only as a field.
 */
package com.zennevel.fittingroom.domain.model.banner;

import java.io.Serializable;

public class Author implements Serializable {
    private static final long serialVersionUID = 7481110705229176842L;
    public int customer_id;
    public String nick_name;
    public String avatar;
    public String tags;
    public String vip_desc;
    public boolean is_vip;
    public boolean enable;

    public int getCustomerId() {
        return customer_id;
    }

    public String getNickName() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTags() {
        return tags;
    }

    public String getVipDesc() {
        return vip_desc;
    }

    public boolean isIsVip() {
        return is_vip;
    }
}
