/*
 * Builds a RepositoryQuery that emits a CouponSet from getCouponSet, using the coupon code stored
 * through the chained setCouponCode.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.coupon.CouponSet;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchCouponSet extends RepositoryQuery<CouponSet> {

    /**
     * Read when buildObservable runs, not when set; null if setCouponCode was never called.
     */
    private String couponCode;

    public FetchCouponSet setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    @Inject
    public FetchCouponSet(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<CouponSet> buildObservable() {
        // The code is passed exactly as stored, with no empty or null check in this class.
        return repository.getCouponSet(couponCode);
    }
}
