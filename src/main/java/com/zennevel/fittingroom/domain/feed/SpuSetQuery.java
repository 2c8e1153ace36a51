/*
 * Fetches filtered SPU sets: chained setters collect keyword, category, brand, style, season and
 * page number plus an onlyNew flag, and buildObservable turns the flag into a sort value and
 * passes everything to getSpuSetsByFilter, giving a list of SpuSet.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SpuSetQuery extends JarvisInteractor<List<SpuSet>> {
    /**
     * Fields are package-private, so code in this package can also set them without the setters;
     * onlyNew starts false.
     */
    boolean onlyNew;
    /**
     * Each String stays null until its setter runs and is sent to the API as it is.
     */
    String keyword, categoryId, brandId, styleId, seasonId, pageNumber;

    public SpuSetQuery setOnlyNew(boolean onlyNew) {
        this.onlyNew = onlyNew;
        return this;
    }

    public SpuSetQuery setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SpuSetQuery setBrandId(String brandId) {
        this.brandId = brandId;
        return this;
    }

    public SpuSetQuery setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public SpuSetQuery setStyleId(String styleId) {
        this.styleId = styleId;
        return this;
    }

    public SpuSetQuery setSeasonId(String seasonId) {
        this.seasonId = seasonId;
        return this;
    }

    public SpuSetQuery setPageNumber(int pageNumber) {
        // Converted to text, e.g. 2 becomes "2"; without this call pageNumber is null.
        this.pageNumber = "" + pageNumber;
        return this;
    }


    @Inject
    protected SpuSetQuery(CommunityApi jarvis, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(jarvis, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<List<SpuSet>> buildObservable() {
        // onlyNew sorts by creation time, newest first; otherwise no sort is sent
        return jarvis.getSpuSetsByFilter(keyword, onlyNew ? "-create_time" : null, categoryId, brandId, styleId, seasonId, pageNumber);
    }
}
