/*
 * Serializable follow relation: a follow type, a target id and the current follow flag, all set by
 * the constructor, plus an optional update time and a nested FollowDetail describing the followed
 * owner. All state is private and reached through accessors. The getters use camelCase names while
 * several setters keep snake_case names, so each pair has to be matched up by hand.
 */
package com.zennevel.fittingroom.domain.model.account;

import java.io.Serializable;

public class Follow implements Serializable {

    private static final long serialVersionUID = -8093016363821837675L;
    /**
     * 关注类型
     */
    private String follow_type;

    private int follow_id;

    /**
     * 关注用户的详情
     */
    private FollowDetail detail;

    /**
     * 是否被关注
     */
    private boolean isFollow;


    public Follow(String follow_type, int follow_id, boolean isFollow) {
        this.follow_type = follow_type;
        this.follow_id = follow_id;
        this.isFollow = isFollow;
    }

    /**
     * Overwrites the flag given to the constructor. It pairs with isFollow, not with a getter
     * named getFollow.
     */
    public void setFollow(boolean follow) {
        isFollow = follow;
    }


    public boolean isFollow() {
        return isFollow;
    }

    public String getFollowType() {
        return follow_type;
    }

    public void setFollow_type(String follow_type) {
        this.follow_type = follow_type;
    }

    public int getFollowId() {
        return follow_id;
    }

    public void setFollow_id(int follow_id) {
        this.follow_id = follow_id;
    }


    /**
     * Null until setUpdate_time is called, because the constructor does not set it.
     */
    private String update_time;

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public FollowDetail getDetail() {
        return detail;
    }

    /**
     * Detail starts as null, since the constructor does not take it. Callers must set it before
     * getDetail returns anything.
     */
    public void setDetail(FollowDetail detail) {
        this.detail = detail;
    }


    /**
     * Must be Serializable because Follow holds one in a field, and serializing a Follow would
     * fail otherwise. It declares no serialVersionUID, so its stream id is computed from the class
     * shape.
     */
    public static class FollowDetail implements Serializable {
        private String nick_name;
        private String avatar;
        private boolean is_vip;
        private String owner_type;
        private int owner_id;
        private String vip_desc;

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Reads the is_vip flag that setIs_vip writes. The naming follows the field, not the
         * getter style used by Follow.
         */
        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        public String getOwner_type() {
            return owner_type;
        }

        public void setOwner_type(String owner_type) {
            this.owner_type = owner_type;
        }

        public int getOwner_id() {
            return owner_id;
        }

        public void setOwner_id(int owner_id) {
            this.owner_id = owner_id;
        }

        public String getVip_desc() {
            return vip_desc;
        }

        public void setVip_desc(String vip_desc) {
            this.vip_desc = vip_desc;
        }
    }
}
