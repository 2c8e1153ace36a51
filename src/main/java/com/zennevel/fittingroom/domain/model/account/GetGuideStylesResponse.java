/*
 * Response holding a need_feedback_count and a list of DataBean entries. Each entry pairs a style
 * id and name with a collocation id, an image url and an integer select value. All fields are
 * private with plain getters and setters, and data stays null until it is set.
 */
package com.zennevel.fittingroom.domain.model.account;

import java.util.List;

public class GetGuideStylesResponse {
    private int need_feedback_count;

    public int getNeed_feedback_count() {
        return need_feedback_count;
    }

    public void setNeed_feedback_count(int need_feedback_count) {
        this.need_feedback_count = need_feedback_count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    private List<DataBean> data;

    public static class DataBean {
        /**
         * Stored as an int rather than a boolean, so any integer value is kept exactly as given.
         */
        private int select;
        private String style_name;
        private int style_id;

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        public String getStyle_name() {
            return style_name;
        }

        public void setStyle_name(String style_name) {
            this.style_name = style_name;
        }

        public int getCollocation_id() {
            return collocation_id;
        }

        public void setCollocation_id(int collocation_id) {
            this.collocation_id = collocation_id;
        }

        public int getStyle_id() {
            return style_id;
        }

        public void setStyle_id(int style_id) {
            this.style_id = style_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Declared after the accessors that use it. Field order does not affect them.
         */
        private int collocation_id;

        private String url;
    }
}
