/*
 * Dagger factory for TopicItemBottomViewBinder. Each get() builds a new binder from whatever
 * Context the single provider returns at that moment. create() only wraps the provider.
 */
package com.zennevel.fittingroom.ui.topic;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicItemBottomViewBinder_Factory implements Factory<TopicItemBottomViewBinder> {
  private final Provider<Context> contextProvider;

  public TopicItemBottomViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TopicItemBottomViewBinder get() {
    return new TopicItemBottomViewBinder(contextProvider.get());
  }

  public static TopicItemBottomViewBinder_Factory create(Provider<Context> contextProvider) {
    return new TopicItemBottomViewBinder_Factory(contextProvider);
  }
}
