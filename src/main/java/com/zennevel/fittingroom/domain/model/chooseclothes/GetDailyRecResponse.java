/*
 * One entry of the daily recommendation feed as parsed from the server. The type string picks one
 * of the entry kinds, and getItemType turns it into the int view type that the multi-type list
 * adapter uses to choose a layout. DataBean carries the fields of every kind at once, and it and
 * its SpusBean items can hold bitmaps cached after loading.
 */
package com.zennevel.fittingroom.domain.model.chooseclothes;

import android.graphics.Bitmap;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * One entry of the daily recommendation feed. type says what data holds: a collocation, a collocation card list or a spu card list.
 */
public class GetDailyRecResponse implements Serializable, MultiItemEntity {
    /**
     * Compared against fixed strings in getItemType; the text must match exactly, including case.
     */
    private String type;
    private DataBean data;

    public String getType() {
        return type;
    }

    public DataBean getData() {
        return data;
    }

    @Override
    public int getItemType() {
        // The literal is the receiver of equals, so a null type does not throw and simply matches
        // nothing.
        if ("collocation".equals(type)) {
            return 1;
        } else if ("collocation_card_list".equals(type)) {
            return 2;
        } else if ("spu_card_list_v3".equals(type)) {
            return 3;
        }
        // Any other text, and null, maps to 0, so an unknown kind still gets a view type instead
        // of failing.
        return 0;
    }

    /**
     * Holds the fields of every entry kind in one class; nothing here checks which of them are
     * filled for a given type.
     */
    public static class DataBean implements Serializable {
        private int id;
        private int collocation_id;
        private int spu_id;
        private String title;
        private String image_url;
        private String haoda_uri;
        private String item_ctx;
        private int show_type;
        /**
         * Kept as an int rather than a boolean, and the only parsed field with a setter, so the
         * collected state can be changed in place after loading.
         */
        private int is_collected;
        /**
         * label_names holds plain names, while labels holds the same kind of data with ids; either
         * can be null if absent.
         */
        private List<String> label_names;
        private List<LabelsBean> labels;
        private List<SpusBean> spus;
        /**
         * Marked transient, so Java serialization leaves it out: it is null after deserializing
         * and until setMedel stores one.
         */
        private transient Bitmap medel;

        public int getId() {
            return id;
        }

        public int getCollocation_id() {
            return collocation_id;
        }

        public int getSpu_id() {
            return spu_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getHaoda_uri() {
            return haoda_uri;
        }

        public String getItem_ctx() {
            return item_ctx;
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

        public List<String> getLabel_names() {
            return label_names;
        }

        public List<LabelsBean> getLabels() {
            return labels;
        }

        public List<SpusBean> getSpus() {
            return spus;
        }

        public Bitmap getMedel() {
            return medel;
        }

        public void setMedel(Bitmap medel) {
            this.medel = medel;
        }

        /**
         * A label of the entry with its id and display name.
         */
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

        /**
         * One spu of a card list, with its title, brand, category, detail image and price.
         */
        public static class SpusBean implements Serializable {
            private int id;
            private String title;
            private String brand_name;
            private String category_name;
            private String detail_image_url;
            /**
             * The price is a double, read as sent with no rounding or currency handling here.
             */
            private double haoda_price;
            private String item_ctx;
            /**
             * Like medel, a transient bitmap cache that is null until setSpuBitmap is called and
             * after deserializing.
             */
            private transient Bitmap spuBitmap;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getCategory_name() {
                return category_name;
            }

            public String getDetail_image_url() {
                return detail_image_url;
            }

            public double getHaoda_price() {
                return haoda_price;
            }

            public String getItem_ctx() {
                return item_ctx;
            }

            public Bitmap getSpuBitmap() {
                return spuBitmap;
            }

            public void setSpuBitmap(Bitmap spuBitmap) {
                this.spuBitmap = spuBitmap;
            }
        }
    }
}
