/*
 * Sets the three injectable fields of an ArticleViewBinder that already exists: its context, the
 * collocation detail use case and the layered image interactor. injectMembers fetches one value
 * from each provider per call and passes it to a static setter; the factory calls those setters
 * directly after construction. Each setter overwrites the field, including the context the
 * constructor set.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleViewBinder_MembersInjector
    implements MembersInjector<ArticleViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  public ArticleViewBinder_MembersInjector(
      Provider<Context> contextProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    this.contextProvider = contextProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
  }

  public static MembersInjector<ArticleViewBinder> create(
      Provider<Context> contextProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    return new ArticleViewBinder_MembersInjector(
        contextProvider,
        getCollocationProvider,
        synthesizeBitmapProvider);
  }

  /**
   * The three setters only assign fields, so their order does not matter; all three must run
   * before onBindViewHolder, which uses both use cases.
   */
  @Override
  public void injectMembers(ArticleViewBinder instance) {
    injectContext(instance, contextProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
  }

  /**
   * The fields are package-private, so these static setters work only from within this package.
   */
  public static void injectContext(ArticleViewBinder instance, Context context) {
    instance.context = context;
  }

  public static void injectGetCollocation(
      ArticleViewBinder instance, GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectSynthesizeBitmap(
      ArticleViewBinder instance, LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }
}
