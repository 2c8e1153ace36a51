/*
 * Fetches a list of topic sets for a page, optionally narrowed to a category. The page, limit and
 * category id are stored by chained setters and read when buildObservable runs, then forwarded in
 * that order to getTopicSets.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.TopicSet;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetTopicSetListUseCase extends RepositoryBackedInteractor<List<TopicSet>> {

    int page = 0;

    int limit = 10;

    /**
     * Boxed and null by default, so with no category set the repository receives null rather than
     * a number; setCategoryId(null) restores that state.
     */
    Integer categoryId = null;

    @Inject
    public GetTopicSetListUseCase(CollocationApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler,
                                  ViewHelper viewHelper) {
        super(api, backgroundExecutor, scheduler, viewHelper);
    }

    public GetTopicSetListUseCase setPage(int page) {
        this.page = page;
        return this;
    }

    public GetTopicSetListUseCase setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public GetTopicSetListUseCase setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    @Override
    protected Observable<List<TopicSet>> buildObservable() {
        return repository.getTopicSets(page, limit, categoryId);
    }
}
