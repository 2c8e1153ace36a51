/*
 * Holds one favourited collocation record: its own id, the id of the collocation it refers to, a
 * background colour string, a layered image and the list of SKUs that make it up. The constructor
 * sets all five fields at once, and the setters can replace each one later. No field is validated,
 * so any reference may be null. Both this class and its nested SkusBean implement Serializable, so
 * Java serialization can write the record together with every SKU in the list.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import com.zennevel.fittingroom.domain.model.common.LayerImage;

import java.io.Serializable;
import java.util.List;

public class FavoriteDetail implements Serializable {

    private int id;
    private int collocation_id;
    private String background_color;
    private LayerImage image_info;
    /**
     * Stored exactly as passed in. getSkus returns this same list reference, so a caller that
     * edits the returned list changes this record.
     */
    private List<SkusBean> skus;


    public FavoriteDetail(int id, int collocation_id, String background_color, LayerImage image_info, List<SkusBean> skus) {
        this.id = id;
        this.collocation_id = collocation_id;
        this.background_color = background_color;
        this.image_info = image_info;
        this.skus = skus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Reads collocation_id. The setter for that same field is named setCollocation_id, so the
     * getter and setter names do not match.
     */
    public int getCollocationId() {
        return collocation_id;
    }

    public void setCollocation_id(int collocation_id) {
        this.collocation_id = collocation_id;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public LayerImage getImage_info() {
        return image_info;
    }

    public void setImage_info(LayerImage image_info) {
        this.image_info = image_info;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    /**
     * One SKU entry inside a favourite. It has no constructor, so its ints start at 0, its strings
     * at null and its booleans at false until a setter runs. It must be Serializable because
     * serializing the outer object also writes each element of skus, and Java serialization fails
     * on any element that is not Serializable.
     */
    public static class SkusBean implements Serializable {

        private int id;
        private String sku_id;
        private String sku_taobao_id;
        private String color;
        /**
         * binded and onsale are primitive booleans, so they read false unless something sets them.
         */
        private boolean binded;
        private boolean onsale;
        private String spu_taobao_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getSku_taobao_id() {
            return sku_taobao_id;
        }

        public void setSku_taobao_id(String sku_taobao_id) {
            this.sku_taobao_id = sku_taobao_id;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public boolean isBinded() {
            return binded;
        }

        public void setBinded(boolean binded) {
            this.binded = binded;
        }

        public boolean isOnsale() {
            return onsale;
        }

        public void setOnsale(boolean onsale) {
            this.onsale = onsale;
        }

        public String getSpu_taobao_id() {
            return spu_taobao_id;
        }

        public void setSpu_taobao_id(String spu_taobao_id) {
            this.spu_taobao_id = spu_taobao_id;
        }
    }
}
