/*
 * Dagger factory that produces CommentListFactory instances. get() builds one with the no-argument
 * constructor, then sets its four injected fields through the members-injector helpers. It draws
 * one value from each provider per call, so every object receives what each provider supplies at
 * that moment.
 */
package com.zennevel.fittingroom.ui;

import android.content.Context;

import com.zennevel.fittingroom.domain.feed.FetchReplies;
import com.zennevel.fittingroom.domain.feed.ArticleQuery;
import com.zennevel.fittingroom.domain.feed.JarvisReplyTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentListFactory_Factory implements Factory<CommentListFactory> {
  private final Provider<FetchReplies> getReplyProvider;

  private final Provider<JarvisReplyTask> sendReplyProvider;

  private final Provider<ArticleQuery> removeReplyProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; nothing is fetched until get() runs.
   */
  public CommentListFactory_Factory(
      Provider<FetchReplies> getReplyProvider,
      Provider<JarvisReplyTask> sendReplyProvider,
      Provider<ArticleQuery> removeReplyProvider,
      Provider<Context> contextProvider) {
    this.getReplyProvider = getReplyProvider;
    this.sendReplyProvider = sendReplyProvider;
    this.removeReplyProvider = removeReplyProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentListFactory get() {
    // Construction comes first because the dependencies are assigned on the returned object rather
    // than passed to the constructor.
    CommentListFactory result = newCommentListFactory();
    CommentListFactory_MembersInjector.injectGetReply(result, getReplyProvider.get());
    CommentListFactory_MembersInjector.injectSendReply(result, sendReplyProvider.get());
    CommentListFactory_MembersInjector.injectRemoveReply(result, removeReplyProvider.get());
    CommentListFactory_MembersInjector.injectContext(result, contextProvider.get());
    return result;
  }

  public static CommentListFactory_Factory create(
      Provider<FetchReplies> getReplyProvider,
      Provider<JarvisReplyTask> sendReplyProvider,
      Provider<ArticleQuery> removeReplyProvider,
      Provider<Context> contextProvider) {
    return new CommentListFactory_Factory(
        getReplyProvider, sendReplyProvider, removeReplyProvider, contextProvider);
  }

  /**
   * Plain construction with no fields set, so callers must inject before use.
   */
  public static CommentListFactory newCommentListFactory() {
    return new CommentListFactory();
  }
}
