/*
 * Read-only detail of a sku: title, picture url, price and promotion_price.
 */
package com.zennevel.fittingroom.domain.model.fitout;

import java.io.Serializable;

/**
 * Detail of a sku: title, picture and prices.
 */
public class OutfitSkuDetailBean implements Serializable {
    private String title;
    private String pic_url;
    private double price;
    /**
     * A double that is 0 when absent; nothing here chooses between it and price.
     */
    private double promotion_price;

    public String getTitle() {
        return title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public double getPrice() {
        return price;
    }

    public double getPromotion_price() {
        return promotion_price;
    }
}
