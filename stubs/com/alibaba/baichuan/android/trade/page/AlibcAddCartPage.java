/*
 * Stand-in for the page of Alibaba's shopping SDK (Baichuan), which no registry serves
 * (README: "Stand-ins"). The shopping service is not rebuilt; written from this project's callers.
 */
package com.alibaba.baichuan.android.trade.page;

/** Opens the add-to-cart page of an item. */
public class AlibcAddCartPage extends AlibcPage {
    public AlibcAddCartPage(String itemId) {
        super(itemId);
    }
}
