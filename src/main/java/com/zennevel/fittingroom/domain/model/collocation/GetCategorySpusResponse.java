/*
 * Mutable holder for one SPU entry in a category listing: prices, the first image URL, statuses,
 * an id, a context string, a sale code, a title and a list of related collocation ids. There is no
 * constructor, so ints and the double start at 0 and references start at null until set. Getters
 * return the stored values unchanged.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.util.List;

public class GetCategorySpusResponse {

    /**
     * display_price is a double while sale_price is an int. Converting between them needs a cast,
     * and the code does not say that both use the same unit.
     */
    private double display_price;
    private String first_image_url;
    private int haoda_status;
    private int id;
    /**
     * An int, not a boolean. The code gives no meaning to particular values, so treat it as the
     * source provides it.
     */
    private int is_collected;
    private String item_ctx;
    private String sale_code;
    private int sale_price;
    private String title;
    /**
     * Returned by reference and may be null, so callers should check it before iterating.
     */
    private List<Integer> collocation_ids;

    public double getDisplay_price() {
        return display_price;
    }

    public void setDisplay_price(double display_price) {
        this.display_price = display_price;
    }

    public String getFirst_image_url() {
        return first_image_url;
    }

    public void setFirst_image_url(String first_image_url) {
        this.first_image_url = first_image_url;
    }

    public int getHaoda_status() {
        return haoda_status;
    }

    public void setHaoda_status(int haoda_status) {
        this.haoda_status = haoda_status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_collected() {
        return is_collected;
    }

    public void setIs_collected(int is_collected) {
        this.is_collected = is_collected;
    }

    public String getItem_ctx() {
        return item_ctx;
    }

    public void setItem_ctx(String item_ctx) {
        this.item_ctx = item_ctx;
    }

    public String getSale_code() {
        return sale_code;
    }

    public void setSale_code(String sale_code) {
        this.sale_code = sale_code;
    }

    public int getSale_price() {
        return sale_price;
    }

    public void setSale_price(int sale_price) {
        this.sale_price = sale_price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Integer> getCollocation_ids() {
        return collocation_ids;
    }

    public void setCollocation_ids(List<Integer> collocation_ids) {
        this.collocation_ids = collocation_ids;
    }
}
