/*
 * Fills a MessageSettingFragment's injected fields from three providers: first the EventBus field
 * of the AppBaseFragment base class, then the fragment's own query and use case. Each
 * injectMembers call asks every provider for a value again, so whether instances are shared
 * depends on how the providers are scoped. The static inject methods each set one field and can be
 * called alone.
 */
package com.zennevel.fittingroom.ui.mine;

import com.zennevel.fittingroom.domain.usecase2.ArticleCommentUseCase;
import com.zennevel.fittingroom.domain.usecase2.NotificationEnableQuery;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MessageSettingFragment_MembersInjector implements MembersInjector<MessageSettingFragment> {
  /**
   * Supplies the base-class EventBus field, which is set through AppBaseFragment_MembersInjector
   * and not in this class.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<NotificationEnableQuery> getNotificationEnableProvider;

  private final Provider<ArticleCommentUseCase> setNotificationEnableProvider;

  public MessageSettingFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<NotificationEnableQuery> getNotificationEnableProvider,
      Provider<ArticleCommentUseCase> setNotificationEnableProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getNotificationEnableProvider = getNotificationEnableProvider;
    this.setNotificationEnableProvider = setNotificationEnableProvider;
  }

  /**
   * Factory that does the same as the constructor, keeping the three providers for later
   * injectMembers calls.
   */
  public static MembersInjector<MessageSettingFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<NotificationEnableQuery> getNotificationEnableProvider,
      Provider<ArticleCommentUseCase> setNotificationEnableProvider) {
    return new MessageSettingFragment_MembersInjector(
        mEventBusProvider, getNotificationEnableProvider, setNotificationEnableProvider);
  }

  @Override
  public void injectMembers(MessageSettingFragment instance) {
    // Base-class field first, then the two fields declared by MessageSettingFragment.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetNotificationEnable(instance, getNotificationEnableProvider.get());
    injectSetNotificationEnable(instance, setNotificationEnableProvider.get());
  }

  public static void injectGetNotificationEnable(
      MessageSettingFragment instance, NotificationEnableQuery getNotificationEnable) {
    instance.getNotificationEnable = getNotificationEnable;
  }

  public static void injectSetNotificationEnable(
      MessageSettingFragment instance, ArticleCommentUseCase setNotificationEnable) {
    instance.setNotificationEnable = setNotificationEnable;
  }
}
