/*
 * Interactor that asks Jarvis for message ids, returned as a list of lists of untyped values; it
 * has no inputs.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.service.Jarvis;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetMessageIds extends JarvisInteractor<List<List<Object>>> {

    @Inject
    public GetMessageIds(Jarvis jarvis, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(jarvis, interactorExecutor, postInteractionThread);
    }

    @Override
    protected Observable<List<List<Object>>> buildObservable() {
        // The nested list is passed through exactly as Jarvis returns it.
        return jarvis.getMessageIds();
    }

    /**
     * This empty override replaces the superclass checkConditions with no logic.
     */
    @Override
    protected void checkConditions() {
    }

}
