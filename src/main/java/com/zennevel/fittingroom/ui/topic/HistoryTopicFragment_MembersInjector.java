/*
 * Dagger MembersInjector that fills HistoryTopicFragment's injected fields from providers. The
 * constructor, also reached through create, stores one provider per field and asserts that each is
 * non-null. injectMembers rejects a null fragment, then calls get on each provider and assigns the
 * event bus and the four interactors in turn. The static inject methods each set a single field
 * from a given provider. Which instance each get returns depends on the provider's scoping, so
 * whether interactors are shared with other classes is decided by the component.
 */
package com.zennevel.fittingroom.ui.topic;

import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.collocation.GetHistoryTopicArticle;
import com.zennevel.fittingroom.domain.interactor.jarvis.LikeArticle;
import com.zennevel.fittingroom.domain.interactor.jarvis.RemoveLikeArticle;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HistoryTopicFragment_MembersInjector
    implements MembersInjector<HistoryTopicFragment> {
  /**
   * Provider for the fragment's mEventBus field, which the fragment inherits rather than declares.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetCurrentAccount> getCurrentAccountProvider;

  private final Provider<LikeArticle> likeArticleProvider;

  private final Provider<RemoveLikeArticle> removeLikeArticleProvider;

  private final Provider<GetHistoryTopicArticle> getHistoryTopicArticleProvider;

  public HistoryTopicFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetCurrentAccount> getCurrentAccountProvider,
      Provider<LikeArticle> likeArticleProvider,
      Provider<RemoveLikeArticle> removeLikeArticleProvider,
      Provider<GetHistoryTopicArticle> getHistoryTopicArticleProvider) {
    // These asserts run only when assertions are enabled; without them, a null provider is stored
    // and fails later, at the first get.
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert getCurrentAccountProvider != null;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    assert likeArticleProvider != null;
    this.likeArticleProvider = likeArticleProvider;
    assert removeLikeArticleProvider != null;
    this.removeLikeArticleProvider = removeLikeArticleProvider;
    assert getHistoryTopicArticleProvider != null;
    this.getHistoryTopicArticleProvider = getHistoryTopicArticleProvider;
  }

  public static MembersInjector<HistoryTopicFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetCurrentAccount> getCurrentAccountProvider,
      Provider<LikeArticle> likeArticleProvider,
      Provider<RemoveLikeArticle> removeLikeArticleProvider,
      Provider<GetHistoryTopicArticle> getHistoryTopicArticleProvider) {
    return new HistoryTopicFragment_MembersInjector(
        mEventBusProvider,
        getCurrentAccountProvider,
        likeArticleProvider,
        removeLikeArticleProvider,
        getHistoryTopicArticleProvider);
  }

  @Override
  public void injectMembers(HistoryTopicFragment instance) {
    // Checked explicitly so a null fragment fails with a clear message rather than at the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Setting the inherited bus field here means the base class's event bus is ready in the same
    // pass as the interactors.
    instance.mEventBus = mEventBusProvider.get();
    instance.getCurrentAccount = getCurrentAccountProvider.get();
    instance.likeArticle = likeArticleProvider.get();
    instance.removeLikeArticle = removeLikeArticleProvider.get();
    instance.getHistoryTopicArticle = getHistoryTopicArticleProvider.get();
  }

  /**
   * Each static helper calls get once and assigns a single field. Unlike injectMembers, these do
   * not check instance first, so a null instance throws at the assignment.
   */
  public static void injectGetCurrentAccount(
      HistoryTopicFragment instance,
      Provider<GetCurrentAccount> getCurrentAccountProvider) {
    instance.getCurrentAccount = getCurrentAccountProvider.get();
  }

  public static void injectLikeArticle(
      HistoryTopicFragment instance, Provider<LikeArticle> likeArticleProvider) {
    instance.likeArticle = likeArticleProvider.get();
  }

  public static void injectRemoveLikeArticle(
      HistoryTopicFragment instance, Provider<RemoveLikeArticle> removeLikeArticleProvider) {
    instance.removeLikeArticle = removeLikeArticleProvider.get();
  }

  public static void injectGetHistoryTopicArticle(
      HistoryTopicFragment instance,
      Provider<GetHistoryTopicArticle> getHistoryTopicArticleProvider) {
    instance.getHistoryTopicArticle = getHistoryTopicArticleProvider.get();
  }
}
