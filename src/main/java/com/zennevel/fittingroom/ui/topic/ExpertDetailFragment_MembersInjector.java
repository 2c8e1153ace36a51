/*
 * Fills an ExpertDetailFragment's dependency fields from Dagger Providers. The constructor or
 * create stores one Provider per field. injectMembers then calls get() on each Provider and passes
 * the result to the matching static setter, which assigns the fragment field directly, so those
 * fields cannot be private. The event bus goes first, through AppBaseFragment_MembersInjector,
 * which sets the base fragment's field. The thirteen fragment-level fields follow in a fixed
 * order.
 */
package com.zennevel.fittingroom.ui.topic;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.ArticlePageQuery;
import com.zennevel.fittingroom.domain.usecase3.GetArticle;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuDetail;
import com.zennevel.fittingroom.domain.feed.ArticleQuery;
import com.zennevel.fittingroom.domain.feed.DeleteRecord;
import com.zennevel.fittingroom.domain.feed.FetchReplies;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.feed.JarvisReplyTask;
import com.zennevel.fittingroom.domain.feed.JarvisStringQuery;
import com.zennevel.fittingroom.domain.feed.ProductCount;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Providers are stored rather than resolved here, so each injectMembers call asks them again.
 * Whether that yields a fresh object or a shared one depends on the bindings' scopes, not on this
 * class.
 */
public final class ExpertDetailFragment_MembersInjector implements MembersInjector<ExpertDetailFragment> {
    /**
     * Each Provider fills exactly one fragment field. The field name, not the Provider's type,
     * decides which one.
     */
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<AccountUseCase2> getCurrentAccountProvider;
    private final Provider<GetCollocationSkuDetail> getCollocationSkuProvider;
    private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;
    private final Provider<GetArticle> getArticleProvider;
    private final Provider<FetchReplies> getReplyProvider;
    private final Provider<JarvisReplyTask> sendReplyProvider;
    /**
     * This DeleteRecord Provider fills the fragment's likeArticle field, and the ProductCount
     * Provider below fills removeLikeArticle.
     */
    private final Provider<DeleteRecord> likeArticleProvider;
    private final Provider<ProductCount> removeLikeArticleProvider;
    /**
     * An ArticleQuery is what fills the fragment's removeReply field.
     */
    private final Provider<ArticleQuery> removeReplyProvider;
    private final Provider<JarvisStringQuery> getCommentEncourageWordsProvider;
    private final Provider<ArticlePageQuery> getExpertHistoryPageProvider;
    private final Provider<FollowUser> postFollowProvider;
    private final Provider<FollowUser2> postUnFollowProvider;

