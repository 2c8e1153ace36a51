/*
 * Serializable holder of whether the current user likes an item and its total like count; Article
 * reads and updates both through it. The setters are independent, so toggling the flag does not
 * change the count.
 */
package com.zennevel.fittingroom.domain.model.banner;

import java.io.Serializable;

public class Favorite implements Serializable {
    private static final long serialVersionUID = 9201510405706567920L;
    private boolean is_user_like;
    private int total_likes;

    public Favorite(boolean is_user_like, int total_likes) {
        this.is_user_like = is_user_like;
        this.total_likes = total_likes;
    }

    public boolean isUserLike() {
        return is_user_like;
    }

    public int getTotalLikes() {
        return total_likes;
    }

    public void setUserLike(boolean is_user_like) {
        this.is_user_like = is_user_like;
    }

    public void setTotalLikes(int total_likes) {
        this.total_likes = total_likes;
    }
}
