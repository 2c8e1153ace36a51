/*
 * Supplies SearchCollocationAdapter instances for injection. get and createAdapter each build a
 * new adapter with the context the provider returns at that moment, so no adapter is cached.
 */
package com.zennevel.fittingroom.widget.search;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCollocationAdapterFactory implements Factory<SearchCollocationAdapter> {
  private final Provider<Context> contextProvider;

  public SearchCollocationAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchCollocationAdapter get() {
    return createAdapter();
  }

  /**
   * Static shortcut equivalent to the constructor.
   */
  public static SearchCollocationAdapterFactory create(
      Provider<Context> contextProvider) {
    return new SearchCollocationAdapterFactory(contextProvider);
  }

  public SearchCollocationAdapter createAdapter() {
    return new SearchCollocationAdapter(contextProvider.get());
  }
}
