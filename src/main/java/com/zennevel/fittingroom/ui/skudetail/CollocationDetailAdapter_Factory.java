/*
 * Dagger factory that builds a CollocationDetailAdapter from eight providers. The constructor and
 * the static create method only store the providers. Each get() call takes one value from every
 * provider and passes them to the adapter constructor in a fixed order: right, left and back head
 * image observables, the head image use case, the top head image observable, context, layered
 * image interactor and view binders. The type of each field, not its name, decides which
 * constructor slot it fills.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.content.Context;

import com.zennevel.fittingroom.domain.headimage.BackHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.LeftHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.RightHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.TopHeadImageObservable;
import com.zennevel.fittingroom.interactor.HeadImageUseCase;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.skudetail.viewbinder.CollocationDetailViewBinders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollocationDetailAdapter_Factory implements Factory<CollocationDetailAdapter> {
    /**
     * Providers are kept instead of values, so nothing is resolved until get() is called.
     */
    private final Provider<RightHeadImageObservable> getHairStylesProvider;
    private final Provider<LeftHeadImageObservable> getHairColorsProvider;
    private final Provider<BackHeadImageObservable> getGlassProvider;
    private final Provider<HeadImageUseCase> getSameGlassCollocationProvider;
    private final Provider<TopHeadImageObservable> getMakeUpProvider;
    private final Provider<Context> contextProvider;
    private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;
    private final Provider<CollocationDetailViewBinders> collocationDetailViewBindersProvider;

    public CollocationDetailAdapter_Factory(
            Provider<RightHeadImageObservable> getHairStylesProvider,
            Provider<LeftHeadImageObservable> getHairColorsProvider,
            Provider<BackHeadImageObservable> getGlassProvider,
            Provider<HeadImageUseCase> getSameGlassCollocationProvider,
            Provider<TopHeadImageObservable> getMakeUpProvider,
            Provider<Context> contextProvider,
            Provider<LayeredImageInteractor> synthesizeBitmapProvider,
            Provider<CollocationDetailViewBinders> collocationDetailViewBindersProvider) {
        this.getHairStylesProvider = getHairStylesProvider;
        this.getHairColorsProvider = getHairColorsProvider;
        this.getGlassProvider = getGlassProvider;
        this.getSameGlassCollocationProvider = getSameGlassCollocationProvider;
        this.getMakeUpProvider = getMakeUpProvider;
        this.contextProvider = contextProvider;
        this.synthesizeBitmapProvider = synthesizeBitmapProvider;
        this.collocationDetailViewBindersProvider = collocationDetailViewBindersProvider;
    }

    @Override
    public CollocationDetailAdapter get() {
        // The argument order must follow the adapter constructor's parameters; because all eight
        // types here differ, a mismatched order fails at compile time instead of silently swapping
        // objects.
        return new CollocationDetailAdapter(
                getHairStylesProvider.get(),
                getHairColorsProvider.get(),
                getGlassProvider.get(),
                getSameGlassCollocationProvider.get(),
                getMakeUpProvider.get(),
                contextProvider.get(),
                synthesizeBitmapProvider.get(),
                collocationDetailViewBindersProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor; it does no checking, so a null
     * provider only shows up as an exception when get() is called.
     */
    public static CollocationDetailAdapter_Factory create(
            Provider<RightHeadImageObservable> getHairStylesProvider,
            Provider<LeftHeadImageObservable> getHairColorsProvider,
            Provider<BackHeadImageObservable> getGlassProvider,
            Provider<HeadImageUseCase> getSameGlassCollocationProvider,
            Provider<TopHeadImageObservable> getMakeUpProvider,
            Provider<Context> contextProvider,
            Provider<LayeredImageInteractor> synthesizeBitmapProvider,
            Provider<CollocationDetailViewBinders> collocationDetailViewBindersProvider) {
        return new CollocationDetailAdapter_Factory(
                getHairStylesProvider,
                getHairColorsProvider,
                getGlassProvider,
                getSameGlassCollocationProvider,
                getMakeUpProvider,
                contextProvider,
                synthesizeBitmapProvider,
                collocationDetailViewBindersProvider);
    }
}
