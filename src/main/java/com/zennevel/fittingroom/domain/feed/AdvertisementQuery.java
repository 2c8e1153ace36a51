/*
 * Fetches a Data<Advertisement> through the CommunityApi held by its JarvisInteractor superclass.
 * It takes no parameters, so every build makes the same getAdvertisements call.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.jarvis.Advertisement;
import com.zennevel.fittingroom.domain.model.jarvis.Data;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AdvertisementQuery extends JarvisInteractor<Data<Advertisement>> {
    @Inject
    protected AdvertisementQuery(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler, ViewHelper viewHelper) {
        super(jarvis, backgroundExecutor, scheduler, viewHelper);
    }

    @Override
    protected Observable<Data<Advertisement>> buildObservable() {
        // Reads the inherited jarvis field, which is the CommunityApi passed to super in the
        // constructor.
        return jarvis.getAdvertisements();
    }
}
