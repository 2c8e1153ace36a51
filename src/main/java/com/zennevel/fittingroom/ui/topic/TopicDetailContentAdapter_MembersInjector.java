/*
 * Fills the three view-binder fields of a TopicDetailContentAdapter from providers supplied at
 * construction. injectMembers asks each provider for one instance per call, in the order item1,
 * item2, bottom, and passes it to the matching static setter, which writes the package-visible
 * field directly. The static setters can also be called on their own to set a single field.
 */
package com.zennevel.fittingroom.ui.topic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailContentAdapter_MembersInjector implements MembersInjector<TopicDetailContentAdapter> {
  private final Provider<TopicItem1ViewBinder> topicItem1ViewBinderProvider;

  private final Provider<TopicItem2ViewBinder> topicItem2ViewBinderProvider;

  private final Provider<TopicItemBottomViewBinder> topicItemBottomViewBinderProvider;

  /**
   * Only stores the providers; no binder is requested until injectMembers runs.
   */
  public TopicDetailContentAdapter_MembersInjector(
      Provider<TopicItem1ViewBinder> topicItem1ViewBinderProvider,
      Provider<TopicItem2ViewBinder> topicItem2ViewBinderProvider,
      Provider<TopicItemBottomViewBinder> topicItemBottomViewBinderProvider) {
    this.topicItem1ViewBinderProvider = topicItem1ViewBinderProvider;
    this.topicItem2ViewBinderProvider = topicItem2ViewBinderProvider;
    this.topicItemBottomViewBinderProvider = topicItemBottomViewBinderProvider;
  }

  /**
   * Static factory that only forwards its three providers to the constructor.
   */
  public static MembersInjector<TopicDetailContentAdapter> create(
      Provider<TopicItem1ViewBinder> topicItem1ViewBinderProvider,
      Provider<TopicItem2ViewBinder> topicItem2ViewBinderProvider,
      Provider<TopicItemBottomViewBinder> topicItemBottomViewBinderProvider) {
    return new TopicDetailContentAdapter_MembersInjector(topicItem1ViewBinderProvider, topicItem2ViewBinderProvider, topicItemBottomViewBinderProvider);
  }

  @Override
  public void injectMembers(TopicDetailContentAdapter instance) {
    // A fresh get() is made on every injectMembers call; nothing is cached in this class.
    injectTopicItem1ViewBinder(instance, topicItem1ViewBinderProvider.get());
    injectTopicItem2ViewBinder(instance, topicItem2ViewBinderProvider.get());
    injectTopicItemBottomViewBinder(instance, topicItemBottomViewBinderProvider.get());
  }

  public static void injectTopicItem1ViewBinder(TopicDetailContentAdapter instance,
      TopicItem1ViewBinder topicItem1ViewBinder) {
    // Overwrites any binder already in the field, and stores a null argument as it is.
    instance.topicItem1ViewBinder = topicItem1ViewBinder;
  }

  public static void injectTopicItem2ViewBinder(TopicDetailContentAdapter instance,
      TopicItem2ViewBinder topicItem2ViewBinder) {
    instance.topicItem2ViewBinder = topicItem2ViewBinder;
  }

  public static void injectTopicItemBottomViewBinder(TopicDetailContentAdapter instance,
      TopicItemBottomViewBinder topicItemBottomViewBinder) {
    instance.topicItemBottomViewBinder = topicItemBottomViewBinder;
  }
}
