/*
 * Holds a reply on a collocation; the int collocation id is stored as a string, while the parent
 * id and content are kept as given.
 */
package com.zennevel.fittingroom.domain.model.collocation;

public class SendCollocationReplyBody{
    String collocation_id;
    String comment_parent_id;
    String content;

    public SendCollocationReplyBody(int collocationId, String comment_parent_id, String content) {
        this.collocation_id = String.valueOf(collocationId);
        this.comment_parent_id = comment_parent_id;
        this.content = content;
    }
}
