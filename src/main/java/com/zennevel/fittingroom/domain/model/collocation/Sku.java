/*
 * Immutable base for one sellable stock unit. A subclass passes all nine values to the protected
 * constructor once, every field is public and final, and toString prints them in constructor
 * order.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;

public abstract class Sku implements Serializable {
    public final float discountPrice;
    public final float price;
    public final boolean isOnSale;
    public final String color;
    public final String size;
    public final String id;

    public final String imageUrl;
    public final String name;
    public final int salesVolume;

    /**
     * Stores the arguments as given with no checks, so null strings and negative prices pass
     * through unchanged. Only subclasses and code in this package can call it.
     */
    protected Sku(String id, String size, String color, boolean isOnSale, float price, float discountPrice,
                  String imageUrl, String name, int salesVolume) {
        this.id = id;
        this.size = size;
        this.color = color;
        this.isOnSale = isOnSale;
        this.price = price;
        this.discountPrice = discountPrice;
        this.imageUrl = imageUrl;
        this.name = name;
        this.salesVolume = salesVolume;
    }

    @Override
    public String toString() {
        // Strings are printed in quotes and primitives are not, e.g. Sku{id='7', size='M', ...,
        // isOnSale=true, price=99.0, ...}. A null string prints as 'null'.
        return "Sku{" +
                "id='" + id + '\'' +
                ", size='" + size + '\'' +
                ", color='" + color + '\'' +
                ", isOnSale=" + isOnSale +
                ", price=" + price +
                ", discountPrice=" + discountPrice +
                ", imageUrl='" + imageUrl + '\'' +
                ", name='" + name + '\'' +
                ", salesVolume=" + salesVolume +
                '}';
    }
}
