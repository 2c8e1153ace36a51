/*
 * Fetches the Meta object by returning jarvis.getMeta() from buildObservable. It takes no
 * parameters and passes its four dependencies unchanged to JarvisInteractor.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.jarvis.Meta;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MetaUseCase extends JarvisInteractor<Meta> {

    /**
     * Protected, but MetaUseCaseFactory can still call it through Java's package access.
     */
    @Inject
    protected MetaUseCase(CommunityApi communityApi, BackgroundExecutor backgroundExecutor, ThreadScheduler postThread, ViewHelper viewHelper) {
        super(communityApi, backgroundExecutor, postThread, viewHelper);
    }

    @Override
    protected Observable<Meta> buildObservable() {
        // No state is read, so every build makes the same argument-free call.
        return jarvis.getMeta();
    }
}
