/*
 * Saved-look record with its own id, a url, a user id and an outfit id, along with the nested
 * outfit it refers to. Every field is private and reached through a plain getter and setter. The
 * nested OutfitBean holds that outfit's settings. Most of its values are nullable Integers, which
 * lets "not set" differ from 0. Its sku_styles list is stored and returned by reference.
 */
package com.zennevel.fittingroom.domain.model.fitout;

import java.util.List;

public class OutfitStylesCollocations {

    private int id;
    private String url;
    private int user_id;
    /**
     * outfit_id and outfit.id are separate fields, and nothing here keeps them equal.
     */
    private int outfit_id;
    private OutfitBean outfit;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getOutfit_id() {
        return outfit_id;
    }

    public void setOutfit_id(int outfit_id) {
        this.outfit_id = outfit_id;
    }

    public OutfitBean getOutfit() {
        return outfit;
    }

    public void setOutfit(OutfitBean outfit) {
        this.outfit = outfit;
    }

    /**
     * Because the class is static, it can be built without an enclosing OutfitStylesCollocations.
     */
    public static class OutfitBean {

        private int id;
        /**
         * Unlike the primitive id, these wrapper fields may be null, so callers that unbox them
         * into int must check for null first.
         */
        private Integer hair_value;
        private Integer haircolor_value;
        private Integer glass_value;
        private boolean support_diy;
        /**
         * The time is kept as an unparsed string.
         */
        private String create_time;
        private Integer shoe_id;
        private Integer collocation_id;
        /**
         * This starts null. The setter stores the caller's list object and the getter returns that
         * same object.
         */
        private List<SkuStyleBean> sku_styles;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Integer getHair_value() {
            return hair_value;
        }

        public void setHair_value(Integer hair_value) {
            this.hair_value = hair_value;
        }

        public Integer getHaircolor_value() {
            return haircolor_value;
        }

        public void setHaircolor_value(Integer haircolor_value) {
            this.haircolor_value = haircolor_value;
        }

        public Integer getGlass_value() {
            return glass_value;
        }

        public void setGlass_value(Integer glass_value) {
            this.glass_value = glass_value;
        }

        public boolean isSupport_diy() {
            return support_diy;
        }

        public void setSupport_diy(boolean support_diy) {
            this.support_diy = support_diy;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public Integer getShoe_id() {
            return shoe_id;
        }

        public void setShoe_id(Integer shoe_id) {
            this.shoe_id = shoe_id;
        }

        public Integer getCollocation_id() {
            return collocation_id;
        }

        public void setCollocation_id(Integer collocation_id) {
            this.collocation_id = collocation_id;
        }

        public List<SkuStyleBean> getSku_styles() {
            return sku_styles;
        }

        public void setSku_styles(List<SkuStyleBean> sku_styles) {
            this.sku_styles = sku_styles;
        }

    }
}
