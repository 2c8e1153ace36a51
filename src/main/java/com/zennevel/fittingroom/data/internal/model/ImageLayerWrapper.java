/*
 * Maps a serialized image layer, with its URL, rectangle, alpha, blend type string and name, to an
 * ImageLayer, turning the string into an ImageLayer.Type.
 */
package com.zennevel.fittingroom.data.internal.model;

import com.zennevel.fittingroom.domain.model.common.ImageLayer;

import java.io.Serializable;

public class ImageLayerWrapper implements Serializable {
    public String url;
    public float[] rect;
    public float alpha;
    public String type;
    public String name;

    public ImageLayer toImageLayer() {
        return new ImageLayer(url, rect, toImageLayerType(type), name, alpha);
    }

    /**
     * Null, or any string other than the three exact, case-sensitive cases, gives SOURCE_OVER; for
     * example "Multiply" gives SOURCE_OVER.
     */
    private ImageLayer.Type toImageLayerType(String type) {
        if (type == null) {
            return ImageLayer.Type.SOURCE_OVER;
        }
        ImageLayer.Type imageLayerType;
        switch (type) {
            case "multiply":
                imageLayerType = ImageLayer.Type.MULTIPLY;
                break;
            case "destination-out":
                imageLayerType = ImageLayer.Type.DEST_OUT;
                break;
            case "destination-over":
                imageLayerType = ImageLayer.Type.DEST_OVER;
                break;
            default:
                imageLayerType = ImageLayer.Type.SOURCE_OVER;
        }
        return imageLayerType;
    }
}
