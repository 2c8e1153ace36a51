/*
 * Models one home-page feed entry as a type string plus a data payload, which HomePageDeserializer
 * fills with a Collocation for "collocation" or a Card for the two card types. getItemType turns
 * the same string into the integer view types declared here, and a MultiItemEntity list adapter
 * uses that number to pick a layout per entry. The string cases here and in the deserializer have
 * to stay in step. Collocation and its SpusBean hold an outfit and its items, each with a Bitmap
 * slot beside the JSON-shaped fields.
 */
package com.zennevel.fittingroom.domain.model.home;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GetHomePageCollocationsResponse implements MultiItemEntity {

    /**
     * View types returned by getItemType; 0 is left for any type string not listed.
     */
    public static final int TYPE_COLLOCATION = 1;
    public static final int TYPE_SPU_CARD = 2;
    /**
     * Raw type key from the JSON. getItemType switches on it, so it must not be null or the switch
     * throws NullPointerException.
     */
    public String type;
    /**
     * Declared as Object, so it has to be cast to Collocation or Card according to type. It stays
     * null for a type the deserializer does not know.
     */
    public Object data;

    @Override
    public int getItemType() {
        // "collocation_card_list" falls through to the "spu_card_list_v3" case, so both return
        // TYPE_SPU_CARD. Any other string gives 0, which matches neither constant.
        switch (type) {
            case "collocation":
                return TYPE_COLLOCATION;

            case "collocation_card_list":

            case "spu_card_list_v3":
                return TYPE_SPU_CARD;

            default:
                return 0;
        }
    }

    /**
     * Private snake_case fields, so a reflective mapper such as Gson fills them by JSON key name;
     * the getters and setters pass values straight through.
     */
    public static class Collocation {

        private int collocation_id;
        private int dislike;
        private int is_collected;
        private String item_ctx;
        private int spu_id;
        private List<SpusBean> spus;
        /**
         * Bitmap kept with the data object; toString leaves it out.
         */
        private Bitmap medel;

        public Collocation() {
        }

        public int getCollocation_id() {
            return this.collocation_id;
        }

        public void setCollocation_id(int collocation_id) {
            this.collocation_id = collocation_id;
        }

        public int getDislike() {
            return this.dislike;
        }

        public void setDislike(int dislike) {
            this.dislike = dislike;
        }

        public int getIs_collected() {
            return this.is_collected;
        }

        public void setIs_collected(int is_collected) {
            this.is_collected = is_collected;
        }

        public Bitmap getMedel() {
            return medel;
        }

        public void setMedel(Bitmap medel) {
            this.medel = medel;
        }

        public String getItem_ctx() {
            return this.item_ctx;
        }

        public void setItem_ctx(String item_ctx) {
            this.item_ctx = item_ctx;
        }

        public int getSpu_id() {
            return this.spu_id;
        }

        public void setSpu_id(int spu_id) {
            this.spu_id = spu_id;
        }

        public List<SpusBean> getSpus() {
            return this.spus;
        }

        public void setSpus(List<SpusBean> spus) {
            this.spus = spus;
        }

        @Override
        public String toString() {
            return "GetHomePageCollocations{" +
                    "collocation_id=" + getCollocation_id() +
                    ", dislike=" + getDislike() +
                    ", is_collected=" + getIs_collected() +
                    ", item_ctx='" + item_ctx + '\'' +
                    ", spu_id=" + spu_id +
                    ", spus=" + spus +
                    '}';
        }

        /**
         * One item inside a collocation, holding the fields exactly as received, with no derived
         * values.
         */
        public static class SpusBean {

            private String brand_name;
            private String category_name;
            private String detail_image_url;
            private int exclusive_for_vip;
            private int haoda_price;
            private int haoda_status;
            private int id;
            private int medel_position;
            private String title;
            /**
             * Like medel, a Bitmap slot that toString leaves out.
             */
            private Bitmap spuBitmap;

            public SpusBean() {
            }

            public Bitmap getSpuBitmap() {
                return spuBitmap;
            }

            public void setSpuBitmap(Bitmap spuBitmap) {
                this.spuBitmap = spuBitmap;
            }

            public String getBrand_name() {
                return this.brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getCategory_name() {
                return this.category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public String getDetail_image_url() {
                return this.detail_image_url;
            }

            public void setDetail_image_url(String detail_image_url) {
                this.detail_image_url = detail_image_url;
            }

            public int getExclusive_for_vip() {
                return 0;
            }

            public void setExclusive_for_vip(int exclusive_for_vip) {
                this.exclusive_for_vip = exclusive_for_vip;
            }

            public int getHaoda_price() {
                return this.haoda_price;
            }

            public void setHaoda_price(int haoda_price) {
                this.haoda_price = haoda_price;
            }

            public int getHaoda_status() {
                return this.haoda_status;
            }

            public void setHaoda_status(int haoda_status) {
                this.haoda_status = haoda_status;
            }

            public int getId() {
                return this.id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMedel_position() {
                return this.medel_position;
            }

            public void setMedel_position(int medel_position) {
                this.medel_position = medel_position;
            }

            public String getTitle() {
                return this.title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            @Override
            public String toString() {
                return "SpusBean{" +
                        "brand_name='" + brand_name + '\'' +
                        ", category_name='" + category_name + '\'' +
                        ", detail_image_url='" + detail_image_url + '\'' +
                        ", exclusive_for_vip=" + exclusive_for_vip +
                        ", haoda_price=" + haoda_price +
                        ", haoda_status=" + haoda_status +
                        ", id=" + id +
                        ", medel_position=" + medel_position +
                        ", title='" + title + '\'' +
                        '}';
            }
        }
    }

    /**
     * Payload for both card type strings. Its fields are public and have no accessors, so they are
     * read and written directly.
     */
    public static class Card {
        public int id;
        public String cover_image_url;
        public String title;
        public int show_type;
    }
}
