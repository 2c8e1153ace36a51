/*
 * Concrete Sku that adds nothing of its own: the constructor forwards all nine values to the base
 * in the same order.
 */
package com.zennevel.fittingroom.domain.model.collocation;

public class TaoBaoSku extends Sku {
    public TaoBaoSku(String id, String size, String color, boolean isOnSale, float price, float discountPrice,
                     String imageUrl, String name, int salesVolume) {
        super(id, size, color, isOnSale, price, discountPrice, imageUrl, name, salesVolume);
    }
}
