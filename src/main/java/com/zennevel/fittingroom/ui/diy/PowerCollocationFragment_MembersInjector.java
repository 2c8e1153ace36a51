/*
 * Static setters, one per injected field of PowerCollocationFragment, each writing a use case
 * straight into the fragment's field. Each method touches a single field and nothing else, so the
 * calls can run in any order, and a null argument is stored as given. The fields are assigned
 * directly, so they must stay non-private and reachable from this package. No state is kept here
 * between calls.
 */
package com.zennevel.fittingroom.ui.diy;

import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.BuyCollocationUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.ClothStyleUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.LayerImageUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.MatchOutfitUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitImageRepoUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitImageUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.SaveCollocationUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.ShoeLinkUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.ShoeOutfitUseCase;
import com.zennevel.fittingroom.domain.interactor.outfit.SkuStyleUseCase;

/**
 * Sets the injected fields of PowerCollocationFragment whose types the app has, in the form in which the
 * fitting-room component hands them over.
 */
public final class PowerCollocationFragment_MembersInjector {
  /**
   * Private, so the class is used only through its static methods.
   */
  private PowerCollocationFragment_MembersInjector() {
  }

  /**
   * The field name and the parameter type differ here: the fragment's collocationUseCase field is
   * filled with an ArticleListUseCase, so the field's declared type must accept that type.
   */
  public static void injectCollocationUseCase(PowerCollocationFragment instance, ArticleListUseCase collocationUseCase) {
    instance.collocationUseCase = collocationUseCase;
  }

  public static void injectSaveCollocationUseCase(PowerCollocationFragment instance, SaveCollocationUseCase saveCollocationUseCase) {
    instance.saveCollocationUseCase = saveCollocationUseCase;
  }

  public static void injectLayerImageUseCase(PowerCollocationFragment instance, LayerImageUseCase layerImageUseCase) {
    instance.layerImageUseCase = layerImageUseCase;
  }

  public static void injectShoeLinkUseCase(PowerCollocationFragment instance, ShoeLinkUseCase shoeLinkUseCase) {
    instance.shoeLinkUseCase = shoeLinkUseCase;
  }

  public static void injectOutfitImageUseCase(PowerCollocationFragment instance, OutfitImageUseCase outfitImageUseCase) {
    instance.outfitImageUseCase = outfitImageUseCase;
  }

  public static void injectSkuStyleUseCase(PowerCollocationFragment instance, SkuStyleUseCase skuStyleUseCase) {
    instance.skuStyleUseCase = skuStyleUseCase;
  }

  public static void injectBuyCollocationUseCase(PowerCollocationFragment instance, BuyCollocationUseCase buyCollocationUseCase) {
    instance.buyCollocationUseCase = buyCollocationUseCase;
  }

  public static void injectMatchOutfitUseCase(PowerCollocationFragment instance, MatchOutfitUseCase matchOutfitUseCase) {
    instance.matchOutfitUseCase = matchOutfitUseCase;
  }

  public static void injectShoeOutfitUseCase(PowerCollocationFragment instance, ShoeOutfitUseCase shoeOutfitUseCase) {
    instance.shoeOutfitUseCase = shoeOutfitUseCase;
  }

  /**
   * outfitCaseUseCase receives a ClothStyleUseCase; a change to the field's type must be matched
   * in this parameter, or the assignment stops compiling.
   */
  public static void injectOutfitCaseUseCase(PowerCollocationFragment instance, ClothStyleUseCase outfitCaseUseCase) {
    instance.outfitCaseUseCase = outfitCaseUseCase;
  }

  /**
   * collocationSkuUseCase receives an OutfitUseCase, not a type named after collocations or skus.
   */
  public static void injectCollocationSkuUseCase(PowerCollocationFragment instance, OutfitUseCase collocationSkuUseCase) {
    instance.collocationSkuUseCase = collocationSkuUseCase;
  }

  /**
   * As with the other setters, a second call replaces the earlier value without any check.
   */
  public static void injectOutfitImageRepoUseCase(PowerCollocationFragment instance, OutfitImageRepoUseCase outfitImageRepoUseCase) {
    instance.outfitImageRepoUseCase = outfitImageRepoUseCase;
  }
}
