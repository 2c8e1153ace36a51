/*
 * Fetches a list of topic details for a page, narrowed by an offset and limit, each set through
 * chained setters and read when buildObservable runs. Unless overridden, the request uses page 0,
 * offset 0 and limit 10, forwarded in that order to getTopicDetails.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.TopicDetailList;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetTopicDetailListUseCase extends RepositoryBackedInteractor<TopicDetailList> {

    int page;

    /**
     * The explicit defaults here and on limit mean a use case with no setters called still sends
     * limit 10 rather than 0.
     */
    int offset = 0;

    int limit = 10;

    @Inject
    public GetTopicDetailListUseCase(CollocationApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler,
                                     ViewHelper viewHelper) {
        super(api, backgroundExecutor, scheduler, viewHelper);
    }

    public GetTopicDetailListUseCase setPage(int page) {
        this.page = page;
        return this;
    }

    public GetTopicDetailListUseCase setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public GetTopicDetailListUseCase setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    @Override
    protected Observable<TopicDetailList> buildObservable() {
        return repository.getTopicDetails(page, offset, limit);
    }
}
