/*
 * Holds one page of discounted items, each with its title, brand, image, two prices and an
 * optional coupon. The classes only read their fields back.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;
import java.util.List;

/**
 * A page of discounted items.
 */
public class GetDiscountsItemResponse implements Serializable {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean implements Serializable {
        private int id;
        private String title;
        private String brand_name;
        private String image_url;
        /**
         * display_price and sale_price are kept apart and never compared here; any discount shown
         * must be worked out by the caller.
         */
        private double display_price;
        private double sale_price;
        /**
         * Null when the item arrives without a coupon, so check it before reading the coupon's
         * fields.
         */
        private CouponInfoBean coupon_info;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getImage_url() {
            return image_url;
        }

        public double getDisplay_price() {
            return display_price;
        }

        public double getSale_price() {
            return sale_price;
        }

        public CouponInfoBean getCoupon_info() {
            return coupon_info;
        }

        public static class CouponInfoBean implements Serializable {
            /**
             * coupon_type is an int but coupon_value a String, so the value is read as text, not
             * as a number.
             */
            private int coupon_type;
            private String coupon_value;

            public int getCoupon_type() {
                return coupon_type;
            }

            public String getCoupon_value() {
                return coupon_value;
            }
        }
    }
}
