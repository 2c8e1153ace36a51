/*
 * Dagger MembersInjector for CollocationZoomFragment: it keeps providers for the base fragment's
 * EventBus and for this fragment's two use cases. injectMembers sets the EventBus through
 * AppBaseFragment_MembersInjector first, then writes getCollocationImage and synthesizeBitmap. The
 * static inject methods assign the package-private fields directly, which is possible because this
 * class is in the same package as the fragment.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationImage;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CollocationZoomFragment_MembersInjector implements MembersInjector<CollocationZoomFragment> {
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<GetCollocationImage> getCollocationImageProvider;
    private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

    /**
     * Only stores the providers; values are fetched when injectMembers runs.
     */
    public CollocationZoomFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<GetCollocationImage> getCollocationImageProvider, Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
        this.mEventBusProvider = mEventBusProvider;
        this.getCollocationImageProvider = getCollocationImageProvider;
        this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    }

    /**
     * Static factory with the same argument order as the constructor.
     */
    public static MembersInjector<CollocationZoomFragment> create(Provider<EventBus> mEventBusProvider, Provider<GetCollocationImage> getCollocationImageProvider, Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
        return new CollocationZoomFragment_MembersInjector(mEventBusProvider, getCollocationImageProvider, synthesizeBitmapProvider);
    }

    @Override
    public void injectMembers(CollocationZoomFragment instance) {
        // A new get() call is made on each provider for every fragment injected.
        AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
        injectGetCollocationImage(instance, getCollocationImageProvider.get());
        injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    }

    /**
     * Writes the field directly; the fragment calls setCollocationId on it in onViewCreated.
     */
    public static void injectGetCollocationImage(CollocationZoomFragment instance, GetCollocationImage getCollocationImage) {
        instance.getCollocationImage = getCollocationImage;
    }

    /**
     * Writes the field directly; the fragment sets its image options before the first load.
     */
    public static void injectSynthesizeBitmap(CollocationZoomFragment instance, LayeredImageInteractor synthesizeBitmap) {
        instance.synthesizeBitmap = synthesizeBitmap;
    }
}
