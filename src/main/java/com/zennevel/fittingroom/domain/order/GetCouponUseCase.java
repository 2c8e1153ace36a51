/*
 * Looks up a coupon by its code through the inherited repository's getCoupon and emits the
 * resulting CouponSet as an Observable. setCouponCode must run before buildObservable, which reads
 * the field at that moment.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.model.coupon.CouponSet;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCouponUseCase extends RepositoryUseCase<CouponSet> {
    /**
     * Stays null if setCouponCode is never called, and that null is passed to getCoupon.
     */
    private String couponCode;

    public GetCouponUseCase setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    @Inject
    protected GetCouponUseCase(OrderApi orderApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(orderApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<CouponSet> buildObservable() {
        return repository.getCoupon(couponCode);
    }
}
