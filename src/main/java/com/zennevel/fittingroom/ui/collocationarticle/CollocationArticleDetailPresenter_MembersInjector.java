package com.zennevel.fittingroom.ui.collocationarticle;

import android.content.Context;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationArticle;
import com.zennevel.fittingroom.domain.usecase6.GetCommentEncourageWords;
import com.zennevel.fittingroom.domain.usecase6.GetReply;
import com.zennevel.fittingroom.domain.usecase6.LikeCollocationArticle;
import com.zennevel.fittingroom.domain.usecase6.RemoveLikeCollocationArticle;
import com.zennevel.fittingroom.domain.usecase6.RemoveReply;
import com.zennevel.fittingroom.domain.usecase6.SendReply;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for CollocationArticleDetailPresenter. It assigns the presenter's fields
 * directly rather than through a constructor, so those fields must stay non-private and non-final
 * or this class stops compiling.
 */
public final class CollocationArticleDetailPresenter_MembersInjector implements MembersInjector<CollocationArticleDetailPresenter> {
    private final Provider<GetCollocationArticle> getCollocationArticleProvider;
    private final Provider<GetReply> getReplyProvider;
    private final Provider<SendReply> sendReplyProvider;
    private final Provider<LikeCollocationArticle> likeCollocationArticleProvider;
    private final Provider<RemoveLikeCollocationArticle> removeLikeCollocationArticleProvider;
    private final Provider<RemoveReply> removeReplyProvider;
    private final Provider<GetCommentEncourageWords> getCommentEncourageWordsProvider;
    private final Provider<Context> contextProvider;

    /**
     * Only stores the providers. No provider is asked for a value until injectMembers runs.
     */
    public CollocationArticleDetailPresenter_MembersInjector(Provider<GetCollocationArticle> getCollocationArticleProvider,
                                                             Provider<GetReply> getReplyProvider,
                                                             Provider<SendReply> sendReplyProvider,
                                                             Provider<LikeCollocationArticle> likeCollocationArticleProvider,
                                                             Provider<RemoveLikeCollocationArticle> removeLikeCollocationArticleProvider,
                                                             Provider<RemoveReply> removeReplyProvider,
                                                             Provider<GetCommentEncourageWords> getCommentEncourageWordsProvider,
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
     * Static factory taking the same parameters in the same order as the constructor. Every
     * parameter type is distinct, so swapping two arguments fails to compile instead of wiring the
     * wrong use case.
     */
    public static MembersInjector<CollocationArticleDetailPresenter> create(Provider<GetCollocationArticle> getCollocationArticleProvider,
                                                                            Provider<GetReply> getReplyProvider,
                                                                            Provider<SendReply> sendReplyProvider,
                                                                            Provider<LikeCollocationArticle> likeCollocationArticleProvider,
                                                                            Provider<RemoveLikeCollocationArticle> removeLikeCollocationArticleProvider,
                                                                            Provider<RemoveReply> removeReplyProvider,
                                                                            Provider<GetCommentEncourageWords> getCommentEncourageWordsProvider,
                                                                            Provider<Context> contextProvider) {
        return new CollocationArticleDetailPresenter_MembersInjector(getCollocationArticleProvider, getReplyProvider, sendReplyProvider, likeCollocationArticleProvider, removeLikeCollocationArticleProvider, removeReplyProvider, getCommentEncourageWordsProvider, contextProvider);
    }

    /**
     * Calls get() on each provider once per injected instance. Whether two presenters share a use
     * case therefore depends on the binding's scope, not on this class. No assignment reads
     * another field, so the order of the eight calls has no effect.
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
     * Each static inject method sets exactly one field, so a caller such as a test can fill a
     * single dependency without supplying the other seven.
     */
    public static void injectGetCollocationArticle(CollocationArticleDetailPresenter instance, GetCollocationArticle getCollocationArticle) {
        instance.getCollocationArticle = getCollocationArticle;
    }

    public static void injectGetReply(CollocationArticleDetailPresenter instance, GetReply getReply) {
        instance.getReply = getReply;
    }

    public static void injectSendReply(CollocationArticleDetailPresenter instance, SendReply sendReply) {
        instance.sendReply = sendReply;
    }

    public static void injectLikeCollocationArticle(CollocationArticleDetailPresenter instance, LikeCollocationArticle likeCollocationArticle) {
        instance.likeCollocationArticle = likeCollocationArticle;
    }

    public static void injectRemoveLikeCollocationArticle(CollocationArticleDetailPresenter instance, RemoveLikeCollocationArticle removeLikeCollocationArticle) {
        instance.removeLikeCollocationArticle = removeLikeCollocationArticle;
    }

    public static void injectRemoveReply(CollocationArticleDetailPresenter instance, RemoveReply removeReply) {
        instance.removeReply = removeReply;
    }

    public static void injectGetCommentEncourageWords(CollocationArticleDetailPresenter instance, GetCommentEncourageWords getCommentEncourageWords) {
        instance.getCommentEncourageWords = getCommentEncourageWords;
    }

    /**
     * The presenter keeps whatever Context the binding supplies for as long as the presenter
     * lives.
     */
    public static void injectContext(CollocationArticleDetailPresenter instance, Context context) {
        instance.context = context;
    }
}
