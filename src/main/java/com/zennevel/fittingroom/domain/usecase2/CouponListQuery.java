/*
 * Requests coupons filtered by a status and a category, both strings that start at DEFAULT_STATUS
 * and DEFAULT_CATEGORY. Callers may chain setStatus and setCategory on an instance before its
 * stream is built. buildObservable reads both fields at that moment and passes them to
 * UserApi.getCoupons.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.coupon.Coupon;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CouponListQuery extends RepositoryQuery<List<Coupon>> {

    public static final String DEFAULT_STATUS = "1";
    public static final String COUPON_TYPE_CODE = "105";
    public static final String DEFAULT_CATEGORY = "1";
    public static final String INACTIVE_STATUS = "0";

    /**
     * These are per-instance state. Nothing resets them after a build, so a reused query keeps
     * whatever values were last set.
     */
    private String status = DEFAULT_STATUS;
    private String category = DEFAULT_CATEGORY;

    @Inject
    public CouponListQuery(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    /**
     * Returns this so calls chain, as in setStatus(INACTIVE_STATUS).setCategory(DEFAULT_CATEGORY).
     * There is no validation, so a null is stored and passed on unchanged.
     */
    public CouponListQuery setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Same chaining contract as setStatus; the value takes effect at the next buildObservable.
     */
    public CouponListQuery setCategory(String category) {
        this.category = category;
        return this;
    }

    @Override
    protected Observable<List<Coupon>> buildObservable() {
        // With no setter called, this becomes getCoupons("1", "1"). After setStatus("0") it
        // becomes getCoupons("0", "1").
        return repository.getCoupons(status, category);
    }
}
