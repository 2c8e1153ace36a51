/*
 * Models one product with its skus, brand, prices, images, coupon, jump target, collocations and
 * the sku ids the user has subscribed to, and can turn one chosen sku into a one-item CartInfo.
 * Subscription state lives only in subscribe_sku_ids: null or empty means not subscribed,
 * setSubscribe replaces the list, addSubscribe and removeSubscribe edit it in place, and
 * getSubscribeSkuid throws when it is empty, so callers check isSubscribed first. Collocation and
 * CollocationSpu are static nested types for outfit groupings, while CouponInfo and JumpInfo are
 * inner classes, so each of their instances belongs to an enclosing NewSpu.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import android.support.annotation.Nullable;

import com.zennevel.fittingroom.domain.model.order.CartBrand;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.model.order.CartSku;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The setters for coupon info, jump info, try reports and colors return this so calls can be
 * chained; the other setters return void.
 */
public class NewSpu implements Serializable {
    public int id;
    public String title;
    public double sale_price;
    public double display_price;
    public String sale_code;
    /**
     * toCartInfo copies nine fields from this brand into a new CartBrand, so it must be non-null
     * before that call.
     */
    public SpuSet.Brand brand;
    public int is_valid;
    public int sell_count;
    public int haoda_status;
    private int jump_status;

    private String jump_text;

    private String haoda_jump_url;

    public String spu_type;
    public boolean is_tbk;
    public String item_ctx;
    public String long_title;
    /**
     * isThereSomeSkuStockBoom iterates this list directly, so it must be non-null when that method
     * runs.
     */
    public List<SpuSet.Sku> skus;
    /**
     * toCartInfo reads its image url twice, so it must be non-null before that call.
     */
    public CartInfo.DetailImage detail_image;
    public Date lastAccessTime;
    private List<String> colors;
    private List<String> sizes;
    private List<TryReport> try_reports;
    public String update_time;
    public int category_id;
    public String category_name;
    public String create_time;
    private JumpInfo jump_info;
    public String detail_content;
    public String vip_tip_image_url;
    private int exclusive_for_vip;

    private List<Collocation> collocations;
    public List<Integer> collocation_ids;
    private String measurement_url;
    public List<SpuSet.Images> images;
    /**
     * 1 means collected; isFavourite tests for exactly 1, so any other value set through
     * setIs_collected reads as not collected.
     */
    private int is_collected;
    private String from;

    public CouponInfo getCoupon_info() {
        return coupon_info;
    }

    public NewSpu setCoupon_info(CouponInfo coupon_info) {
        this.coupon_info = coupon_info;
        return this;
    }

    private CouponInfo coupon_info;


    public int getJump_status() {
        return jump_status;
    }

    public void setJump_status(int jump_status) {
        this.jump_status = jump_status;
    }

    public String getHaoda_jump_url() {
        return haoda_jump_url;
    }

    public void setHaoda_jump_url(String haoda_jump_url) {
        this.haoda_jump_url = haoda_jump_url;
    }

    public String getJump_text() {
        return jump_text;
    }

    public void setJump_text(String jump_text) {
        this.jump_text = jump_text;
    }

    public String getBrand_name() {
        return brand_name;
    }

    private String brand_name;

    public JumpInfo getJump_info() {
        return jump_info;
    }

    public NewSpu setJump_info(JumpInfo jump_info) {
        this.jump_info = jump_info;
        return this;
    }