    /**
     * Stores the Providers unchanged, with no null checks. A null Provider only fails later, when
     * injectMembers calls get() on it.
     */
    public ExpertDetailFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<AccountUseCase2> getCurrentAccountProvider, Provider<GetCollocationSkuDetail> getCollocationSkuProvider, Provider<LayeredImageInteractor> synthesizeBitmapProvider, Provider<GetArticle> getArticleProvider, Provider<FetchReplies> getReplyProvider, Provider<JarvisReplyTask> sendReplyProvider, Provider<DeleteRecord> likeArticleProvider, Provider<ProductCount> removeLikeArticleProvider, Provider<ArticleQuery> removeReplyProvider, Provider<JarvisStringQuery> getCommentEncourageWordsProvider, Provider<ArticlePageQuery> getExpertHistoryPageProvider, Provider<FollowUser> postFollowProvider, Provider<FollowUser2> postUnFollowProvider) {
        this.mEventBusProvider = mEventBusProvider;
        this.getCurrentAccountProvider = getCurrentAccountProvider;
        this.getCollocationSkuProvider = getCollocationSkuProvider;
        this.synthesizeBitmapProvider = synthesizeBitmapProvider;
        this.getArticleProvider = getArticleProvider;
        this.getReplyProvider = getReplyProvider;
        this.sendReplyProvider = sendReplyProvider;
        this.likeArticleProvider = likeArticleProvider;
        this.removeLikeArticleProvider = removeLikeArticleProvider;
        this.removeReplyProvider = removeReplyProvider;
        this.getCommentEncourageWordsProvider = getCommentEncourageWordsProvider;
        this.getExpertHistoryPageProvider = getExpertHistoryPageProvider;
        this.postFollowProvider = postFollowProvider;
        this.postUnFollowProvider = postUnFollowProvider;
    }

    /**
     * Static factory that passes its arguments to the constructor in the same order. Every
     * parameter has a distinct Provider type, so two swapped arguments fail to compile instead of
     * filling the wrong field.
     */
    public static MembersInjector<ExpertDetailFragment> create(Provider<EventBus> mEventBusProvider, Provider<AccountUseCase2> getCurrentAccountProvider, Provider<GetCollocationSkuDetail> getCollocationSkuProvider, Provider<LayeredImageInteractor> synthesizeBitmapProvider, Provider<GetArticle> getArticleProvider, Provider<FetchReplies> getReplyProvider, Provider<JarvisReplyTask> sendReplyProvider, Provider<DeleteRecord> likeArticleProvider, Provider<ProductCount> removeLikeArticleProvider, Provider<ArticleQuery> removeReplyProvider, Provider<JarvisStringQuery> getCommentEncourageWordsProvider, Provider<ArticlePageQuery> getExpertHistoryPageProvider, Provider<FollowUser> postFollowProvider, Provider<FollowUser2> postUnFollowProvider) {
        return new ExpertDetailFragment_MembersInjector(mEventBusProvider, getCurrentAccountProvider, getCollocationSkuProvider, synthesizeBitmapProvider, getArticleProvider, getReplyProvider, sendReplyProvider, likeArticleProvider, removeLikeArticleProvider, removeReplyProvider, getCommentEncourageWordsProvider, getExpertHistoryPageProvider, postFollowProvider, postUnFollowProvider);
    }

    @Override
    public void injectMembers(ExpertDetailFragment instance) {
        // The base fragment's event bus is set before any ExpertDetailFragment field.
        AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
        // Each get() runs just before its own setter. If one Provider throws, the fields after it
        // stay unset while earlier ones are already assigned.
        injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
        injectGetCollocationSku(instance, getCollocationSkuProvider.get());
        injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
        injectGetArticle(instance, getArticleProvider.get());
        injectGetReply(instance, getReplyProvider.get());
        injectSendReply(instance, sendReplyProvider.get());
        // likeArticle receives the DeleteRecord instance.
        injectLikeArticle(instance, likeArticleProvider.get());
        injectRemoveLikeArticle(instance, removeLikeArticleProvider.get());
        injectRemoveReply(instance, removeReplyProvider.get());
        injectGetCommentEncourageWords(instance, getCommentEncourageWordsProvider.get());
        injectGetExpertHistoryPage(instance, getExpertHistoryPageProvider.get());
        injectPostFollow(instance, postFollowProvider.get());
        injectPostUnFollow(instance, postUnFollowProvider.get());
    }

    /**
     * Plain assignment with no null check, so passing null clears the field. The same holds for
     * every setter below, and each can be called alone to replace one dependency.
     */
    public static void injectGetCurrentAccount(ExpertDetailFragment instance, AccountUseCase2 getCurrentAccount) {
        instance.getCurrentAccount = getCurrentAccount;
    }

    public static void injectGetCollocationSku(ExpertDetailFragment instance, GetCollocationSkuDetail getCollocationSku) {
        instance.getCollocationSku = getCollocationSku;
    }

    public static void injectSynthesizeBitmap(ExpertDetailFragment instance, LayeredImageInteractor synthesizeBitmap) {
        instance.synthesizeBitmap = synthesizeBitmap;
    }

    public static void injectGetArticle(ExpertDetailFragment instance, GetArticle getArticle) {
        instance.getArticle = getArticle;
    }

    public static void injectGetReply(ExpertDetailFragment instance, FetchReplies getReply) {
        instance.getReply = getReply;
    }

    public static void injectSendReply(ExpertDetailFragment instance, JarvisReplyTask sendReply) {
        instance.sendReply = sendReply;
    }

    public static void injectLikeArticle(ExpertDetailFragment instance, DeleteRecord likeArticle) {
        instance.likeArticle = likeArticle;
    }

    /**
     * removeLikeArticle receives the ProductCount instance.
     */
    public static void injectRemoveLikeArticle(ExpertDetailFragment instance, ProductCount removeLikeArticle) {
        instance.removeLikeArticle = removeLikeArticle;
    }

    /**
     * removeReply receives the ArticleQuery instance.
     */
    public static void injectRemoveReply(ExpertDetailFragment instance, ArticleQuery removeReply) {
        instance.removeReply = removeReply;
    }

    public static void injectGetCommentEncourageWords(ExpertDetailFragment instance, JarvisStringQuery getCommentEncourageWords) {
        instance.getCommentEncourageWords = getCommentEncourageWords;
    }

    public static void injectGetExpertHistoryPage(ExpertDetailFragment instance, ArticlePageQuery getExpertHistoryPage) {
        instance.getExpertHistoryPage = getExpertHistoryPage;
    }

    public static void injectPostFollow(ExpertDetailFragment instance, FollowUser postFollow) {
        instance.postFollow = postFollow;
    }

    /**
     * postUnFollow is typed FollowUser2, separate from postFollow's FollowUser, so the two cannot
     * be swapped by accident.
     */
    public static void injectPostUnFollow(ExpertDetailFragment instance, FollowUser2 postUnFollow) {
        instance.postUnFollow = postUnFollow;
    }
}
