/*
 * Requests brand recommendations for a brand id and a sort key from CollocationService. Both
 * values are strings, set through plain void setters before building, and toString prints them
 * both.
 */
package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.model.recommend.BrandRecommends;
import com.zennevel.fittingroom.domain.service.CollocationService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetBrandRecommends extends CollocationInteractor<BrandRecommends> {

    private String brandId;
    private String sortKey;

    /**
     * Quotes each field, so brandId 12 and sortKey price print as GetBrandRecommends{brandId='12',
     * sortKey='price'}; an unset field prints as 'null'.
     */
    @Override
    public String toString() {
        return "GetBrandRecommends{" +
                "brandId='" + brandId + '\'' +
                ", sortKey='" + sortKey + '\'' +
                '}';
    }

    @Inject
    public GetBrandRecommends(CollocationService collocationService,
                              InteractorExecutor interactorExecutor,
                              PostInteractionThread postInteractionThread) {
        super(collocationService, interactorExecutor, postInteractionThread);
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    /**
     * Both fields are read at build time and may be null if their setters were never called; they
     * are passed on unchanged.
     */
    @Override
    protected Observable<BrandRecommends> buildObservable() {
        return collocationService.getBrandRecommends(brandId, sortKey);
    }
}
