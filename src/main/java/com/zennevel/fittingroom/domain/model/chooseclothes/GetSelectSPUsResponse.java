/*
 * One page of the choose-clothes feed. The page holds a total and a list of DataBeanX wrappers,
 * each with a type string and id, whose DataBean carries the fields of both single spus and spu
 * sets in one shape. Only is_collected can be changed after parsing; a coupon, if present, reports
 * whether it is a discount.
 */
package com.zennevel.fittingroom.domain.model.chooseclothes;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the choose-clothes feed: single spus and spu sets, each as a typed item.
 */
public class GetSelectSPUsResponse implements Serializable {
    /**
     * Read as sent and not computed from data, so it can differ from the size of this page's list.
     */
    private int total;
    private List<DataBeanX> data;

    public int getTotal() {
        return total;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    /**
     * A typed wrapper: type tells what data describes, and id sits beside the nested DataBean's
     * own id.
     */
    public static class DataBeanX implements Serializable {
        private String type;
        private int id;
        private DataBean data;

        public String getType() {
            return type;
        }

        public int getId() {
            return id;
        }

        public DataBean getData() {
            return data;
        }

        /**
         * Shared fields for every item type; nothing here checks which ones the given type fills.
         */
        public static class DataBean implements Serializable {
            private int id;
            private int collocation_id;
            private String title;
            private String item_ctx;
            private int is_collected;
            private int show_type;
            private String haoda_uri;
            private String image_url;
            private String brand_name;
            /**
             * Two separate prices, both doubles, read as sent; neither is derived from the other
             * here.
             */
            private double sale_price;
            private double display_price;
            /**
             * Null when the item carries no coupon, so callers check before calling isDiscount.
             */
            private CouponInfoBean coupon_info;

            public int getId() {
                return id;
            }

            public int getCollocation_id() {
                return collocation_id;
            }

            public String getTitle() {
                return title;
            }

            public String getItem_ctx() {
                return item_ctx;
            }

            public int getIs_collected() {
                return is_collected;
            }

            /**
             * The only setter, so the collected flag can be updated in place after the user
             * collects or removes the item.
             */
            public void setIs_collected(int is_collected) {
                this.is_collected = is_collected;
            }

            public int getShow_type() {
                return show_type;
            }

            public String getHaoda_uri() {
                return haoda_uri;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public double getSale_price() {
                return sale_price;
            }

            public double getDisplay_price() {
                return display_price;
            }

            public CouponInfoBean getCoupon_info() {
                return coupon_info;
            }

            /**
             * The coupon of an item: coupon_type is read only through isDiscount, and coupon_value
             * is kept as text.
             */
            public static class CouponInfoBean implements Serializable {
                private int coupon_type;
                private String coupon_value;

                public String getCoupon_value() {
                    return coupon_value;
                }

                /**
                 * True only when coupon_type equals 2; any other value, including the default 0
                 * when the field is missing, gives false.
                 */
                public boolean isDiscount() {
                    return coupon_type == 2;
                }
            }
        }
    }
}
