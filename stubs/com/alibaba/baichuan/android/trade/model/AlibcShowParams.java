/*
 * Stand-in for the show parameters of Alibaba's shopping SDK (Baichuan), which no registry serves
 * (README: "Stand-ins"). The shopping service is not rebuilt; written from this project's callers.
 */
package com.alibaba.baichuan.android.trade.model;

/** How a trade page is shown. */
public class AlibcShowParams {
    public AlibcShowParams(OpenType openType, boolean showTitleBar) {
    }
}
