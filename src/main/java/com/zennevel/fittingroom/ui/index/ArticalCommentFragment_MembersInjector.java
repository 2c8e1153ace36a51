/*
 * Supplies an ArticalCommentFragment with its EventBus and the three interactors it uses to load
 * reply pages, send a reply and read the current account. The four providers are fixed at
 * construction, either through the constructor or through create. injectMembers then takes one
 * value from each provider and writes it straight into the fragment's fields. The static inject
 * methods each set a single field from a provider the caller passes in.
 */
package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetReplyByPage;
import com.zennevel.fittingroom.domain.interactor.jarvis.SendReply;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ArticalCommentFragment_MembersInjector implements MembersInjector<ArticalCommentFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetReplyByPage> getReplyByPageProvider;

  private final Provider<SendReply> sendReplyProvider;

  private final Provider<GetCurrentAccount> getCurrentAccountProvider;

  public ArticalCommentFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<GetReplyByPage> getReplyByPageProvider, Provider<SendReply> sendReplyProvider,
      Provider<GetCurrentAccount> getCurrentAccountProvider) {
    // These checks are Java asserts, so they run only when assertions are enabled; otherwise a
    // null provider is stored and only fails later, when get() is called on it.
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert getReplyByPageProvider != null;
    this.getReplyByPageProvider = getReplyByPageProvider;
    assert sendReplyProvider != null;
    this.sendReplyProvider = sendReplyProvider;
    assert getCurrentAccountProvider != null;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
  }

  public static MembersInjector<ArticalCommentFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetReplyByPage> getReplyByPageProvider,
      Provider<SendReply> sendReplyProvider,
      Provider<GetCurrentAccount> getCurrentAccountProvider) {
    return new ArticalCommentFragment_MembersInjector(
        mEventBusProvider,
        getReplyByPageProvider,
        sendReplyProvider,
        getCurrentAccountProvider);
  }

  @Override
  public void injectMembers(ArticalCommentFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider returns at this call, so injecting the same fragment
    // again replaces all four values.
    instance.mEventBus = mEventBusProvider.get();
    instance.getReplyByPage = getReplyByPageProvider.get();
    instance.sendReply = sendReplyProvider.get();
    instance.getCurrentAccount = getCurrentAccountProvider.get();
  }

  public static void injectGetReplyByPage(
      ArticalCommentFragment instance, Provider<GetReplyByPage> getReplyByPageProvider) {
    instance.getReplyByPage = getReplyByPageProvider.get();
  }

  public static void injectSendReply(
      ArticalCommentFragment instance, Provider<SendReply> sendReplyProvider) {
    instance.sendReply = sendReplyProvider.get();
  }

  public static void injectGetCurrentAccount(
      ArticalCommentFragment instance, Provider<GetCurrentAccount> getCurrentAccountProvider) {
    instance.getCurrentAccount = getCurrentAccountProvider.get();
  }
}
