/*
 * Seven static setters, each writing one injected field of a ClothTypeDetailFragment. The class
 * has a private constructor and no injectMembers method, so whatever injects the fragment has to
 * call each setter itself. Every setter assigns directly with no null check. The fragment's fields
 * must stay visible to this package.
 */
package com.zennevel.fittingroom.ui.diy;

import com.zennevel.fittingroom.domain.interactor.headimage.GetHairColors;
import com.zennevel.fittingroom.domain.interactor.headimage.GetHairStyles;
import com.zennevel.fittingroom.domain.interactor.outfit.GetOutfitSkus;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitSkuUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitUseCase;
import com.zennevel.fittingroom.domain.interactor.user.BodyMeasureUseCase;
import com.zennevel.fittingroom.domain.interactor.userbody.GetUserBody;

/**
 * Sets the injected fields of ClothTypeDetailFragment, in the form in which the
 * fitting-room component hands them over.
 */
public final class ClothTypeDetailFragment_MembersInjector {
  /**
   * Never instantiated; only the static setters are used.
   */
  private ClothTypeDetailFragment_MembersInjector() {
  }

  public static void injectGetHairColors(ClothTypeDetailFragment instance, GetHairColors getHairColors) {
    instance.getHairColors = getHairColors;
  }

  public static void injectGetHairStyles(ClothTypeDetailFragment instance, GetHairStyles getHairStyles) {
    instance.getHairStyles = getHairStyles;
  }

  /**
   * The value's type is GetOutfitSkus, but the setter and the field it writes are named skuQuery.
   */
  public static void injectSkuQuery(ClothTypeDetailFragment instance, GetOutfitSkus skuQuery) {
    instance.skuQuery = skuQuery;
  }

  public static void injectOutfitUseCase(ClothTypeDetailFragment instance, OutfitUseCase outfitUseCase) {
    instance.outfitUseCase = outfitUseCase;
  }

  public static void injectOutfitSkuUseCase(ClothTypeDetailFragment instance, OutfitSkuUseCase outfitSkuUseCase) {
    instance.outfitSkuUseCase = outfitSkuUseCase;
  }

  /**
   * The value's type is GetUserBody, and it is written to the field userBodyQuery.
   */
  public static void injectUserBodyQuery(ClothTypeDetailFragment instance, GetUserBody userBodyQuery) {
    instance.userBodyQuery = userBodyQuery;
  }

  public static void injectBodyMeasureUseCase(ClothTypeDetailFragment instance, BodyMeasureUseCase bodyMeasureUseCase) {
    instance.bodyMeasureUseCase = bodyMeasureUseCase;
  }
}
