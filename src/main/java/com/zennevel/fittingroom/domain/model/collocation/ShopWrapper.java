/*
 * Holds shop fields plus follow and diy flags and converts them into a Shop or a ShopInfo.
 * toShopInfo builds the ShopInfo from its own fields only when shop_info is null and caches it, so
 * getShop_info never returns null. Changes to the fields after the first call are not reflected in
 * the cached object. toShop builds a new Shop on every call.
 */
package com.zennevel.fittingroom.domain.model.collocation;

public class ShopWrapper {

    String banner_url;
    String create_time;
    String description;
    String first_letter;
    String icon_url;
    String update_time;
    int show_in_app;
    String name;
    private ShopInfo shop_info;
    int id;
    public boolean is_followed;
    public boolean support_diy = false;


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

    public int getId() {
        return id;
    }

    /**
     * Returns the shop id, the same value as getId.
     */
    public int getUser_id() {
        return id;
    }

    public int getPlatform() {
        return 0;
    }

    public ShopInfo getShop_info() {
        return toShopInfo();
    }

    public int getIs_followed_count() {
        return 0;
    }

    public boolean isIs_followed() {
        return false;
    }

    public boolean isSupport_diy() {
        return support_diy;
    }

    public Shop toShop() {
        return new Shop(banner_url, create_time, description, first_letter, icon_url, name, update_time, show_in_app, id);
    }

    /**
     * An already set shop_info is returned unchanged, even if this wrapper's own fields differ
     * from it.
     */
    public ShopInfo toShopInfo() {
        if (shop_info == null)
            shop_info = new ShopInfo(banner_url, create_time, description, first_letter, icon_url, name, update_time, show_in_app, id);
        return shop_info;
    }
}
