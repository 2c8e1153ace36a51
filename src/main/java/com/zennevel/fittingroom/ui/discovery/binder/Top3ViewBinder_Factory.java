/*
 * Dagger factory for Top3ViewBinder that holds providers for the binder's three injected fields.
 * get builds the binder with its no-argument constructor, then pulls one value from each provider.
 * It writes them through the static setters of Top3ViewBinder_MembersInjector in this order:
 * context, collocation use case, layered image interactor.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Top3ViewBinder_Factory implements Factory<Top3ViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  public Top3ViewBinder_Factory(Provider<Context> contextProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    this.contextProvider = contextProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
  }

  @Override
  public Top3ViewBinder get() {
    // All three fields are set before the instance is returned, so onCreateViewHolder can read
    // them. A binder made with newTop3ViewBinder alone has all three left null.
    Top3ViewBinder instance = newTop3ViewBinder();
    Top3ViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    Top3ViewBinder_MembersInjector.injectGetCollocation(instance, getCollocationProvider.get());
    Top3ViewBinder_MembersInjector.injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    return instance;
  }

  public static Top3ViewBinder_Factory create(Provider<Context> contextProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    return new Top3ViewBinder_Factory(contextProvider, getCollocationProvider, synthesizeBitmapProvider);
  }

  /**
   * Plain construction with no injection. The caller must set the fields afterwards.
   */
  public static Top3ViewBinder newTop3ViewBinder() {
    return new Top3ViewBinder();
  }
}
