package com.zennevel.fittingroom.domain.model.banner;

/**
 * One image layer, holding a float rect array, an alpha, a name, a type and an image url.
 */
public class MyImageLayerWrapper {
    public float[] rect;
    public float alpha;
    public String name;
    public String type;
    public String url;
}
