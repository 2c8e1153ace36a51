/*
 * Queries new SPUs page by page with optional filters, held as mutable fields set through chained
 * setters. Each setter stores one value and returns this, so a caller can write
 * setPage(1).setKeyword(k) before running the use case; buildObservable reads all nine fields when
 * it is called and passes them in a fixed order to getNewSpuV2. Values persist on the instance, so
 * a filter set for one query stays in effect for the next until overwritten.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.GetNewSpuV2Response;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetNewSpuV2UseCase extends RepositoryBackedInteractor<GetNewSpuV2Response> {

    /**
     * Is 0 when setPage is never called, as for any unset int field.
     */
    int page;

    /**
     * Boxed so that null reaches the repository when no category filter is set; styleId works the
     * same way, and the String filters also stay null until set.
     */
    Integer categoryId;

    Integer styleId;

    String keyword;

    String sortType;
    String color;
    String season;
    String tag;
    String sceneName;


    @Inject
    public GetNewSpuV2UseCase(CollocationApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler scheduler,
                              ViewHelper viewHelper) {
        super(api, backgroundExecutor, scheduler, viewHelper);
    }

    @Override
    protected Observable<GetNewSpuV2Response> buildObservable() {
        return repository.getNewSpuV2(page, categoryId, styleId, keyword, sortType, color, season, tag, sceneName);
    }

    public GetNewSpuV2UseCase setPage(int page) {
        this.page = page;
        return this;
    }

    public GetNewSpuV2UseCase setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public GetNewSpuV2UseCase setStyleId(Integer styleId) {
        this.styleId = styleId;
        return this;
    }

    public GetNewSpuV2UseCase setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public GetNewSpuV2UseCase setSortType(String sortType) {
        this.sortType = sortType;
        return this;
    }

    public GetNewSpuV2UseCase setColor(String color) {
        this.color = color;
        return this;
    }

    public GetNewSpuV2UseCase setSeason(String season) {
        this.season = season;
        return this;
    }

    public GetNewSpuV2UseCase setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public GetNewSpuV2UseCase setSceneName(String sceneName) {
        this.sceneName = sceneName;
        return this;
    }
}
