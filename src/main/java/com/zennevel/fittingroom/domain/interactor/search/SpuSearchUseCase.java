/*
 * Searches for collocation ids. The setters store a keyword, three comma-list filters and a
 * newest-first flag, each returning this for chaining, and buildObservable passes them to
 * searchCollocationIds on the inherited repository. Values stay set between runs of the same
 * instance.
 */
package com.zennevel.fittingroom.domain.interactor.search;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase3.RepositoryBackedInteractor;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * The ids of the collocations that a search finds: the keyword, narrowed by category, brand and tag
 * ids (comma lists, null for none), newest first when newFirst is set.
 */
public class SpuSearchUseCase extends RepositoryBackedInteractor<List<Integer>> {
    private String keyword;
    /**
     * A primitive, so it is false until setNewFirst(true) and is never null, unlike the string
     * filters.
     */
    private boolean newFirst;
    private String categoryIds;
    private String brandIds;
    private String tagIds;

    @Inject
    public SpuSearchUseCase(CollocationApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    public SpuSearchUseCase setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SpuSearchUseCase setNewFirst(boolean newFirst) {
        this.newFirst = newFirst;
        return this;
    }

    public SpuSearchUseCase setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
        return this;
    }

    public SpuSearchUseCase setBrandIds(String brandIds) {
        this.brandIds = brandIds;
        return this;
    }

    public SpuSearchUseCase setTagIds(String tagIds) {
        this.tagIds = tagIds;
        return this;
    }

    @Override
    protected Observable<List<Integer>> buildObservable() {
        // The argument order differs from the setter order: category, brand and tag ids come after
        // the keyword, and the flag goes last.
        return repository.searchCollocationIds(keyword, categoryIds, brandIds, tagIds, newFirst);
    }
}
