/*
 * Pairs an article id with a change in comment count.
 */
package com.zennevel.fittingroom.event;

public class OnCommentCountChangeEvent {

    private int articleId;
    private int commentCount;

    /**
     * The count is stored as passed, so getAddCommentCount returns the given change, not a total.
     */
    public OnCommentCountChangeEvent(int articleId, int addCommentCount) {
        this.articleId = articleId;
        this.commentCount = addCommentCount;
    }

    public int getArticleId() {
        return articleId;
    }

    public int getAddCommentCount() {
        return commentCount;
    }
}
