/*
 * Interactor that fetches messages from Jarvis for a given ids string; callers set the string with
 * the chainable setIds before the observable is built.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.jarvis.Message;
import com.zennevel.fittingroom.domain.service.Jarvis;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetMessage extends JarvisInteractor<List<Message>> {

    /**
     * Passed to Jarvis unchanged; stays null if setIds is never called.
     */
    private String ids;

    @Inject
    public GetMessage(Jarvis jarvis, InteractorExecutor interactorExecutor, PostInteractionThread postInteractionThread) {
        super(jarvis, interactorExecutor, postInteractionThread);
    }

    public GetMessage setIds(String ids) {
        this.ids = ids;
        return this;
    }

    @Override
    protected Observable<List<Message>> buildObservable() {
        return jarvis.getMessage(ids);
    }

    /**
     * Empty override, so this class makes no check of ids.
     */
    @Override
    protected void checkConditions() {
    }
}
