/*
 * A serializable SKU record read through public fields: id, color, size, sale code, timestamps,
 * the parent spu_id and an external sku id string.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;

public class OrderSku implements Serializable {

    private static final long serialVersionUID = 3443175675872461443L;
    public int id;
    public String color;
    public String create_time;
    public String online_time;
    public String sale_code;
    public String size;
    public int spu_id;
    public String taobao_sku_id;
}
