/*
 * Drives the collocation article detail screen: it holds the article, the current account and a
 * local like state, and turns view actions into interactor calls whose callbacks report back to
 * the view. The constructor reads the account once, so later login changes are not seen by this
 * instance. setView and setCollocationArticle must be called before the action methods, which
 * dereference mView and collocationArticle. Likes are shown optimistically and rolled back on
 * error, and isSendLike blocks overlapping requests.
 */
package com.zennevel.fittingroom.ui.collocationarticle;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationArticle;
import com.zennevel.fittingroom.domain.feed.FetchReplies;
import com.zennevel.fittingroom.domain.feed.DeleteItem;
import com.zennevel.fittingroom.domain.feed.EmptyResultInteractor;
import com.zennevel.fittingroom.domain.feed.ArticleQuery;
import com.zennevel.fittingroom.domain.feed.JarvisReplyTask;
import com.zennevel.fittingroom.domain.feed.JarvisStringQuery;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;

import javax.inject.Inject;

public class CollocationArticleDetailPresenter implements CollocationArticleDetail.Presenter {

    @Inject
    ArticleQuery removeReply;
    @Inject
    GetCollocationArticle getCollocationArticle;
    @Inject
    FetchReplies getReply;
    @Inject
    JarvisReplyTask sendReply;
    @Inject
    DeleteItem likeCollocationArticle;
    @Inject
    EmptyResultInteractor removeLikeCollocationArticle;
    @Inject
    JarvisStringQuery getCommentEncourageWords;
    @Inject
    Context context;

    private CollocationArticleDetail.View mView;
    private Account mAccount;
    private SpuSet collocationArticle;
    /**
     * Starts at 0 and changes only in onLikeSuccess and onLikeFailed, so it counts local changes;
     * one like then one unlike brings it back to 0.
     */
    private int likeCount;
    private boolean isLike;
    /**
     * True while a like or unlike request is in flight; each error and completion callback clears
     * it.
     */
    private boolean isSendLike;

    @Inject
    public CollocationArticleDetailPresenter(AccountUseCase2 getCurrentAccount) {
        mAccount = getCurrentAccount.executeSync();
    }

    @Override
    public void setCollocationArticle(SpuSet collocationArticle) {
        this.collocationArticle = collocationArticle;
    }

    @Override
    public void setView(CollocationArticleDetail.View view) {
        this.mView = view;
    }

    /**
     * A null or anonymous account goes to login and changes nothing. If already liked,
     * onLikeFailed shows the unlike (isLike false, count down one) before the remove request, and
     * an error reverts it with onLikeSuccess. If not liked, the steps are reversed with the like
     * request.
     */
    @Override
    public void sendLike() {
        if (mAccount == null) {
            mView.toLogin();
        } else if (mAccount instanceof AnonymousAccount) {
            mView.toLogin();
        } else {
            // Ignores taps while a request is pending, so one visible change cannot move the count
            // twice.
            if (isSendLike) {
                return;
            }
            isSendLike = true;
            if (isLike) {
                onLikeFailed();
                removeLikeCollocationArticle.setId(collocationArticle.id).execute(result -> {
                }, e -> {
                    e.printStackTrace();
                    onLikeSuccess();
                    isSendLike = false;
                }, () -> {
                    isSendLike = false;
                });
            } else {
                onLikeSuccess();
                likeCollocationArticle.setItemId(collocationArticle.id).execute(result -> {
                }, throwable -> {
                    throwable.printStackTrace();
                    onLikeFailed();
                    isSendLike = false;
                }, () -> {
                    // Sent only when a like request completes, not for unlikes or failures.
                    AnalyticsUtil.trackLegacy("heji", "likeheji",
                            new Object[]{"label", String.valueOf(collocationArticle.id), "label1", collocationArticle.title});
                    isSendLike = false;
                });
            }
        }
    }

    /**
     * Loads nothing: it hands the article set by setCollocationArticle to the view, then calls
     * entryPage.
     */
    @Override
    public void onGetCollocationArticle() {
        mView.onGetCollocationArticleSuccess(collocationArticle);
        mView.entryPage();
    }

    @Override
    public void onRemoveReply(String replyId) {
        // Success is taken from the completion callback, not the value callback: the view drops
        // the reply by id and a toast follows, while an error only shows a toast.
        removeReply.bySecond(replyId).execute(v -> {
        }, e -> {
            //删除评论失败
            Toast.makeText(context, R.string.fail_to_delete_reply, Toast.LENGTH_SHORT).show();
        }, () -> {
            //删除评论成功
            mView.onRemoveReplySuccess(replyId);
            Toast.makeText(context, R.string.success_to_delete_reply, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onSendReply(String userToken, String deviceId, String nickName) {
        if (mAccount == null) {
            ToastUtils.makeToastResource(context, R.string.please_login, Toast.LENGTH_SHORT).show();
            mView.toLogin();
        } else if (mAccount instanceof AnonymousAccount) {
            ToastUtils.makeToastResource(context, R.string.please_login, Toast.LENGTH_SHORT).show();
            mView.toLogin();
        } else if (TextUtils.isEmpty(userToken)) {
            // An empty userToken stops here with a toast and sends no request.
            ToastUtils.makeToastResource(context, R.string.say_something, Toast.LENGTH_SHORT).show();
        } else {
            sendReply.setCategory(collocationArticle.id)
                    .setUserToken(userToken)
                    .setDeviceId(deviceId)
                    .execute(reply -> {
                        ToastUtils.makeToastResource(context, R.string.reply_success, Toast.LENGTH_SHORT).show();
                        // The new reply is built locally from the current account, the server's
                        // id, content and create time, and the nickName argument.
                        mView.onSendReplySuccess(Reply.getNewReply(mAccount, reply.id, reply.content, nickName, reply.create_time));
                    }, e -> {
                        e.printStackTrace();
                        ToastUtils.makeToastResource(context, R.string.reply_failed, Toast.LENGTH_SHORT)
                                .show();
                    });
        }
    }

    @Override
    public void onGetReply(int pageNo, boolean isRefresh) {
        // Requests the given page of replies for the article id and passes the result and
        // isRefresh unchanged to the view.
        getReply.selectByAuthorId(collocationArticle.id)
                .setPageNo(pageNo)
                .execute(replyPageResult -> {
                    mView.onGetReplySuccess(replyPageResult, isRefresh);
                });
    }

    private void onLikeSuccess() {
        isLike = true;
        likeCount++;
        mView.onLikeSuccess(likeCount, isLike);
    }

    private void onLikeFailed() {
        isLike = false;
        likeCount--;
        mView.onLikeFailed(likeCount, isLike);
    }

    @Override
    public int getAccountId() {
        // Returns 0 when no account was loaded; an anonymous account still returns its own id.
        return mAccount == null ? 0 : mAccount.getId();
    }

    @Override
    public boolean isLike() {
        return isLike;
    }

    @Override
    public int getLikeCount() {
        return likeCount;
    }

    public void onGetCommentEncourageWords() {
        getCommentEncourageWords.execute(words -> {
            mView.onGetCommentEncourageWordsSuccess(words);
        });
    }
}
