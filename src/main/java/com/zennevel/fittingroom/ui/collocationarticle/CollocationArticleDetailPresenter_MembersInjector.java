/*
 * A Dagger members injector that fills the injectable fields of an already constructed
 * CollocationArticleDetailPresenter from eight providers. It is built through create, holds each
 * provider, and on every injectMembers call asks each provider for a value and hands it to a
 * static setter that assigns one presenter field. The static setters can also be called one at a
 * time to set a single field. Because they write the fields directly, those presenter fields
 * cannot be private, and they must keep these exact names.
 */
package com.zennevel.fittingroom.ui.collocationarticle;

import android.content.Context;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationArticle;
import com.zennevel.fittingroom.domain.feed.JarvisStringQuery;
import com.zennevel.fittingroom.domain.feed.FetchReplies;
import com.zennevel.fittingroom.domain.feed.DeleteItem;
import com.zennevel.fittingroom.domain.feed.EmptyResultInteractor;
import com.zennevel.fittingroom.domain.feed.ArticleQuery;
import com.zennevel.fittingroom.domain.feed.JarvisReplyTask;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one provider per injected field. The field names follow the presenter's field names rather
 * than the provided types, so, for example, likeCollocationArticleProvider supplies a DeleteItem.
 */
public final class CollocationArticleDetailPresenter_MembersInjector implements MembersInjector<CollocationArticleDetailPresenter> {
    private final Provider<GetCollocationArticle> getCollocationArticleProvider;
    private final Provider<FetchReplies> getReplyProvider;
    private final Provider<JarvisReplyTask> sendReplyProvider;
    private final Provider<DeleteItem> likeCollocationArticleProvider;
    private final Provider<EmptyResultInteractor> removeLikeCollocationArticleProvider;
    private final Provider<ArticleQuery> removeReplyProvider;
    private final Provider<JarvisStringQuery> getCommentEncourageWordsProvider;
    private final Provider<Context> contextProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until injectMembers
     * runs.
     */
    public CollocationArticleDetailPresenter_MembersInjector(Provider<GetCollocationArticle> getCollocationArticleProvider,
                                                             Provider<FetchReplies> getReplyProvider,
                                                             Provider<JarvisReplyTask> sendReplyProvider,
                                                             Provider<DeleteItem> likeCollocationArticleProvider,
                                                             Provider<EmptyResultInteractor> removeLikeCollocationArticleProvider,
                                                             Provider<ArticleQuery> removeReplyProvider,
                                                             Provider<JarvisStringQuery> getCommentEncourageWordsProvider,
                                                             Provider<Context> contextProvider) {
        this.getCollocationArticleProvider = getCollocationArticleProvider;
        this.getReplyProvider = getReplyProvider;
        this.sendReplyProvider = sendReplyProvider;
        this.likeCollocationArticleProvider = likeCollocationArticleProvider;
        this.removeLikeCollocationArticleProvider = removeLikeCollocationArticleProvider;
        this.removeReplyProvider = removeReplyProvider;
        this.getCommentEncourageWordsProvider = getCommentEncourageWordsProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static factory that passes the eight providers to the constructor in the same order.
     * Swapping two arguments of the same type would wire the wrong field.
     */
    public static MembersInjector<CollocationArticleDetailPresenter> create(Provider<GetCollocationArticle> getCollocationArticleProvider,
                                                                            Provider<FetchReplies> getReplyProvider,
                                                                            Provider<JarvisReplyTask> sendReplyProvider,
                                                                            Provider<DeleteItem> likeCollocationArticleProvider,
                                                                            Provider<EmptyResultInteractor> removeLikeCollocationArticleProvider,
                                                                            Provider<ArticleQuery> removeReplyProvider,
                                                                            Provider<JarvisStringQuery> getCommentEncourageWordsProvider,
                                                                            Provider<Context> contextProvider) {
        return new CollocationArticleDetailPresenter_MembersInjector(getCollocationArticleProvider, getReplyProvider, sendReplyProvider, likeCollocationArticleProvider, removeLikeCollocationArticleProvider, removeReplyProvider, getCommentEncourageWordsProvider, contextProvider);
    }

    /**
     * Calls get() on every provider each time it runs, so whether two presenters share an instance
     * depends on the providers' scopes. Fields are assigned in declaration order and context is
     * set last, so none of them is ready until the whole method returns.
     */
    @Override
    public void injectMembers(CollocationArticleDetailPresenter instance) {
        injectGetCollocationArticle(instance, getCollocationArticleProvider.get());
        injectGetReply(instance, getReplyProvider.get());
        injectSendReply(instance, sendReplyProvider.get());
        injectLikeCollocationArticle(instance, likeCollocationArticleProvider.get());
        injectRemoveLikeCollocationArticle(instance, removeLikeCollocationArticleProvider.get());
        injectRemoveReply(instance, removeReplyProvider.get());
        injectGetCommentEncourageWords(instance, getCommentEncourageWordsProvider.get());
        injectContext(instance, contextProvider.get());
    }

    /**
     * The static setters below each do a single direct field write, with no null check, so a null
     * from a provider is stored as is.
     */
    public static void injectGetCollocationArticle(CollocationArticleDetailPresenter instance, GetCollocationArticle getCollocationArticle) {
        instance.getCollocationArticle = getCollocationArticle;
    }

    public static void injectGetReply(CollocationArticleDetailPresenter instance, FetchReplies getReply) {
        instance.getReply = getReply;
    }

    public static void injectSendReply(CollocationArticleDetailPresenter instance, JarvisReplyTask sendReply) {
        instance.sendReply = sendReply;
    }

    /**
     * The presenter field named likeCollocationArticle is typed DeleteItem, so the value stored
     * here is whatever the DeleteItem provider returned.
     */
    public static void injectLikeCollocationArticle(CollocationArticleDetailPresenter instance, DeleteItem likeCollocationArticle) {
        instance.likeCollocationArticle = likeCollocationArticle;
    }

    /**
     * Stores an EmptyResultInteractor in the field named removeLikeCollocationArticle.
     */
    public static void injectRemoveLikeCollocationArticle(CollocationArticleDetailPresenter instance, EmptyResultInteractor removeLikeCollocationArticle) {
        instance.removeLikeCollocationArticle = removeLikeCollocationArticle;
    }

    /**
     * Stores an ArticleQuery in the field named removeReply.
     */
    public static void injectRemoveReply(CollocationArticleDetailPresenter instance, ArticleQuery removeReply) {
        instance.removeReply = removeReply;
    }

    public static void injectGetCommentEncourageWords(CollocationArticleDetailPresenter instance, JarvisStringQuery getCommentEncourageWords) {
        instance.getCommentEncourageWords = getCommentEncourageWords;
    }

    /**
     * Context is the only platform type injected. The presenter receives whatever Context the
     * graph binds.
     */
    public static void injectContext(CollocationArticleDetailPresenter instance, Context context) {
        instance.context = context;
    }
}
