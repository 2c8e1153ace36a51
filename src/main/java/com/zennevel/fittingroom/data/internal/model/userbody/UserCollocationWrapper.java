/*
 * Mirrors one saved outfit record and converts it to a UserCollocation. The record holds ids,
 * timestamps, SKU id strings, accessory values, makeup params, a picture and image layers. The
 * fields are public and also exposed through getters. Several accessory values are typed Object,
 * so they keep whatever value the parser assigns and are passed on unconverted. toUserCollocation
 * passes the fields in declaration order, replacing the picture object with its url and converting
 * the layers.
 */
package com.zennevel.fittingroom.data.internal.model.userbody;

import com.zennevel.fittingroom.data.internal.model.ImageLayerWrapper;
import com.zennevel.fittingroom.data.internal.util.ModelMapper;
import com.zennevel.fittingroom.domain.model.bodymeasure.MakeUpParams;
import com.zennevel.fittingroom.domain.model.fitout.UserCollocation;

import java.util.List;

public class UserCollocationWrapper {

    public int id;
    public boolean enable;
    public String create_time;
    public String update_time;
    public String sku_ids;
    public String sku_style_ids;
    /**
     * Typed Object so that a number, a string or null from JSON can be held without choosing a
     * type.
     */
    public Object shoe_id;
    public boolean is_shoe_top;
    public Object sock_id;
    public Object glass_value;
    public Object hair_value;
    public Object haircolor_value;
    public Object makeup;
    public MakeUpParams makeup_params;
    public int user_id;
    public PicBean pic;
    public List<ImageLayerWrapper> image_info;

    public int getId() {
        return id;
    }

    public boolean isEnable() {
        return enable;
    }

    public String getCreateTime() {
        return create_time;
    }

    public String getUpdateTime() {
        return update_time;
    }

    public String getSku_ids() {
        return sku_ids;
    }

    public String getSku_style_ids() {
        return sku_style_ids;
    }

    public Object getShoe_id() {
        return shoe_id;
    }

    public boolean isIs_shoe_top() {
        return is_shoe_top;
    }

    public Object getSock_id() {
        return sock_id;
    }

    public Object getGlass_value() {
        return glass_value;
    }

    public Object getHair_value() {
        return hair_value;
    }

    public Object getHaircolor_value() {
        return haircolor_value;
    }

    public Object getMakeup() {
        return makeup;
    }

    public int getUserId() {
        return user_id;
    }

    public PicBean getPic() {
        return pic;
    }

    /**
     * toUserCollocation reads only url from this nested picture record.
     */
    public static class PicBean {

        public int id;
        public boolean enable;
        public String create_time;
        public String update_time;
        public String sku_ids;
        public String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * A null pic gives "" as the picture url, and image_info goes through
     * ModelMapper.toLayerImage. makeup_params has no getter but is passed on here.
     */
    public UserCollocation toUserCollocation() {
        return new UserCollocation(id, enable, create_time, update_time, sku_ids, sku_style_ids, shoe_id, is_shoe_top, sock_id, glass_value, hair_value, haircolor_value, makeup, makeup_params, user_id, pic == null ? "" : pic.url, ModelMapper.toLayerImage(image_info));
    }
}
