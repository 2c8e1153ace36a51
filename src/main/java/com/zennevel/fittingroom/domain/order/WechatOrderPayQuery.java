/*
 * Pays an order through WeChat by passing a body and an integer mode to the repository's
 * payWechatOrder call, then emits the returned pay info. Mode starts at 1. setMode accepts any
 * int, while setVipMode maps true to 2 and false to 1. Both setters write the same field, so
 * whichever runs last decides the mode.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.order.OrderPayBody;
import com.zennevel.fittingroom.domain.model.order.WechatPayInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

public class WechatOrderPayQuery extends RepositoryUseCase<WechatPayInfo> {

    /**
     * Null until setBody is called; it is read only when buildObservable runs.
     */
    OrderPayBody body;
    /**
     * Default 1, the same value that setVipMode(false) sets.
     */
    int mode = 1;

    @Inject
    protected WechatOrderPayQuery(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<WechatPayInfo> buildObservable() {
        return repository.payWechatOrder(body, mode);
    }

    public WechatOrderPayQuery setBody(OrderPayBody body) {
        this.body = body;
        return this;
    }

    /**
     * There is no range check, so any int reaches payWechatOrder unchanged.
     */
    public WechatOrderPayQuery setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public WechatOrderPayQuery setVipMode(boolean vipMode) {
        // For example, setVipMode(true) gives mode 2, and setVipMode(false) sets it back to 1 even
        // after an earlier setMode(5).
        this.mode = (vipMode ? 2 : 1);
        return this;
    }
}
