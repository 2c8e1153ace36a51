/*
 * Adapts one comment screen to its target: init reads the reply type and either an article or a
 * collocation id from the fragment arguments. The other methods then branch on that type to pick
 * hint text, title, the configured fetch, send and delete use cases, analytics and the
 * count-change event. init must run first, since every branch reads the fields it sets.
 * newCommentCount is held here for the caller and is published only through onCommentCountChange.
 */
package com.zennevel.fittingroom.ui;

import android.content.Context;

import com.zennevel.baselibrary.BaseFragment;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.feed.FetchReplies;
import com.zennevel.fittingroom.domain.feed.ArticleQuery;
import com.zennevel.fittingroom.domain.feed.JarvisReplyTask;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.event.OnCommentCountChangeEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CommentListFactory {
    @Inject
    FetchReplies getReply;
    @Inject
    JarvisReplyTask sendReply;
    @Inject
    ArticleQuery removeReply;
    private Article article;
    int newCommentCount = 0;
    private int collocation_id;
    // 0: article replies, 1: collocation replies
    private int reply_type;
    @Inject
    Context context;

    @Inject
    public CommentListFactory() {

    }

    /**
     * Builds a page id such as "article_42" for id 42.
     */
    public static String getArticlePageId(int id) {
        return "article_" + id;
    }

    public static String getCollocationPageId(int id) {
        return "collocation_" + id;
    }

    /**
     * Returns false when type 0 has no article or type 1 has a collocation id of 0, which is also
     * what getInt yields for a missing key; any other type succeeds without reading a target.
     */
    public boolean init(BaseFragment fragment) {
        reply_type = fragment.getArguments().getInt("reply_type");
        boolean success = true;
        switch (reply_type) {
            case 0:
                article = (Article) fragment.getArguments().getSerializable("article");
                if (article == null) {
                    success = false;
                }
                break;
            case 1:
                collocation_id = fragment.getArguments().getInt("collocation_id");
                if (collocation_id == 0) {
                    success = false;
                }
                break;
            default:
                break;
        }
        return success;
    }

    public int getReplyType() {
        return reply_type;
    }

    public String getHint() {
        String hint;
        switch (reply_type) {
            case 0:
                hint = context.getString(R.string.reply_article);
                break;
            case 1:
            default:
                hint = "回复";
                break;
        }
        return hint;
    }

    /**
     * Type 1 puts the count in front of a fixed suffix, so 12 gives "12条评论"; type 0 and other
     * types use a fixed title and ignore the count.
     */
    public String getTitle(int commentCount) {
        String title;
        switch (reply_type) {
            case 1:
                title = commentCount + "条评论";
                break;
            case 0:
            default:
                title = "评论";
                break;
        }
        return title;
    }

    /**
     * Configures the injected send task for the current target and content; any type other than 0
     * or 1 yields null, so callers must check.
     */
    public BaseUseCase<Reply> sendReply(String content, String deviceId) {
        switch (reply_type) {
            case 0:
                return sendReply.setLimit(article.getId()).setUserToken(content).setDeviceId(deviceId);
            case 1:
                return sendReply.setStatus(collocation_id).setDeviceId(deviceId).setUserToken(content);
        }
        return null;
    }

    /**
     * Requests page pageNo of replies, by target id for articles and by product id for
     * collocations; other types yield null.
     */
    public BaseUseCase<PageResult<Reply>> getReply(int pageNo) {
        switch (reply_type) {
            case 0:
                return getReply.selectByTargetId(article.getId()).setPageNo(pageNo);
            case 1:
                return getReply.selectByProductId(collocation_id).setPageNo(pageNo);
        }
        return null;
    }

    /**
     * Article and collocation deletions go through different query methods; other types yield
     * null.
     */
    public BaseUseCase<Void> removeReply(String id) {
        switch (reply_type) {
            case 0:
                return removeReply.byFirst(id);
            case 1:
                return removeReply.byThird(id);
        }
        return null;
    }

    /**
     * Only article sends are tracked, labelled with the article id and title.
     */
    public void onSendReply() {
        switch (reply_type) {
            case 0:
                AnalyticsUtil.trackLegacy("comments", "send",
                        new Object[]{"label", article.getId() + "",
                                "label1", article.getTitle()});
                break;
        }
    }

    /**
     * Only article screens post the change, carrying newCommentCount as last set by the caller.
     */
    public void onCommentCountChange(EventBus eventBus) {
        switch (reply_type) {
            case 0:
                eventBus.post(new OnCommentCountChangeEvent(article.getId(), newCommentCount));
                break;
        }
    }

    public int getNewCommentCount() {
        return newCommentCount;
    }

    public void setNewCommentCount(int newCommentCount) {
        this.newCommentCount = newCommentCount;
    }

    public Article getArticleBanner() {
        return article;
    }
}
