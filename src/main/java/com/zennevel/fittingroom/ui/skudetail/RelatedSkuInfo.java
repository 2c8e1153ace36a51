/*
 * Plain holder for a related SKU's price, original price and sales count.
 */
package com.zennevel.fittingroom.ui.skudetail;

public class RelatedSkuInfo {
    public int relatedSkuPrice;
    public int relatedSkuOriPrice;
    public int relatedSkuSales;

}
