/*
 * Holds a page of hot spu sets. Each set is a DataBean that implements HomeHot2ItemInter with a
 * show_type taken from the data, so it can share a list with the home page wrappers; it carries
 * labels and spus, and each spu has prices, a collected flag and an optional detail image.
 */
package com.zennevel.fittingroom.domain.model.home;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the hot spu sets of the home page.
 */
public class GetHotSpuSetsResponse implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements HomeHot2ItemInter, Serializable {
        private int id;
        /**
         * Passed through by getShow_type as received, so the data rather than the code decides it,
         * unlike the wrappers' constants.
         */
        private int show_type;
        private String title;
        private String cover_image_url;
        private String detail_image_url;
        private String haoda_uri;
        /**
         * Has no setter here, unlike SpusBean.is_collected, so a set's collected flag can't be
         * changed on the loaded object.
         */
        private int is_collected;
        private List<LabelsBean> labels;
        private List<SpusBean> spus;

        public int getId() {
            return id;
        }

        @Override
        public int getShow_type() {
            return show_type;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_image_url() {
            return cover_image_url;
        }

        public String getDetail_image_url() {
            return detail_image_url;
        }

        public String getHaoda_uri() {
            return haoda_uri;
        }

        public int getIs_collected() {
            return is_collected;
        }

        public List<LabelsBean> getLabels() {
            return labels;
        }

        public List<SpusBean> getSpus() {
            return spus;
        }

        public static class LabelsBean implements Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class SpusBean implements Serializable {
            private int id;
            private String title;
            private String item_ctx;
            /**
             * An int flag with a setter, so code can change one spu's state on the loaded page
             * without fetching it again.
             */
            private int is_collected;
            private double display_price;
            private double sale_price;
            /**
             * Null when absent, so getDetail_image().getSmart_image_url() needs a null check
             * first.
             */
            private DetailImageBean detail_image;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getItem_ctx() {
                return item_ctx;
            }

            public int getIs_collected() {
                return is_collected;
            }

            public void setIs_collected(int is_collected) {
                this.is_collected = is_collected;
            }

            public double getDisplay_price() {
                return display_price;
            }

            public double getSale_price() {
                return sale_price;
            }

            public DetailImageBean getDetail_image() {
                return detail_image;
            }

            public static class DetailImageBean implements Serializable {
                private String smart_image_url;

                public String getSmart_image_url() {
                    return smart_image_url;
                }
            }
        }
    }
}
