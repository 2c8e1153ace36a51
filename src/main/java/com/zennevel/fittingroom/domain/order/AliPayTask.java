/*
 * Requests Alipay payment info for an order. The pay body and the pay channel are set through the
 * overloaded setPayChannel methods, and buildObservable passes both to payByAlipay. The channel
 * starts at 1, so a caller that only sets the body gets channel 1.
 */
package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.model.order.AliPayInfo;
import com.zennevel.fittingroom.domain.model.order.OrderPayBody;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AliPayTask extends RepositoryUseCase<AliPayInfo> {
    private OrderPayBody payBody;
    /**
     * Package-visible and defaulting to 1; the int overload stores any value unchecked, while the
     * boolean overload limits it to 1 or 2.
     */
    int payChannel = 1;

    @Inject
    protected AliPayTask(OrderApi repository, BackgroundExecutor threadExecutor, ThreadScheduler postExecutionThread,
                         ViewHelper viewHelper) {
        super(repository, threadExecutor, postExecutionThread, viewHelper);
    }

    @Override
    protected Observable<AliPayInfo> buildObservable() {
        return repository.payByAlipay(payBody, payChannel);
    }

    /**
     * This overload stores the pay body and leaves payChannel untouched; until it runs the body is
     * null, and that null is what payByAlipay receives.
     */
    public AliPayTask setPayChannel(OrderPayBody payBody) {
        this.payBody = payBody;
        return this;
    }

    public AliPayTask setPayChannel(int channel) {
        this.payChannel = channel;
        return this;
    }

    // true selects channel 2, false the default channel 1
    public AliPayTask setPayChannel(boolean wap) {
        this.payChannel = wap ? 2 : 1;
        return this;
    }
}
