package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.ui.index.presenter.TodayPresenter;

/**
 * Sets the injected field of IndexTodayFragment, in the form in which the today page's component
 * hands it over.
 */
public final class IndexTodayFragment_MembersInjector {
  private IndexTodayFragment_MembersInjector() {
  }

  public static void injectPresenter(IndexTodayFragment instance, TodayPresenter presenter) {
    instance.presenter = presenter;
  }
}
