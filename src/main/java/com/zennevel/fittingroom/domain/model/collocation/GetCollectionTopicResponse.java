/*
 * One page of the spu sets the user collected, as a list of DataBean entries each with a title,
 * share cover image, link, validity flag and display type; every field is read only.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the spu sets the user collected.
 */
public class GetCollectionTopicResponse implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One collected spu set; data itself is null if the page has no list.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private String share_cover_image_url;
        private String haoda_uri;
        /**
         * An int flag read as sent; nothing here turns it into a boolean.
         */
        private int is_valid;
        private int show_type;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getShare_cover_image_url() {
            return share_cover_image_url;
        }

        public String getHaoda_uri() {
            return haoda_uri;
        }

        public int getIs_valid() {
            return is_valid;
        }

        public int getShow_type() {
            return show_type;
        }
    }
}
