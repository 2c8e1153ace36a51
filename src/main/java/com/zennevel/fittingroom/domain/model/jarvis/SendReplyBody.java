/*
 * Fields for posting a reply: the article id, the parent comment id as a string, and the reply
 * text, all set once in the constructor.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

public class SendReplyBody {

    /**
     * article_id : 9
     * comment_parent_id : 3
     * content : 如果是公众号，是没有评论入口的好吧。
     */

    int article_id;
    String comment_parent_id;
    String content;

    public SendReplyBody(int articleId, String commentParentId, String content) {
        this.article_id = articleId;
        this.comment_parent_id = commentParentId;
        this.content = content;
    }
}
