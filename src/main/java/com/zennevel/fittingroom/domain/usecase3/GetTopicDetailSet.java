/*
 * Fetches one page of a topic's details as a TopicDetailSet from a CollocationApi repository.
 * topicId and page are set through chainable setters and passed to getTopicDetailSet when the
 * observable is built.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.TopicDetailSet;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetTopicDetailSet extends RepositoryBackedInteractor<TopicDetailSet> {

    /**
     * Both default to 0, and that is what is sent if the setters are never called.
     */
    int topicId;
    int page;

    public GetTopicDetailSet setTopicId(int topicId) {
        this.topicId = topicId;
        return this;
    }

    public GetTopicDetailSet setPage(int page) {
        this.page = page;
        return this;
    }

    @Inject
    public GetTopicDetailSet(CollocationApi dataRepository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(dataRepository, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * Reads the fields at build time, so the latest setter values are the ones used.
     */
    @Override
    protected Observable<TopicDetailSet> buildObservable() {
        return repository.getTopicDetailSet(topicId, page);
    }
}
