/*
 * Holds the discount home page as two lists: billboards, each with an id, title, image url and
 * haoda_url, and categories, each an id and a name. Only getters exist, so nothing in these
 * classes writes a field.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;
import java.util.List;

/**
 * The discount home page: its carousel and its categories.
 */
public class GetDiscountsCategoryResponse implements Serializable {
    /**
     * Null until filled; the getters return this list itself, not a copy, so a change a caller
     * makes to it shows in the response.
     */
    private List<BillboardsBean> billboards;
    private List<CategoriesBean> categories;

    public List<BillboardsBean> getBillboards() {
        return billboards;
    }

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public static class BillboardsBean implements Serializable {
        private int id;
        private String title;
        private String image_url;
        private String haoda_url;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getHaoda_url() {
            return haoda_url;
        }
    }

    public static class CategoriesBean implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
