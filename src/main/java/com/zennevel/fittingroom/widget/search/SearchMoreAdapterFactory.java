/*
 * Supplies SearchMoreAdapter instances for injection. get and createAdapter each build a new
 * adapter with the provider's current context, and create is a static shortcut for the
 * constructor.
 */
package com.zennevel.fittingroom.widget.search;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMoreAdapterFactory implements Factory<SearchMoreAdapter> {
  private final Provider<Context> contextProvider;

  public SearchMoreAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchMoreAdapter get() {
    return createAdapter();
  }

  public static SearchMoreAdapterFactory create(
      Provider<Context> contextProvider) {
    return new SearchMoreAdapterFactory(contextProvider);
  }

  public SearchMoreAdapter createAdapter() {
    return new SearchMoreAdapter(contextProvider.get());
  }
}
