/*
 * Stored user outfit whose values are all fixed by one constructor, with read access only to id,
 * picUrl, sku_ids, image and makeup params. Several settings are typed Object, so they accept any
 * value or null.
 */
package com.zennevel.fittingroom.domain.model.fitout;

import com.zennevel.fittingroom.domain.model.bodymeasure.MakeUpParams;
import com.zennevel.fittingroom.domain.model.common.LayerImage;

public class UserCollocation {

    private int id;
    private boolean enable;
    private String create_time;
    private String update_time;
    private String sku_ids;
    private String sku_style_ids;
    /**
     * The Object-typed values keep whatever the caller passed, and no getter exposes them.
     */
    private Object shoe_id;
    private boolean is_shoe_top;
    private Object sock_id;
    private Object glass_value;
    private Object hair_value;
    private Object haircolor_value;
    private Object makeup;
    private MakeUpParams makeup_params;
    private int user_id;
    private String picUrl;
    private LayerImage image;
    /**
     * All 17 parameters are positional. The Object ones accept any type, so the compiler will not
     * catch two of them being passed in the wrong order.
     */
    public UserCollocation(int id, boolean enable, String create_time, String update_time, String sku_ids, String sku_style_ids, Object shoe_id, boolean is_shoe_top, Object sock_id, Object glass_value, Object hair_value, Object haircolor_value, Object makeup, MakeUpParams makeup_params, int user_id, String picUrl,LayerImage image) {
        this.id = id;
        this.enable = enable;
        this.create_time = create_time;
        this.update_time = update_time;
        this.sku_ids = sku_ids;
        this.sku_style_ids = sku_style_ids;
        this.shoe_id = shoe_id;
        this.is_shoe_top = is_shoe_top;
        this.sock_id = sock_id;
        this.glass_value = glass_value;
        this.hair_value = hair_value;
        this.haircolor_value = haircolor_value;
        this.makeup = makeup;
        this.makeup_params = makeup_params;
        this.user_id = user_id;
        this.picUrl = picUrl;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    /**
     * Returns the stored string unchanged. Unlike OutfitDetail.getSkuIds, it neither joins nor
     * recomputes it.
     */
    public String getSkuIds() {
        return sku_ids;
    }
    public LayerImage getImage() {
        return image;
    }

    public MakeUpParams getMakeupParams() {
        return makeup_params;
    }
}
