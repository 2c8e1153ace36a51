package com.zennevel.fittingroom.ui.skudetail;

/**
 * Sets the injected fields of CollocationDetailFragment, in the form in which the fitting-room
 * component hands them over.
 */
public final class CollocationDetailFragment_MembersInjector {
  private CollocationDetailFragment_MembersInjector() {
  }

  public static void injectDetailAdapter(CollocationDetailFragment instance, CollocationDetailAdapter detailAdapter) {
    instance.detailAdapter = detailAdapter;
  }

  public static void injectCollocationPresenter(CollocationDetailFragment instance, CollocationDetailPresenter collocationPresenter) {
    instance.collocationPresenter = collocationPresenter;
  }
}
