/*
 * Interactor that sends a collocation preference request to Jarvis and emits the
 * CollocationPreference that Jarvis returns. The request is stored by a chained setter and
 * forwarded to Jarvis in buildObservable.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.preference.CollocationPreference;
import com.zennevel.fittingroom.domain.model.preference.CollocationPreferenceRequest;
import com.zennevel.fittingroom.domain.service.Jarvis;

import io.reactivex.Observable;

import java.io.Serializable;

import javax.inject.Inject;

/**
 * The type argument is the result type, CollocationPreference, which differs from the
 * CollocationPreferenceRequest type that is sent.
 */
public class UpdateCollocationPreference extends JarvisInteractor<CollocationPreference> implements Serializable{

    /**
     * Holds the outgoing request, not the resulting preference, and stays null until
     * setCollocationPreference is called.
     */
    private CollocationPreferenceRequest collocationPreference;

    @Inject
    public UpdateCollocationPreference(Jarvis jarvis,
                                       InteractorExecutor interactorExecutor,
                                       PostInteractionThread postInteractionThread) {
        super(jarvis, interactorExecutor, postInteractionThread);
    }

    public UpdateCollocationPreference setCollocationPreference(CollocationPreferenceRequest collocationPreference) {
        this.collocationPreference = collocationPreference;
        return this;
    }

    @Override
    protected Observable<CollocationPreference> buildObservable() {
        return jarvis.updateCollocationPreference(collocationPreference);
    }
}
