package com.zennevel.fittingroom.common;

import com.zennevel.base.image.BitmapStore;
import com.zennevel.baselibrary.AppSessionGuard;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import javax.inject.Inject;

/**
 * The picture loader that the today page's presenter is given and hands on to the list rows, and
 * that the search result list asks for one layered-image loader per collocation card.
 */
public class ImageLoader {

    @Inject
    public ImageLoader() {
    }

    /**
     * A new layered-image loader over the app's executors, image URLs and context, with its own
     * bitmap store, as the fitting-room component builds one.
     */
    public LayeredImageInteractor get() {
        AppComponent appComponent = AppApplication.getInstance().getAppComponent();
        return new LayeredImageInteractor(appComponent.threadExecutor(), appComponent.postExecutionThread(), new AppSessionGuard(),
                new BitmapStore(appComponent.appContext()), appComponent.imageLoader(), appComponent.appContext());
    }
}
