/*
 * Stand-in for the page of Alibaba's shopping SDK (Baichuan), which no registry serves
 * (README: "Stand-ins"). The shopping service is not rebuilt; written from this project's callers.
 */
package com.alibaba.baichuan.android.trade.page;

/** Opens the page of an item. */
public class AlibcDetailPage extends AlibcPage {
    public AlibcDetailPage(String itemId) {
        super(itemId);
    }
}
