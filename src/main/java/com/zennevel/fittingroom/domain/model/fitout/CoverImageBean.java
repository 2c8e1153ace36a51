/*
 * Holds one cover-image record as private fields, each with a plain getter and setter, and does no
 * checking or derivation of its own. collocation_id, glass_value and shoe_id are typed Object, so
 * they accept any value or null. hair_value and haircolor_value are primitive ints that read as 0
 * until set. The lists start null and are stored and returned by reference.
 */
package com.zennevel.fittingroom.domain.model.fitout;

import java.util.List;

public class CoverImageBean {

    /**
     * The time is kept as a raw string, and nothing here parses or checks its format.
     */
    private String create_time;
    private Object collocation_id;
    private Object glass_value;
    /**
     * This flag is a primitive, so a bean that was never set reports false rather than null.
     */
    private boolean support_diy;
    private int hair_value;
    private int haircolor_value;
    private Object shoe_id;
    /**
     * The setters keep the caller's list object itself and the getters hand that same object back,
     * so edits through either side change what this bean holds.
     */
    private List<OutfitImageInfoBean> image_info;
    private List<String> outfit_cases;
    private List<Integer> linked_shoe_ids;
    private List<SkuStyleBean> sku_styles;


    public int getHair_value() {
        return hair_value;
    }

    public void setHair_value(int hair_value) {
        this.hair_value = hair_value;
    }

    public int getHaircolor_value() {
        return haircolor_value;
    }

    public void setHaircolor_value(int haircolor_value) {
        this.haircolor_value = haircolor_value;
    }

    public Object getGlass_value() {
        return glass_value;
    }

    public void setGlass_value(Object glass_value) {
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

    public Object getShoe_id() {
        return shoe_id;
    }

    public void setShoe_id(Object shoe_id) {
        this.shoe_id = shoe_id;
    }

    public Object getCollocation_id() {
        return collocation_id;
    }

    public void setCollocation_id(Object collocation_id) {
        this.collocation_id = collocation_id;
    }

    public List<OutfitImageInfoBean> getImage_info() {
        return image_info;
    }

    public void setImage_info(List<OutfitImageInfoBean> image_info) {
        this.image_info = image_info;
    }

    public List<String> getOutfit_cases() {
        return outfit_cases;
    }

    public void setOutfit_cases(List<String> outfit_cases) {
        this.outfit_cases = outfit_cases;
    }

    public List<Integer> getLinked_shoe_ids() {
        return linked_shoe_ids;
    }

    public void setLinked_shoe_ids(List<Integer> linked_shoe_ids) {
        this.linked_shoe_ids = linked_shoe_ids;
    }

    public List<SkuStyleBean> getSku_styles() {
        return sku_styles;
    }

    public void setSku_styles(List<SkuStyleBean> sku_styles) {
        this.sku_styles = sku_styles;
    }


}
