/*
 * Interactor that sends one Feedback object to Jarvis. setFeedback stores it and returns this for
 * chaining, and buildObservable passes the stored object to Jarvis when the interactor runs.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.jarvis.Feedback;
import com.zennevel.fittingroom.domain.service.Jarvis;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SendFeedback extends JarvisInteractor<Void> {

    /**
     * Null until setFeedback is called. Unlike the like and reply interactors, this class does not
     * override checkConditions.
     */
    private Feedback feedback;

    @Inject
    public SendFeedback(Jarvis jarvis, InteractorExecutor interactorExecutor,
                        PostInteractionThread postInteractionThread) {
        super(jarvis, interactorExecutor, postInteractionThread);
    }

    public SendFeedback setFeedback(Feedback feedback) {
        this.feedback = feedback;
        return this;
    }

    @Override
    protected Observable<Void> buildObservable() {
        return jarvis.sendFeedback(feedback);
    }
}
