package com.zennevel.fittingroom.ui.skudetail;

import com.zennevel.fittingroom.domain.interactor.account.GetAccountUseCase;

/**
 * Sets the injected fields of SkuDetailFragment that the page reads, in the form in which the
 * fitting-room component hands them over.
 */
public final class SkuDetailFragment_MembersInjector {
  private SkuDetailFragment_MembersInjector() {
  }

  public static void injectClothImageAdapter(SkuDetailFragment instance, ClothImagePagerAdapter clothImageAdapter) {
    instance.clothImageAdapter = clothImageAdapter;
  }

  public static void injectSkuPresenter(SkuDetailFragment instance, SkuDetailPresenter skuPresenter) {
    instance.skuPresenter = skuPresenter;
  }

  public static void injectCollocationRepository(SkuDetailFragment instance, GetAccountUseCase collocationRepository) {
    instance.collocationRepository = collocationRepository;
  }
}
