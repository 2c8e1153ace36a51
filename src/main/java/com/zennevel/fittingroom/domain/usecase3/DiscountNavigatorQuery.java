/*
 * Requests discount navigation data from the inherited repository, narrowed by a discount id, a
 * category code and a tag. The setters store each value and return the instance for chaining.
 * buildObservable forwards the three values when the stream is built.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.collocation.GetDiscountNavigatorResponse;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DiscountNavigatorQuery extends RepositoryBackedInteractor<GetDiscountNavigatorResponse> {

    /**
     * A boxed Integer, so it stays null rather than 0 when setDiscountId is never called, and null
     * is what the repository then receives. All three fields are package-private, so same-package
     * code can also set them directly.
     */
    Integer discountId;
    String categoryCode;
    String tag;

    @Inject
    public DiscountNavigatorQuery(CollocationApi collocationApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(collocationApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    public DiscountNavigatorQuery setDiscountId(Integer discountId) {
        this.discountId = discountId;
        return this;
    }

    public DiscountNavigatorQuery setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
        return this;
    }

    public DiscountNavigatorQuery setTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    protected Observable<GetDiscountNavigatorResponse> buildObservable() {
        // Arguments are passed in declaration order: discountId, categoryCode, tag.
        return repository.getDiscountNavigator(discountId, categoryCode, tag);
    }
}
