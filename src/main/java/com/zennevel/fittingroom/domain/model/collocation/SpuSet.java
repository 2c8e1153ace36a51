/*
 * Models a product set as plain data: public snake_case fields hold the set's text, flags, time
 * strings, its author and a list of NewSpus. Static nested classes describe brands, stock units
 * and product images. Sku and Images offer chainable setters that return this, so an instance can
 * be filled in one expression. SpuSetAuthor.toCustomer bridges this data to the account model by
 * building a Customer with an attached banner Author from the same few author fields.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.banner.Author;

import java.io.Serializable;
import java.util.List;

public class SpuSet implements Serializable {

    public String description;
    public int id;
    /**
     * is_activated and is_valid are ints rather than booleans, and no code in this file interprets
     * their values.
     */
    public int is_activated;
    public int is_valid;
    /**
     * All times are kept as strings, with no parsing or format check.
     */
    public String publish_time;
    public String title;
    public String update_time;
    public String create_time;
    public SpuSetAuthor author;
    /**
     * Elements are NewSpus, not the abstract Spu type of this package.
     */
    public List<NewSpus> spus;

    /**
     * Plain data with no methods; show_in_app is an int whose values this class leaves to callers.
     */
    public static class Brand implements Serializable {
        public String banner_url;
        public String create_time;
        public String description;
        public String first_letter;
        public int id;
        public String name;
        public int show_in_app;
        public String update_time;
        public String icon_url;
    }

    /**
     * Distinct from the package-level abstract Sku. Inside SpuSet the simple name Sku resolves to
     * this nested class, so other code must write SpuSet.Sku to reach it.
     */
    public static class Sku implements Serializable {

        /**
         * A fixed serialVersionUID keeps earlier serialized instances readable as long as the
         * field layout stays compatible.
         */
        private static final long serialVersionUID = 8628685954660887490L;
        public String color;
        public String create_time;
        public int id;
        public int is_valid;
        public String sale_code;
        /**
         * stock and second_stock are independent counts, and nothing here adds or compares them.
         */
        public int second_stock;
        public String size;
        /**
         * Links the unit to its product by int id; no check ties it to an existing product.
         */
        public int spu_id;
        public int stock;
        public String update_time;

        public String getColor() {
            return color;
        }

        /**
         * Each setter returns this, so calls chain, e.g. new
         * SpuSet.Sku().setId(3).setSize("M").setStock(10).
         */
        public Sku setColor(String color) {
            this.color = color;
            return this;
        }

        public String getCreate_time() {
            return create_time;
        }

        public Sku setCreate_time(String create_time) {
            this.create_time = create_time;
            return this;
        }

        public int getId() {
            return id;
        }

        public Sku setId(int id) {
            this.id = id;
            return this;
        }

        public int getIs_valid() {
            return is_valid;
        }

        public Sku setIs_valid(int is_valid) {
            this.is_valid = is_valid;
            return this;
        }

        public String getSale_code() {
            return sale_code;
        }

        public Sku setSale_code(String sale_code) {
            this.sale_code = sale_code;
            return this;
        }

        public int getSecond_stock() {
            return second_stock;
        }

        public Sku setSecond_stock(int second_stock) {
            this.second_stock = second_stock;
            return this;
        }

        public String getSize() {
            return size;
        }

        public Sku setSize(String size) {
            this.size = size;
            return this;
        }

        public int getSpu_id() {
            return spu_id;
        }

        public Sku setSpu_id(int spu_id) {
            this.spu_id = spu_id;
            return this;
        }

        public int getStock() {
            return stock;
        }

        public Sku setStock(int stock) {
            this.stock = stock;
            return this;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public Sku setUpdate_time(String update_time) {
            this.update_time = update_time;
            return this;
        }
    }

    /**
     * SpuV2.convert2NewSpu fills only image_url and spu_id of this record, leaving the other
     * fields at 0 or null.
     */
    public static class Images implements Serializable {
        private static final long serialVersionUID = -1729902408762641112L;
        public String create_time;
        public int id;
        public String image_url;
        public int is_valid;
        /**
         * order is stored as given; this class does not sort lists of Images by it.
         */
        public int order;
        public int spu_id;
        public String update_time;

        public String getCreate_time() {
            return create_time;
        }

        public Images setCreate_time(String create_time) {
            this.create_time = create_time;
            return this;
        }

        public int getId() {
            return id;
        }

        public Images setId(int id) {
            this.id = id;
            return this;
        }

        public String getImage_url() {
            return image_url;
        }

        public Images setImage_url(String image_url) {
            this.image_url = image_url;
            return this;
        }

        public int getIs_valid() {
            return is_valid;
        }

        public Images setIs_valid(int is_valid) {
            this.is_valid = is_valid;
            return this;
        }

        public int getOrder() {
            return order;
        }

        public Images setOrder(int order) {
            this.order = order;
            return this;
        }

        public int getSpu_id() {
            return spu_id;
        }

        public Images setSpu_id(int spu_id) {
            this.spu_id = spu_id;
            return this;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public Images setUpdate_time(String update_time) {
            this.update_time = update_time;
            return this;
        }
    }

    /**
     * Author data of a set that can be turned into the account model through toCustomer.
     */
    public static class SpuSetAuthor implements Serializable {
        public String avatar_url;
        public String create_time;
        public String description;
        public int id;
        public String name;
        public String update_time;

        /**
         * Builds a fresh Customer on each call. name, avatar_url and id become the nickname,
         * avatar and user id, and description fills both tags and msg. Counters are set to 0, the
         * follow flag to false and body_detail to null, so the result carries no social state.
         */
        public Customer toCustomer() {
            Customer customer = new Customer();
            customer.nick_name = name;
            customer.avatar = avatar_url;
            customer.tags = description;
            customer.user_id = id;
            customer.msg = description;
            customer.favorite_count = 0;
            customer.is_followed = false;
            customer.article_count = 0;
            customer.body_detail = null;
            customer.is_followed_count = 0;
            // The banner Author repeats the same identity, with customer_id equal to id. It uses
            // description for both tags and vip_desc, and is_vip is always false.
            Author author = new Author();
            author.customer_id = id;
            author.nick_name = name;
            author.avatar = avatar_url;
            author.tags = description;
            author.is_vip = false;
            author.vip_desc = description;
            // The Author is attached only after all its fields are set, so the returned Customer
            // is complete.
            customer.author = author;
            return customer;
        }
    }
}
