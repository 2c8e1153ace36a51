/*
 * Second-level style label with an id, a name, an image and a selection flag.
 */
package com.zennevel.fittingroom.domain.model.account;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class StyleTagL2 implements MultiItemEntity, Serializable {

    public String id;
    public String name;
    public String image_url;
    public boolean isSelected;

    /**
     * Item type 1, distinct from StyleTag's 0.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
