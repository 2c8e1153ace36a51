/*
 * A serializable product record with public fields for titles, category, brand and store, cost and
 * sale prices, on-sale and enabled flags, picture URLs and the ids of related collocations.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;
import java.util.List;

public class OrderSpu implements Serializable {
    private static final long serialVersionUID = 1843321421967514091L;
    public int id;
    public String batch_code;
    public String category_name;
    public double cost_price;
    public String create_time;
    public boolean enable;
    public String modified_title;
    public int online_days;
    public String online_time;
    public boolean onsale;
    public int brand_id;
    public String brand_name;
    /**
     * These two prices are int, unlike the double cost_price and tb_price, so they cannot hold
     * fractional amounts.
     */
    public int promotion_price;
    public int sale_price;
    public String sale_code;
    public String store_name;
    public boolean tb_status;
    public double tb_price;
    public String tb_item_id;
    public String tb_item_url;
    public boolean tb_onsale_status;
    public List<String> tb_pic_urls;
    public String tb_main_pic;
    public boolean binded;
    public String taobao_spu_id;
    public List<Integer> related_collocations;
    public int status;
    public String title;
}
