/*
 * Pairs a before image, given by URL, with the layered after image and a numeric id. All three are
 * set once in the constructor and only read afterwards. The LayerImage is kept by reference, so
 * later changes to its layers show through getAfterLayerImage.
 */
package com.zennevel.fittingroom.domain.model.facerebuild;

import com.zennevel.fittingroom.domain.model.common.LayerImage;

import java.io.Serializable;

public class RebuildHistory implements Serializable {

    private String beforeUrl;
    private LayerImage afterLayerImage;
    private long id;

    public RebuildHistory(String beforeUrl, LayerImage afterLayerImage, long id) {
        this.beforeUrl = beforeUrl;
        this.afterLayerImage = afterLayerImage;
        this.id = id;
    }

    public String getBeforeUrl() {
        return beforeUrl;
    }

    public LayerImage getAfterLayerImage() {
        return afterLayerImage;
    }

    public long getId() {
        return id;
    }
}
