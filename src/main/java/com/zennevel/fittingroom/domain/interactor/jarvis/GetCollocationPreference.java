/*
 * Interactor that fetches the collocation preference from Jarvis; the executor and
 * post-interaction thread are handed to the JarvisInteractor base, and this class only chooses
 * which Jarvis call to make. It takes no parameters and is Serializable.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.preference.CollocationPreference;
import com.zennevel.fittingroom.domain.service.Jarvis;

import io.reactivex.Observable;

import java.io.Serializable;

import javax.inject.Inject;

public class GetCollocationPreference extends JarvisInteractor<CollocationPreference> implements Serializable {

    @Inject
    public GetCollocationPreference(Jarvis jarvis, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(jarvis, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<CollocationPreference> buildObservable() {
        // No inputs, so every execution asks Jarvis for the same preference.
        return jarvis.getCollocationPreference();
    }
}
