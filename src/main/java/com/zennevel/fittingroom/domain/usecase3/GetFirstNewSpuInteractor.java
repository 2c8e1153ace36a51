/*
 * Requests a page of new SPUs from CollocationApi with filter values set through chained setters,
 * and offers observeFirst to cut that page down to its first item. buildObservable passes page,
 * limit, sort, category and keyword as they are, so fields never set go out as 0 or null.
 * observeFirst builds its own stream from buildObservable, and no scheduler is added to it in this
 * class.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

public class GetFirstNewSpuInteractor extends RepositoryBackedInteractor<List<NewSpu>> {

    /**
     * page starts at 0; limit and sort are boxed so they can stay null, and category and keyword
     * are null until set.
     */
    int page;
    Integer limit;
    Integer sort;
    String category;
    String keyword;

    @Inject
    public GetFirstNewSpuInteractor(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<List<NewSpu>> buildObservable() {
        return repository.getNewSpus(page, limit, sort, category, keyword);
    }

    public Observable<NewSpu> observeFirst() {
        return buildObservable().flatMap(new Function<List<NewSpu>, Observable<NewSpu>>() {
            @Override
            public Observable<NewSpu> apply(List<NewSpu> newSpuList) throws Exception {
                // A null or empty list becomes an empty stream that completes with no item; a list
                // of three emits only the element at index 0 and drops the other two.
                if (newSpuList != null && newSpuList.size() > 0) {
                    return Observable.just(newSpuList.get(0));
                } else {
                    return Observable.empty();
                }
            }
        });
    }

    /**
     * The int overload writes the same category field as a decimal string, e.g. 12 becomes "12";
     * whichever overload runs last wins.
     */
    public GetFirstNewSpuInteractor setCategory(int category) {
        this.category = String.valueOf(category);
        return this;
    }

    public GetFirstNewSpuInteractor setPage(int page) {
        this.page = page;
        return this;
    }

    public GetFirstNewSpuInteractor setLimit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public GetFirstNewSpuInteractor setSort(Integer sort) {
        this.sort = sort;
        return this;
    }

    public GetFirstNewSpuInteractor setCategory(String category) {
        this.category = category;
        return this;
    }

    public GetFirstNewSpuInteractor setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }


}
