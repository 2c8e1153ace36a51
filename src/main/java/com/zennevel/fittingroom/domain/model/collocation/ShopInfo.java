/*
 * Holds a shop's core fields, set by the constructor, and exposes them under several getter names.
 * icon_url is returned by getIcon_url, getLogo_url, getSimple_logo_url, getPic_url and
 * getBig_pic_url, and banner_url by getBanner_url and getBanner_pic_url. name is also returned as
 * brand name and shop title, and id is given both as an int and as a string. A few getters return
 * fixed values instead of stored data.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;

public class ShopInfo implements Serializable{

    String banner_url;
    String create_time;
    String description;
    String first_letter;
    String icon_url;
    String update_time;
    int show_in_app;
    String name;
    int id;

    public ShopInfo(String banner_url, String create_time, String description, String first_letter, String icon_url, String name, String update_time, int show_in_app, int id) {
        this.banner_url = banner_url;
        this.create_time = create_time;
        this.description = description;
        this.first_letter = first_letter;
        this.icon_url = icon_url;
        this.name = name;
        this.update_time = update_time;
        this.show_in_app = show_in_app;
        this.id = id;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDescription() {
        return description;
    }

    public String getFirst_letter() {
        return first_letter;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getName() {
        return name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getShow_in_app() {
        return show_in_app;
    }

    /**
     * Returns a new Shop on every call, built from the same nine values, unselected and with
     * supportDiy false.
     */
    public Shop toShop() {
        return new Shop(banner_url, create_time, description, first_letter, icon_url, name, update_time, show_in_app, id);
    }

    public int getId() {
        return id;
    }

    public String getBrand_name() {
        return name;
    }

    /**
     * Decimal string form of id; getId and getShopowner_id return it as an int.
     */
    public String getShop_id() {
        return id + "";
    }

    public String getShop_title() {
        return name;
    }

    /**
     * Fixed values follow: not tmall, an empty category id, seller nick and desc, and a zero new
     * expire delta, whatever the stored fields hold.
     */
    public boolean isIs_tmall() {
        return false;
    }

    public String getCategory_id() {
        return "";
    }

    public String getSeller_nick() {
        return "";
    }

    public String getLogo_url() {
        return icon_url;
    }

    public String getSimple_logo_url() {
        return icon_url;
    }

    public String getPic_url() {
        return icon_url;
    }

    public String getBig_pic_url() {
        return icon_url;
    }

    public String getBanner_pic_url() {
        return banner_url;
    }

    public int getNew_expire_delta() {
        return 0;
    }

    public String getDesc() {
        return "";
    }

    public int getShopowner_id() {
        return id;
    }

    public String getModified_first_letter() {
        return first_letter;
    }

    /**
     * Reports create_time as the new collocation time.
     */
    public String getNew_collocation_time() {
        return create_time;
    }
}
