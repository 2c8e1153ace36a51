/*
 * Holds a page of spu sets as a data list; its DataBean is also the element type of
 * GetSpuSetsResponse, so a change to DataBean affects both replies.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;
import java.util.List;

/**
 * A page of spu sets in brief.
 */
public class GetSpuSetsBrief2Response implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private String description;
        private String detail_image_url;
        private String haoda_uri;
        private int show_type;
        /**
         * An int, not a boolean; the setter lets code change this flag on a loaded item without
         * fetching the page again.
         */
        private int is_collected;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getDetail_image_url() {
            return detail_image_url;
        }

        public String getHaoda_uri() {
            return haoda_uri;
        }

        public int getShow_type() {
            return show_type;
        }

        public int getIs_collected() {
            return is_collected;
        }

        public void setIs_collected(int is_collected) {
            this.is_collected = is_collected;
        }
    }
}
