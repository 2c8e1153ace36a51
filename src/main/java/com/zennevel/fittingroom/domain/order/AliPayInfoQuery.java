/*
 * Requests Alipay payment info from the order repository by status and page. If the setters are
 * not called, the defaults are status "all" and page 1. Both fields are read when buildObservable
 * runs, so a change made after that does not affect an observable already built.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.order.AliPayInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AliPayInfoQuery extends RepositoryUseCase<AliPayInfo> {

    /**
     * This field is package-private, unlike page, so code in this package can write it without
     * going through the setter.
     */
    String status = "all";
    /**
     * Starts at the first page. Neither the setter nor this class rejects zero or negative values,
     * so they are passed on as given.
     */
    private int page = 1;

    public AliPayInfoQuery setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Returns this so status and page can be set in one chain.
     */
    public AliPayInfoQuery setPage(int page) {
        this.page = page;
        return this;
    }

    @Inject
    protected AliPayInfoQuery(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<AliPayInfo> buildObservable() {
        return repository.payByAlipayWithType(status, page);
    }

}
