/*
 * Holds a sku in the box with its spu id, look, prices, stock and brand. Most fields have a getter
 * and a setter; id, second_stock, is_valid, sale_code, the two times and brand have setters only,
 * so they can be read back only through serialization or reflection. No method derives one field
 * from another.
 */
package com.zennevel.fittingroom.domain.model.order;

import com.zennevel.fittingroom.domain.model.order.CartInfo;
import java.io.Serializable;

/**
 * A sku in the box, as the cart keeps it.
 */
public class CartSku implements Serializable {
    private int id;
    private int spu_id;
    private String title;
    private String image_url;
    private String color;
    private String size;
    /**
     * The three prices are separate doubles that nothing here adds or compares; a total must be
     * worked out by the caller.
     */
    private double display_price;
    private double sale_price;
    private double add_price;
    /**
     * An int code stored as given, with no range check.
     */
    private int sale_status;
    /**
     * stock and is_stock_low are set apart: setting stock does not update the low-stock flag, so
     * both must be set to stay consistent.
     */
    private int stock;
    private int second_stock;
    private int is_valid;
    private boolean is_stock_low;
    private String sale_code;
    private String create_time;
    private String update_time;
    private CartBrand brand;
    /**
     * A nested type of CartInfo, so this sku shares its image form with CartInfo.
     */
    private CartInfo.DetailImage spu_detail_image;

    public void setId(int id) {
        this.id = id;
    }

    public int getSpu_id() {
        return spu_id;
    }

    public void setSpu_id(int spu_id) {
        this.spu_id = spu_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public double getDisplay_price() {
        return display_price;
    }

    public void setDisplay_price(double display_price) {
        this.display_price = display_price;
    }

    public double getSale_price() {
        return sale_price;
    }

    public void setSale_price(double sale_price) {
        this.sale_price = sale_price;
    }

    public double getAdd_price() {
        return add_price;
    }

    public void setAdd_price(double add_price) {
        this.add_price = add_price;
    }

    public int getSale_status() {
        return sale_status;
    }

    public void setSale_status(int sale_status) {
        this.sale_status = sale_status;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setSecond_stock(int second_stock) {
        this.second_stock = second_stock;
    }

    public void setIs_valid(int is_valid) {
        this.is_valid = is_valid;
    }

    public boolean isIs_stock_low() {
        return is_stock_low;
    }

    public void setIs_stock_low(boolean is_stock_low) {
        this.is_stock_low = is_stock_low;
    }

    public void setSale_code(String sale_code) {
        this.sale_code = sale_code;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setBrand(CartBrand brand) {
        this.brand = brand;
    }

    public CartInfo.DetailImage getSpu_detail_image() {
        return spu_detail_image;
    }

    public void setSpu_detail_image(CartInfo.DetailImage spu_detail_image) {
        this.spu_detail_image = spu_detail_image;
    }
}
