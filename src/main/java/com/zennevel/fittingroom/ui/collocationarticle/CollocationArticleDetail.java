/*
 * Declares the contract between a collocation article detail screen and its presenter. The View
 * receives results for loading the article, reply pages and encouragement words, for sending or
 * removing a reply, and for liking or failing to like. The Presenter exposes the matching
 * requests, the current like and account state, and a setter for the article. setView links a
 * presenter to its view.
 */
package com.zennevel.fittingroom.ui.collocationarticle;

import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;

public interface CollocationArticleDetail {
    interface View {
        void entryPage();

        void toLogin();

        void onGetCollocationArticleSuccess(SpuSet collocationArticle);

        void onGetCommentEncourageWordsSuccess(String words);

        void onSendReplySuccess(Reply reply);

        void onRemoveReplySuccess(String replyId);

        void onLikeSuccess(int likeCount, boolean isLike);

        void onLikeFailed(int likeCount, boolean isLike);

        void onGetReplySuccess(PageResult<Reply> replyPageResult, boolean isRefresh);
    }

    interface Presenter {
        void setView(View view);

        void onGetCollocationArticle();

        void onGetReply(int page, boolean isRefresh);

        void onSendReply(String spu_coll_id, String content, String parent_id);

        void onRemoveReply(String replyId);

        void sendLike();

        boolean isLike();

        int getLikeCount();

        int getAccountId();

        void setCollocationArticle(SpuSet collocationArticle);
    }
}
