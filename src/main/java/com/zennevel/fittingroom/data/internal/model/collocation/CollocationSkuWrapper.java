/*
 * Converts a SKU response into a CollocationSku. Titles, prices and images come from the optional
 * detail, and the image from the default collocation. The shop comes from either the SKU or its
 * SPU. Most missing optional parts become null or 0.
 */
package com.zennevel.fittingroom.data.internal.model.collocation;

import android.graphics.Color;
import android.text.TextUtils;

import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.model.collocation.ShopWrapper;
import com.zennevel.fittingroom.domain.model.collocation.Sku;
import com.zennevel.fittingroom.domain.model.collocation.TaoBaoSku;

public class CollocationSkuWrapper {
    public int id;
    public String sku_style_pic;
    public String spu_taobao_id;
    public String sku_taobao_id;
    public CollocationSkuDetailWrapper detail;
    public CollocationWrapper default_collocation;
    public CategoryWrapper category_tag;
    public CollocationSpuWrapper collocation_spu;
    public ShopWrapper shopowner;
    public String color;
    public boolean is_liked;
    public boolean onsale;
    public int wear_category;
    public boolean support_diy;

    /**
     * The background is transparent white (#00ffffff, alpha 0) when there is no default
     * collocation or its background_color is null or empty. If collocation_spu is present, its
     * shopowner must be set for the seller name.
     */
    public CollocationSku toCollocationSku() {
        return new CollocationSku(id, detail == null ? null : detail.modified_title, toSku(),
                default_collocation == null ? null : default_collocation.toCollocation().image,
                category_tag == null ? null : category_tag.toCategory(),
                collocation_spu == null ? null : collocation_spu.shopowner.getName(),
                getShop(),
                default_collocation == null || TextUtils.isEmpty(default_collocation.background_color) ? Color.parseColor("#00ffffff")
                        : Color.parseColor(default_collocation.background_color), is_liked, detail == null ? null : detail.vertical_image,
                spu_taobao_id, detail == null ? null : detail.pic_url, detail == null ? null : detail.taobao_pic_list, onsale, wear_category
                , detail == null ? 0 : detail.price, detail == null ? 0 : detail.promotion_price, sku_style_pic, support_diy);
    }

    /**
     * The SKU's own shopowner wins. Otherwise the SPU's shopowner is used only when it has shop
     * info, and its support_diy is copied onto the shop. With neither, the result is null.
     */
    private Shop getShop() {
        Shop shop;
        if (shopowner != null) {
            shop = shopowner.toShop();
        } else if (collocation_spu != null && collocation_spu.shopowner != null && collocation_spu.shopowner.getShop_info() != null) {
            shop = collocation_spu.shopowner.toShop();
            shop.supportDiy = collocation_spu.shopowner.support_diy;
        } else {
            shop = null;
        }
        return shop;
    }

    /**
     * Without detail, the prices and sold quantity are 0 and the picture and title are null.
     */
    private Sku toSku() {
        return new TaoBaoSku(sku_taobao_id, null, color, true, detail == null ? 0 : detail.price, detail == null ? 0 : detail.promotion_price,
                detail == null ? null : detail.pic_url, detail == null ? null : detail.title, detail == null ? 0 : detail.sold_quantity);
    }

}
