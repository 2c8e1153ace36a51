/*
 * Holds a count and a list of Bean entries. Each Bean carries a cover image, an id, a collected
 * flag, an item context and its list of Spu items, and each Spu carries a nested DetailImageBean.
 * The class implements HomeHot2ItemInter with the fixed TYPE, so a whole response can sit as one
 * entry in a home list keyed by show type. It is also Serializable. Fields are private snake_case
 * names with passthrough accessors.
 */
package com.zennevel.fittingroom.domain.model.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VipResp implements HomeHot2ItemInter, Serializable {
    /**
     * Show type returned by getShow_type, distinct from the 10011, 10021 and 10022 used by the
     * other home list entries.
     */
    public static final int TYPE = 74565;

    @Override
    public int getShow_type() {
        return TYPE;
    }

    /**
     * Total count as received; nothing here ties it to the size of data.
     */
    private int total;
    /**
     * Null until set; getData returns the stored list itself.
     */
    private List<Bean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Bean> getData() {
        return data;
    }

    public void setData(List<Bean> data) {
        this.data = data;
    }

    public static class Bean {
        private String cover_image_url;
        /**
         * The field is named id while its accessors call it collocation_id, so a mapper working by
         * field name reads it from an "id" key.
         */
        private int id;
        private int is_collected;
        private String item_ctx;
        /**
         * Declared as ArrayList rather than List, so setSpus only accepts an ArrayList.
         */
        private ArrayList<Spu> spus;

        public String getCover_image_url() {
            return cover_image_url;
        }

        public void setCover_image_url(String cover_image_url) {
            this.cover_image_url = cover_image_url;
        }

        public ArrayList<Spu> getSpus() {
            return spus;
        }

        public void setSpus(ArrayList<Spu> spus) {
            this.spus = spus;
        }

        /**
         * Returns the id field; this class has no separate collocation_id field.
         */
        public int getCollocation_id() {
            return id;
        }

        public void setCollocation_id(int id) {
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
    }

    /**
     * Product item inside a Bean. display_price is a double while sale_price is a float, so
     * arithmetic mixing the two widens to double.
     */
    public static class Spu {

        private int haoda_status;
        private String item_ctx;
        private int id;
        private int is_collected;
        /**
         * A single nested image record, not a list.
         */
        private DetailImageBean detail_image;
        private double display_price;
        /**
         * long_title sits beside title; both are kept as received.
         */
        private String long_title;
        private float sale_price;
        private String title;

        public int getHaoda_status() {
            return haoda_status;
        }

        public void setHaoda_status(int haoda_status) {
            this.haoda_status = haoda_status;
        }

        public String getItem_ctx() {
            return item_ctx;
        }

        public void setItem_ctx(String item_ctx) {
            this.item_ctx = item_ctx;
        }

        public int getIs_collected() {
            return is_collected;
        }

        public void setIs_collected(int is_collected) {
            this.is_collected = is_collected;
        }

        public DetailImageBean getDetail_image() {
            return detail_image;
        }

        public void setDetail_image(DetailImageBean detail_image) {
            this.detail_image = detail_image;
        }

        public double getDisplay_price() {
            return display_price;
        }

        public void setDisplay_price(double display_price) {
            this.display_price = display_price;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLong_title() {
            return long_title;
        }

        public void setLong_title(String long_title) {
            this.long_title = long_title;
        }

        public float getSale_price() {
            return sale_price;
        }

        public void setSale_price(float sale_price) {
            this.sale_price = sale_price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Image record with its own id, the spu_id it belongs to, an order value, a validity flag
         * and timestamps kept as strings that nothing here parses.
         */
        public static class DetailImageBean {

            private String create_time;
            private int id;
            private String image_url;
            /**
             * is_valid is an int flag, not a boolean, stored as received.
             */
            private int is_valid;
            private int order;
            private String smart_image_url;
            private int spu_id;
            private String update_time;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public int getIs_valid() {
                return is_valid;
            }

            public void setIs_valid(int is_valid) {
                this.is_valid = is_valid;
            }

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public String getSmart_image_url() {
                return smart_image_url;
            }

            public void setSmart_image_url(String smart_image_url) {
                this.smart_image_url = smart_image_url;
            }

            public int getSpu_id() {
                return spu_id;
            }

            public void setSpu_id(int spu_id) {
                this.spu_id = spu_id;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
