/*
 * Represents a shop that can be shown and picked in a list. It implements Selectable by keeping a
 * selected flag and returning the icon url from getData. Several getters are aliases that return
 * icon_url or banner_url under other names. getId returns the int id as a string, while
 * getShopowner returns it as an int. newInstance builds a copy from the nine constructor values
 * only.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import com.zennevel.fittingroom.domain.model.Selectable;

import java.io.Serializable;

public class Shop implements Selectable, Serializable, Cloneable {

    public boolean supportDiy = false;
    String banner_url;
    String create_time;
    String description;
    String first_letter;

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

    public String getUpdate_time() {
        return update_time;
    }

    public int getShow_in_app() {
        return show_in_app;
    }

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return icon_url;
    }

    public String getImageUrl() {
        return icon_url;
    }

    public String getSimple_logo_url() {
        return icon_url;
    }

    public String getBanner_pic_url() {
        return banner_url;
    }

    public boolean isSupportDiy() {
        return false;
    }

    public int getShopowner() {
        return id;
    }

    public String getModified_first_letter() {
        return first_letter;
    }

    public int getIs_followed_count() {
        return 0;
    }

    public boolean isIs_followed() {
        return false;
    }

    String icon_url;
    String update_time;
    int show_in_app;
    String name;
    int id;

    public Shop(String banner_url, String create_time, String description, String first_letter, String icon_url, String name, String update_time, int show_in_app, int id) {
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

    /**
     * Decimal string of id, e.g. 15 becomes "15".
     */
    public String getId() {
        return id + "";
    }

    @Override
    public String toString() {
        // Returns icon_url, the same value getData reports to Selectable callers.
        return icon_url;
    }

    /**
     * Starts false; only selected(boolean) changes it.
     */
    private boolean selected = false;
    @Override
    public void selected(boolean b) {
        selected = b;
    }

    @Override
    public String getData() {
        return icon_url;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Copies the nine constructor fields only; selected and supportDiy are not copied, so the copy
     * starts unselected with supportDiy false.
     */
    public Shop newInstance() {
        return new Shop(this.banner_url, this.create_time, this.description, this.first_letter, this.icon_url, this.name, this.update_time, this.show_in_app, this.id);
    }

    public String getBigPicUrl() {
        return banner_url;
    }

    public String getBannerPicUrl() {
        return banner_url;
    }

    public String getFirstLetter() {
        return first_letter;
    }
}
