/*
 * Holds two product lists from one response, under the keys "hot" and "new", and parses both as
 * HotBean. getHotList and getNewXList wrap each list in a small inner object that implements
 * HomeHot2ItemInter. A list grouped by show type can then hold the whole hot or new list as one
 * entry, tagged 10022 or 10021. Each call builds a fresh wrapper around the same list object, so
 * the wrappers cost little but share that list with this response. NewX mirrors HotBean's fields
 * as a separate class.
 */
package com.zennevel.fittingroom.domain.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetHotAndNewSpusResponse {

    /**
     * Hot list from the "hot" key; it stays null if the key is missing, and a wrapper built from
     * it then holds null too.
     */
    private List<HotBean> hot;
    /**
     * "new" is a Java keyword, so the field is named newX and SerializedName maps the JSON key
     * onto it.
     */
    @SerializedName("new")
    private List<HotBean> newX;

    /**
     * Builds a new NewXList on every call, so two calls give distinct wrapper objects over the
     * same list.
     */
    public NewXList getNewXList() {
        return new NewXList(newX);
    }

    /**
     * Like getNewXList: a fresh HotList each time, over the shared hot list.
     */
    public HotList getHotList() {
        return new HotList(hot);
    }

    public GetHotAndNewSpusResponse() {
    }

    public List<HotBean> getHot() {
        return hot;
    }

    public void setHot(List<HotBean> hot) {
        this.hot = hot;
    }

    public List<HotBean> getNewX() {
        return newX;
    }

    public void setNewX(List<HotBean> newX) {
        this.newX = newX;
    }

    @Override
    public String toString() {
        return "GetHotAndNewSpusResponse{" +
                "hot=" + hot +
                ", newX=" + newX +
                '}';
    }

    /**
     * One product entry, used for both the hot and the new list.
     */
    public static class HotBean {

        /**
         * display_price and sale_price are separate floats; nothing here derives one from the
         * other.
         */
        private float display_price;
        private String first_image_url;
        private int haoda_status;
        private int id;
        private int is_collected;
        private String item_ctx;
        private String sale_code;
        private float sale_price;
        private String title;
        private int exclusive_for_vip;
        /**
         * Per-item show type from the JSON, separate from the 10021 and 10022 that the list
         * wrappers report.
         */
        private int show_type;

        public int getExclusive_for_vip() {
            return 0;
        }

        public void setExclusive_for_vip(int exclusive_for_vip) {
            this.exclusive_for_vip = exclusive_for_vip;
        }

        public int getShow_type() {
            return show_type;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public HotBean() {
        }

        public float getDisplay_price() {
            return display_price;
        }

        public void setDisplay_price(float display_price) {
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

        @Override
        public String toString() {
            return "HotBean{" +
                    "display_price=" + display_price +
                    ", first_image_url='" + first_image_url + '\'' +
                    ", haoda_status=" + haoda_status +
                    ", id=" + id +
                    ", is_collected=" + is_collected +
                    ", item_ctx='" + item_ctx + '\'' +
                    ", sale_code='" + sale_code + '\'' +
                    ", sale_price=" + sale_price +
                    ", title='" + title + '\'' +
                    '}';
        }
    }

    /**
     * Same fields as HotBean without exclusive_for_vip; neither list field in this response is
     * typed with it.
     */
    public static class NewX {

        private float display_price;
        private String first_image_url;
        private int haoda_status;
        private int id;
        private int is_collected;
        private String item_ctx;
        private String sale_code;
        private float sale_price;
        private String title;
        private int show_type;

        public int getShow_type() {
            return show_type;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public NewX() {
        }

        public float getDisplay_price() {
            return display_price;
        }

        public void setDisplay_price(float display_price) {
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

        @Override
        public String toString() {
            return "HotBean{" +
                    "display_price=" + display_price +
                    ", first_image_url='" + first_image_url + '\'' +
                    ", haoda_status=" + haoda_status +
                    ", id=" + id +
                    ", is_collected=" + is_collected +
                    ", item_ctx='" + item_ctx + '\'' +
                    ", sale_code='" + sale_code + '\'' +
                    ", sale_price=" + sale_price +
                    ", title='" + title + '\'' +
                    '}';
        }
    }

    /**
     * Non-static inner class, so it can only be created through an instance of the response, as
     * getNewXList does.
     */
    public class NewXList implements HomeHot2ItemInter{

        List<HotBean> newXList;

        public NewXList(List<HotBean> newXList) {
            this.newXList = newXList;
        }

        public List<HotBean> getNewXList() {
            return newXList;
        }

        /**
         * Fixed tag for the new-product list, whatever show_type values the items inside carry.
         */
        @Override
        public int getShow_type() {
            return 10021;
        }
    }

    /**
     * Inner class built like NewXList, wrapping the hot list instead.
     */
    public class HotList implements HomeHot2ItemInter{

        List<HotBean> hotBeanList;

        public List<HotBean> getHotBeanList() {
            return hotBeanList;
        }

        public HotList(List<HotBean> hotBeanList) {
            this.hotBeanList = hotBeanList;
        }

        /**
         * Fixed tag for the hot list. It differs from NewXList's 10021, so the two wrappers can be
         * told apart by show type alone.
         */
        @Override
        public int getShow_type() {
            return 10022;
        }
    }
}
