/*
 * Fills the dependency fields of an ArticleH5Fragment from twelve javax.inject Providers that are
 * held from construction on. Nothing is fetched until injectMembers runs: it asks each Provider
 * once, in a fixed order, and hands each value to a static setter that stores it in the matching
 * fragment field. The event bus is the one exception, going through
 * AppBaseFragment_MembersInjector.injectMEventBus instead of a setter of this class. The static
 * setters also work alone, so a single field can be set without the rest, and until one of them
 * runs the field it writes stays null.
 */
package com.zennevel.fittingroom.ui.topic;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.ArticlePageQuery;
import com.zennevel.fittingroom.domain.usecase3.GetArticle;
import com.zennevel.fittingroom.domain.feed.FetchReplies;
import com.zennevel.fittingroom.domain.feed.DeleteRecord;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.feed.ProductCount;
import com.zennevel.fittingroom.domain.feed.ArticleQuery;
import com.zennevel.fittingroom.domain.feed.JarvisReplyTask;
import com.zennevel.fittingroom.domain.feed.JarvisStringQuery;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps Providers rather than instances, so every injectMembers call asks each Provider again;
 * whether that yields a shared object or a new one is up to the Provider, not this class.
 */
public final class ArticleH5Fragment_MembersInjector implements MembersInjector<ArticleH5Fragment> {
    /**
     * Supplies the value for the event bus field, which is written by the base-fragment injector
     * instead of a setter here.
     */
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<GetArticle> getArticleProvider;
    private final Provider<FetchReplies> getReplyProvider;
    private final Provider<JarvisReplyTask> sendReplyProvider;
    private final Provider<DeleteRecord> likeArticleProvider;
    private final Provider<ProductCount> removeLikeArticleProvider;
    private final Provider<AccountUseCase2> getCurrentAccountProvider;
    private final Provider<ArticleQuery> removeReplyProvider;
    private final Provider<JarvisStringQuery> getCommentEncourageWordsProvider;
    private final Provider<ArticlePageQuery> getExpertHistoryPageProvider;
    private final Provider<FollowUser> postFollowProvider;
    private final Provider<FollowUser2> postUnFollowProvider;

    /**
     * Only stores the references, with no null check and no get() call, so building the injector
     * creates no dependency and a null Provider only fails later, when injectMembers calls get()
     * on it.
     */
    public ArticleH5Fragment_MembersInjector(Provider<EventBus> mEventBusProvider,
                                             Provider<GetArticle> getArticleProvider,
                                             Provider<FetchReplies> getReplyProvider,
                                             Provider<JarvisReplyTask> sendReplyProvider,
                                             Provider<DeleteRecord> likeArticleProvider,
                                             Provider<ProductCount> removeLikeArticleProvider,
                                             Provider<AccountUseCase2> getCurrentAccountProvider,
                                             Provider<ArticleQuery> removeReplyProvider,
                                             Provider<JarvisStringQuery> getCommentEncourageWordsProvider,
                                             Provider<ArticlePageQuery> getExpertHistoryPageProvider,
                                             Provider<FollowUser> postFollowProvider,
                                             Provider<FollowUser2> postUnFollowProvider) {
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
     * Static factory that just calls the constructor. Each parameter has its own Provider type, so
     * passing arguments in the wrong order fails to compile instead of silently wiring a field to
     * the wrong source.
     */
    public static MembersInjector<ArticleH5Fragment> create(Provider<EventBus> mEventBusProvider,
                                                            Provider<GetArticle> getArticleProvider,
                                                            Provider<FetchReplies> getReplyProvider,
                                                            Provider<JarvisReplyTask> sendReplyProvider,
                                                            Provider<DeleteRecord> likeArticleProvider,
                                                            Provider<ProductCount> removeLikeArticleProvider,
                                                            Provider<AccountUseCase2> getCurrentAccountProvider,
                                                            Provider<ArticleQuery> removeReplyProvider,
                                                            Provider<JarvisStringQuery> getCommentEncourageWordsProvider,
                                                            Provider<ArticlePageQuery> getExpertHistoryPageProvider,
                                                            Provider<FollowUser> postFollowProvider,
                                                            Provider<FollowUser2> postUnFollowProvider) {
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
     * The order of get() calls is the order of side effects: if one Provider throws, injection
     * stops there, and every field after it keeps whatever value it had before.
     */
    @Override
    public void injectMembers(ArticleH5Fragment instance) {
        // The event bus is set first, before any of the fragment's own fields.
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
     * Each setter is a plain field store with no check: a null argument leaves the field null, and
     * calling it again replaces the earlier value.
     */
    public static void injectGetArticle(ArticleH5Fragment instance, GetArticle getArticle) {
        instance.getArticle = getArticle;
    }

    public static void injectGetReply(ArticleH5Fragment instance, FetchReplies getReply) {
        instance.getReply = getReply;
    }

    /**
     * Writing instance.sendReply directly from a static method works only because the field is not
     * private and this class shares the fragment's package.
     */
    public static void injectSendReply(ArticleH5Fragment instance, JarvisReplyTask sendReply) {
        instance.sendReply = sendReply;
    }

    public static void injectLikeArticle(ArticleH5Fragment instance, DeleteRecord likeArticle) {
        instance.likeArticle = likeArticle;
    }

    public static void injectRemoveLikeArticle(ArticleH5Fragment instance, ProductCount removeLikeArticle) {
        instance.removeLikeArticle = removeLikeArticle;
    }

    public static void injectGetCurrentAccount(ArticleH5Fragment instance, AccountUseCase2 getCurrentAccount) {
        instance.getCurrentAccount = getCurrentAccount;
    }

    /**
     * The field type follows the parameter type exactly, so the Provider for removeReply must
     * yield an ArticleQuery.
     */
    public static void injectRemoveReply(ArticleH5Fragment instance, ArticleQuery removeReply) {
        instance.removeReply = removeReply;
    }

    public static void injectGetCommentEncourageWords(ArticleH5Fragment instance, JarvisStringQuery getCommentEncourageWords) {
        instance.getCommentEncourageWords = getCommentEncourageWords;
    }

    public static void injectGetExpertHistoryPage(ArticleH5Fragment instance, ArticlePageQuery getExpertHistoryPage) {
        instance.getExpertHistoryPage = getExpertHistoryPage;
    }

    public static void injectPostFollow(ArticleH5Fragment instance, FollowUser postFollow) {
        instance.postFollow = postFollow;
    }

    /**
     * Last setter in injectMembers; after it returns every field listed in this class is set,
     * unless a Provider returned null.
     */
    public static void injectPostUnFollow(ArticleH5Fragment instance, FollowUser2 postUnFollow) {
        instance.postUnFollow = postUnFollow;
    }
}
