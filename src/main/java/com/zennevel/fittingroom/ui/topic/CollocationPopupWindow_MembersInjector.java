/*
 * Sets CollocationPopupWindow's two injected fields from providers. create wraps the providers.
 * Each injectMembers call asks each provider for a value and assigns it through the matching
 * static helper, which writes the package-visible field directly.
 */
package com.zennevel.fittingroom.ui.topic;

import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollocationPopupWindow_MembersInjector implements MembersInjector<CollocationPopupWindow> {
  /**
   * Queried anew on every injectMembers call rather than once.
   */
  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  public CollocationPopupWindow_MembersInjector(Provider<GetCollocationDetail> getCollocationProvider, Provider<LayeredImageInteractor> synthesizeBitmapProvider) {  
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
  }

  public static MembersInjector<CollocationPopupWindow> create(Provider<GetCollocationDetail> getCollocationProvider, Provider<LayeredImageInteractor> synthesizeBitmapProvider) {  
      return new CollocationPopupWindow_MembersInjector(getCollocationProvider, synthesizeBitmapProvider);
  }

  @Override
  public void injectMembers(CollocationPopupWindow instance) {  
    // getCollocation is set first; if the first provider throws, synthesizeBitmap stays unset.
    injectGetCollocation(instance, getCollocationProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
  }

  /**
   * Can be called on its own to set just this one field.
   */
  public static void injectGetCollocation(CollocationPopupWindow instance, GetCollocationDetail getCollocation) {  
    instance.getCollocation = getCollocation;
  }

  public static void injectSynthesizeBitmap(CollocationPopupWindow instance, LayeredImageInteractor synthesizeBitmap) {  
    instance.synthesizeBitmap = synthesizeBitmap;
  }
}
