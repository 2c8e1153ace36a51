/*
 * Describes one layer of a composited image: where to load it from, the area it covers, a Type
 * blend mode, a name and an opacity. The constructor sends every argument through the chaining
 * setters, so values are stored without checks. The public bitmap field is not set anywhere in
 * this class, so it starts out null.
 */
package com.zennevel.fittingroom.domain.model.common;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.Arrays;

public class ImageLayer implements Serializable {

    private static final long serialVersionUID = 8207919199243478471L;
    private String url;
    /**
     * Stored by reference, and getArea returns the same array, so a caller can change the area in
     * place.
     */
    private float[] area;

    private Type type;

    private String name;
    private float alpha;

    public Bitmap bitmap;

    public ImageLayer(String url, float[] area, Type type, String name, float alpha) {
        setUrl(url);
        setArea(area);
        setType(type);
        setName(name);
        setAlpha(alpha);
    }

    public String getName() {
        return name;
    }

    public ImageLayer setName(String name) {
        this.name = name;
        return this;
    }

    public float getAlpha() {
        return alpha;
    }

    public ImageLayer setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public ImageLayer setUrl(String url) {
        this.url = url;
        return this;
    }

    public float[] getArea() {
        return area;
    }

    public ImageLayer setArea(float[] area) {
        this.area = area;
        return this;
    }

    public Type getType() {
        return type;
    }

    public ImageLayer setType(Type type) {
        this.type = type;
        return this;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the area's values rather than the array's identity hash.
        return "ImageLayer{" +
                "url='" + url + '\'' +
                ", area=" + Arrays.toString(area) +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", alpha=" + alpha +
                '}';
    }

    /**
     * Each layer carries one of these constants, and toString prints the constant's name.
     */
    public enum Type {
        DEST_OUT,
        DEST_OVER,
        MULTIPLY,
        SOURCE_OVER,
    }
}
