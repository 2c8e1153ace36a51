/*
 * Requests brand recommendations for a brand id and sort key from a CollocationApi repository.
 * Both values are set beforehand through setters and read when buildObservable runs, and toString
 * renders them as text.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.recommend.BrandRecommends;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetBrandRecommends extends RepositoryBackedInteractor<BrandRecommends> {

    /**
     * Both fields start as null. buildObservable passes whatever they hold, null included,
     * straight to getBrandCategories' sibling call getBrandRecommends.
     */
    private String brandId;
    private String sortKey;

    @Inject
    public GetBrandRecommends(CollocationApi dataRepository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(dataRepository, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * Unlike the setters of most use cases in this package, these return void, so they cannot be
     * chained.
     */
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    protected Observable<BrandRecommends> buildObservable() {
        return repository.getBrandRecommends(brandId, sortKey);
    }

    /**
     * An unset field prints as brandId='null', because string concatenation turns a null reference
     * into the text null.
     */
    @Override
    public String toString() {
        return "GetBrandRecommends{" +
                "brandId='" + brandId + '\'' +
                ", sortKey='" + sortKey + '\'' +
                '}';
    }
}
