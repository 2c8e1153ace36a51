/*
 * Pairs a Reply with a page id string; both are fixed at construction, and this class does no
 * matching on the page id.
 */
package com.zennevel.fittingroom.event;

import com.zennevel.fittingroom.domain.model.jarvis.Reply;

public class OnNewReplyEvent {

    private Reply reply;
    private String replyPageId;

    public OnNewReplyEvent(Reply reply, String replyPageId) {
        this.reply = reply;
        this.replyPageId = replyPageId;
    }

    public Reply getReply() {
        return reply;
    }

    public String getReplyPageId() {
        return replyPageId;
    }
}
