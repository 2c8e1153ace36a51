/*
 * Serializable profile of a user, with counts, follow state, tags, style lists, an optional author
 * and an optional body detail. The derived getters fall back when a nested object is absent: the
 * vip values come from author, and height and weight come from body_detail.
 */
package com.zennevel.fittingroom.domain.model.account;

import com.zennevel.fittingroom.domain.model.banner.Author;

import java.io.Serializable;
import java.util.ArrayList;

public class Customer implements Serializable {
    /**
     * Fixed stream version: changing it stops instances serialized earlier from being read back.
     */
    private static final long serialVersionUID = 9035471252846836449L;

    public int getMy_collection_count() {
        return my_collection_count;
    }

    public void setMy_collection_count(int my_collection_count) {
        this.my_collection_count = my_collection_count;
    }

    public int getMy_coupon_count() {
        return my_coupon_count;
    }

    public void setMy_coupon_count(int my_coupon_count) {
        this.my_coupon_count = my_coupon_count;
    }

    /**
     * Only these two counts are private. The other fields are public and can be read directly or
     * through their getters.
     */
    private int my_collection_count;
    private int my_coupon_count;
    public int user_id;
    public String msg;
    public String tags;
    public String avatar;
    public String medel_update_time;
    public String nick_name;
    public String phone;
    public Author author;
    public boolean is_followed;
    public int favorite_count;
    public int article_count; //帖子数量
    public int is_followed_count; //粉丝数

    public boolean is_bind_wechat;
    public ArrayList<StyleTagL2> my_style;
    public ArrayList<StyleTagL2> my_dislike_style;

    public int getArticleCount() {
        return article_count;
    }

    /**
     * Optional. When it is null, getHeight and getWeight return 0.
     */
    public PopularBody body_detail;

    public boolean has_wechat_info; //判断该用户的微信信息是否已经隐藏

    public String getMedel_update_time() {
        return medel_update_time;
    }

    public void setMedel_update_time(String medel_update_time) {
        this.medel_update_time = medel_update_time;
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

    public String getMsg() {
        return msg;
    }

    public int getUserId() {
        return user_id;
    }

    public Author getAuthor() {
        return author;
    }

    public int getFavoriteCount() {
        return favorite_count;
    }

    /**
     * Reports and sets only the follow flag. Changing it through setIsFollowed leaves
     * is_followed_count untouched, so callers update the two separately.
     */
    public boolean isIsFollowed() {
        return is_followed;
    }

    public void setIsFollowed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    /**
     * Returns an empty string rather than null when there is no author. Otherwise it returns
     * whatever the author reports.
     */
    public String getVipDesc() {
        return author == null ? "" : author.getVipDesc();
    }

    /**
     * False when there is no author, so a missing author reads as non-vip.
     */
    public boolean isIsVip() {
        return author != null && author.isIsVip();
    }

    /**
     * For example, a body_detail with Height 170 gives 170, while a null body_detail gives 0,
     * which looks the same as a stored 0. getWeight follows the same rule.
     */
    public int getHeight() {
        return body_detail == null ? 0 : body_detail.Height;
    }

    public int getWeight() {
        return body_detail == null ? 0 : body_detail.Weight;
    }

    public int getIsFollowedCount() {
        return is_followed_count;
    }

    public void setIsFollowedCount(int is_followed_count) {
        this.is_followed_count = is_followed_count;
    }
}
