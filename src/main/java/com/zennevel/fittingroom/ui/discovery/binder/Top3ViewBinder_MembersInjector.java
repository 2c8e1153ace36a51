/*
 * Dagger members injector that writes Top3ViewBinder's three package-visible fields from three
 * providers. injectMembers pulls one value per provider on each call and hands each to its own
 * static setter. Top3ViewBinder_Factory uses those same setters after constructing a binder, so
 * both paths assign the fields identically.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Top3ViewBinder_MembersInjector implements MembersInjector<Top3ViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  public Top3ViewBinder_MembersInjector(Provider<Context> contextProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    this.contextProvider = contextProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
  }

  public static MembersInjector<Top3ViewBinder> create(Provider<Context> contextProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    return new Top3ViewBinder_MembersInjector(contextProvider, getCollocationProvider, synthesizeBitmapProvider);
  }

  @Override
  public void injectMembers(Top3ViewBinder instance) {
    // Runs in the same order as the factory's get: context, collocation use case, then image
    // interactor.
    injectContext(instance, contextProvider.get());
    // Each provider is queried on its own. Whether repeated injections receive the same instance
    // depends on how that provider is bound.
    injectGetCollocation(instance, getCollocationProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
  }

  public static void injectContext(Top3ViewBinder instance, Context context) {
    instance.context = context;
  }

  /**
   * Plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectGetCollocation(Top3ViewBinder instance,
      GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectSynthesizeBitmap(Top3ViewBinder instance,
      LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }
}
