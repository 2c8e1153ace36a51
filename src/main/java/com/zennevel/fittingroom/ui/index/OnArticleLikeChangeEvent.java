/*
 * Carries an article's new like count and like state, and optionally the adapter position of the
 * index row that shows it. The position defaults to -1, which canUpdateIndexPosition reads as
 * absent.
 */
package com.zennevel.fittingroom.ui.index;

public class OnArticleLikeChangeEvent {
    private int article_id;
    private int like_count;
    private boolean is_like;
    /**
     * The three-argument constructor leaves this at -1, meaning no position.
     */
    private int indexHolderPosition = -1;

    public int getHolderAdapterPosition() {
        return indexHolderPosition;
    }

    public OnArticleLikeChangeEvent(int article_id, int like_count, boolean is_like,
                                    int holderAdapterPosition) {
        this(article_id, like_count, is_like);
        this.indexHolderPosition = holderAdapterPosition;
    }

    public OnArticleLikeChangeEvent(int article_id, int like_count, boolean is_like) {
        this.like_count = like_count;
        this.is_like = is_like;
        this.article_id = article_id;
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
     * Any value other than -1, including other negatives, counts as usable.
     */
    public boolean canUpdateIndexPosition(){
        return  indexHolderPosition!=-1;
    }
}
