package com.zennevel.fittingroom.domain.model.banner;

import java.util.List;

/**
 * Collocation with an id, a background color and an ordered list of image layers.
 */
public class MyCollocationWrapper {
    public int id;
    public String background_color;
    public List<MyImageLayerWrapper> image_info;
}
