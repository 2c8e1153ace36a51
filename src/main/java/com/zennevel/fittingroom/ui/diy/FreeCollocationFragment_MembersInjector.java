package com.zennevel.fittingroom.ui.diy;

import com.zennevel.fittingroom.domain.interactor.fitout.ClothUseCase;

/**
 * Sets the injected field of FreeCollocationFragment, in the form in which the
 * fitting-room component hands it over.
 */
public final class FreeCollocationFragment_MembersInjector {
  private FreeCollocationFragment_MembersInjector() {
  }

  public static void injectClothUseCase(FreeCollocationFragment instance, ClothUseCase clothUseCase) {
    instance.clothUseCase = clothUseCase;
  }
}
