/*
 * Pairs a Reply with a page id string; both are set once in the constructor and exposed only
 * through getters.
 */
package com.zennevel.fittingroom.event;

import com.zennevel.fittingroom.domain.model.jarvis.Reply;

public class OnRemoveReplyEvent {

    private Reply reply;
    private String replyPageId;

    public OnRemoveReplyEvent(Reply reply, String replyPageId) {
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
