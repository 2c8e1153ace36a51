/*
 * Reports an article's like state and like count, with an optional list position.
 */
package com.zennevel.fittingroom.event;

public class OnArticleLikeChangeEvent {
    private int like_count;
    private int article_id;
    private boolean is_like;
    /**
     * -1 means no position was given; the three-argument constructor passes -1.
     */
    private int indexHolderPosition = -1;

    public OnArticleLikeChangeEvent(int article_id, int like_count, boolean isLike) {
        this(article_id, like_count, isLike, -1);
    }

    public OnArticleLikeChangeEvent(int article_id, int like_count, boolean isLike, int indexHolderPosition) {
        this.like_count = like_count;
        is_like = isLike;
        this.article_id = article_id;
        this.indexHolderPosition = indexHolderPosition;
    }

    public int getHolderAdapterPosition() {
        return indexHolderPosition;
    }

    public int getLikeCount() {
        return like_count;
    }

    public int getArticleId() {
        return article_id;
    }

    public boolean isLike() {
        return is_like;
    }

    /**
     * True for any value other than -1, so other negative values also count as a set position.
     */
    public boolean canUpdateIndexPosition() {
        return indexHolderPosition != -1;
    }
}
