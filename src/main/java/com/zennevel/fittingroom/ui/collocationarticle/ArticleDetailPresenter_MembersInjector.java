/*
 * Dagger members injector that fills eight fields of an ArticleDetailPresenter that is already
 * built, with one provider per field. injectMembers asks every provider for a fresh value on each
 * call, in a fixed order, and hands each value to a static setter. Component code can also call
 * these setters on their own to assign a single field. The setters write the fields directly, so
 * this class must stay in the presenter's package and each setter must match a field of the same
 * name and type.
 */
package com.zennevel.fittingroom.ui.collocationarticle;

import android.content.Context;

import com.zennevel.fittingroom.domain.feed.ArticleQuery;
import com.zennevel.fittingroom.domain.feed.DeleteItem;
import com.zennevel.fittingroom.domain.feed.EmptyResultInteractor;
import com.zennevel.fittingroom.domain.feed.FetchReplies;
import com.zennevel.fittingroom.domain.feed.JarvisReplyTask;
import com.zennevel.fittingroom.domain.feed.JarvisStringQuery;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationArticle;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the collocation article presenter: the article, reply and like use
 * cases and the context for its toasts.
 */
public final class ArticleDetailPresenter_MembersInjector implements MembersInjector<ArticleDetailPresenter> {
    /**
     * Dagger resolves each provider by its declared type; the field name only pairs it with the
     * presenter field of the same name, so likeCollocationArticleProvider supplies a DeleteItem
     * and getReplyProvider a FetchReplies.
     */
    private final Provider<GetCollocationArticle> getCollocationArticleProvider;
    private final Provider<FetchReplies> getReplyProvider;
    private final Provider<JarvisReplyTask> sendReplyProvider;
    private final Provider<ArticleQuery> removeReplyProvider;
    private final Provider<DeleteItem> likeCollocationArticleProvider;
    private final Provider<EmptyResultInteractor> removeLikeCollocationArticleProvider;
    private final Provider<JarvisStringQuery> getCommentEncourageWordsProvider;
    private final Provider<Context> contextProvider;

    /**
     * Only stores the providers; no dependency is requested until injectMembers runs, so values
     * are fetched at each injection rather than at construction.
     */
    public ArticleDetailPresenter_MembersInjector(
            Provider<GetCollocationArticle> getCollocationArticleProvider,
            Provider<FetchReplies> getReplyProvider,
            Provider<JarvisReplyTask> sendReplyProvider,
            Provider<ArticleQuery> removeReplyProvider,
            Provider<DeleteItem> likeCollocationArticleProvider,
            Provider<EmptyResultInteractor> removeLikeCollocationArticleProvider,
            Provider<JarvisStringQuery> getCommentEncourageWordsProvider,
            Provider<Context> contextProvider) {
        this.getCollocationArticleProvider = getCollocationArticleProvider;
        this.getReplyProvider = getReplyProvider;
        this.sendReplyProvider = sendReplyProvider;
        this.removeReplyProvider = removeReplyProvider;
        this.likeCollocationArticleProvider = likeCollocationArticleProvider;
        this.removeLikeCollocationArticleProvider = removeLikeCollocationArticleProvider;
        this.getCommentEncourageWordsProvider = getCommentEncourageWordsProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static entry point for component code; it does the same as calling the constructor with the
     * same eight providers.
     */
    public static MembersInjector<ArticleDetailPresenter> create(
            Provider<GetCollocationArticle> getCollocationArticleProvider,
            Provider<FetchReplies> getReplyProvider,
            Provider<JarvisReplyTask> sendReplyProvider,
            Provider<ArticleQuery> removeReplyProvider,
            Provider<DeleteItem> likeCollocationArticleProvider,
            Provider<EmptyResultInteractor> removeLikeCollocationArticleProvider,
            Provider<JarvisStringQuery> getCommentEncourageWordsProvider,
            Provider<Context> contextProvider) {
        return new ArticleDetailPresenter_MembersInjector(getCollocationArticleProvider, getReplyProvider, sendReplyProvider, removeReplyProvider, likeCollocationArticleProvider, removeLikeCollocationArticleProvider, getCommentEncourageWordsProvider, contextProvider);
    }

    @Override
    public void injectMembers(ArticleDetailPresenter instance) {
        // A null target fails here, before any provider is asked, so a bad call triggers no
        // provider work.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider.get() happens again on every injection, so with unscoped bindings every
        // presenter receives its own use case objects rather than shared ones.
        injectGetCollocationArticle(instance, getCollocationArticleProvider.get());
        injectGetReply(instance, getReplyProvider.get());
        injectSendReply(instance, sendReplyProvider.get());
        injectRemoveReply(instance, removeReplyProvider.get());
        injectLikeCollocationArticle(instance, likeCollocationArticleProvider.get());
        injectRemoveLikeCollocationArticle(instance, removeLikeCollocationArticleProvider.get());
        injectGetCommentEncourageWords(instance, getCommentEncourageWordsProvider.get());
        // context is assigned last, so presenter code that needs it must run after injectMembers
        // returns, not during construction.
        injectContext(instance, contextProvider.get());
    }

    /**
     * Each setter assigns without a null check, so passing null leaves that presenter field null.
     */
    public static void injectGetCollocationArticle(ArticleDetailPresenter instance, GetCollocationArticle getCollocationArticle) {
        instance.getCollocationArticle = getCollocationArticle;
    }

    public static void injectGetReply(ArticleDetailPresenter instance, FetchReplies getReply) {
        instance.getReply = getReply;
    }

    public static void injectSendReply(ArticleDetailPresenter instance, JarvisReplyTask sendReply) {
        instance.sendReply = sendReply;
    }

    public static void injectRemoveReply(ArticleDetailPresenter instance, ArticleQuery removeReply) {
        instance.removeReply = removeReply;
    }

    public static void injectLikeCollocationArticle(ArticleDetailPresenter instance, DeleteItem likeCollocationArticle) {
        instance.likeCollocationArticle = likeCollocationArticle;
    }

    public static void injectRemoveLikeCollocationArticle(ArticleDetailPresenter instance, EmptyResultInteractor removeLikeCollocationArticle) {
        instance.removeLikeCollocationArticle = removeLikeCollocationArticle;
    }

    public static void injectGetCommentEncourageWords(ArticleDetailPresenter instance, JarvisStringQuery getCommentEncourageWords) {
        instance.getCommentEncourageWords = getCommentEncourageWords;
    }

    public static void injectContext(ArticleDetailPresenter instance, Context context) {
        instance.context = context;
    }
}
