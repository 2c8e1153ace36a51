/*
 * Dagger members injector that fills the three @Inject fields of CollocationArticleFragment from
 * their providers. create builds an injector around the providers. injectMembers takes one value
 * from each provider and writes it through the matching static helper, in the order image
 * interactor, detail use case, context. The static helpers can also be called on their own to set
 * a single field.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.content.Context;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollocationArticleFragment_MembersInjector implements MembersInjector<CollocationArticleFragment> {
    private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;
    private final Provider<GetCollocationDetail> getCollocationProvider;
    private final Provider<Context> contextProvider;

    public CollocationArticleFragment_MembersInjector(
            Provider<LayeredImageInteractor> synthesizeBitmapProvider,
            Provider<GetCollocationDetail> getCollocationProvider,
            Provider<Context> contextProvider) {
        this.synthesizeBitmapProvider = synthesizeBitmapProvider;
        this.getCollocationProvider = getCollocationProvider;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<CollocationArticleFragment> create(
            Provider<LayeredImageInteractor> synthesizeBitmapProvider,
            Provider<GetCollocationDetail> getCollocationProvider,
            Provider<Context> contextProvider) {
        return new CollocationArticleFragment_MembersInjector(
                synthesizeBitmapProvider, getCollocationProvider, contextProvider);
    }

    @Override
    public void injectMembers(CollocationArticleFragment instance) {
        // This injector caches nothing: every injection calls get() on each provider again, and
        // whether the same instance comes back depends on the provider.
        injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
        injectGetCollocation(instance, getCollocationProvider.get());
        injectContext(instance, contextProvider.get());
    }

    public static void injectSynthesizeBitmap(
            CollocationArticleFragment instance, LayeredImageInteractor synthesizeBitmap) {
        // Writes the package-private field directly, which only works because this class sits in
        // the fragment's package.
        instance.synthesizeBitmap = synthesizeBitmap;
    }

    public static void injectGetCollocation(
            CollocationArticleFragment instance, GetCollocationDetail getCollocation) {
        instance.getCollocation = getCollocation;
    }

    public static void injectContext(
            CollocationArticleFragment instance, Context context) {
        instance.context = context;
    }
}
