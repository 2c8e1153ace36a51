package com.zennevel.fittingroom.ui.mine.contract;

import com.zennevel.fittingroom.domain.model.jarvis.Message;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;

import java.util.List;

/**
 * The message page and its presenter: the presenter loads the messages and sends and deletes the
 * user's replies, and calls the page back with the results.
 */
public interface MessageContract {
    /**
     * What the presenter calls on the page (the type MessageModule provides).
     */
    interface View {
        void showMessages(List<Message> messages);

        /**
         * The sent reply, or null when sending failed.
         */
        void onReplyResult(Reply reply);

        /**
         * The deleted reply's id, or an empty one when deleting failed.
         */
        void onReplyDeleted(String replyId);
    }

    /**
     * The page itself, as MessageModule takes it.
     */
    interface MessageView extends View {
    }
}
