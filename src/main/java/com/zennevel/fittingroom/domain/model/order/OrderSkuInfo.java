/*
 * A serializable line item that pairs an OrderSku with its OrderSpu and adds line prices, a
 * status, long timestamps, a trade id and an isSelected flag. All fields are public and have no
 * accessors.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;

public class OrderSkuInfo implements Serializable {
    private static final long serialVersionUID = -4022786180267425577L;
    public float promotion_price;
    public OrderSku sku;
    public OrderSpu spu;
    public float sale_price;
    public int status;
    public long last_updated_time;
    public int id;
    public long trade_id;
    public int sku_id;
    public long created_time;
    public boolean isSelected;
    public int spu_id;
}
