/*
 * Abstract base for interactors that call the Jarvis service: it passes the executor and
 * post-interaction thread up to Interactor and keeps the Jarvis instance in a protected field that
 * subclasses call from buildObservable.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.Interactor;
import com.zennevel.fittingroom.domain.service.Jarvis;

public abstract class JarvisInteractor<T> extends Interactor<T> {

    protected Jarvis jarvis;

    protected JarvisInteractor(Jarvis jarvis, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(interactorExecutor, postInteractionThread);
        this.jarvis = jarvis;
    }
}
