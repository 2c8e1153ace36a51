/*
 * Serializable body holding a list of Item entries, each an item_id with sku_count and
 * selected_count ints. Setters on both classes return the object itself, so calls chain, as in new
 * Item().setItem_id(5).setSku_count(2).
 */
package com.zennevel.fittingroom.data.internal.model.order;

import java.io.Serializable;
import java.util.List;

public class ItemIdsBody implements Serializable {

    private static final long serialVersionUID = -812290541232180022L;

    public static class Item {
        int item_id;
        int sku_count;
        int selected_count;

        public Item() {

        }

        /**
         * selected_count stays 0 with this constructor, and the no-arg constructor leaves all
         * three counts at 0.
         */
        public Item(int item_id, int sku_count) {
            this.item_id = item_id;
            this.sku_count = sku_count;
        }

        public Item(int item_id, int sku_count, int selected_count) {
            this.item_id = item_id;
            this.sku_count = sku_count;
            this.selected_count = selected_count;
        }


        public int getItem_id() {
            return item_id;
        }

        public Item setItem_id(int item_id) {
            this.item_id = item_id;
            return this;
        }

        public int getSku_count() {
            return sku_count;
        }

        public Item setSku_count(int sku_count) {
            this.sku_count = sku_count;
            return this;
        }

        public int getSelected_count() {
            return selected_count;
        }

        public Item setSelected_count(int selected_count) {
            this.selected_count = selected_count;
            return this;
        }
    }

    /**
     * The no-arg constructor leaves this null, so getItems returns null until setItems or the list
     * constructor supplies a list. The list is stored as given.
     */
    List<Item> items;

    public ItemIdsBody(List<Item> items) {
        this.items = items;
    }

    public ItemIdsBody() {
    }

    public List<Item> getItems() {
        return items;
    }

    public ItemIdsBody setItems(List<Item> items) {
        this.items = items;
        return this;
    }
}
