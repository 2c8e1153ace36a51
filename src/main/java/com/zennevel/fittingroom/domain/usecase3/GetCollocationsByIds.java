/*
 * Looks up several collocations in one repository request. The caller supplies a list of integer
 * ids through a chainable setter, and buildObservable joins that list into a single string and
 * passes it to the repository search. The list is read only when the stream is built.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class GetCollocationsByIds extends RepositoryBackedInteractor<List<Collocation>> {

    /**
     * Must be set to a non-null list before buildObservable runs, because iterator() is called on
     * it directly.
     */
    private List<Integer> collocationIds;

    @Inject
    public GetCollocationsByIds(CollocationApi collocationApi,
                                BackgroundExecutor backgroundExecutor,
                                ThreadScheduler threadScheduler,
                                ViewHelper viewHelper) {
        super(collocationApi, backgroundExecutor, threadScheduler, viewHelper);

    }

    @Override
    protected Observable<List<Collocation>> buildObservable() {
        // ids are sent as one comma-separated string
        StringBuilder stringBuilder = new StringBuilder();
        // An empty list never enters the loop, so an empty string is sent to the repository.
        Iterator<Integer> integerIterator = collocationIds.iterator();
        for (; integerIterator.hasNext(); ) {
            stringBuilder.append(integerIterator.next());
            // A separator is added only when another element follows, so there is no trailing
            // comma. For example, [3, 7, 12] becomes "3,7,12".
            if (integerIterator.hasNext()) {
                stringBuilder.append(",");
            }
        }
        return repository.searchCollocations(stringBuilder.toString());
    }

    public GetCollocationsByIds setCollocationIds(List<Integer> collocationIds) {
        // Stores the caller's list reference as is, so later changes to that list show up in the
        // next build.
        this.collocationIds = collocationIds;
        return this;
    }
}
