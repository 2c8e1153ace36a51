package com.zennevel.fittingroom.domain.model.common;

import java.io.Serializable;

/**
 * Pixel size of an image, for laying out its view before it loads.
 */
public class ImageSize implements Serializable {
    public int width;
    public int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
