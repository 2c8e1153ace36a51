/*
 * Holds the article page's state and the use cases that serve it, and reports results to the
 * attached page. The page calls attachView and setArticleId before any load, because later calls
 * read both with no null check. Loading the article fills the like state, then fetches the reply
 * box hint. Likes change local state first and roll back on failure. Sending, deleting and liking
 * report through toasts or the page's callbacks.
 */
package com.zennevel.fittingroom.ui.collocationarticle;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.feed.ArticleQuery;
import com.zennevel.fittingroom.domain.feed.DeleteItem;
import com.zennevel.fittingroom.domain.feed.EmptyResultInteractor;
import com.zennevel.fittingroom.domain.feed.FetchReplies;
import com.zennevel.fittingroom.domain.feed.JarvisReplyTask;
import com.zennevel.fittingroom.domain.feed.JarvisStringQuery;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationArticle;

import javax.inject.Inject;

/**
 * Drives the collocation article page: loads the article and its replies page by page, toggles
 * the like, and sends and deletes replies. Liking and replying need a logged-in account.
 */
public class ArticleDetailPresenter {
    @Inject
    GetCollocationArticle getCollocationArticle;
    @Inject
    FetchReplies getReply;
    @Inject
    JarvisReplyTask sendReply;
    @Inject
    ArticleQuery removeReply;
    @Inject
    DeleteItem likeCollocationArticle;
    @Inject
    EmptyResultInteractor removeLikeCollocationArticle;
    @Inject
    JarvisStringQuery getCommentEncourageWords;
    @Inject
    Context context;

    /**
     * Read once in the constructor, so a login after creation goes unnoticed until a new presenter
     * is built.
     */
    private final Account account;
    /**
     * Must be set before any load completes, because the callbacks call it directly.
     */
    private ArticleDetailContract.ArticleDetailView view;
    private int articleId;
    /**
     * A local mirror of the like state. It is filled from the loaded article and changed by
     * toggleLike.
     */
    private boolean liked;
    private int likeCount;

    @Inject
    public ArticleDetailPresenter(AccountUseCase2 getCurrentAccount) {
        // Runs synchronously during construction.
        account = getCurrentAccount.executeSync();
    }

    public void attachView(ArticleDetailContract.ArticleDetailView view) {
        this.view = view;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void loadArticle() {
        // The hint is requested only after the article arrives, so a failed article load leaves
        // the hint unset.
        getCollocationArticle.setArticleId(articleId).execute(article -> {
            // When the article has no favorite data, the previous like state and count are kept.
            if (article.favorite != null) {
                liked = article.favorite.isUserLike();
                likeCount = article.favorite.getTotalLikes();
            }
            view.showArticle(article);
            getCommentEncourageWords.execute(words -> {
                view.showTip(words);
                view.resetInput(words);
            }, Throwable::printStackTrace);
        }, Throwable::printStackTrace);
    }

    public int getCurrentUserId() {
        // Returns 0 when there is no account; an anonymous account still returns its own id.
        return account == null ? 0 : account.getId();
    }

    public void clearReplies() {
        // Cancels the reply fetch in flight, so a stale page does not arrive after a reload.
        getReply.cancel();
    }

    /**
     * offset is the index of the page to load, 0 for the first.
     */
    public void loadReplies(int offset, boolean reload) {
        // Example: offset 0 requests page 1 and offset 2 requests page 3.
        getReply.selectByAuthorId(articleId).setPageNo(offset + 1)
                .execute(page -> view.showReplyPage(page, reload), Throwable::printStackTrace);
    }

    /**
     * replyToId is null for a reply to the article itself.
     */
    public void sendReply(String content, String replyToId, String replyToNickName) {
        // The login check comes before the empty-content check, so an anonymous user with an empty
        // box is still asked to log in.
        if (!isLoggedIn()) {
            view.onLoginRequired();
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        sendReply.setCategory(articleId).setUserToken(content).setDeviceId(replyToId)
                .execute(reply -> {
                    ToastUtils.makeToastResource(context, R.string.reply_success, Toast.LENGTH_SHORT).show();
                    // The new reply is built locally from the response's id and times. The target
                    // nick name is kept only for a reply to another reply.
                    view.addReply(Reply.getNewReply(account, reply.id, content,
                            replyToId == null ? null : replyToNickName, reply.create_time, reply.humanize_create_time));
                }, e -> ToastUtils.makeToastResource(context, R.string.reply_failed, Toast.LENGTH_SHORT).show());
    }

    public void deleteReply(String replyId) {
        // The page is refreshed only in the completion callback. The reply list restarts from page
        // 1, so deleted replies disappear.
        removeReply.bySecond(replyId).execute(v -> {
        }, e -> Toast.makeText(context, R.string.fail_to_delete_reply, Toast.LENGTH_SHORT).show(),
                () -> {
                    Toast.makeText(context, R.string.success_to_delete_reply, Toast.LENGTH_SHORT).show();
                    clearReplies();
                    loadReplies(0, true);
                });
    }

    /**
     * The like state and count change at once and go back if the request fails.
     */
    public void toggleLike() {
        if (!isLoggedIn()) {
            view.onLoginRequired();
            return;
        }
        // Example: liked with a count of 10, an unlike shows 9 at once. If it fails, the rollback
        // uses the current count: setLiked(true, 9 + 1) brings back 10.
        if (liked) {
            setLiked(false, likeCount - 1);
            removeLikeCollocationArticle.setId(articleId).execute(result -> {
            }, e -> setLiked(true, likeCount + 1));
        } else {
            setLiked(true, likeCount + 1);
            likeCollocationArticle.setItemId(articleId).execute(result -> {
            }, e -> setLiked(false, likeCount - 1));
        }
    }

    public boolean isLiked() {
        return liked;
    }

    public int getLikeCount() {
        return likeCount;
    }

    private void setLiked(boolean liked, int likeCount) {
        this.liked = liked;
        this.likeCount = likeCount;
        if (liked) {
            view.showLiked(likeCount, true);
        } else {
            view.showUnliked(likeCount, true);
        }
    }

    private boolean isLoggedIn() {
        // An anonymous account counts as not logged in, the same as no account.
        return account != null && !(account instanceof AnonymousAccount);
    }
}
