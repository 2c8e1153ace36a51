/*
 * Loads the messages for one session by passing the stored sessionId to jarvis.getMessages when
 * the stream is built.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.jarvis.Message;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class MessageListUseCase extends JarvisInteractor<List<Message>> {
    /**
     * Null until setSessionId is called; buildObservable passes it on as it is, null included.
     */
    private String sessionId;

    /**
     * Returns this, so a caller can set the id and keep working with the same instance.
     */
    public MessageListUseCase setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    @Inject
    public MessageListUseCase(CommunityApi communityApi, BackgroundExecutor backgroundExecutor, ThreadScheduler postThread, ViewHelper viewHelper) {
        super(communityApi, backgroundExecutor, postThread, viewHelper);
    }

    @Override
    protected Observable<List<Message>> buildObservable() {
        return jarvis.getMessages(sessionId);
    }

    /**
     * Empty override, so no check that a session id has been set runs here.
     */
    @Override
    protected void checkConditions() {

    }
}
