/*
 * Builds an OrderHistoryViewBinder for Dagger by passing the Context from the stored provider to
 * its constructor, asking the provider anew on each get call; create only wraps the provider.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryViewBinder_Factory implements Factory<OrderHistoryViewBinder> {
  private final Provider<Context> contextProvider;

  public OrderHistoryViewBinder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderHistoryViewBinder get() {
    return new OrderHistoryViewBinder(contextProvider.get());
  }

  public static OrderHistoryViewBinder_Factory create(Provider<Context> contextProvider) {
    return new OrderHistoryViewBinder_Factory(contextProvider);
  }
}
