/*
 * Describes one selectable head decoration entry, such as a face shape or a make-up look, by its
 * Type and integer value. It also carries a description, a URL, product text, a selection flag and
 * default make-up parameters. Every constructor funnels into the seven-argument one, which always
 * creates an empty linked_items list. An entry marked as a category stands for a group: its linked
 * items hold the real values, and equals matches against those values instead of its own. The
 * fields are public and can also be set through setters, some of which return this for chaining.
 */
package com.zennevel.fittingroom.domain.model.bodymeasure;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 头部美化接口数据抽象
 */

public class HeadImage implements Serializable {

    private static final long serialVersionUID = 1210996271447406521L;
    public Type type;
    public String desc;
    public String url;
    public String spu_desc;
    public int value;
    /**
     * 是否已选中
     */
    public Boolean isSelected = false;
    /**
     * 是否有子项
     */
    public boolean isCategory;
    /**
     * 绑定item
     */
    public ArrayList<HeadImage> linked_items;
    public MakeUpParams default_params;

    public HeadImage(Type type, String desc, String url, int value, String spuDesc, Boolean isSelected, MakeUpParams defaultParams) {
        setType(type);
        setDesc(desc);
        setUrl(url);
        setValue(value);
        setSelected(isSelected);
        setSpuDesc(spuDesc);
        setDefaultParams(defaultParams);
        linked_items = new ArrayList<>();
    }

    /**
     * The shorter constructors fill missing text with empty strings, the selection flag with false
     * and the default parameters with null.
     */
    public HeadImage(Type type, String desc, String url, int value, Boolean isSelected) {
        this(type, desc, url, value, "", isSelected, null);
    }

    public HeadImage(Type type, int value) {
        this(type, "", "", value, "", false, null);
    }

    public HeadImage(Type type, String desc, String url, int value, String spuDesc) {
        this(type, desc, url, value, spuDesc, false, null);
    }

    public HeadImage(Type type, String desc, String url, int value) {
        this(type, desc, url, value, "", false, null);
    }

    public String getSpuDesc() {
        return spu_desc;
    }

    public void setSpuDesc(String spu_desc) {
        this.spu_desc = spu_desc;
    }

    /**
     * No constructor sets this, so an entry is a category only after this is called with true.
     */
    public void setIsCategory(boolean isCategory) {
        this.isCategory = isCategory;
    }

    public MakeUpParams getDefaultParams() {
        return default_params;
    }

    public void setDefaultParams(MakeUpParams default_params) {
        this.default_params = default_params;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public HeadImage setSelected(Boolean selected) {
        isSelected = selected;
        return this;
    }

    public int getValue() {
        return value;
    }

    public HeadImage setValue(int value) {
        this.value = value;
        return this;
    }

    public Type getType() {
        return type;
    }

    public HeadImage setType(Type type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public HeadImage setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public HeadImage setUrl(String url) {
        this.url = url;
        return this;
    }

    public ArrayList<HeadImage> getLinkedItems() {
        return linked_items;
    }

    /**
     * Replaces the list with the caller's own list, so later addLinkedItems calls add to that same
     * list object.
     */
    public void setLinkedItems(ArrayList<HeadImage> linked_items) {
        this.linked_items = linked_items;
    }

    public void addLinkedItems(HeadImage image) {
        linked_items.add(image);
    }

    /**
     * For a category, the other object matches when it has the same type and its value equals the
     * value of any linked item. For example, a HAIR_STYLE category linking values 3 and 5 equals a
     * HAIR_STYLE entry with value 5. For a non-category, both type and value must match. Only this
     * object's isCategory decides which rule runs.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof HeadImage) {
            if (isCategory) {
                if (type == ((HeadImage) obj).getType()) {
                    for (HeadImage item : getLinkedItems()) {
                        if (item.getValue() == ((HeadImage) obj).getValue()) {
                            result = true;
                            break;
                        }
                    }
                }
            } else {
                result = value == ((HeadImage) obj).getValue() && type == ((HeadImage) obj).getType();
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return "HeadImage{" + "type=" + type + ", desc='" + desc + '\'' + ", url='" + url + '\'' + ", value='"
                + value + ", selected='" + isSelected + '\'' + '}';
    }

    /**
     * Names the kinds of head decoration an entry can belong to.
     */
    public enum Type {
        /* 脸型 */
        FACE_SHAPE,
        /* 肤色 */
        SKIN_COLOR,
        /* 发型 */
        HAIR_STYLE,
        /* 发色 */
        HAIR_COLOR,
        /* 眼镜 */
        GLASS,
        /* 化妆 */
        MAKEUP;
    }
}
