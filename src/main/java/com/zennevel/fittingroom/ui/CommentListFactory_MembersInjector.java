/*
 * Dagger members injector that fills the four @Inject fields of an existing CommentListFactory.
 * injectMembers pulls one value from each provider and hands it to the static inject helpers,
 * which CommentListFactory_Factory also calls directly when it builds new instances. The helpers
 * assign the fields by name, so those fields must stay non-private and this class must stay in the
 * same package.
 */
package com.zennevel.fittingroom.ui;

import android.content.Context;

import com.zennevel.fittingroom.domain.feed.FetchReplies;
import com.zennevel.fittingroom.domain.feed.ArticleQuery;
import com.zennevel.fittingroom.domain.feed.JarvisReplyTask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListFactory_MembersInjector implements MembersInjector<CommentListFactory> {
  private final Provider<FetchReplies> getReplyProvider;

  private final Provider<JarvisReplyTask> sendReplyProvider;

  private final Provider<ArticleQuery> removeReplyProvider;

  private final Provider<Context> contextProvider;

  public CommentListFactory_MembersInjector(
      Provider<FetchReplies> getReplyProvider,
      Provider<JarvisReplyTask> sendReplyProvider,
      Provider<ArticleQuery> removeReplyProvider,
      Provider<Context> contextProvider) {
    this.getReplyProvider = getReplyProvider;
    this.sendReplyProvider = sendReplyProvider;
    this.removeReplyProvider = removeReplyProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CommentListFactory> create(
      Provider<FetchReplies> getReplyProvider,
      Provider<JarvisReplyTask> sendReplyProvider,
      Provider<ArticleQuery> removeReplyProvider,
      Provider<Context> contextProvider) {
    return new CommentListFactory_MembersInjector(
        getReplyProvider, sendReplyProvider, removeReplyProvider, contextProvider);
  }

  @Override
  public void injectMembers(CommentListFactory instance) {
    injectGetReply(instance, getReplyProvider.get());
    injectSendReply(instance, sendReplyProvider.get());
    injectRemoveReply(instance, removeReplyProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Assigns the value exactly as given, with no check, including null.
   */
  public static void injectGetReply(CommentListFactory instance, FetchReplies getReply) {
    instance.getReply = getReply;
  }

  public static void injectSendReply(CommentListFactory instance, JarvisReplyTask sendReply) {
    instance.sendReply = sendReply;
  }

  public static void injectRemoveReply(CommentListFactory instance, ArticleQuery removeReply) {
    instance.removeReply = removeReply;
  }

  public static void injectContext(CommentListFactory instance, Context context) {
    instance.context = context;
  }
}
