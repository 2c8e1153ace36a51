package com.zennevel.fittingroom.domain.model.fitout;

import com.zennevel.fittingroom.domain.model.fitout.OutfitImageInfoBean;
import java.io.Serializable;
import java.util.List;

/**
 * The collocation shown as the cover of a sku: its layers and background colour.
 */
public class OutfitCoverCollocationBean implements Serializable {
    private List<OutfitImageInfoBean> image_info;
    private String background_color;

    public List<OutfitImageInfoBean> getImage_info() {
        return image_info;
    }

    public String getBackground_color() {
        return background_color;
    }
}
