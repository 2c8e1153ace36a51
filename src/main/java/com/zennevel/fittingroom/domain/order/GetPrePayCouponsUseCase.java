/*
 * Requests a list of coupons for a given PostPrePayRequestBody through the inherited repository's
 * getPrePayCoupons and emits it as List<CouponSet>. The body has to be set first, because
 * buildObservable reads it only when invoked.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.model.coupon.CouponSet;
import com.zennevel.fittingroom.domain.model.order.PostPrePayRequestBody;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetPrePayCouponsUseCase extends RepositoryUseCase<List<CouponSet>> {
    /**
     * Package-private and null until setBody runs, and a null body is passed to getPrePayCoupons
     * unchanged.
     */
    PostPrePayRequestBody body;

    /**
     * Returns this, so setting the body and running the use case fit in one chained expression.
     */
    public GetPrePayCouponsUseCase setBody(PostPrePayRequestBody body) {
        this.body = body;
        return this;
    }

    @Inject
    protected GetPrePayCouponsUseCase(OrderApi orderApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(orderApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<List<CouponSet>> buildObservable() {
        return repository.getPrePayCoupons(body);
    }
}
