package com.zennevel.fittingroom.ui.mine.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.domain.feed.ArticleQuery;
import com.zennevel.fittingroom.domain.feed.UserBadgeTask;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetMessage;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetMessageIds;
import com.zennevel.fittingroom.domain.interactor.jarvis.SendReply;
import com.zennevel.fittingroom.domain.model.jarvis.Message;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.ui.mine.contract.MessageContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the user's notification messages (their ids first, then the messages by id), clears the
 * notification badge once they are shown, and sends and deletes the user's replies.
 */
public class MessagePresenter {
    @Inject
    GetMessage getMessage;
    @Inject
    GetMessageIds getMessageIds;
    @Inject
    SendReply sendReply;
    @Inject
    ArticleQuery removeReply;
    @Inject
    UserBadgeTask updateUserBadgeInfo;
    @Inject
    EventBus mEventBus;
    @Inject
    Context context;

    private final MessageContract.View view;

    @Inject
    public MessagePresenter(MessageContract.View view) {
        // Fills the @Inject fields from the user component, as the other presenters built outside
        // the graph do.
        AppApplication.getInstance().getUserComponent().inject(this);
        this.view = view;
    }

    public void loadMessages() {
        getMessageIds.execute(idRows -> {
            // Each row starts with a message id; the messages are then asked for by those ids.
            List<String> ids = new ArrayList<>();
            for (List<Object> row : idRows) {
                Object id = row.get(0);
                ids.add(id instanceof Number ? String.valueOf(((Number) id).longValue()) : String.valueOf(id));
            }
            if (ids.isEmpty()) {
                view.showMessages(null);
                return;
            }
            getMessage.setIds(TextUtils.join(",", ids)).execute(messages -> {
                view.showMessages(messages);
                updateUserBadgeInfo.useNotificationBadge().execute(v -> {
                }, Throwable::printStackTrace);
            }, e -> view.showMessages(null));
        }, e -> view.showMessages(null));
    }

    /**
     * Replies to the message's comment; the page gets the new reply, built here from what was
     * sent, or null on failure.
     */
    public void sendReply(Message message, String content, String commentParentId) {
        sendReply.setArticleId(message.detail.article_id)
                .setCommentParentId(commentParentId)
                .setContent(content)
                .execute(v -> {
                }, e -> view.onReplyResult(null), () -> {
                    Reply reply = new Reply();
                    reply.content = content;
                    reply.article_id = message.detail.article_id;
                    reply.from_customer = message.detail.to_customer;
                    reply.to_customer = message.detail.from_customer;
                    view.onReplyResult(reply);
                });
    }

    /**
     * Deletes one of the user's replies under a message of the given type (article, collocation
     * article or collocation comment).
     */
    public void deleteReply(String msgType, String replyId) {
        ArticleQuery query;
        if ("collocation_comment".equals(msgType)) {
            query = removeReply.byThird(replyId);
        } else if ("collocation_article_comment".equals(msgType)) {
            query = removeReply.bySecond(replyId);
        } else {
            query = removeReply.byFirst(replyId);
        }
        query.execute(v -> {
        }, e -> view.onReplyDeleted(""), () -> view.onReplyDeleted(replyId));
    }

    public void destroy() {
        getMessageIds.cancel();
        getMessage.cancel();
        sendReply.cancel();
        removeReply.cancel();
        updateUserBadgeInfo.cancel();
    }
}
