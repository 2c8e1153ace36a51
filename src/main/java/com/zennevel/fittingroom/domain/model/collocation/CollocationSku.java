/*
 * A mutable record for one item in a collocation: id and name, the Sku, layer image, category,
 * brand and shop, display color, favorite and selection flags, sale state, prices and several
 * image URLs. All fields are public. The no-argument constructor leaves them at Java defaults. The
 * full constructor fills every field except isSelected and stores its pic_url argument in picUrl.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import com.zennevel.fittingroom.domain.model.common.LayerImage;

import java.io.Serializable;
import java.util.List;

public class CollocationSku implements Serializable {

    public int id;

    public String name;

    public Sku sku;

    public LayerImage image;

    public Category category;

    public String brand;

    public Shop shop;

    public int backgroundColor;

    public boolean isFavorite;

    public String vertical_image;

    public String spu_taobao_id;

    public String picUrl;

    public List<String> taobao_pic_list;

    public boolean onsale;

    public int wear_category;

    /**
     * price and promotion_price are floats, so decimal amounts may not be stored exactly.
     */
    public float price;

    public float promotion_price;

    public String sku_style_pic;

    public boolean support_diy;

    /**
     * Neither constructor takes this as an argument, so it starts false.
     */
    public boolean isSelected;

    /**
     * Leaves references null, numbers 0 and flags false, so the fields can be filled one by one.
     */
    public CollocationSku() {
    }


    /**
     * isSelected is not a parameter here and stays false.
     */
    public CollocationSku(int id,
                          String name,
                          Sku sku,
                          LayerImage image,
                          Category category,
                          String brand,
                          Shop shop,
                          int backgroundColor,
                          boolean isFavorite,
                          String vertical_image,
                          String spu_taobao_id,
                          String pic_url,
                          List<String> taobao_pic_list,
                          boolean onsale,
                          int wear_category,
                          float price,
                          float promotion_price,
                          String sku_style_pic,
                          boolean support_diy) {
        this.id = id;
        this.name = name;
        this.sku = sku;
        this.image = image;
        this.category = category;
        this.brand = brand;
        this.shop = shop;
        this.backgroundColor = backgroundColor;
        this.isFavorite = isFavorite;
        this.vertical_image = vertical_image;
        this.spu_taobao_id = spu_taobao_id;
        this.picUrl = pic_url;
        this.taobao_pic_list = taobao_pic_list;
        this.onsale = onsale;
        this.wear_category = wear_category;
        this.price = price;
        this.promotion_price = promotion_price;
        this.sku_style_pic = sku_style_pic;
        this.support_diy = support_diy;
    }

    @Override
    public String toString() {
        // Lists identity, display and shop fields only; sale state, prices, picture list, style
        // picture and the diy flag are left out.
        return "CollocationSku{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", sku=" + sku +
                ", image=" + image +
                ", category=" + category +
                ", brand='" + brand + '\'' +
                ", shop=" + shop +
                ", backgroundColor=" + backgroundColor +
                ", isFavorite=" + isFavorite +
                ", vertical_image=" + vertical_image +
                ", spu_taobao_id=" + spu_taobao_id +
                '}';
    }
}
