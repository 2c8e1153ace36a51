/*
 * Stand-in for the affiliate parameters of Alibaba's shopping SDK (Baichuan), which no registry serves
 * (README: "Stand-ins"). The shopping service is not rebuilt; written from this project's callers.
 */
package com.alibaba.baichuan.trade.biz.core.taoke;

/** The affiliate data sent with a trade page. */
public class AlibcTaokeParams {
}
