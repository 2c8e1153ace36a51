/*
 * First-level style tag with a title, an image, a subtitle, a selection flag and its child
 * StyleTagL2 labels.
 */
package com.zennevel.fittingroom.domain.model.account;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class StyleTag implements MultiItemEntity, Serializable {

    public String title;
    public String image_url;
    public String subtitle;
    public List<StyleTagL2> labels;
    public boolean isSelected;

    /**
     * Returns 0, while StyleTagL2 returns 1, so a multi-item adapter can tell the two levels apart
     * in one list.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
