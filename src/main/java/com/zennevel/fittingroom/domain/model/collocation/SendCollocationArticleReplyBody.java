/*
 * Holds a reply to a collocation article; the int article id is stored as its decimal string, e.g.
 * 42 becomes "42".
 */
package com.zennevel.fittingroom.domain.model.collocation;

public class SendCollocationArticleReplyBody {
    String collocation_article_id;
    String comment_parent_id;
    String content;

    public SendCollocationArticleReplyBody(int collocationArticleId, String comment_parent_id, String content) {
        this.collocation_article_id = String.valueOf(collocationArticleId);
        this.comment_parent_id = comment_parent_id;
        this.content = content;
    }
}
