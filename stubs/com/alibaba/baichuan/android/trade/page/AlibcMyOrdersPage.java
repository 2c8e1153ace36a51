/*
 * Stand-in for the page of Alibaba's shopping SDK (Baichuan), which no registry serves
 * (README: "Stand-ins"). The shopping service is not rebuilt; written from this project's callers.
 */
package com.alibaba.baichuan.android.trade.page;

/** Opens the user's orders (of a status tab, all of them or not). */
public class AlibcMyOrdersPage extends AlibcPage {
    public AlibcMyOrdersPage(int status, boolean allOrders) {
        super(null);
    }
}
