/*
 * Brand data of a sku in the box, filled through setters; the class declares no getters, so its
 * values can be read back only by serialization or reflection. The times are kept as plain
 * strings, not parsed.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;

/**
 * The brand of a sku in the box.
 */
public class CartBrand implements Serializable {
    private int id;
    private String name;
    private String description;
    private String first_letter;
    private String icon_url;
    private String banner_url;
    /**
     * An int flag, not a boolean; nothing here checks its value.
     */
    private int show_in_app;
    private String create_time;
    private String update_time;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFirst_letter(String first_letter) {
        this.first_letter = first_letter;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public void setShow_in_app(int show_in_app) {
        this.show_in_app = show_in_app;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
