/*
 * Use case that emits a CouponList by returning the repository's getCoupons stream, with the four
 * injected dependencies handed straight to the base class.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.coupon.CouponList;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCouponListUseCase extends RepositoryUseCase<CouponList> {

    @Inject
    protected GetCouponListUseCase(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * No input parameters, so every build makes the same repository call and passes its result
     * through untouched.
     */
    @Override
    protected Observable<CouponList> buildObservable() {
        return repository.getCoupons();
    }
}
