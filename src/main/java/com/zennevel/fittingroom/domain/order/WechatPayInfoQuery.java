/*
 * Requests WeChat payment info from the order repository by status and page. If the setters are
 * not called, the defaults are status "all" and page 1. Both fields are read only when
 * buildObservable runs, so they have to be set before then to take effect.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.order.WechatPayInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

public class WechatPayInfoQuery extends RepositoryUseCase<WechatPayInfo> {

    /**
     * Package-private, unlike page, so code in this package can change it without the setter.
     */
    String status = "all";
    /**
     * Starts at the first page. Zero or negative values are not rejected and are passed on as
     * given.
     */
    private int page = 1;

    public WechatPayInfoQuery setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Returns this so status and page can be set in one chain.
     */
    public WechatPayInfoQuery setPage(int page) {
        this.page = page;
        return this;
    }

    @Inject
    protected WechatPayInfoQuery(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<WechatPayInfo> buildObservable() {
        return repository.payByWechatWithType(status, page);
    }

}
