/*
 * Fetches one page of a topic from the repository. The topic id is set through a chainable setter,
 * and buildObservable sends it with a fixed page size each time the stream is built.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.Topic;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetTopic extends RepositoryBackedInteractor<Topic.TopicResp> {

    /**
     * Fixed page size; buildObservable sends only this size and the topic id, with no page index.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Holds 0 until setTopicId is called.
     */
    private int topicId;

    public GetTopic setTopicId(int topicId) {
        this.topicId = topicId;
        return this;
    }

    /**
     * The constructor is package-private, so code outside this package gets instances through
     * injection or through GetTopicFactory.
     */
    @Inject
    GetTopic(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<Topic.TopicResp> buildObservable() {
        // With topicId 5, this calls getTopicPage(5, 20).
        return repository.getTopicPage(topicId, PAGE_SIZE);
    }

}
