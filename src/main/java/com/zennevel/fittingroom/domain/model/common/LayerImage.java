/*
 * Specialises the list holder for image layers, with layer-named aliases for its item methods, so
 * a stacked image can be built up layer by layer.
 */
package com.zennevel.fittingroom.domain.model.common;

import java.io.Serializable;
import java.util.List;

public class LayerImage extends Bundle<ImageLayer> implements Serializable {

    private static final long serialVersionUID = 4363260070860431378L;

    public LayerImage() {
        // The cast selects the copy constructor over the List one, because a bare null would match
        // both and fail to compile.
        this((LayerImage) null);
    }

    public LayerImage(LayerImage layerImage) {
        // The copy shares the source's list instead of duplicating it, so a layer added to either
        // object appears in both.
        this(layerImage == null ? null : layerImage.getLayers());
    }

    public LayerImage(List<ImageLayer> layers) {
        setLayers(layers);
    }

    public LayerImage addLayer(ImageLayer layer) {
        addItem(layer);
        return this;
    }

    public List<ImageLayer> getLayers() {
        return getItems();
    }

    public LayerImage setLayers(List<ImageLayer> layers) {
        setItems(layers);
        return this;
    }
}
