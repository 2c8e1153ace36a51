/*
 * A mutable, chainable bag of settings that describes how an image should be produced: output size
 * and aspect ratio, top and bottom padding, vertical crop, quality, background colour and several
 * display flags. Every setter assigns one field and returns this, so calls can be chained. The
 * copy constructor hands eleven values to the long constructor and then copies the remaining flags
 * itself. Fields are public, and no setter checks ranges or keeps related fields consistent.
 * ImageUrlProvider.buildUrl takes an instance of this class together with a URL.
 */
package com.zennevel.base.image;

import android.graphics.Color;

public class ImageConfig {
    public static final float DEFAULT_ASPECT_RATIO = (float) 0.75;
    public static final int DEFAULT_HEIGHT = 1400;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;
    public int count;
    public boolean enabled;

    public boolean hideBodyShadow = false;
    public float aspectRatio = DEFAULT_ASPECT_RATIO;
    public int height = DEFAULT_HEIGHT;
    /**
     * Field initializers run in declaration order, so aspectRatio and height are already set here:
     * (int) (0.75f * 1400) = 1050. Width is derived only once; later calls to setAspectRatio or
     * setHeight leave it unchanged.
     */
    public int width = (int) (aspectRatio * height);
    public String paddingTop;
    public float medelOffsetX = 0;
    public String paddingBottom;
    /**
     * Defaults to 100, while cropEnabled starts false, so nothing is cropped until a caller turns
     * cropping on.
     */
    public int cropPercentVertical = 100;
    public int quality = 1;
    public boolean cropEnabled = false;
    public float cropPercentHorizontal = 0f;

    public int background;
    public boolean cacheEnabled;
    public boolean drawBackground = true;
    public int mode;
    public boolean mirrored;
    public boolean roundedCorners;
    public String scale;
    public String offset;

    public ImageConfig() {
    }

    /**
     * Copy constructor; imageConfig must not be null. count, enabled and cropPercentHorizontal are
     * not copied and keep their initial values (0, false, 0f).
     */
    public ImageConfig(ImageConfig imageConfig) {
        // Copies the eleven values the long constructor takes. Any field it does not list keeps
        // its initializer until it is assigned below.
        this(imageConfig.hideBodyShadow,
                imageConfig.aspectRatio, imageConfig.height, imageConfig.width,
                imageConfig.paddingTop, imageConfig.paddingBottom, imageConfig.background, imageConfig.cropPercentVertical,
                imageConfig.quality,
                imageConfig.medelOffsetX,
                imageConfig.cropEnabled);
        this.hideBodyShadow = imageConfig.hideBodyShadow;
        // These fields are not parameters of the long constructor, so they are copied here one by
        // one. The scale and offset String references are shared with the source object.
        this.mirrored = imageConfig.mirrored;
        this.mode = imageConfig.mode;
        this.scale = imageConfig.scale;
        this.offset = imageConfig.offset;
        this.cacheEnabled = imageConfig.cacheEnabled;
        this.drawBackground = imageConfig.drawBackground;
        this.roundedCorners = imageConfig.roundedCorners;
    }

    /**
     * Takes width exactly as given and does not check it against aspectRatio or height. Fields
     * that are not parameters keep their initializers, for example drawBackground true, mode 0 and
     * scale null.
     */
    public ImageConfig(boolean hideBodyShadow,
                       float aspectRatio,
                       int height,
                       int width,
                       String paddingTop,
                       String paddingBottom,
                       int background,
                       int cropPercentVertical,
                       int quality,
                       float medelOffsetX,
                       boolean cropEnabled) {
        this.hideBodyShadow = hideBodyShadow;
        this.aspectRatio = aspectRatio;
        this.height = height;
        this.width = width;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.medelOffsetX = medelOffsetX;
        this.background = background;
        this.cropPercentVertical = cropPercentVertical;
        this.quality = quality;
        this.cropEnabled = cropEnabled;
    }

    @Override
    public String toString() {
        // Prints only the eleven constructor values plus medelOffsetX. Flags such as mode,
        // mirrored, scale, offset, cropEnabled and drawBackground do not appear in the output.
        return "Config{" +
                "hideBodyShadow=" + hideBodyShadow +
                ", aspectRatio=" + aspectRatio +
                ", height=" + height +
                ", width=" + width +
                ", paddingTop='" + paddingTop + '\'' +
                ", paddingBottom='" + paddingBottom + '\'' +
                ", background=" + background +
                ", cropPercentVertical=" + cropPercentVertical +
                ", quality=" + quality +
                ", medelOffsetX=" + medelOffsetX +
                '}';
    }


    public ImageConfig setHideBodyShadow(boolean hideBodyShadow) {
        this.hideBodyShadow = hideBodyShadow;
        return this;
    }

    public ImageConfig setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        return this;
    }

    public ImageConfig setHeight(int height) {
        this.height = height;
        return this;
    }

    public ImageConfig setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * Stores the value as the plain width with no clamping, so a later setWidth overwrites it.
     * setMaxHeight does the same for height.
     */
    public ImageConfig setMaxWidth(int maxWidth) {
        return setWidth(maxWidth);
    }

    public ImageConfig setMaxHeight(int maxHeight) {
        return setHeight(maxHeight);
    }

    public ImageConfig setMedelOffsetX(float medelOffsetX) {
        this.medelOffsetX = medelOffsetX;
        return this;
    }

    public ImageConfig setPaddingTop(String paddingTop) {
        this.paddingTop = paddingTop;
        return this;
    }

    public ImageConfig setPaddingBottom(String paddingBottom) {
        this.paddingBottom = paddingBottom;
        return this;
    }

    /**
     * The value is a packed ARGB colour int, as produced by setBackgroundColor.
     */
    public ImageConfig setBackground(int background) {
        this.background = background;
        return this;
    }

    public int getBackground() {
        return background;
    }

    /**
     * A null colour leaves background unchanged and returns this. Otherwise Color.parseColor
     * converts the string, so "#FF0000" becomes 0xFFFF0000, and a string it cannot parse throws
     * IllegalArgumentException.
     */
    public ImageConfig setBackgroundColor(String color) {
        if (color != null) {
            return setBackground(Color.parseColor(color));
        } else {
            return this;
        }
    }

    public ImageConfig setCropPercentVertical(int cropPercentVertical) {
        this.cropPercentVertical = cropPercentVertical;
        return this;
    }

    public ImageConfig setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public ImageConfig setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
        return this;
    }

    public ImageConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ImageConfig setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public ImageConfig setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public ImageConfig setDrawBackground(boolean drawBackground) {
        this.drawBackground = drawBackground;
        return this;
    }

    public ImageConfig setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
        return this;
    }

    public ImageConfig setRoundedCorners(boolean roundedCorners) {
        this.roundedCorners = roundedCorners;
        return this;
    }

    public ImageConfig setScale(String scale) {
        this.scale = scale;
        return this;
    }

    public ImageConfig setOffset(String offset) {
        this.offset = offset;
        return this;
    }

}
