/*
 * Public-field category holder with normal and selected icon ids, a name, sub-categories and a
 * url, plus two shared int constants.
 */
package com.zennevel.fittingroom.domain.model.fitout;

import java.util.List;

public class OutfitCategory {
    public final static int HAIR_VALUE = 10010;
    public final static int SHOES_VALUE = 10086;

    public int image_normal_id;//普通状态图标
    public int image_selected_id;//选中状态图标
    public String name;
    public List<SubCategoryBean> sub_category;
    public String url;

    /**
     * Sets only the icons and the name, so sub_category and url stay null until assigned.
     */
    public OutfitCategory(int image_normal_id, int image_selected_id, String name) {
        this.image_normal_id = image_normal_id;
        this.image_selected_id = image_selected_id;
        this.name = name;
    }

}
