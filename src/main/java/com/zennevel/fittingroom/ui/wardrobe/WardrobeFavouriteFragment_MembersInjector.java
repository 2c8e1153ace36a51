/*
 * Writes each dependency straight into its field of WardrobeFavouriteFragment, with one static
 * method for each field. These fields must not be private, and they are reachable because the
 * fragment shares this package. Nothing here checks for null or order: the fragment holds whatever
 * the caller passes once the calls are made.
 */
package com.zennevel.fittingroom.ui.wardrobe;

import com.zennevel.fittingroom.domain.interactor.collocation.CollocationOwnerUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.FavouriteIdsUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetFavoriteDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

/**
 * Sets the injected fields of WardrobeFavouriteFragment, in the form in which the fitting-room
 * component hands them over.
 */
public final class WardrobeFavouriteFragment_MembersInjector {
  /**
   * The private constructor keeps the class from being instantiated.
   */
  private WardrobeFavouriteFragment_MembersInjector() {
  }

  public static void injectSynthesizeBitmap(WardrobeFavouriteFragment instance, LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectFavouriteIdsUseCase(WardrobeFavouriteFragment instance, FavouriteIdsUseCase favouriteIdsUseCase) {
    instance.favouriteIdsUseCase = favouriteIdsUseCase;
  }

  public static void injectDeleteFavouriteUseCase(WardrobeFavouriteFragment instance, CollocationOwnerUseCase deleteFavouriteUseCase) {
    instance.deleteFavouriteUseCase = deleteFavouriteUseCase;
  }

  public static void injectCollocationCacheUseCase(WardrobeFavouriteFragment instance, GetFavoriteDetail collocationCacheUseCase) {
    instance.collocationCacheUseCase = collocationCacheUseCase;
  }
}
