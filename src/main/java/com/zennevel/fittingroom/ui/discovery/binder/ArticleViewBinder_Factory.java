/*
 * Builds ArticleViewBinder instances for Dagger from three providers. get() passes a context to
 * the constructor and then sets the context, getCollocation and synthesizeBitmap fields through
 * the members injector, so the context provider is asked twice for each binder.
 * newArticleViewBinder calls only the constructor and leaves both use case fields null, which
 * onBindViewHolder needs.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleViewBinder_Factory implements Factory<ArticleViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  public ArticleViewBinder_Factory(
      Provider<Context> contextProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    this.contextProvider = contextProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
  }

  @Override
  public ArticleViewBinder get() {
    ArticleViewBinder instance = new ArticleViewBinder(contextProvider.get());
    // These assignments run after the constructor, so the field values from the providers are the
    // ones the binder keeps.
    ArticleViewBinder_MembersInjector.injectContext(instance, contextProvider.get());
    ArticleViewBinder_MembersInjector.injectGetCollocation(instance, getCollocationProvider.get());
    ArticleViewBinder_MembersInjector.injectSynthesizeBitmap(
        instance, synthesizeBitmapProvider.get());
    return instance;
  }

  /**
   * create only stores the three providers; nothing is fetched from them until get() is called.
   */
  public static ArticleViewBinder_Factory create(
      Provider<Context> contextProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    return new ArticleViewBinder_Factory(
        contextProvider,
        getCollocationProvider,
        synthesizeBitmapProvider);
  }

  public static ArticleViewBinder newArticleViewBinder(Context context) {
    return new ArticleViewBinder(context);
  }
}
