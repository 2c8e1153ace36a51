/*
 * Injects SearchHistoryFragment's two use-case fields: one provider is held per field, and
 * injectMembers asks each provider for a value and assigns it straight to the fragment's field.
 * The static inject methods can set a single field on its own.
 */
package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.domain.feed.FetchStringList;
import com.zennevel.fittingroom.domain.feed.HotSearchWordUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHistoryFragment_MembersInjector
    implements MembersInjector<SearchHistoryFragment> {
  /**
   * get is called again on each injectMembers, so the provider's scope decides whether fragments
   * share one instance.
   */
  private final Provider<HotSearchWordUseCase> getHotSearchWordProvider;

  private final Provider<FetchStringList> getAllAppCategoryProvider;

  public SearchHistoryFragment_MembersInjector(
      Provider<HotSearchWordUseCase> getHotSearchWordProvider,
      Provider<FetchStringList> getAllAppCategoryProvider) {
    this.getHotSearchWordProvider = getHotSearchWordProvider;
    this.getAllAppCategoryProvider = getAllAppCategoryProvider;
  }

  public static MembersInjector<SearchHistoryFragment> create(
      Provider<HotSearchWordUseCase> getHotSearchWordProvider,
      Provider<FetchStringList> getAllAppCategoryProvider) {
    return new SearchHistoryFragment_MembersInjector(
        getHotSearchWordProvider, getAllAppCategoryProvider);
  }

  @Override
  public void injectMembers(SearchHistoryFragment instance) {
    injectGetHotSearchWord(instance, getHotSearchWordProvider.get());
    injectGetAllAppCategory(instance, getAllAppCategoryProvider.get());
  }

  public static void injectGetHotSearchWord(
      SearchHistoryFragment instance, HotSearchWordUseCase getHotSearchWord) {
    // Assigns the field directly from this class, so the fragment's field must not be private.
    instance.getHotSearchWord = getHotSearchWord;
  }

  public static void injectGetAllAppCategory(
      SearchHistoryFragment instance, FetchStringList getAllAppCategory) {
    instance.getAllAppCategory = getAllAppCategory;
  }
}
