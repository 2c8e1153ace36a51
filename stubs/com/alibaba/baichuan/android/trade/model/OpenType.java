/*
 * Stand-in for the open types of Alibaba's shopping SDK (Baichuan), which no registry serves
 * (README: "Stand-ins"). The shopping service is not rebuilt; written from this project's callers.
 */
package com.alibaba.baichuan.android.trade.model;

/** Where a trade page opens: as the service decides, in a web page, or in the Taobao app. */
public enum OpenType {
    Auto, H5, Native
}
