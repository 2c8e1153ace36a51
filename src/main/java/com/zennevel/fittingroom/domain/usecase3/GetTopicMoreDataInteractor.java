/*
 * Fetches extra data for one topic from CollocationApi by a topic id stored on the instance.
 * setTopicId returns this so it can be chained before the inherited machinery calls
 * buildObservable.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.model.collocation.TopicMoreData;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetTopicMoreDataInteractor extends RepositoryBackedInteractor<TopicMoreData> {

    /**
     * Package-private and 0 by default, so a build before setTopicId requests topic 0.
     */
    int topicId;

    @Inject
    public GetTopicMoreDataInteractor(CollocationApi repository,
                                      BackgroundExecutor interactorExecutor,
                                      ThreadScheduler postInteractionThread,
                                      ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    public GetTopicMoreDataInteractor setTopicId(int topicId) {
        this.topicId = topicId;
        return this;
    }

    @Override
    protected Observable<TopicMoreData> buildObservable() {
        // Reads topicId at build time, so a change made with setTopicId before the next build
        // takes effect on that build.
        return repository.getTopicMore(topicId);
    }
}
