package com.zennevel.fittingroom.domain.order;

import com.zennevel.fittingroom.domain.executor.OrderApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import javax.inject.Inject;

/**
 * The Alipay authorization text to show before login, as GetRefundReasonUseCase reads it.
 */
public class GetStringBUseCase extends GetRefundReasonUseCase {
    @Inject
    public GetStringBUseCase(OrderApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }
}
