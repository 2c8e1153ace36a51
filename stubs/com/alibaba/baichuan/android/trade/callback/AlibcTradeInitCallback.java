/*
 * Stand-in for the init callback of Alibaba's shopping SDK (Baichuan), which no registry serves
 * (README: "Stand-ins"). The shopping service is not rebuilt; written from this project's callers.
 */
package com.alibaba.baichuan.android.trade.callback;

/** Told whether the service started. */
public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
