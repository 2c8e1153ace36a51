package com.zennevel.fittingroom.ui.wardrobe;

import com.zennevel.fittingroom.domain.interactor.account.UserPreferenceUseCase;

/**
 * Sets the injected field of WardrobeFragment, in the form in which the fitting-room component
 * hands it over.
 */
public final class WardrobeFragment_MembersInjector {
  private WardrobeFragment_MembersInjector() {
  }

  public static void injectUserPreferenceUseCase(WardrobeFragment instance, UserPreferenceUseCase userPreferenceUseCase) {
    instance.userPreferenceUseCase = userPreferenceUseCase;
  }
}
