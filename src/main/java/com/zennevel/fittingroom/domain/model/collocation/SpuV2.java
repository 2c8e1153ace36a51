/*
 * Holds one product entry with pricing, image and collocation data, and can reshape it into the
 * NewSpu model. Private snake_case fields sit behind getters and setters. convert2NewSpu copies
 * the shared fields across and wraps first_image_url in a one-element image list. The inner
 * Collocation holds the first linked collocation, whose is_collected value isCollocationLike
 * reads, while getCollocationIdFromArray reads the first id from collocation_ids.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpuV2 implements Serializable {

    /**
     * Named int constants 1 and 5. haoda_status is stored as a plain int, and this class never
     * compares it against them.
     */
    public static final int NORMAL = 1;
    public static final int SOLD_OUT = 5;

    private String brand_name;
    private int exclusive_for_vip;
    /**
     * Reuses NewSpu's nested coupon type, but convert2NewSpu does not copy it.
     */
    private NewSpu.CouponInfo coupon_info;
    private Collocation first_collocation;
    private double display_price;
    private String first_image_url;
    private int haoda_status;
    private int id;
    private int is_collected;
    private String item_ctx;
    private String sale_code;
    private double sale_price;
    private String title;
    /**
     * May be null or empty; getCollocationIdFromArray returns null in both cases.
     */
    private List<Integer> collocation_ids;

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public int getExclusive_for_vip() {
        return 0;
    }

    public void setExclusive_for_vip(int exclusive_for_vip) {
        this.exclusive_for_vip = exclusive_for_vip;
    }

    public NewSpu.CouponInfo getCoupon_info() {
        return coupon_info;
    }

    /**
     * Unlike the other setters in this class, returns this so it can be chained.
     */
    public SpuV2 setCoupon_info(NewSpu.CouponInfo coupon_info) {
        this.coupon_info = coupon_info;
        return this;
    }

    /**
     * Returns the first collocation's is_collected value, or 0 when there is no first collocation.
     * For example, null gives 0, and a Collocation with is_collected 1 gives 1.
     */
    public int isCollocationLike() {
        return first_collocation != null ? first_collocation.is_collected : 0;
    }

    public Collocation getFirst_collocation() {
        return first_collocation;
    }

    public void setFirst_collocation(Collocation first_collocation) {
        this.first_collocation = first_collocation;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing SpuV2 and is created
     * through one, e.g. spuV2.new Collocation().
     */
    class Collocation implements Serializable {
        int collocation_id;
        int is_collected;

        public int getCollocation_id() {
            return collocation_id;
        }

        public void setCollocation_id(int collocation_id) {
            this.collocation_id = collocation_id;
        }

        public int getIs_collected() {
            return is_collected;
        }

        public void setIs_collected(int is_collected) {
            this.is_collected = is_collected;
        }
    }

    /**
     * Builds a new NewSpu on each call. Its image list is a fresh ArrayList holding one
     * SpuSet.Images with first_image_url and this id as spu_id, added even when the url is null.
     * collocation_ids is assigned by reference, so both objects see later changes to the list.
     * brand_name, exclusive_for_vip, coupon_info and first_collocation are not carried over.
     */
    public NewSpu convert2NewSpu() {
        NewSpu spu = new NewSpu();
        spu.display_price = display_price;
        spu.images = new ArrayList<>();
        SpuSet.Images images = new SpuSet.Images();
        images.setImage_url(first_image_url);
        images.setSpu_id(id);
        spu.images.add(images);
        spu.haoda_status = haoda_status;
        spu.id = id;
        // is_collected goes through NewSpu's setter rather than a direct field write.
        spu.setIs_collected(is_collected);
        spu.item_ctx = item_ctx;
        spu.sale_code = sale_code;
        spu.sale_price = sale_price;
        spu.title = title;
        spu.collocation_ids = collocation_ids;
        return spu;
    }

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

    public double getSale_price() {
        return sale_price;
    }

    public void setSale_price(double sale_price) {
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

    /**
     * Returns the first element, e.g. [12, 40] gives 12, while null or an empty list gives null.
     * Callers must check for null before unboxing to int.
     */
    public Integer getCollocationIdFromArray() {
        if(collocation_ids != null && collocation_ids.size() > 0) {
            return collocation_ids.get(0);
        }else {
            return null;
        }
    }
}
