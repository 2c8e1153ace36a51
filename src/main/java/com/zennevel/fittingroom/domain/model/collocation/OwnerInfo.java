/*
 * Describes a collocation's publisher; the fields are public as well as having getters, so they
 * can be read or set directly.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;

/**
 * Who published a collocation: a shop (type "1") or a designer (type "2").
 */
public class OwnerInfo implements Serializable {
    public int id;
    public String name;
    public String avatar;
    public String desc;
    public String type;
    public int article_count;
    public int is_followed_count;
    public boolean is_followed;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }

    public int getArticle_count() {
        return article_count;
    }

    public int getIs_followed_count() {
        return is_followed_count;
    }

    public boolean isFollowed() {
        return is_followed;
    }

    /**
     * Changes only the flag; is_followed_count stays as loaded.
     */
    public void setFollowed(boolean followed) {
        this.is_followed = followed;
    }

    /**
     * Compares with the literal first, so a null type gives false instead of throwing; type "2" or
     * any other value also gives false.
     */
    public boolean isShop() {
        return "1".equals(type);
    }
}
