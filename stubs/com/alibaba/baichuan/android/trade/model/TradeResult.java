/*
 * Stand-in for the trade result of Alibaba's shopping SDK (Baichuan), which no registry serves
 * (README: "Stand-ins"). The shopping service is not rebuilt; written from this project's callers.
 */
package com.alibaba.baichuan.android.trade.model;

/** The result of a finished trade page. */
public class TradeResult {
}
