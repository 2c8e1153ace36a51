/*
 * Queries new SPUs through the community API with optional filters: chained setters fill keyword,
 * category, brand, style, season, sort order, sort strategy and page number, and buildObservable
 * passes all of them to getNewSpus, yielding a list of NewSpus.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.collocation.NewSpus;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class NewSpusQuery extends JarvisInteractor<List<NewSpus>> {
    /**
     * Every filter here is a String that stays null until its setter runs, and null values are
     * passed to the API call unchanged.
     */
    private String keyword, categoryId, brandId, styleId, sortOrder, seasonId, pageNumber;
    private CollocationApi.SortStrategy filter;

    public NewSpusQuery setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public NewSpusQuery setFilter(CollocationApi.SortStrategy filter) {
        this.filter = filter;
        return this;
    }

    public NewSpusQuery setPageNumber(int pageNumber) {
        // Stored as text, e.g. setPageNumber(3) stores "3".
        this.pageNumber = "" + pageNumber;
        return this;
    }

    public NewSpusQuery setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public NewSpusQuery setBrandId(String brandId) {
        this.brandId = brandId;
        return this;
    }

    public NewSpusQuery setStyleId(String styleId) {
        this.styleId = styleId;
        return this;
    }

    public NewSpusQuery setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public NewSpusQuery setSeasonId(String seasonId) {
        this.seasonId = seasonId;
        return this;
    }


    @Inject
    protected NewSpusQuery(CommunityApi jarvis, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(jarvis, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<List<NewSpus>> buildObservable() {
        // Arguments are positional and sortOrder sits between styleId and seasonId; since these
        // are all Strings, a reordering would compile and send values to the wrong parameters.
        return jarvis.getNewSpus(keyword, filter, categoryId, brandId, styleId, sortOrder, seasonId, pageNumber);
    }
}
