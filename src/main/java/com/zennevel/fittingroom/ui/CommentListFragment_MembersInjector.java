/*
 * Fills the fragment's injected fields from Dagger providers. injectMembers sets the event bus
 * through the base fragment's injector, then sets the account use case, the comment list factory
 * and the encouragement-text query, calling each provider's get once per injection. The static
 * inject methods assign the package-private fields directly, so they work only from this package.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.feed.JarvisStringQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CommentListFragment_MembersInjector implements MembersInjector<CommentListFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<CommentListFactory> commentListFactoryProvider;

  private final Provider<JarvisStringQuery> getCommentEncourageWordsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public CommentListFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<CommentListFactory> commentListFactoryProvider,
      Provider<JarvisStringQuery> getCommentEncourageWordsProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.commentListFactoryProvider = commentListFactoryProvider;
    this.getCommentEncourageWordsProvider = getCommentEncourageWordsProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<CommentListFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<CommentListFactory> commentListFactoryProvider,
      Provider<JarvisStringQuery> getCommentEncourageWordsProvider) {
    return new CommentListFragment_MembersInjector(
        mEventBusProvider,
        getCurrentAccountProvider,
        commentListFactoryProvider,
        getCommentEncourageWordsProvider);
  }

  @Override
  public void injectMembers(CommentListFragment instance) {
    // mEventBus is declared on the base fragment, so it is set through that class's injector
    // rather than here.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectCommentListFactory(instance, commentListFactoryProvider.get());
    injectGetCommentEncourageWords(instance, getCommentEncourageWordsProvider.get());
  }

  /**
   * Writes the field directly, with no null check on either argument.
   */
  public static void injectGetCurrentAccount(
      CommentListFragment instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectCommentListFactory(
      CommentListFragment instance, CommentListFactory commentListFactory) {
    instance.commentListFactory = commentListFactory;
  }

  public static void injectGetCommentEncourageWords(
      CommentListFragment instance, JarvisStringQuery getCommentEncourageWords) {
    instance.getCommentEncourageWords = getCommentEncourageWords;
  }
}
