/*
 * Builds CollocationArticleDetailPresenter instances for Dagger. The nine providers are stored at
 * construction. Each get() creates a new presenter through its constructor with the account use
 * case, then passes one value from each of the other eight providers to the matching static inject
 * method of CollocationArticleDetailPresenter_MembersInjector. The static
 * newCollocationArticleDetailPresenter builds a presenter without any of that field injection.
 */
package com.zennevel.fittingroom.ui.collocationarticle;

import android.content.Context;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationArticle;
import com.zennevel.fittingroom.domain.feed.FetchReplies;
import com.zennevel.fittingroom.domain.feed.DeleteItem;
import com.zennevel.fittingroom.domain.feed.EmptyResultInteractor;
import com.zennevel.fittingroom.domain.feed.ArticleQuery;
import com.zennevel.fittingroom.domain.feed.JarvisReplyTask;
import com.zennevel.fittingroom.domain.feed.JarvisStringQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no presenter between calls, so every get() yields a separate instance.
 */
public final class CollocationArticleDetailPresenter_Factory implements Factory<CollocationArticleDetailPresenter> {
  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<GetCollocationArticle> getCollocationArticleProvider;

  private final Provider<FetchReplies> getReplyProvider;

  private final Provider<JarvisReplyTask> sendReplyProvider;

  private final Provider<DeleteItem> likeCollocationArticleProvider;

  private final Provider<EmptyResultInteractor> removeLikeCollocationArticleProvider;

  private final Provider<ArticleQuery> removeReplyProvider;

  private final Provider<JarvisStringQuery> getCommentEncourageWordsProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; no provider's get() runs until a presenter is requested.
   */
  public CollocationArticleDetailPresenter_Factory(
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<GetCollocationArticle> getCollocationArticleProvider,
      Provider<FetchReplies> getReplyProvider,
      Provider<JarvisReplyTask> sendReplyProvider,
      Provider<DeleteItem> likeCollocationArticleProvider,
      Provider<EmptyResultInteractor> removeLikeCollocationArticleProvider,
      Provider<ArticleQuery> removeReplyProvider,
      Provider<JarvisStringQuery> getCommentEncourageWordsProvider,
      Provider<Context> contextProvider) {
    this.getCurrentAccountProvider = getCurrentAccountProvider;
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
   * Calls each of the nine providers once per get().
   */
  @Override
  public CollocationArticleDetailPresenter get() {
    // The presenter constructor calls executeSync on the account use case, so that call happens
    // inside every get(), before any field is filled.
    CollocationArticleDetailPresenter instance = new CollocationArticleDetailPresenter(getCurrentAccountProvider.get());
    // Field injection follows the constructor, so these fields are still null while the
    // constructor runs and it must not use them.
    CollocationArticleDetailPresenter_MembersInjector.injectGetCollocationArticle(instance, getCollocationArticleProvider.get());
    CollocationArticleDetailPresenter_MembersInjector.injectGetReply(instance, getReplyProvider.get());
    CollocationArticleDetailPresenter_MembersInjector.injectSendReply(instance, sendReplyProvider.get());
    CollocationArticleDetailPresenter_MembersInjector.injectLikeCollocationArticle(instance, likeCollocationArticleProvider.get());
    CollocationArticleDetailPresenter_MembersInjector.injectRemoveLikeCollocationArticle(instance, removeLikeCollocationArticleProvider.get());
    CollocationArticleDetailPresenter_MembersInjector.injectRemoveReply(instance, removeReplyProvider.get());
    CollocationArticleDetailPresenter_MembersInjector.injectGetCommentEncourageWords(instance, getCommentEncourageWordsProvider.get());
    CollocationArticleDetailPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor for code that builds the factory from providers; the
   * parameter order matches the constructor's.
   */
  public static CollocationArticleDetailPresenter_Factory create(
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<GetCollocationArticle> getCollocationArticleProvider,
      Provider<FetchReplies> getReplyProvider,
      Provider<JarvisReplyTask> sendReplyProvider,
      Provider<DeleteItem> likeCollocationArticleProvider,
      Provider<EmptyResultInteractor> removeLikeCollocationArticleProvider,
      Provider<ArticleQuery> removeReplyProvider,
      Provider<JarvisStringQuery> getCommentEncourageWordsProvider,
      Provider<Context> contextProvider) {
    return new CollocationArticleDetailPresenter_Factory(
        getCurrentAccountProvider,
        getCollocationArticleProvider,
        getReplyProvider,
        sendReplyProvider,
        likeCollocationArticleProvider,
        removeLikeCollocationArticleProvider,
        removeReplyProvider,
        getCommentEncourageWordsProvider,
        contextProvider);
  }

  public static CollocationArticleDetailPresenter newCollocationArticleDetailPresenter(AccountUseCase2 getCurrentAccount) {
    return new CollocationArticleDetailPresenter(getCurrentAccount);
  }
}
