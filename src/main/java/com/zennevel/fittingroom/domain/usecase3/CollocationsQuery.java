/*
 * Searches collocations by tag through the CollocationApi repository. The stored int tag id is
 * turned into the string that searchCollocations takes.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CollocationsQuery extends RepositoryBackedInteractor<List<Collocation>> {

    /**
     * Set with the chainable setTagId; stays 0 if never set.
     */
    private int tagId;

    @Inject
    public CollocationsQuery(CollocationApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    public CollocationsQuery setTagId(int tagId) {
        this.tagId = tagId;
        return this;
    }

    @Override
    protected Observable<List<Collocation>> buildObservable() {
        // String concatenation gives the decimal form: tag 12 becomes "12", and an unset tag
        // becomes "0".
        return repository.searchCollocations(tagId + "");
    }
}
