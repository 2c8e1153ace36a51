package com.zennevel.fittingroom.domain.model.fitout;

import com.zennevel.fittingroom.data.internal.model.ImageLayerWrapper;

import java.io.Serializable;

/**
 * One layer of an outfit image, in the same form as the other image layers the server sends.
 */
public class OutfitImageInfoBean extends ImageLayerWrapper implements Serializable {
}
