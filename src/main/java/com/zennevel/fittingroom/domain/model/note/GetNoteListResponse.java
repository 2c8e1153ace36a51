package com.zennevel.fittingroom.domain.model.note;

import java.io.Serializable;
import java.util.List;

/**
 * A page of notes.
 */
public class GetNoteListResponse implements Serializable {
    private boolean has_more;
    private List<DataBean> data;

    public boolean isHas_more() {
        return has_more;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String content;
        private String image_url;
        private String haoda_uri;
        private String rf_channel;
        private String rf_website;
        private boolean is_favored;
        private List<RfLabelsBean> rf_labels;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getHaoda_uri() {
            return haoda_uri;
        }

        public String getRf_channel() {
            return rf_channel;
        }

        public String getRf_website() {
            return rf_website;
        }

        public boolean isIs_favored() {
            return is_favored;
        }

        public void setIs_favored(boolean is_favored) {
            this.is_favored = is_favored;
        }

        public List<RfLabelsBean> getRf_labels() {
            return rf_labels;
        }

        public static class RfLabelsBean implements Serializable {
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
}
