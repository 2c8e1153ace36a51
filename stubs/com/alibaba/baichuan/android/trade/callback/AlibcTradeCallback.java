/*
 * Stand-in for the trade callback of Alibaba's shopping SDK (Baichuan), which no registry serves
 * (README: "Stand-ins"). The shopping service is not rebuilt; written from this project's callers.
 */
package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

/**
 * Told how a trade page ended. The project's callers were written against two versions of the
 * service, which name the result differently, so either success method may be overridden.
 */
public interface AlibcTradeCallback {
    default void onTradeSuccess(TradeResult tradeResult) {
    }

    default void onTradeSuccess(AlibcTradeResult tradeResult) {
    }

    void onFailure(int code, String msg);
}
