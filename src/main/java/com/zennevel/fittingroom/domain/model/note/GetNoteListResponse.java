/*
 * Holds one page of notes and whether more exist. Each note has text, an image, a haoda_uri, the
 * channel and site it came from, labels and a favoured flag; only that flag can be changed after
 * loading.
 */
package com.zennevel.fittingroom.domain.model.note;

import java.io.Serializable;
import java.util.List;

/**
 * A page of notes.
 */
public class GetNoteListResponse implements Serializable {
    /**
     * A primitive boolean, so a missing value reads as false, the same as no further page.
     */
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
        /**
         * Both source objects are null when absent, so check them before reading their names.
         */
        private RfChannelBean rf_channel;
        private RfWebsiteBean rf_website;
        private boolean is_favored;
        /**
         * Returned as stored; null, not empty, when the note arrives without a label list.
         */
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

        public RfChannelBean getRf_channel() {
            return rf_channel;
        }

        public RfWebsiteBean getRf_website() {
            return rf_website;
        }

        public boolean isIs_favored() {
            return is_favored;
        }

        /**
         * Lets code change the favoured state of a loaded note without fetching the page again.
         */
        public void setIs_favored(boolean is_favored) {
            this.is_favored = is_favored;
        }

        public List<RfLabelsBean> getRf_labels() {
            return rf_labels;
        }

        /**
         * The channel the note came from: its name and its type of content.
         */
        public static class RfChannelBean implements Serializable {
            private String name;
            private String type;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * The site (the author) the note came from.
         */
        public static class RfWebsiteBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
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
