/*
 * Stand-in for the SDK entry of Alibaba's shopping SDK (Baichuan), which no registry serves
 * (README: "Stand-ins"). The shopping service is not rebuilt; written from this project's callers.
 */
package com.alibaba.baichuan.android.trade;

import android.content.Context;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

/** Starting the service fails: it is not there. */
public final class AlibcTradeSDK {
    private AlibcTradeSDK() {
    }

    public static void asyncInit(Context context, AlibcTradeInitCallback callback) {
        callback.onFailure(AlibcTrade.NOT_AVAILABLE, AlibcTrade.NOT_AVAILABLE_MESSAGE);
    }

    public static void setForceH5(boolean forceH5) {
    }

    public static void destory() {
    }
}
