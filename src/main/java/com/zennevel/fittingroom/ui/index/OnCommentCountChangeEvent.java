/*
 * Pairs an article id with the count that the constructor takes as addCommentCount and
 * getAddCommentCount returns; neither can change after construction.
 */
package com.zennevel.fittingroom.ui.index;

public class OnCommentCountChangeEvent {
    private int articleId;
    private int commentCount;

    public int getArticleId() {
        return articleId;
    }

    public int getAddCommentCount() {
        return commentCount;
    }


    public OnCommentCountChangeEvent(int articleId, int addCommentCount) {
        this.articleId = articleId;
        this.commentCount = addCommentCount;
    }
}