    public boolean isVipGoods() {
        return false;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getIs_collected() {
        return is_collected;
    }

    public boolean isFavourite() {
        return is_collected == 1;
    }

    /**
     * Writes 1 or 0, the two values isFavourite tells apart.
     */
    public void setIsFavourite(boolean isCollected) {
        this.is_collected = isCollected ? 1 : 0;
    }

    public void setIs_collected(int is_collected) {
        this.is_collected = is_collected;
    }

    public String getMeasurement_url() {
        return measurement_url;
    }

    public List<Collocation> getCollocations() {
        return collocations;
    }

    public List<TryReport> getTry_reports() {
        return try_reports;
    }

    public NewSpu setTry_reports(List<TryReport> try_reports) {
        this.try_reports = try_reports;
        return this;
    }

    /**
     * Builds a one-item cart entry from this product and the given sku. The prices come from the
     * product level (sale_price, display_price), not from the sku, while color, size, stock, ids
     * and times come from the sku. The entry has a count of 1, status 0, selected true and sale
     * status 1. sku, brand and detail_image must all be non-null.
     */
    public CartInfo toCartInfo(SpuSet.Sku sku) {
        CartInfo info = new CartInfo();
        CartSku sku1 = new CartSku();
        CartBrand brand = new CartBrand();
        brand.setBanner_url(this.brand.banner_url);
        brand.setCreate_time(this.brand.create_time);
        brand.setDescription(this.brand.description);
        brand.setFirst_letter(this.brand.first_letter);
        brand.setIcon_url(this.brand.icon_url);
        brand.setId(this.brand.id);
        brand.setName(this.brand.name);
        brand.setShow_in_app(this.brand.show_in_app);
        brand.setUpdate_time(this.brand.update_time);

        sku1.setImage_url(detail_image.getImage_url());
        sku1.setDisplay_price(display_price);
        sku1.setBrand(brand);
        sku1.setColor(sku.color);
        sku1.setCreate_time(sku.create_time);
        sku1.setId(sku.id);
        sku1.setIs_valid(sku.is_valid);
        sku1.setSale_code(sku.sale_code);
        sku1.setSale_price(sale_price);
        sku1.setSale_code(sku.sale_code);
        sku1.setSale_status(1);
        sku1.setSecond_stock(sku.second_stock);
        sku1.setSize(sku.size);
        sku1.setSpu_id(id);
        sku1.setStock(sku.stock);
        sku1.setTitle(title);
        sku1.setUpdate_time(sku.update_time);
        info.setSku(sku1);
        // The cart entry gets its own DetailImage built from the url, not this product's object.
        info.setSpu_detail_image(new CartInfo.DetailImage(detail_image.getImage_url()));
        info.setSku_id(sku.id);
        info.setCreate_time(create_time);
        info.setSku_count(1);
        info.setStatus(0);
        info.setSelected(true);
        info.setUpdate_time(sku.update_time);
        // The entry id is the sku id, so the same sku always maps to the same entry id.
        info.setId(sku.id);
        return info;
    }

    @Override
    public String toString() {
        // Prints only id and title, e.g. NewSpu{id=12, title=Coat}.
        return "NewSpu{" +
                "id=" + id +
                ", title=" + title +
                '}';
    }

    /**
     * Returns true at the first sku whose stock is zero or below, and false if every stock is
     * above zero or the list is empty; e.g. stocks [3, 0, 5] stop at the second sku and return
     * true.
     */
    public boolean isThereSomeSkuStockBoom() {
        for (SpuSet.Sku sku : skus) {
            if (sku.stock <= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Outfit grouping of CollocationSpu items, with its own collected and dislike flags.
     */
    public static class Collocation implements Serializable {
        private static final long serialVersionUID = 3052836538986884038L;
        private int collocation_id;
        private int dislike;
        private List<CollocationSpu> spus;
        private int is_collected;

        /**
         * The only method here that changes dislike; it clears it to 0.
         */
        public void resetDislike() {
            this.dislike = 0;
        }

        public int getCollocation_id() {
            return collocation_id;
        }

        public int getDislike() {
            return dislike;
        }

        public int getIs_collected() {
            return is_collected;
        }

        /**
         * Collected only when is_collected is exactly 1; setIsCollected writes 1 or 0.
         */
        public boolean isCollected() {
            return is_collected == 1;
        }

        public void setIsCollected(boolean isCollected) {
            this.is_collected = isCollected ? 1 : 0;
        }

        public Collocation setCollocation_id(int collocation_id) {
            this.collocation_id = collocation_id;
            return this;
        }

        public List<CollocationSpu> getSpus() {
            return spus;
        }

        public Collocation setSpus(List<CollocationSpu> spus) {
            this.spus = spus;
            return this;
        }

        public Collocation addSpus(CollocationSpu spu) {
            spus = new ArrayList<>();
            spus.add(spu);
            return this;
        }
    }

    /**
     * One item inside a collocation; every setter returns this so values can be chained.
     */
    public static class CollocationSpu implements Serializable {
        private static final long serialVersionUID = 7879818782661062015L;
        private int id;
        private String title;
        private String category_name;
        private String detail_image_url;
        private int medel_position;
        private int exclusive_for_vip;
        private int haoda_status;
        private int haoda_price; //好搭价格

        public int getId() {
            return id;
        }


        public int getExclusive_for_vip() {
            return exclusive_for_vip;
        }

        /**
         * VIP goods only when exclusive_for_vip is exactly 1.
         */
        public boolean isVipGoods() {
            return exclusive_for_vip == 1;
        }

        public int getHaoda_price() {
            return haoda_price;
        }

        public int getHaoda_status() {
            return haoda_status;
        }

        public String getTitle() {
            return title;
        }


        public String getCategory_name() {
            return category_name;
        }

        public CollocationSpu setExclusive_for_vip(int exclusive_for_vip) {
            this.exclusive_for_vip = exclusive_for_vip;
            return this;
        }

        public CollocationSpu setHaoda_price(int haoda_price) {
            this.haoda_price = haoda_price;
            return this;
        }

        public CollocationSpu setHaoda_status(int haoda_status) {
            this.haoda_status = haoda_status;
            return this;
        }

        public CollocationSpu setTitle(String title) {
            this.title = title;
            return this;
        }

        public CollocationSpu setCategory_name(String category_name) {
            this.category_name = category_name;
            return this;
        }

        public CollocationSpu setDetail_image_url(String detail_image_url) {
            this.detail_image_url = detail_image_url;
            return this;
        }

        public CollocationSpu setMedel_position(int medel_position) {
            this.medel_position = medel_position;
            return this;
        }

        public CollocationSpu setId(int id) {
            this.id = id;
            return this;
        }

        public String getDetail_image_url() {
            return detail_image_url;
        }

        public int getMedel_position() {
            return medel_position;
        }
    }

    /**
     * Inner class, so an enclosing NewSpu must exist to create one; the fields are package-private
     * and read through the getters below.
     */
    public class CouponInfo implements Serializable {
        int coupon_type;//优惠类型 1: 优惠券，2:折扣
        String words;//优惠词
        String coupon_value;//优惠券价格

        public String getWords() {
            return words;
        }

        public boolean isDiscount() {
            return coupon_type == 2;
        }

        public boolean isCoupon() {
            return coupon_type == 1;

        }

        /**
         * Picks the unit label from coupon_type: types 1 and 2 each have their own label, and
         * every other value, including 0, gets the fallback label.
         */
        public String getUnit() {
            switch (coupon_type) {
                case 1:
                    return "元";
                case 2:
                    return "折";
                default:
                    return "无单位";
            }
        }

        /**
         * Any nonzero type counts as valid, so type 3 is valid, yet isCoupon and isDiscount are
         * both false and getUnit returns the fallback label.
         */
        public boolean isCouponValid() {
            return coupon_type != 0;//coupon_type = 0 优惠无效
        }

        public int getCoupon_type() {
            return coupon_type;
        }

        public CouponInfo setCoupon_type(int coupon_type) {
            this.coupon_type = coupon_type;
            return this;
        }

        public String getCoupon_value() {
            return coupon_value;
        }

        public CouponInfo setCoupon_value(String coupon_value) {
            this.coupon_value = coupon_value;
            return this;
        }
    }

    /**
     * Inner class pairing a url with a pwd string; both setters return this for chaining.
     */
    public class JumpInfo implements Serializable {
        String pwd;
        String url;

        public String getPwd() {
            return pwd;
        }

        public JumpInfo setPwd(String pwd) {
            this.pwd = pwd;
            return this;
        }

        public String getUrl() {
            return url;
        }

        public JumpInfo setUrl(String url) {
            this.url = url;
            return this;
        }
    }


    /**
     * Null and empty both mean not subscribed; removeSubscribe can leave the list empty rather
     * than null.
     */
    private List<Integer> subscribe_sku_ids;

    public boolean isSubscribed() {
        return subscribe_sku_ids != null && subscribe_sku_ids.size() > 0;
    }

    /**
     * Replaces the whole list: true leaves exactly skuId, false sets it to null.
     */
    public void setSubscribe(boolean isSubscribe, int skuId) {
        if (isSubscribe) {
            this.subscribe_sku_ids = new ArrayList<>();
            this.subscribe_sku_ids.add(skuId);
        } else {
            this.subscribe_sku_ids = null;
        }
    }

    /**
     * Copies skuIds into a new ArrayList so later add and remove calls work on a resizable list;
     * skuIds may be null only when isSubscribe is false, because Arrays.asList throws on a null
     * array.
     */
    public void setSubscribe(boolean isSubscribe, @Nullable Integer[] skuIds) {
        if (isSubscribe) {
            this.subscribe_sku_ids = new ArrayList<>();
            this.subscribe_sku_ids = new ArrayList<>(Arrays.asList(skuIds));
        } else {
            this.subscribe_sku_ids = null;
        }
    }

    /**
     * Removes skuId by value, since the Integer argument selects List.remove(Object) rather than
     * removal by index. Returns true when no subscription is left: with [5, 7], removing 5 returns
     * false and then removing 7 returns true; a null or empty list also returns true.
     */
    public boolean removeSubscribe(Integer skuId) {
        boolean isUnsubcribedAll;
        if (subscribe_sku_ids != null && subscribe_sku_ids.size() > 0) {
            subscribe_sku_ids.remove(skuId);
            isUnsubcribedAll = subscribe_sku_ids.size() > 0 ? false : true;
        } else {
            isUnsubcribedAll = true;
        }
        return isUnsubcribedAll;
    }

    public List<String> getColors() {
        return colors;
    }

    public List<String> getSizes() {
        return sizes;
    }

    public NewSpu setColors(List<String> colors) {
        this.colors = colors;
        return this;
    }

    /**
     * Creates the list on first use and skips an id that is already present, so this path never
     * adds a duplicate.
     */
    public void addSubscribe(Integer skuId) {
        if (subscribe_sku_ids == null) {
            subscribe_sku_ids = new ArrayList<>();
        }
        if (!subscribe_sku_ids.contains(skuId)) {
            subscribe_sku_ids.add(skuId);
        }
    }

    /**
     * Returns the ids as a new array and throws a RuntimeException when the list is null or empty,
     * so check isSubscribed first.
     */
    public Integer[] getSubscribeSkuid() {
        if (subscribe_sku_ids != null && subscribe_sku_ids.size() > 0) {
            return subscribe_sku_ids.toArray(new Integer[subscribe_sku_ids.size()]);
        }
        throw new RuntimeException("NoSubscribeSku");
    }
}
