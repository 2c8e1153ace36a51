package com.zennevel.fittingroom.ui.topic;

import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.article.GetExpertHistoryPage;
import com.zennevel.fittingroom.domain.usecase3.GetArticle;
import com.zennevel.fittingroom.domain.interactor.social.GetReply;
import com.zennevel.fittingroom.domain.interactor.social.LikeArticle;
import com.zennevel.fittingroom.domain.interactor.social.PostFollow;
import com.zennevel.fittingroom.domain.interactor.social.PostUnFollow;
import com.zennevel.fittingroom.domain.interactor.social.RemoveLikeArticle;
import com.zennevel.fittingroom.domain.interactor.social.RemoveReply;
import com.zennevel.fittingroom.domain.interactor.social.SendReply;
import com.zennevel.fittingroom.domain.interactor.social.GetCommentEncourageWords;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the injectable fields of an ArticleH5Fragment, one provider per field. The fields are
 * written directly, so they must stay non-private and the fragment must stay in this package.
 */
public final class ArticleH5Fragment_MembersInjector implements MembersInjector<ArticleH5Fragment> {
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<GetArticle> getArticleProvider;
    private final Provider<GetReply> getReplyProvider;
    private final Provider<SendReply> sendReplyProvider;
    private final Provider<LikeArticle> likeArticleProvider;
    private final Provider<RemoveLikeArticle> removeLikeArticleProvider;
    private final Provider<GetCurrentAccount> getCurrentAccountProvider;
    private final Provider<RemoveReply> removeReplyProvider;
    private final Provider<GetCommentEncourageWords> getCommentEncourageWordsProvider;
    private final Provider<GetExpertHistoryPage> getExpertHistoryPageProvider;
    private final Provider<PostFollow> postFollowProvider;
    private final Provider<PostUnFollow> postUnFollowProvider;

    /**
     * Only stores the providers and calls none of them. Each object is fetched at injection time,
     * so whether two fragments share an instance depends on the provider's scoping.
     */
    public ArticleH5Fragment_MembersInjector(Provider<EventBus> mEventBusProvider,
                                             Provider<GetArticle> getArticleProvider,
                                             Provider<GetReply> getReplyProvider,
                                             Provider<SendReply> sendReplyProvider,
                                             Provider<LikeArticle> likeArticleProvider,
                                             Provider<RemoveLikeArticle> removeLikeArticleProvider,
                                             Provider<GetCurrentAccount> getCurrentAccountProvider,
                                             Provider<RemoveReply> removeReplyProvider,
                                             Provider<GetCommentEncourageWords> getCommentEncourageWordsProvider,
                                             Provider<GetExpertHistoryPage> getExpertHistoryPageProvider,
                                             Provider<PostFollow> postFollowProvider,
                                             Provider<PostUnFollow> postUnFollowProvider) {
        this.mEventBusProvider = mEventBusProvider;
        this.getArticleProvider = getArticleProvider;
        this.getReplyProvider = getReplyProvider;
        this.sendReplyProvider = sendReplyProvider;
        this.likeArticleProvider = likeArticleProvider;
        this.removeLikeArticleProvider = removeLikeArticleProvider;
        this.getCurrentAccountProvider = getCurrentAccountProvider;
        this.removeReplyProvider = removeReplyProvider;
        this.getCommentEncourageWordsProvider = getCommentEncourageWordsProvider;
        this.getExpertHistoryPageProvider = getExpertHistoryPageProvider;
        this.postFollowProvider = postFollowProvider;
        this.postUnFollowProvider = postUnFollowProvider;
    }

    /**
     * Static entry point. Its argument order must match the constructor's exactly, because several
     * providers could be swapped without a type error if the order drifted.
     */
    public static MembersInjector<ArticleH5Fragment> create(Provider<EventBus> mEventBusProvider,
                                                            Provider<GetArticle> getArticleProvider,
                                                            Provider<GetReply> getReplyProvider,
                                                            Provider<SendReply> sendReplyProvider,
                                                            Provider<LikeArticle> likeArticleProvider,
                                                            Provider<RemoveLikeArticle> removeLikeArticleProvider,
                                                            Provider<GetCurrentAccount> getCurrentAccountProvider,
                                                            Provider<RemoveReply> removeReplyProvider,
                                                            Provider<GetCommentEncourageWords> getCommentEncourageWordsProvider,
                                                            Provider<GetExpertHistoryPage> getExpertHistoryPageProvider,
                                                            Provider<PostFollow> postFollowProvider,
                                                            Provider<PostUnFollow> postUnFollowProvider) {
        return new ArticleH5Fragment_MembersInjector(mEventBusProvider,
                getArticleProvider,
                getReplyProvider,
                sendReplyProvider,
                likeArticleProvider,
                removeLikeArticleProvider,
                getCurrentAccountProvider,
                removeReplyProvider,
                getCommentEncourageWordsProvider,
                getExpertHistoryPageProvider,
                postFollowProvider,
                postUnFollowProvider);
    }

    /**
     * Runs once per fragment instance. Every call asks each provider again, so injecting twice may
     * replace every use case with a fresh object. A null instance fails with a
     * NullPointerException at the first field write.
     */
    @Override
    public void injectMembers(ArticleH5Fragment instance) {
        // The EventBus field is declared on the base fragment, so the base class's injector sets
        // it. That happens before this class's own fields, matching superclass-first order.
        AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
        injectGetArticle(instance, getArticleProvider.get());
        injectGetReply(instance, getReplyProvider.get());
        injectSendReply(instance, sendReplyProvider.get());
        injectLikeArticle(instance, likeArticleProvider.get());
        injectRemoveLikeArticle(instance, removeLikeArticleProvider.get());
        injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
        injectRemoveReply(instance, removeReplyProvider.get());
        injectGetCommentEncourageWords(instance, getCommentEncourageWordsProvider.get());
        injectGetExpertHistoryPage(instance, getExpertHistoryPageProvider.get());
        injectPostFollow(instance, postFollowProvider.get());
        injectPostUnFollow(instance, postUnFollowProvider.get());
    }

    /**
     * The per-field setters are public and static so a single field can be set, for example with a
     * test double, without the other providers. None of them checks the value for null.
     */
    public static void injectGetArticle(ArticleH5Fragment instance, GetArticle getArticle) {
        instance.getArticle = getArticle;
    }

    public static void injectGetReply(ArticleH5Fragment instance, GetReply getReply) {
        instance.getReply = getReply;
    }

    public static void injectSendReply(ArticleH5Fragment instance, SendReply sendReply) {
        instance.sendReply = sendReply;
    }

    public static void injectLikeArticle(ArticleH5Fragment instance, LikeArticle likeArticle) {
        instance.likeArticle = likeArticle;
    }

    public static void injectRemoveLikeArticle(ArticleH5Fragment instance, RemoveLikeArticle removeLikeArticle) {
        instance.removeLikeArticle = removeLikeArticle;
    }

    public static void injectGetCurrentAccount(ArticleH5Fragment instance, GetCurrentAccount getCurrentAccount) {
        instance.getCurrentAccount = getCurrentAccount;
    }

    public static void injectRemoveReply(ArticleH5Fragment instance, RemoveReply removeReply) {
        instance.removeReply = removeReply;
    }

    public static void injectGetCommentEncourageWords(ArticleH5Fragment instance, GetCommentEncourageWords getCommentEncourageWords) {
        instance.getCommentEncourageWords = getCommentEncourageWords;
    }

    public static void injectGetExpertHistoryPage(ArticleH5Fragment instance, GetExpertHistoryPage getExpertHistoryPage) {
        instance.getExpertHistoryPage = getExpertHistoryPage;
    }

    public static void injectPostFollow(ArticleH5Fragment instance, PostFollow postFollow) {
        instance.postFollow = postFollow;
    }

    public static void injectPostUnFollow(ArticleH5Fragment instance, PostUnFollow postUnFollow) {
        instance.postUnFollow = postUnFollow;
    }
}
